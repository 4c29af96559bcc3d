// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.mapping.SimpleSymbol.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A symbol interned by name: readResolve gives the one shared instance for the name, so symbols
 * compare by identity.
 */
public class SimpleSymbol extends Symbol
{
  private static final Map<String, SimpleSymbol> table = new HashMap<String, SimpleSymbol>();

  public SimpleSymbol(final String name)
  {
    super(name);
  }

  /**
   * The first symbol made for a name becomes the shared one.
   */
  public Object readResolve()
  {
    synchronized(table)
    {
      final SimpleSymbol shared = table.get(name);
      if(shared != null)
        return shared;
      table.put(name, this);
      return this;
    }
  }
}
