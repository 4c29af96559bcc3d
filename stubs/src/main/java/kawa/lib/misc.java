// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): kawa.lib.misc.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lang.Promise;

/**
 * Scheme's force and the conversions between symbols and strings.
 */
public class misc
{
  /**
   * A promise's value; anything else is given back as it is.
   */
  public static Object force(final Object x)
    throws Throwable
  {
    return (x instanceof Promise) ? ((Promise)x).force() : x;
  }

  public static String symbol$To$String(final Symbol symbol)
  {
    return symbol.toString();
  }

  public static SimpleSymbol string$To$Symbol(final CharSequence name)
  {
    return (SimpleSymbol)new SimpleSymbol(name.toString()).readResolve();
  }
}
