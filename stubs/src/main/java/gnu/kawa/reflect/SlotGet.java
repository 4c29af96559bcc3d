// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.kawa.reflect.SlotGet.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Scheme's field: reads a public field by name.
 */
public class SlotGet
{
  public static final Procedure field = new Procedure()
  {
    @Override
    public Object applyN(final Object[] args)
      throws Exception
    {
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
