/*
 * Raises the puck's events by calling the sprite's EdgeReached, CollidedWith and Flung, which
 * EventDispatcher hands to the started screen, then checks the heading, speed, position and score
 * label that the handlers leave. The last test counts the screen's dispatches and captures
 * standard error, where the runtime writes its alerts, to see that failing events are reported and
 * later events still run.
 */
package valvadex.ai_ethevertilien.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The Puck's events, raised on the component as the sprite engine and the touch screen would.
 */
public class PuckTest
{
  @Test
  public void edgeReachedReflectsTheHeading()
  {
    final Screen1 screen = Screen1Test.started();
    screen.Puck.Heading(30);
    // A north edge negates the heading: 30 becomes -30, which is 330.
    screen.Puck.EdgeReached(1);
    assertEquals(330, screen.Puck.Heading(), 1e-9);
    // An east edge gives 180 - 330 = -150, which is 210.
    screen.Puck.EdgeReached(3);
    assertEquals(210, screen.Puck.Heading(), 1e-9);
    // A corner flips both parts: -210, then 180 + 210 = 390, which is back to 30.
    screen.Puck.EdgeReached(-2);
    assertEquals(30, screen.Puck.Heading(), 1e-9);
  }

  @Test
  public void collisionTurnsOffTheGoalieAndScoresInTheNet()
  {
    final Screen1 screen = Screen1Test.started();
    screen.Puck.Heading(30);
    screen.Puck.Speed(25);
    // The goalie turns the heading from 30 to 150, as an east or west edge would, and does not
    // score.
    screen.Puck.CollidedWith(screen.Goalie);
    assertEquals(150, screen.Puck.Heading(), 1e-9);
    assertEquals("0", screen.Label1.Text());
    // A goal adds one to the score, puts the puck back at (130, 240) and stops it; the heading
    // stays as it was.
    screen.Puck.CollidedWith(screen.Net);
    assertEquals("1", screen.Label1.Text());
    assertEquals(130, screen.Puck.X(), 0);
    assertEquals(240, screen.Puck.Y(), 0);
    assertEquals(0, screen.Puck.Speed(), 0);
    assertEquals(150, screen.Puck.Heading(), 1e-9);
    screen.Puck.CollidedWith(screen.Net);
    assertEquals("2", screen.Label1.Text());
  }

  @Test
  public void flingSetsHeadingAndTenTimesTheSpeed()
  {
    final Screen1 screen = Screen1Test.started();
    // The fling's heading is taken as it is and its speed is multiplied by ten: 2.5 gives 25.
    screen.Puck.Flung(0, 0, 2.5f, 45, 1, 1);
    assertEquals(45, screen.Puck.Heading(), 1e-9);
    assertEquals(25, screen.Puck.Speed(), 1e-9);
  }

  @Test
  public void failingEventsAreReportedAndOthersAreLeftAlone()
  {
    // A one-element array lets the anonymous subclass count dispatches.
    final int[] calls = new int[1];
    final Screen1 screen = new Screen1()
    {
      @Override
      public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args)
      {
        calls[0]++;
        return super.dispatchEvent(component, componentName, eventName, args);
      }
    };
    screen.onCreate();
    final PrintStream err = System.err;
    final ByteArrayOutputStream alerts = new ByteArrayOutputStream();
    // Autoflush, so each alert is in the buffer as soon as it is written.
    System.setErr(new PrintStream(alerts, true));
    try
    {
      // Text where the fling speed should be is refused by the multiplication's number check, and
      // the runtime writes an alert.
      EventDispatcher.dispatchEvent(screen.Puck, "Flung", 0, 0, "fast", 30, 0, 0);
      assertTrue(alerts.toString(), alerts.toString().contains("Bad arguments to *: "));
      // The screen still handles later flings: 1 times ten gives 10.
      screen.Puck.Flung(0, 0, 1, 60, 0, 0);
      assertEquals(10, screen.Puck.Speed(), 1e-9);
      // Two arguments where the handler gets one; the failure is reported as a runtime error.
      EventDispatcher.dispatchEvent(screen.Puck, "CollidedWith", screen.Goalie, screen.Net);
      assertTrue(alerts.toString(), alerts.toString().contains("Runtime Error: "));
    }
    finally
    {
      // Restored in finally, so a failed assertion does not leave standard error captured.
      System.setErr(err);
    }
    // No component is bound to the name Ghost, so no handler runs and the result is false.
    assertFalse(screen.dispatchEvent(screen.Puck, "Ghost", "EdgeReached", new Object[] { 3 }));
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "EdgeReached");
    // Reset, so only the two goalie edge events below are counted.
    calls[0] = 0;
    screen.Goalie.EdgeReached(3);
    screen.Goalie.EdgeReached(3);
    assertEquals(3, calls[0]);
    // Neither the goalie's edges nor the Ghost registration changed the puck's heading from the
    // last fling.
    assertEquals(60, screen.Puck.Heading(), 1e-9);
  }
}
