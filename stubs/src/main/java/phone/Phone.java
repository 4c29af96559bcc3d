// Stand-in for the phone: it starts a screen as Android would, and delivers what the touch screen,
// the sprite engine and the tilt sensor would deliver, typed on standard input.
package phone;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kawa.lib.misc;

/**
 * Makes the screen class named in args[0], starts it, and prints its state: Label1's text and the
 * Puck's X, Y, Heading and Speed. Then each line of standard input, `<component> <event> <arg>...`,
 * raises that event on the screen's component of that name, and the state is printed again.
 */
public class Phone
{
  private static final Symbol anyType = misc.string$To$Symbol("any");
  private static final Symbol numberType = misc.string$To$Symbol("number");

  public static void main(final String[] args)
    throws Throwable
  {
    final Form screen = (Form)Class.forName(args[0]).newInstance();
    screen.onCreate();
    System.out.println(state(screen));
    final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for(String line = in.readLine(); line != null; line = in.readLine())
    {
      try
      {
        deliver(screen, line.trim().split("\\s+"));
        System.out.println(state(screen));
      }
      catch(Throwable e)
      {
        System.out.println("cannot use \"" + line + "\": " + e);
      }
    }
  }

  /**
   * Calls the event's method on the named component. An argument that names a component of the
   * screen means that component; any other is a number.
   */
  private static void deliver(final Form screen, final String[] words)
    throws Throwable
  {
    final Object component = SlotGet.field.apply2(screen, words[0]);
    LList args = LList.Empty;
    LList types = LList.Empty;
    for(int i = words.length; --i >= 2; )
    {
      Object arg;
      try
      {
        arg = SlotGet.field.apply2(screen, words[i]);
        types = Pair.make(anyType, types);
      }
      catch(NoSuchFieldException e)
      {
        arg = words[i];
        types = Pair.make(numberType, types);
      }
      args = Pair.make(arg, args);
    }
    runtime.callComponentMethod(component, misc.string$To$Symbol(words[1]), args, types);
  }

  private static String state(final Form screen)
    throws Throwable
  {
    final Object puck = SlotGet.field.apply2(screen, "Puck");
    final StringBuilder line = new StringBuilder("Label1 ");
    line.append(runtime.getProperty$1(SlotGet.field.apply2(screen, "Label1"), misc.string$To$Symbol("Text"))).append(", Puck");
    for(final String property : new String[] { "X", "Y", "Heading", "Speed" })
    {
      final double value = ((Number)runtime.getProperty$1(puck, misc.string$To$Symbol(property))).doubleValue();
      line.append(' ').append(property).append(' ').append(value == Math.rint(value) ? Long.toString((long)value) : Double.toString(value));
    }
    return line.toString();
  }
}
