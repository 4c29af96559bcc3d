// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.kawa.reflect.SlotSet.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/**
 * Scheme's set-field!: sets a public field by name.
 */
public class SlotSet
{
  public static final Procedure set$Mnfield$Ex = new Procedure()
  {
    @Override
    public Object applyN(final Object[] args)
      throws Exception
    {
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return Values.empty;
    }
  };
}
