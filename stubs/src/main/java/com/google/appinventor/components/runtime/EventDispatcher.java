// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): EventDispatcher.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hands the events that components raise to the screens registered for them.
 */
public class EventDispatcher
{
  /** Each registration is (form, component name, event name). */
  private static final List<List<Object>> registrations = new ArrayList<List<Object>>();

  public static synchronized void registerEventForDelegation(final HandlesEventDispatching form, final String componentName, final String eventName)
  {
    final List<Object> registration = Arrays.<Object>asList(form, componentName, eventName);
    if(!registrations.contains(registration))
      registrations.add(registration);
  }

  public static synchronized void unregisterEventForDelegation(final HandlesEventDispatching form, final String componentName, final String eventName)
  {
    registrations.remove(Arrays.<Object>asList(form, componentName, eventName));
  }

  public static String makeFullEventName(final String componentName, final String eventName)
  {
    return componentName + "$" + eventName;
  }

  /**
   * Raises a component's event: each form registered for that event name gets it under the
   * component name it registered, and checks that the name is bound to this component.
   */
  public static void dispatchEvent(final Component component, final String eventName, final Object... args)
  {
    // Unlike App Inventor's, sends to every form registered for the event name, not only the
    // component's own, and returns nothing.
    final List<List<Object>> current;
    synchronized(EventDispatcher.class)
    {
      current = new ArrayList<List<Object>>(registrations);
    }
    for(final List<Object> registration : current)
      if(registration.get(2).equals(eventName))
        ((HandlesEventDispatching)registration.get(0)).dispatchEvent(component, (String)registration.get(1), eventName, args);
  }
}
