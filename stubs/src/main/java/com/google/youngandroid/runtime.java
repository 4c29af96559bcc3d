// Stand-in for the blocks' runtime module (a plain replacement written from this game's calls):
// com.google.youngandroid.runtime.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kawa.lib.misc;
import kawa.standard.Scheme;

/**
 * What the blocks call at run time: properties, component methods, primitives with their argument
 * types, and the current form's environments (its public fields form$Mnenvironment and
 * global$Mnvar$Mnenvironment). A component argument may be the component or its name.
 */
public class runtime implements Runnable
{
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Form $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;
  public static Procedure yail$Mnequal$Qu;

  private static final Symbol numberType = misc.string$To$Symbol("number");
  private static final Symbol textType = misc.string$To$Symbol("text");

  /**
   * Sets the module's top-level values the first time; later calls change nothing.
   */
  public void run()
  {
    if(yail$Mnequal$Qu != null)
      return;
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    $Stthe$Mnnull$Mnvalue$St = null;
    // Numbers, or texts that read as numbers, compare by value; anything else by equals.
    yail$Mnequal$Qu = new Procedure()
    {
      @Override
      public Object applyN(final Object[] args)
      {
        final Number a = number(args[0]);
        final Number b = number(args[1]);
        final boolean same;
        if(a != null && b != null)
          same = a.doubleValue() == b.doubleValue();
        else
          same = (args[0] == null) ? args[1] == null : args[0].equals(args[1]);
        return same ? Boolean.TRUE : Boolean.FALSE;
      }
    };
  }

  public static void initRuntime()
  {
    setThisForm();
  }

  /**
   * The active form becomes the current form.
   */
  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(final Object component, final Symbol property, final Object value, final Symbol type)
    throws Throwable
  {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object getProperty$1(final Object component, final Symbol property)
    throws Throwable
  {
    return callComponentMethod(component, property, LList.Empty, LList.Empty);
  }

  /**
   * Coerces each argument to its type, then calls the component's public method of that name that
   * takes that many arguments, each converted to the parameter's Java type.
   */
  public static Object callComponentMethod(final Object component, final Symbol method, final LList args, final LList types)
    throws Throwable
  {
    final Object target = (component instanceof Symbol) ? lookupInCurrentFormEnvironment((Symbol)component) : component;
    final Object[] values = coerce(args, types, method);
    for(final Method candidate : target.getClass().getMethods())
    {
      final Class<?>[] parameters = candidate.getParameterTypes();
      if(!candidate.getName().equals(method.toString()) || parameters.length != values.length)
        continue;
      for(int i = 0; i < values.length; i++)
        values[i] = convert(values[i], parameters[i]);
      try
      {
        return candidate.invoke(target, values);
      }
      catch(InvocationTargetException e)
      {
        throw e.getCause();
      }
    }
    throw new NoSuchMethodException(target.getClass().getSimpleName() + " has no " + method + " of " + values.length + " arguments");
  }

  /**
   * Applies a primitive to its arguments, each coerced to its type first.
   */
  public static Object callYailPrimitive(final Procedure procedure, final LList args, final LList types, final String name)
    throws Throwable
  {
    return procedure.applyN(coerce(args, types, name));
  }

  public static Object signalRuntimeError(final Object message, final Object errorType)
  {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(final Object x)
  {
    return String.valueOf(x);
  }

  /**
   * Event data as the blocks see it. The components here raise only numbers, text and components,
   * which the blocks take as they are.
   */
  public static Object sanitizeComponentData(final Object x)
  {
    // App Inventor's turns lists, arrays and collections into YailLists; this one converts
    // nothing.
    return x;
  }

  public static Object lookupInCurrentFormEnvironment(final Symbol name)
    throws Throwable
  {
    return lookup("form$Mnenvironment", name, Boolean.FALSE);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(final Symbol name, final Object defaultValue)
    throws Throwable
  {
    return lookup("global$Mnvar$Mnenvironment", name, defaultValue);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(final Symbol name, final Object value)
    throws Throwable
  {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static void addToCurrentFormEnvironment(final Symbol name, final Object value)
    throws Throwable
  {
    environment("form$Mnenvironment").put(name, value);
  }

  /**
   * The companion's way to add a component: made in its container, bound under its name, set in
   * the form's field of that name, then given its properties by init unless init is FALSE.
   */
  public static Object addComponentWithinRepl(final Symbol containerName, final Object type, final Symbol name, final Object init)
    throws Throwable
  {
    final Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
    addToCurrentFormEnvironment(name, component);
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    if(init != Boolean.FALSE)
      Scheme.applyToArgs.apply1(init);
    return null;
  }

  private static Environment environment(final String field)
    throws Throwable
  {
    return (Environment)SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  private static Object lookup(final String field, final Symbol name, final Object defaultValue)
    throws Throwable
  {
    final Environment environment = environment(field);
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  /**
   * Each argument as its type asks: number (a number, or text that reads as one), text (its display
   * text) or any (as it is). An argument that is no number where one is asked for signals an error
   * naming the operation and the arguments.
   */
  private static Object[] coerce(final LList args, final LList types, final Object operation)
  {
    final Object[] values = args.toArray();
    final Object[] kinds = types.toArray();
    for(int i = 0; i < values.length; i++)
    {
      if(kinds[i] == numberType)
      {
        final Number n = number(values[i]);
        if(n == null)
          signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + Arrays.toString(args.toArray()), "Bad arguments to " + operation);
        values[i] = n;
      }
      else if(kinds[i] == textType)
        values[i] = getDisplayRepresentation(values[i]);
    }
    return values;
  }

  private static Number number(final Object x)
  {
    if(x instanceof Number)
      return (Number)x;
    if(x instanceof CharSequence)
    {
      try
      {
        return Double.valueOf(x.toString());
      }
      catch(NumberFormatException e)
      {
        return null;
      }
    }
    return null;
  }

  /**
   * A coerced argument as the Java type of a component method's parameter.
   */
  private static Object convert(final Object value, final Class<?> type)
  {
    if(type == int.class)
      return ((Number)value).intValue();
    if(type == float.class)
      return ((Number)value).floatValue();
    if(type == double.class)
      return ((Number)value).doubleValue();
    if(type == String.class)
      return getDisplayRepresentation(value);
    return value;
  }
}
