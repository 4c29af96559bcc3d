// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.kawa.functions.AddOp.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

/**
 * Scheme's + and - of two numbers.
 */
public class AddOp extends Procedure
{
  public static final AddOp $Pl = new AddOp('+');
  public static final AddOp $Mn = new AddOp('-');

  private final char op;

  AddOp(final char op)
  {
    this.op = op;
  }

  @Override
  public Object applyN(final Object[] args)
  {
    return arithmetic(op, (Number)args[0], (Number)args[1]);
  }

  /**
   * a op b for op +, - or *: an exact integer when both are integers, else a double.
   */
  static Number arithmetic(final char op, final Number a, final Number b)
  {
    if(isInteger(a) && isInteger(b))
    {
      final long x = a.longValue();
      final long y = b.longValue();
      // Results beyond int range wrap here; Kawa's IntNum is unbounded.
      return IntNum.make((int)(op == '+' ? x + y : op == '-' ? x - y : x * y));
    }
    final double x = a.doubleValue();
    final double y = b.doubleValue();
    return op == '+' ? x + y : op == '-' ? x - y : x * y;
  }

  private static boolean isInteger(final Number n)
  {
    return n instanceof IntNum || n instanceof Integer || n instanceof Long;
  }
}
