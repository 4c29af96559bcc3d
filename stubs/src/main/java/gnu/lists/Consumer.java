// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.lists.Consumer.
package gnu.lists;

/**
 * Where a procedure's results are written.
 */
public interface Consumer
{
  void writeObject(Object value);
}
