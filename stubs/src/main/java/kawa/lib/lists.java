// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): kawa.lib.lists.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * Scheme's list procedures.
 */
public class lists
{
  public static final Procedure car = new Part(0, true);
  public static final Procedure cdr = new Part(1, false);
  public static final Procedure cadr = new Part(1, true);
  public static final Procedure caddr = new Part(2, true);
  public static final Procedure cadddr = new Part(3, true);

  public static Pair cons(final Object car, final Object cdr)
  {
    return Pair.make(car, cdr);
  }

  /**
   * A new list with the elements in the other order.
   */
  public static LList reverse(final LList list)
  {
    LList reversed = LList.Empty;
    for(Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr())
      reversed = cons(((Pair)rest).getCar(), reversed);
    return reversed;
  }

  /**
   * Takes the cdr of its argument `cdrs` times, then the car if `car` is set.
   */
  private static class Part extends Procedure
  {
    private final int cdrs;
    private final boolean car;

    Part(final int cdrs, final boolean car)
    {
      this.cdrs = cdrs;
      this.car = car;
    }

    @Override
    public Object applyN(final Object[] args)
    {
      Object x = args[0];
      // A non-pair gives ClassCastException here; Kawa reports WrongType.
      for(int i = 0; i < cdrs; i++)
        x = ((Pair)x).getCdr();
      return car ? ((Pair)x).getCar() : x;
    }
  }
}
