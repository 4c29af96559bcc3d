// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): Label.
package com.google.appinventor.components.runtime;

/**
 * A line of text on the screen.
 */
public class Label implements Component
{
  private String text;

  public Label(final Form container)
  {
  }

  public String Text()
  {
    return text;
  }

  public void Text(final String text)
  {
    this.text = text;
  }
}
