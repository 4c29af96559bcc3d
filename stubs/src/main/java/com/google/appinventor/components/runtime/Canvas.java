// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): Canvas.
package com.google.appinventor.components.runtime;

/**
 * The area the sprites move on. A Height or Width of -2 fills the parent.
 */
public class Canvas implements Component
{
  private String backgroundImage;
  private int height;
  private int width;

  /**
   * Joins no container, unlike App Inventor's.
   */
  public Canvas(final Form container)
  {
  }

  public String BackgroundImage()
  {
    return backgroundImage;
  }

  public void BackgroundImage(final String path)
  {
    backgroundImage = path;
  }

  public void Height(final int height)
  {
    this.height = height;
  }

  public void Width(final int width)
  {
    this.width = width;
  }
}
