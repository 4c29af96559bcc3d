// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.mapping.WrongType.
package gnu.mapping;

/**
 * An argument of the wrong type was given to a procedure. The message names the procedure and the
 * argument's position.
 */
public class WrongType extends RuntimeException
{
  public WrongType(final ClassCastException cause, final String procedure, final int argument, final Object value)
  {
    super("Argument #" + argument + " (" + value + ") to '" + procedure + "' has the wrong type", cause);
  }
}
