// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): kawa.lang.Promise.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A delayed value: the thunk runs on the first force, and its value is kept.
 */
public class Promise
{
  private Procedure thunk;
  private Object value;

  public Promise(final Procedure thunk)
  {
    this.thunk = thunk;
  }

  public Object force()
    throws Throwable
  {
    if(thunk != null)
    {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
