// Stand-in for the phone's component runtime (a plain replacement written from this game's calls): errors.YailRuntimeError.
package com.google.appinventor.components.runtime.errors;

/**
 * An error raised by the blocks' runtime, with the type its alert shows as the title.
 */
public class YailRuntimeError extends RuntimeException
{
  private final String errorType;

  public YailRuntimeError(final String message, final String errorType)
  {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType()
  {
    return errorType;
  }
}
