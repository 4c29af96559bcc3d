// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): kawa.standard.Scheme.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

/**
 * The Scheme language, with its apply procedures.
 */
public class Scheme extends Language
{
  private static final Scheme instance = new Scheme();

  /**
   * (procedure, list): the procedure applied to the list's elements.
   */
  public static final Procedure apply = new Procedure()
  {
    @Override
    public Object applyN(final Object[] args)
      throws Throwable
    {
      // Only (proc list) here; Kawa's apply also takes leading arguments.
      return ((Procedure)args[0]).applyN(((LList)args[1]).toArray());
    }
  };

  /**
   * (procedure, argument...): the procedure called with the arguments.
   */
  public static final Procedure applyToArgs = new Procedure()
  {
    @Override
    public Object applyN(final Object[] args)
      throws Throwable
    {
      return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance()
  {
    return instance;
  }
}
