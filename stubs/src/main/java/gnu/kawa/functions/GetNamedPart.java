// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.kawa.functions.GetNamedPart.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;

/**
 * object:name, the named part of an object.
 */
public class GetNamedPart
{
  /**
   * (object, symbol) gives a procedure that calls the object's no-argument method of that name.
   */
  public static final Procedure getNamedPart = new Procedure()
  {
    @Override
    public Object applyN(final Object[] args)
    {
      final Object object = args[0];
      final String name = args[1].toString();
      return new Procedure()
      {
        @Override
        public Object applyN(final Object[] none)
          throws Throwable
        {
          try
          {
            return object.getClass().getMethod(name).invoke(object);
          }
          catch(InvocationTargetException e)
          {
            throw e.getCause();
          }
        }
      };
    }
  };
}
