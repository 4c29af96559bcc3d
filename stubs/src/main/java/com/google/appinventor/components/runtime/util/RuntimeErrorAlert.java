// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): util.RuntimeErrorAlert.
package com.google.appinventor.components.runtime.util;

/**
 * The error dialog; the stand-in writes its title and message to standard error.
 */
public class RuntimeErrorAlert
{
  public static void alert(final Object form, final String message, final String title, final String buttonText)
  {
    System.err.println(title + ": " + message);
  }
}
