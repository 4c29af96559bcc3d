// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): HandlesEventDispatching.
package com.google.appinventor.components.runtime;

/**
 * What EventDispatcher hands a component's event to.
 */
public interface HandlesEventDispatching
{
  /**
   * Runs the handler for componentName's event when component is the one bound to that name;
   * true when a handler ran to its end.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
