// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.lists.LList.
package gnu.lists;

/**
 * A Scheme list: Empty, or a chain of Pairs ending in Empty.
 */
public class LList
{
  public static final LList Empty = new LList();

  public static Pair list1(final Object x1)
  {
    return new Pair(x1, Empty);
  }

  public static Pair list2(final Object x1, final Object x2)
  {
    return new Pair(x1, list1(x2));
  }

  public static Pair list4(final Object x1, final Object x2, final Object x3, final Object x4)
  {
    return new Pair(x1, new Pair(x2, list2(x3, x4)));
  }

  /**
   * The elements of array from index start on, as a list.
   */
  public static LList makeList(final Object[] array, final int start)
  {
    LList list = Empty;
    for(int i = array.length; --i >= start; )
      list = new Pair(array[i], list);
    return list;
  }

  /**
   * Reverses a list by relinking its pairs; the list given is used up.
   */
  public static LList reverseInPlace(final LList list)
  {
    LList done = Empty;
    LList rest = list;
    while(rest != Empty)
    {
      final Pair pair = (Pair)rest;
      rest = (LList)pair.cdr;
      pair.cdr = done;
      done = pair;
    }
    return done;
  }

  /**
   * The elements of a proper list, in order.
   */
  public Object[] toArray()
  {
    int n = 0;
    for(Object x = this; x != Empty; x = ((Pair)x).cdr)
      n++;
    final Object[] array = new Object[n];
    Object x = this;
    for(int i = 0; i < n; i++, x = ((Pair)x).cdr)
      array[i] = ((Pair)x).car;
    return array;
  }
}
