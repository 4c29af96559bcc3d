// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.lists.FString.
package gnu.lists;

/**
 * A Scheme string.
 */
public class FString implements CharSequence
{
  /**
   * Immutable here, unlike Kawa's FString.
   */
  private final String text;

  public FString(final String text)
  {
    this.text = text;
  }

  public int length()
  {
    return text.length();
  }

  public char charAt(final int index)
  {
    return text.charAt(index);
  }

  public CharSequence subSequence(final int start, final int end)
  {
    return text.subSequence(start, end);
  }

  @Override
  public String toString()
  {
    return text;
  }
}
