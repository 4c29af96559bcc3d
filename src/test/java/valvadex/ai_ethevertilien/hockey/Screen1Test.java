/*
 * Starts Screen1 as the phone would and checks the components and properties its start leaves. It
 * then calls the screen's form procedures directly, as Scheme code calls them: lookup, symbol
 * joining, event dispatch and exception reporting. The other test classes get a started screen
 * from started().
 */
package valvadex.ai_ethevertilien.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import kawa.lib.misc;

import org.junit.Test;

/**
 * The start of Screen1, and its form procedures as Scheme code calls them.
 */
public class Screen1Test
{
  /**
   * onCreate makes the screen the active form before running its $define, which builds the
   * components.
   */
  static Screen1 started()
  {
    final Screen1 screen = new Screen1();
    screen.onCreate();
    return screen;
  }

  @Test
  public void startBuildsEveryComponentWithItsProperties()
  {
    final Screen1 screen = started();
    assertEquals("0", screen.Label1.Text());
    assertEquals("rink.jpg", screen.Canvas1.BackgroundImage());
    assertSprite(screen.Net, "Hockey_Net.png", 100, 105, -21);
    assertSprite(screen.Puck, "puck.png", 50, 125, 299);
    assertSprite(screen.Goalie, "hockey-goalie.png", 50, 128, 40);
    assertEquals(400, screen.Clock1.TimerInterval());
    assertEquals("Screen1", screen.Title());
    assertEquals("Hockey", screen.AppName());
    // Compared as text, so the check holds whether the value is stored as a number or as text.
    assertEquals("0", String.valueOf(screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$name"))));
  }

  private static void assertSprite(final ImageSprite sprite, final String picture, final int size, final double x, final double y)
  {
    assertEquals(picture, sprite.Picture());
    assertEquals(size, sprite.Height());
    assertEquals(size, sprite.Width());
    assertEquals(x, sprite.X(), 0);
    assertEquals(y, sprite.Y(), 0);
  }

  @Test
  public void formProceduresCheckTheirArguments()
    throws Throwable
  {
    final Screen1 screen = started();
    // The lookup returns the very component bound to that symbol.
    assertSame(screen.Puck, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Puck")));
    try
    {
      // The match rejects a String as its first argument; ModuleMethod turns code -786431 into a
      // WrongType for argument 1 that names the procedure.
      screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Puck");
      fail("a string is no symbol");
    }
    catch(WrongType e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("#1") && e.getMessage().contains("lookup-in-form-environment"));
    }
    // The joined name is an interned symbol, so it is the same object as the one made directly.
    assertSame(misc.string$To$Symbol("PuckFlung"), Screen1.symbolAppend(new Object[] { misc.string$To$Symbol("Puck"), misc.string$To$Symbol("Flung") }));
    // The started puck's heading is 0; an east edge gives 180 - 0 = 180.
    assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Puck, "Puck", "EdgeReached", new Object[] { 3 }));
    assertEquals(180, screen.Puck.Heading(), 1e-9);
    final PrintStream err = System.err;
    final ByteArrayOutputStream alerts = new ByteArrayOutputStream();
    System.setErr(new PrintStream(alerts, true));
    try
    {
      // The error's type becomes the alert's title, so the alert reads "Ice Error: Puck lost".
      assertSame(Values.empty, screen.process$Mnexception.apply1(new YailRuntimeError("Puck lost", "Ice Error")));
    }
    finally
    {
      System.setErr(err);
    }
    // Checked after standard error is restored, so a failure message is printed normally.
    assertTrue(alerts.toString(), alerts.toString().contains("Ice Error: Puck lost"));
  }
}
