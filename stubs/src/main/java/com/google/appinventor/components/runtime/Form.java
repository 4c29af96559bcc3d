// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): Form.
package com.google.appinventor.components.runtime;

import java.lang.reflect.Method;

/**
 * A screen. The phone starts it with onCreate(); the screen's own $define() builds it.
 */
public abstract class Form implements Component, HandlesEventDispatching
{
  private static Form activeForm;

  private int alignHorizontal;
  private String appName;
  private String icon;
  private String screenOrientation;
  private String title;

  /**
   * The screen the phone started last.
   */
  public static Form getActiveForm()
  {
    return activeForm;
  }

  /**
   * Takes no Bundle and sets up no Android activity, unlike App Inventor's Form.
   */
  public void onCreate()
  {
    activeForm = this;
    $define();
  }

  public abstract void $define();

  /**
   * Calls the component's Initialize() where it has one.
   */
  public void callInitialize(final Object component)
    throws Exception
  {
    for(final Method method : component.getClass().getMethods())
      if(method.getName().equals("Initialize") && method.getParameterTypes().length == 0)
        method.invoke(component);
  }

  public void AlignHorizontal(final int alignment)
  {
    alignHorizontal = alignment;
  }

  public String AppName()
  {
    return appName;
  }

  public void AppName(final String name)
  {
    appName = name;
  }

  public void Icon(final String name)
  {
    icon = name;
  }

  public void ScreenOrientation(final String orientation)
  {
    screenOrientation = orientation;
  }

  public String Title()
  {
    return title;
  }

  public void Title(final String text)
  {
    title = text;
  }
}
