// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.mapping.Symbol.
package gnu.mapping;

/**
 * A named symbol. toString() is its name.
 */
public abstract class Symbol
{
  final String name;

  protected Symbol(final String name)
  {
    this.name = name;
  }

  @Override
  public String toString()
  {
    return name;
  }
}
