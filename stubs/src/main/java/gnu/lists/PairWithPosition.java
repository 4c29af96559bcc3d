// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.lists.PairWithPosition.
package gnu.lists;

/**
 * A pair that remembers the source file and position it was read from.
 */
public class PairWithPosition extends Pair
{
  public final String fileName;
  public final int position;

  private PairWithPosition(final Object car, final Object cdr, final String fileName, final int position)
  {
    super(car, cdr);
    this.fileName = fileName;
    this.position = position;
  }

  public static PairWithPosition make(final Object car, final Object cdr, final String fileName, final int position)
  {
    return new PairWithPosition(car, cdr, fileName, position);
  }
}
