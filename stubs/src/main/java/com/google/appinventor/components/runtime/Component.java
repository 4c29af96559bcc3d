// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): Component.
package com.google.appinventor.components.runtime;

/**
 * A part of a screen: a visible component, a sensor or a clock.
 */
public interface Component
{
}
