/*
 * Checks that each tilt reading steers the puck: its heading becomes the sensor's Angle and its
 * speed five times the sensor's Magnitude.
 */
package valvadex.ai_ethevertilien.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tilting the phone steers the puck.
 */
public class OrientationTest
{
  @Test
  public void tiltSetsHeadingToTheAngleAndSpeedToFiveTimesTheMagnitude()
  {
    final Screen1 screen = Screen1Test.started();
    // A pitch of 30 with no roll gives Angle 270 and Magnitude 30 / 90, so the speed is 5 / 3.
    screen.OrientationSensor1.OrientationChanged(0, 30, 0);
    final double heading = screen.Puck.Heading();
    assertEquals(screen.OrientationSensor1.Angle(), heading, 1e-9);
    assertEquals(5 * screen.OrientationSensor1.Magnitude(), screen.Puck.Speed(), 1e-9);
    assertTrue(screen.Puck.Speed() > 0);
    screen.OrientationSensor1.OrientationChanged(0, 0, -30);
    assertNotEquals(heading, screen.Puck.Heading(), 1e-9);
    // Magnitude stops at 1 beyond 90 degrees: 100 / 90 is cut to 1, so the speed is 5.
    screen.OrientationSensor1.OrientationChanged(0, 100, 0);
    assertEquals(5, screen.Puck.Speed(), 1e-9);
    // A flat phone has Magnitude 0, so the puck stops exactly.
    screen.OrientationSensor1.OrientationChanged(0, 0, 0);
    assertEquals(0, screen.Puck.Speed(), 0);
  }
}
