// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.expr.ModuleBody.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A compiled module: its ModuleMethods are matched and applied here by selector. A module overrides
 * the methods for the selectors it has. By default every match goes to matchN, which rejects the
 * call, and every apply goes to applyN, which throws.
 */
public abstract class ModuleBody
{
  public int match0(final ModuleMethod proc, final CallContext ctx)
  {
    return matchN(proc, new Object[0], ctx);
  }

  public int match1(final ModuleMethod proc, final Object arg1, final CallContext ctx)
  {
    return matchN(proc, new Object[] { arg1 }, ctx);
  }

  public int match2(final ModuleMethod proc, final Object arg1, final Object arg2, final CallContext ctx)
  {
    return matchN(proc, new Object[] { arg1, arg2 }, ctx);
  }

  public int match3(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3, final CallContext ctx)
  {
    return matchN(proc, new Object[] { arg1, arg2, arg3 }, ctx);
  }

  public int match4(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext ctx)
  {
    return matchN(proc, new Object[] { arg1, arg2, arg3, arg4 }, ctx);
  }

  /**
   * Always rejects; Kawa's default matches by the method's argument counts.
   */
  public int matchN(final ModuleMethod proc, final Object[] args, final CallContext ctx)
  {
    return -1;
  }

  public Object apply0(final ModuleMethod proc)
    throws Throwable
  {
    return applyN(proc, new Object[0]);
  }

  public Object apply1(final ModuleMethod proc, final Object arg1)
    throws Throwable
  {
    return applyN(proc, new Object[] { arg1 });
  }

  public Object apply2(final ModuleMethod proc, final Object arg1, final Object arg2)
    throws Throwable
  {
    return applyN(proc, new Object[] { arg1, arg2 });
  }

  public Object apply3(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3)
    throws Throwable
  {
    return applyN(proc, new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3, final Object arg4)
    throws Throwable
  {
    return applyN(proc, new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(final ModuleMethod proc, final Object[] args)
    throws Throwable
  {
    throw new IllegalArgumentException("no procedure with selector " + proc.selector + " in " + getClass().getName());
  }

  /**
   * Ends a module's run: puts the saved consumer back, then rethrows what the run threw, if anything,
   * unwrapped.
   */
  public static void runCleanup(final CallContext ctx, final Throwable th, final Consumer saved)
  {
    ctx.consumer = saved;
    // Kawa's wraps checked throwables in WrappedException; this one rethrows them unwrapped.
    if(th != null)
      ModuleBody.<RuntimeException>rethrow(th);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(final Throwable th)
    throws T
  {
    throw (T)th;
  }
}
