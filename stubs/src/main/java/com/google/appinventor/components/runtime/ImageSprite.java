// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): ImageSprite.
package com.google.appinventor.components.runtime;

/**
 * A picture that moves on a Canvas. Heading is in degrees, counterclockwise from east. The sprite
 * engine and the touch screen raise its events by calling EdgeReached, CollidedWith and Flung.
 */
public class ImageSprite implements Component
{
  private int height;
  private int width;
  private String picture;
  private double x;
  private double y;
  private double heading;
  private double speed;

  /**
   * Never moves on its own; App Inventor's sprite moves Speed pixels each Interval.
   */
  public ImageSprite(final Canvas container)
  {
  }

  public int Height()
  {
    return height;
  }

  public void Height(final int height)
  {
    this.height = height;
  }

  public int Width()
  {
    return width;
  }

  public void Width(final int width)
  {
    this.width = width;
  }

  public String Picture()
  {
    return picture;
  }

  public void Picture(final String path)
  {
    picture = path;
  }

  public double X()
  {
    return x;
  }

  public void X(final double x)
  {
    this.x = x;
  }

  public double Y()
  {
    return y;
  }

  public void Y(final double y)
  {
    this.y = y;
  }

  public double Heading()
  {
    return heading;
  }

  public void Heading(final double heading)
  {
    this.heading = heading;
  }

  public double Speed()
  {
    return speed;
  }

  public void Speed(final double speed)
  {
    this.speed = speed;
  }

  /**
   * Reflects the heading off an edge (1 north, 3 east, -1 south, -3 west; 2, 4, -2 and -4 are the
   * corners between them): a north or south edge flips the vertical part of the direction, an east
   * or west edge the horizontal part, a corner both. The heading stays in [0, 360).
   */
  public void Bounce(final int edge)
  {
    final int side = Math.abs(edge);
    double turned = heading;
    if(side != 3)
      turned = -turned;
    if(side != 1)
      turned = 180 - turned;
    heading = (turned % 360 + 360) % 360;
  }

  public void EdgeReached(final int edge)
  {
    EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
  }

  public void CollidedWith(final ImageSprite other)
  {
    EventDispatcher.dispatchEvent(this, "CollidedWith", other);
  }

  public void Flung(final float x, final float y, final float speed, final float heading, final float xvel, final float yvel)
  {
    EventDispatcher.dispatchEvent(this, "Flung", x, y, speed, heading, xvel, yvel);
  }
}
