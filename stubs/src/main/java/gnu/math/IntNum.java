// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.math.IntNum.
package gnu.math;

/**
 * An exact integer.
 */
public class IntNum extends Number
{
  /**
   * Int-bounded here; Kawa's IntNum is unbounded.
   */
  private final int value;

  private IntNum(final int value)
  {
    this.value = value;
  }

  public static IntNum make(final int value)
  {
    return new IntNum(value);
  }

  public int intValue()
  {
    return value;
  }

  public long longValue()
  {
    return value;
  }

  public float floatValue()
  {
    return value;
  }

  public double doubleValue()
  {
    return value;
  }

  @Override
  public String toString()
  {
    return Integer.toString(value);
  }
}
