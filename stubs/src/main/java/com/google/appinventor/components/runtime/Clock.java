// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): Clock.
package com.google.appinventor.components.runtime;

/**
 * A timer; its interval is in milliseconds.
 */
public class Clock implements Component
{
  private int timerInterval;

  /**
   * Runs no timer, unlike App Inventor's Clock, which fires Timer events.
   */
  public Clock(final Form container)
  {
  }

  public int TimerInterval()
  {
    return timerInterval;
  }

  public void TimerInterval(final int interval)
  {
    timerInterval = interval;
  }
}
