// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.lists.Pair.
package gnu.lists;

/**
 * A cons cell. Its cdr is the rest of a list, or any value in a dotted pair.
 */
public class Pair extends LList
{
  Object car;
  Object cdr;

  public Pair(final Object car, final Object cdr)
  {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(final Object car, final Object cdr)
  {
    return new Pair(car, cdr);
  }

  public Object getCar()
  {
    return car;
  }

  public Object getCdr()
  {
    return cdr;
  }
}
