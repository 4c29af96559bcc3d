// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.mapping.CallContext.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * The per-thread state of a call: where results go, and the procedure and arguments that a match
 * method stored for its apply method (pc is the argument count, or 5 when they are in values).
 */
public class CallContext
{
  private static final ThreadLocal<CallContext> current = new ThreadLocal<CallContext>();

  public Consumer consumer;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Object[] values;

  public static CallContext getInstance()
  {
    CallContext ctx = current.get();
    if(ctx == null)
    {
      ctx = new CallContext();
      current.set(ctx);
    }
    return ctx;
  }
}
