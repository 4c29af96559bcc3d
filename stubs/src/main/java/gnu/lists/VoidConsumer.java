// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.lists.VoidConsumer.
package gnu.lists;

/**
 * A Consumer that drops whatever it is given.
 */
public class VoidConsumer implements Consumer
{
  public static final VoidConsumer instance = new VoidConsumer();

  public void writeObject(final Object value)
  {
  }
}
