// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): OrientationSensor.
package com.google.appinventor.components.runtime;

/**
 * The tilt sensor. The device raises OrientationChanged with each reading, in degrees: a positive
 * pitch raises the top edge, a positive roll raises the left side.
 */
public class OrientationSensor implements Component
{
  private float pitch;
  private float roll;

  /**
   * Reads no sensor; readings arrive only through OrientationChanged.
   */
  public OrientationSensor(final Form container)
  {
  }

  public void OrientationChanged(final float azimuth, final float pitch, final float roll)
  {
    this.pitch = pitch;
    this.roll = roll;
    EventDispatcher.dispatchEvent(this, "OrientationChanged", azimuth, pitch, roll);
  }

  /**
   * The downhill direction of the tilted phone, in degrees in [0, 360), counterclockwise from east.
   */
  public double Angle()
  {
    return (Math.toDegrees(Math.atan2(-pitch, -roll)) + 360) % 360;
  }

  /**
   * How far the phone is tilted: 0 flat, growing to 1 at 90 degrees or more.
   */
  public double Magnitude()
  {
    return Math.min(1, Math.hypot(pitch, roll) / 90);
  }
}
