// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): kawa.lib.strings.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * Scheme's string-append, as a method and as a procedure of any number of arguments.
 */
public class strings extends ModuleBody
{
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  /**
   * The arguments' texts joined.
   */
  public static String stringAppend(final Object... args)
  {
    final StringBuilder out = new StringBuilder();
    for(final Object arg : args)
      out.append(arg);
    return out.toString();
  }

  @Override
  public int matchN(final ModuleMethod proc, final Object[] args, final CallContext ctx)
  {
    ctx.values = args;
    ctx.proc = proc;
    ctx.pc = 5;
    return 0;
  }

  @Override
  public Object applyN(final ModuleMethod proc, final Object[] args)
  {
    return stringAppend(args);
  }
}
