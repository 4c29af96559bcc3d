// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.mapping.Environment.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A named table of bindings from symbols to values. toString() is its name.
 */
public class Environment
{
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<Symbol, Object>();

  private Environment(final String name)
  {
    this.name = name;
  }

  public static Environment make(final String name)
  {
    return new Environment(name);
  }

  public void put(final Symbol key, final Object value)
  {
    bindings.put(key, value);
  }

  public Object get(final Symbol key)
  {
    return bindings.get(key);
  }

  public boolean isBound(final Symbol key)
  {
    return bindings.containsKey(key);
  }

  @Override
  public String toString()
  {
    return name;
  }
}
