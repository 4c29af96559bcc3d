// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.expr.Language.
package gnu.expr;

/**
 * A programming language the runtime evaluates; one is the default.
 */
public abstract class Language
{
  private static Language defaults;

  public static void setDefaults(final Language language)
  {
    // Only stores it; Kawa's also makes it the current language.
    defaults = language;
  }
}
