// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.mapping.Values.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values; only the empty one, the result of a call that returns nothing, is used.
 */
public class Values
{
  public static final Values empty = new Values();

  /**
   * Writes a result to out; the empty result writes nothing.
   */
  public static void writeValues(final Object value, final Consumer out)
  {
    if(value != empty)
      out.writeObject(value);
  }
}
