/*
 * Routes calls on the form's ModuleMethod objects to Screen1 by selector number. For each arity, a
 * match method checks argument types where a Java signature needs them, saves the arguments in the
 * CallContext, sets pc, and returns 0. The matching apply method then casts the arguments and
 * forwards them to the form method or static thunk. Selectors not handled here go to ModuleBody's
 * default for that arity. The form field must be set, which the Screen1 constructor does, before
 * any instance-method selector is applied.
 */
package valvadex.ai_ethevertilien.hockey;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1Frame extends ModuleBody
{
  /**
   * One-argument calls: logging, lookups, queueing a promise, error reporting, and the two
   * one-argument Puck handlers, selectors 27 and 28.
   */
  @Override
  public Object apply1(final ModuleMethod $proc, final Object $arg1)
    throws Throwable
  {
    switch($proc.selector)
    {
      case 1:
      {
        form.androidLogForm($arg1);
        return Values.empty;
      }
      // A non-Symbol argument raises WrongType naming lookup-in-form-environment and argument 1.
      case 3:
      {
        Symbol arg1;
        try
        {
          arg1 = (Symbol)$arg1;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "lookup-in-form-environment", 1, $arg1);
        }
        return form.lookupInFormEnvironment(arg1);
      }
      case 5:
      {
        Symbol arg1;
        try
        {
          arg1 = (Symbol)$arg1;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "is-bound-in-form-environment", 1, $arg1);
        }
        // Converts the Java boolean to Boolean.TRUE or Boolean.FALSE for the Scheme caller.
        return form.isBoundInFormEnvironment(arg1) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 10:  
      {
        form.addToFormDoAfterCreation($arg1);
        return Values.empty;
      }
      case 11:
      {
        form.sendError($arg1);
        return Values.empty;
      }
      case 12:  
      {
        form.processException($arg1);
        return Values.empty;
      }
      case 27:  
        return form.Puck$EdgeReached($arg1);
      case 28:
      {
        return form.Puck$CollidedWith($arg1);
      }
      default:  
      {
        return super.apply1($proc, $arg1);
      }
    }
  }

  /**
   * Mirrors apply1. For selectors 3 and 5, a non-Symbol argument gives a nonzero result instead of
   * 0; selector 12 requires a Throwable. Mismatched calls are therefore rejected before apply1
   * runs.
   */
  @Override
  public int match1(final ModuleMethod $proc, final Object $arg1, final CallContext $ctx)
  {
    switch($proc.selector)
    {
      case 1:
      {
        $ctx.value1 = $arg1;
        $ctx.proc = $proc;
        $ctx.pc = 1;
        return 0;
      }
      case 3:
      {
        if(!($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.proc = $proc;
        $ctx.pc = 1;
        return 0;
      }
      case 5:
      {
        if(!($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.proc = $proc;
        $ctx.pc = 1;
        return 0;
      }
      case 10:  
      {
        $ctx.value1 = $arg1;
        $ctx.proc = $proc;
        $ctx.pc = 1;
        return 0;
      }
      case 11:
      {
        $ctx.value1 = $arg1;
        $ctx.proc = $proc;
        $ctx.pc = 1;
        return 0;
      }
      case 12:  
      {
        if(!($arg1 instanceof Throwable))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.proc = $proc;
        $ctx.pc = 1;
        return 0;
      }
      case 27:  
      {
        $ctx.value1 = $arg1;
        $ctx.proc = $proc;
        $ctx.pc = 1;
        return 0;
      }
      case 28:
      {
        $ctx.value1 = $arg1;
        $ctx.proc = $proc;
        $ctx.pc = 1;
        return 0;
      }
      default:  
      {
        return super.match1($proc, $arg1, $ctx);
      }
    }
  }

  /**
   * Two-argument calls; selector 3 also appears here because lookupInFormEnvironment accepts
   * either one argument or a name plus a default.
   */
  @Override
  public Object apply2(final ModuleMethod $proc, final Object $arg1, final Object $arg2)
    throws Throwable
  {
    switch($proc.selector)
    {
      case 2:
      {
        Symbol arg1;
        try
        {
          arg1 = (Symbol)$arg1;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "add-to-form-environment", 1, $arg1);
        }
        form.addToFormEnvironment(arg1, $arg2);
        return Values.empty;
      }
      case 3:
      {
        Symbol arg1;
        try
        {
          arg1 = (Symbol)$arg1;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "lookup-in-form-environment", 1, $arg1);
        }
        return form.lookupInFormEnvironment(arg1, $arg2);
      }
      case 6:
      {
        Symbol arg1;
        try
        {
          arg1 = (Symbol)$arg1;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "add-to-global-var-environment", 1, $arg1);
        }
        form.addToGlobalVarEnvironment(arg1, $arg2);
        return Values.empty;
      }
      case 7:
      {
        form.addToEvents($arg1, $arg2);
        return Values.empty;
      }
      case 9:
      {
        form.addToGlobalVars($arg1, $arg2);
        return Values.empty;
      }
      case 14:
      {
        return form.lookupHandler($arg1, $arg2);
      }
      default:
      {
        return super.apply2($proc, $arg1, $arg2);
      }
    }
  }

  /**
   * The Symbol checks for selectors 2, 3 and 6 match the casts in apply2; the other selectors
   * accept any values.
   */
  @Override
  public int match2(final ModuleMethod $proc, final Object $arg1, final Object $arg2, final CallContext $ctx)
  {
    switch($proc.selector)
    {
      case 2:
      {
        if(!($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $proc;
        $ctx.pc = 2;
        return 0;
      }
      case 3:
      {
        if(!($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $proc;
        $ctx.pc = 2;
        return 0;
      }
      case 6:
      {
        if(!($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $proc;
        $ctx.pc = 2;
        return 0;
      }
      case 7:
      {
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $proc;
        $ctx.pc = 2;
        return 0;
      }
      case 9:
      {
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $proc;
        $ctx.pc = 2;
        return 0;
      }
      case 14:
      {
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $proc;
        $ctx.pc = 2;
        return 0;
      }
      default:
      {
        return super.match2($proc, $arg1, $arg2, $ctx);
      }
    }
  }

  /**
   * Selector 8 queues a component descriptor; selector 13 casts each argument to dispatchEvent's
   * Java types and wraps its boolean result as a Boolean.
   */
  @Override
  public Object apply4(final ModuleMethod $proc, final Object $arg1, final Object $arg2, final Object $arg3, final Object $arg4)
    throws Throwable
  {
    switch($proc.selector)
    {
      case 8:
      {
        form.addToComponents($arg1, $arg2, $arg3, $arg4);
        return Values.empty;
      }
      case 13:
      {
        Component arg1;
        try
        {
          arg1 = (Component)$arg1;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "dispatchEvent", 1, $arg1);
        }
        String arg2;
        try
        {
          arg2 = (String)$arg2;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "dispatchEvent", 2, $arg2);
        }
        String arg3;
        try
        {
          arg3 = (String)$arg3;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "dispatchEvent", 3, $arg3);
        }
        Object[] arg4;
        try
        {
          arg4 = (Object[])$arg4;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "dispatchEvent", 4, $arg4);
        }
        return form.dispatchEvent(arg1, arg2, arg3, arg4) ? Boolean.TRUE : Boolean.FALSE;
      }
      default:
      {
        return super.apply4($proc, $arg1, $arg2, $arg3, $arg4);
      }
    }
  }

  /**
   * For dispatchEvent each argument is checked in turn, and the nonzero result differs by
   * position, so a wrong type is reported against the argument that failed.
   */
  @Override
  public int match4(final ModuleMethod $proc, final Object $arg1, final Object $arg2, final Object $arg3, final Object $arg4, final CallContext $ctx)
  {
    switch($proc.selector)
    {
      case 8:
      {
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.value3 = $arg3;
        $ctx.value4 = $arg4;
        $ctx.proc = $proc;
        $ctx.pc = 4;
        return 0;
      }
      case 13:
      {
        if(!($arg1 instanceof Component))
          return -786431;
        $ctx.value1 = $arg1;
        if(!($arg2 instanceof String))
          return -786430;
        $ctx.value2 = $arg2;
        if(!($arg3 instanceof String))
          return -786429;
        $ctx.value3 = $arg3;
        if(!($arg4 instanceof Object[]))
          return -786428;
        $ctx.value4 = $arg4;
        $ctx.proc = $proc;
        $ctx.pc = 4;
        return 0;
      }
      default:
      {
        return super.match4($proc, $arg1, $arg2, $arg3, $arg4, $ctx);
      }
    }
  }

  /**
   * Zero-argument calls: selector 16 runs $define, and the others call Screen1's static value and
   * property thunks and return their results.
   */
  @Override
  public Object apply0(final ModuleMethod $proc)
    throws Throwable
  {
    switch($proc.selector)
    {
      case 15:
      {
        return Screen1.nullValue();
      }
      case 16:
      {
        form.$define();
        return Values.empty;
      }
      case 17:
      {
        return Screen1.zero();
      }
      case 18:
      {
        return Screen1.screenProperties();
      }
      case 19:
      {
        return Screen1.label1ReplBody();
      }
      case 20:
      {
        return Screen1.label1AddBody();
      }
      case 21:
      {
        return Screen1.canvasReplBody();
      }
      case 22:
      {
        return Screen1.canvasAddBody();
      }
      case 23:
      {
        return Screen1.netReplBody();
      }
      case 24:
      {
        return Screen1.netAddBody();
      }
      case 25:
      {
        return Screen1.puckReplBody();
      }
      case 26:
      {
        return Screen1.puckAddBody();
      }
      case 30:
      {
        return Screen1.goalieReplBody();
      }
      case 31:
      {
        return Screen1.goalieAddBody();
      }
      case 32:
      {
        return Screen1.clockReplBody();
      }
      case 33:
      {
        return Screen1.clockAddBody();
      }
      default:
      {
        return super.apply0($proc);
      }
    }
  }

  /**
   * Every zero-argument selector handled here accepts the call unconditionally, recording only the
   * procedure and pc 0.
   */
  @Override
  public int match0(final ModuleMethod $proc, final CallContext $ctx)
  {
    switch($proc.selector)
    {
      case 15:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 16:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 17:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 18:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 19:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 20:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 21:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 22:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 23:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 24:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 25:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 26:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 30:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 31:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 32:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      case 33:
      {
        $ctx.proc = $proc;
        $ctx.pc = 0;
        return 0;
      }
      default:
      {
        return super.match0($proc, $ctx);
      }
    }
  }

  /**
   * Selector 34 is the orientation handler, taking azimuth, pitch and roll.
   */
  @Override
  public Object apply3(final ModuleMethod $proc, final Object $arg1, final Object $arg2, final Object $arg3)
    throws Throwable
  {
    switch($proc.selector)
    {
      case 34:
      {
        return form.OrientationSensor1$OrientationChanged($arg1, $arg2, $arg3);
      }
      default:
      {
        return super.apply3($proc, $arg1, $arg2, $arg3);
      }
    }
  }

  /**
   * Puck$Flung takes six arguments and arrives through the array form; the array must hold at
   * least six entries, or indexing throws.
   */
  @Override
  public Object applyN(final ModuleMethod $proc, final Object[] $args)
    throws Throwable
  {
    switch($proc.selector)
    {
      case 29:
      {
        return form.Puck$Flung($args[0], $args[1], $args[2], $args[3], $args[4], $args[5]);
      }
      default:
      {
        return super.applyN($proc, $args);
      }
    }
  }

  @Override
  public int match3(final ModuleMethod $proc, final Object $arg1, final Object $arg2, final Object $arg3, final CallContext $ctx)
  {
    switch($proc.selector)
    {
      case 34:
      {
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.value3 = $arg3;
        $ctx.proc = $proc;
        $ctx.pc = 3;
        return 0;
      }
      default:
      {
        return super.match3($proc, $arg1, $arg2, $arg3, $ctx);
      }
    }
  }

  /**
   * Selector 29 stores the argument array as it is; its length is not checked here.
   */
  @Override
  public int matchN(final ModuleMethod $proc, final Object[] $args, final CallContext $ctx)
  {
    switch($proc.selector)
    {
      case 29:
      {
        $ctx.values = $args;
        $ctx.proc = $proc;
        $ctx.pc = 5;
        return 0;
      }
      default:
      {
        return super.matchN($proc, $args, $ctx);
      }
    }
  }

  /**
   * Owning form, set by the Screen1 constructor; every instance-method selector dereferences it.
   */
  Screen1 form;
}
