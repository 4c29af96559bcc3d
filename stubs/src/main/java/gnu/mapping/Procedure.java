// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.mapping.Procedure.
package gnu.mapping;

/**
 * Something that can be applied to arguments. Every fixed-arity apply goes through applyN.
 */
public abstract class Procedure
{
  public abstract Object applyN(Object[] args)
    throws Throwable;

  public Object apply0()
    throws Throwable
  {
    return applyN(new Object[0]);
  }

  public Object apply1(final Object arg1)
    throws Throwable
  {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(final Object arg1, final Object arg2)
    throws Throwable
  {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(final Object arg1, final Object arg2, final Object arg3)
    throws Throwable
  {
    return applyN(new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4)
    throws Throwable
  {
    return applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }
}
