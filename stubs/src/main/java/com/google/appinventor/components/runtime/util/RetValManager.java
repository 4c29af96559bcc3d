// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): util.RetValManager.
package com.google.appinventor.components.runtime.util;

/**
 * The channel to the live-testing companion; the stand-in writes to standard error.
 */
public class RetValManager
{
  public static void sendError(final String message)
  {
    System.err.println(message);
  }
}
