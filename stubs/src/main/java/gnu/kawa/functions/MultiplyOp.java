// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.kawa.functions.MultiplyOp.
package gnu.kawa.functions;

/**
 * Scheme's * of two numbers.
 */
public class MultiplyOp
{
  public static final AddOp $St = new AddOp('*');
}
