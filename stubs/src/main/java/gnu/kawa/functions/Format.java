// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.kawa.functions.Format.
package gnu.kawa.functions;

/**
 * Scheme's format, for the ~A directive only.
 */
public class Format
{
  /**
   * fmt with each ~A replaced by the next argument's display text.
   */
  public static String formatToString(final int column, final String fmt, final Object... args)
  {
    final StringBuilder out = new StringBuilder();
    int next = 0;
    int from = 0;
    for(int at = fmt.indexOf("~A"); at >= 0; at = fmt.indexOf("~A", from))
    {
      out.append(fmt, from, at).append(args[next++]);
      from = at + 2;
    }
    return out.append(fmt.substring(from)).toString();
  }
}
