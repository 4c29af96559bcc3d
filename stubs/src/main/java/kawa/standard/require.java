// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): kawa.standard.require.
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Scheme's require: loads a module.
 */
public class require
{
  /**
   * The named module class's one instance, made on first use.
   */
  public static Object find(final String className)
    throws Exception
  {
    return ModuleInfo.find(className);
  }
}
