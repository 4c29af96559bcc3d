// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.expr.ModuleInfo.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the one instance of each module class.
 */
public class ModuleInfo
{
  private static final Map<String, Object> instances = new HashMap<String, Object>();

  public static synchronized void register(final Object instance)
  {
    instances.put(instance.getClass().getName(), instance);
  }

  /**
   * The registered instance of the named module class; the first use makes and registers one.
   */
  public static synchronized Object find(final String className)
    throws Exception
  {
    Object instance = instances.get(className);
    if(instance == null)
    {
      instance = Class.forName(className).newInstance();
      instances.put(className, instance);
    }
    return instance;
  }
}
