// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.kawa.reflect.Invoke.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Scheme's make: constructs an object of a named class.
 */
public class Invoke
{
  /**
   * (class name, argument): a new instance made by the class's public one-argument constructor that
   * takes the argument.
   */
  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN(final Object[] args)
      throws Throwable
    {
      for(final Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors())
      {
        final Class<?>[] types = constructor.getParameterTypes();
        // First fit wins here; Kawa picks the most specific constructor.
        if(types.length == 1 && types[0].isInstance(args[1]))
        {
          try
          {
            return constructor.newInstance(args[1]);
          }
          catch(InvocationTargetException e)
          {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(args[0] + " has no constructor for " + args[1]);
    }
  };
}
