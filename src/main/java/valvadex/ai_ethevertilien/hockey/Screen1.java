/*
 * Builds the hockey screen as a Form whose components, properties and event handlers are declared
 * through the App Inventor runtime and Kawa. run(CallContext) declares everything: when the
 * runtime's REPL flag is set, each property, component and handler is applied at once; otherwise
 * it is queued onto the four pending lists and the form environment. $define then replays those
 * queues in a fixed order: events, global variables, after-creation promises, component
 * construction, property thunks, then initialization. At run time dispatchEvent finds the handler
 * stored in the form environment under a component-and-event symbol and applies it. The handlers
 * steer the Puck, bounce it off the Goalie, and count goals in the global g$name, which Label1
 * shows.
 */
package valvadex.ai_ethevertilien.hockey;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable
{
  /**
   * Set to FALSE by run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Each component field stays null until $define builds the component and stores it with SlotSet
   * under the field whose name equals its component symbol, so a field and its symbol must keep
   * the same name.
   */
  public Canvas Canvas1;
  public Clock Clock1;
  public ImageSprite Goalie;
  public Label Label1;
  public ImageSprite Net;
  public OrientationSensor OrientationSensor1;
  public ImageSprite Puck;
  /**
   * Static handle to the active form: cleared to null in run(CallContext) and set to this in
   * $define after run returns.
   */
  public static Screen1 Screen1;
  /**
   * Pending component descriptors of the form (container, type name, name, init thunk), consed on
   * the front so the newest comes first; $define reverses the list before use.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pending (component . event) pairs, newest first; $define registers each one with
   * EventDispatcher without reversing the list.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Pending promises, newest first; $define forces them in declaration order, after global
   * variables are set and before any component is built.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to components, to the form itself and to event handlers; run(CallContext) creates
   * it and names it after the screen symbol.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values such as the score g$name; the queued value thunks fill it during
   * $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending two-element lists of (symbol, value thunk), newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Zero-argument procedures whose selectors route through Screen1Frame.apply0 to the static
   * methods below; for each component, one thunk is used on the REPL path and the other on the
   * queued path.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod label1ReplThunk;
  static ModuleMethod label1AddThunk;
  static ModuleMethod canvasReplThunk;
  static ModuleMethod canvasAddThunk;
  static ModuleMethod netReplThunk;
  static ModuleMethod netAddThunk;
  static ModuleMethod puckReplThunk;
  static ModuleMethod puckAddThunk;
  static ModuleMethod goalieReplThunk;
  static ModuleMethod goalieAddThunk;
  static ModuleMethod clockReplThunk;
  static ModuleMethod clockAddThunk;
  static ModuleMethod zeroThunk;
  static ModuleMethod screenPropertiesThunk;
  /**
   * Procedure wrappers built in the constructor; each carries a selector number that Screen1Frame
   * switches on to call the matching instance method of this form.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handler procedures stored in the form environment under symbols such as Puck$EdgeReached,
   * which is how lookupHandler finds them when an event arrives.
   */
  public final ModuleMethod Puck$EdgeReached;
  public final ModuleMethod Puck$CollidedWith;
  public final ModuleMethod Puck$Flung;
  public final ModuleMethod OrientationSensor1$OrientationChanged;

  /**
   * Interned symbols and constants shared by the property setters and handlers, all assigned once
   * in the static block below.
   */
  static final SimpleSymbol anySymbol;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol orientationChangedSymbol;
  static final SimpleSymbol orientationHandlerSymbol;
  static final SimpleSymbol numberSymbol;
  /**
   * Two-element lists of argument type symbols that are passed to callYailPrimitive with each
   * arithmetic or equality call; each also carries a source position.
   */
  static final PairWithPosition magnitudeMultiplyLocation;
  static final IntNum five;
  static final SimpleSymbol magnitudeSymbol;
  static final SimpleSymbol angleSymbol;
  static final FString orientationAddType;
  static final SimpleSymbol orientationSensor1Symbol;
  static final FString orientationReplType;
  static final FString clockAddType;
  /**
   * TimerInterval given to Clock1 by both clock thunks.
   */
  static final IntNum clockInterval;
  static final SimpleSymbol timerIntervalSymbol;
  static final SimpleSymbol clock1Symbol;
  static final FString clockReplType;
  static final FString goalieAddType;
  static final IntNum goalieY;
  static final IntNum goalieX;
  static final FString goalieReplType;
  static final SimpleSymbol flungSymbol;
  static final SimpleSymbol puckFlungHandlerSymbol;
  static final PairWithPosition speedMultiplyLocation;
  static final IntNum ten;
  static final SimpleSymbol speedVarSymbol;
  static final SimpleSymbol headingVarSymbol;
  static final SimpleSymbol collidedWithSymbol;
  static final SimpleSymbol puckCollidedHandlerSymbol;
  static final PairWithPosition headingSubtractLocation;
  /**
   * Used in the goalie bounce, where the new heading is this value minus the current heading.
   */
  static final IntNum oneEighty;
  static final SimpleSymbol headingSymbol;
  static final PairWithPosition collidedEqualLocation;
  static final SimpleSymbol goalieSymbol;
  static final SimpleSymbol otherVarSymbol;
  static final PairWithPosition scoreAddLocation;
  static final IntNum one;
  static final SimpleSymbol speedSymbol;
  static final IntNum puckResetY;
  static final IntNum puckResetX;
  static final PairWithPosition collidedNetLocation;
  static final SimpleSymbol edgeReachedSymbol;
  static final SimpleSymbol puckEdgeReachedHandlerSymbol;
  static final PairWithPosition edgeLocation;
  static final SimpleSymbol edgeVarSymbol;
  static final SimpleSymbol bounceSymbol;
  static final FString puckAddType;
  static final IntNum puckStartY;
  static final IntNum puckStartX;
  /**
   * Shared Width and Height for the Puck and the Goalie sprites.
   */
  static final IntNum spriteSize;
  static final SimpleSymbol puckSymbol;
  static final FString puckReplType;
  static final FString netAddType;
  static final IntNum netY;
  static final SimpleSymbol ySymbol;
  static final IntNum netX;
  static final SimpleSymbol xSymbol;
  static final SimpleSymbol pictureSymbol;
  static final IntNum netSize;
  static final SimpleSymbol netSymbol;
  static final FString netReplType;
  static final FString canvasAddType;
  static final SimpleSymbol widthSymbol;
  static final IntNum negativeTwo;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol backgroundImageSymbol;
  static final SimpleSymbol canvas1Symbol;
  static final FString canvasReplType;
  static final FString labelAddType;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol label1Symbol;
  static final FString labelReplType;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol iconSymbol;
  static final SimpleSymbol textTypeSymbol;
  static final SimpleSymbol appNameSymbol;
  static final IntNum alignValue;
  static final SimpleSymbol alignHorizontalSymbol;
  static final IntNum zero;
  static final SimpleSymbol globalNameSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol screenSymbol;

  /**
   * Each SimpleSymbol goes through readResolve so that it resolves to the shared interned
   * instance; keys stored in the environments and keys looked up later by name then refer to the
   * same symbol.
   */
  static 
  {
    try
    {
      anySymbol = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
      lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      orientationChangedSymbol = (SimpleSymbol)(new SimpleSymbol("OrientationChanged")).readResolve();
      orientationHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("OrientationSensor1$OrientationChanged")).readResolve();
      numberSymbol = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      magnitudeMultiplyLocation = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 409837), "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 409829);
      five = IntNum.make(5);
      magnitudeSymbol = (SimpleSymbol)(new SimpleSymbol("Magnitude")).readResolve();
      angleSymbol = (SimpleSymbol)(new SimpleSymbol("Angle")).readResolve();
      orientationAddType = new FString("com.google.appinventor.components.runtime.OrientationSensor");
      orientationSensor1Symbol = (SimpleSymbol)(new SimpleSymbol("OrientationSensor1")).readResolve();
      orientationReplType = new FString("com.google.appinventor.components.runtime.OrientationSensor");
      clockAddType = new FString("com.google.appinventor.components.runtime.Clock");
      clockInterval = IntNum.make(400);
      timerIntervalSymbol = (SimpleSymbol)(new SimpleSymbol("TimerInterval")).readResolve();
      clock1Symbol = (SimpleSymbol)(new SimpleSymbol("Clock1")).readResolve();
      clockReplType = new FString("com.google.appinventor.components.runtime.Clock");
      goalieAddType = new FString("com.google.appinventor.components.runtime.ImageSprite");
      goalieY = IntNum.make(40);
      goalieX = IntNum.make(128);
      goalieReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
      flungSymbol = (SimpleSymbol)(new SimpleSymbol("Flung")).readResolve();
      puckFlungHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Puck$Flung")).readResolve();
      speedMultiplyLocation = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 291014), "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 291006);
      ten = IntNum.make(10);
      speedVarSymbol = (SimpleSymbol)(new SimpleSymbol("$speed")).readResolve();
      headingVarSymbol = (SimpleSymbol)(new SimpleSymbol("$heading")).readResolve();
      collidedWithSymbol = (SimpleSymbol)(new SimpleSymbol("CollidedWith")).readResolve();
      puckCollidedHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Puck$CollidedWith")).readResolve();
      headingSubtractLocation = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 283318), "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 283310);
      oneEighty = IntNum.make(180);
      headingSymbol = (SimpleSymbol)(new SimpleSymbol("Heading")).readResolve();
      collidedEqualLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 283171), "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 283166);
      goalieSymbol = (SimpleSymbol)(new SimpleSymbol("Goalie")).readResolve();
      otherVarSymbol = (SimpleSymbol)(new SimpleSymbol("$other")).readResolve();
      scoreAddLocation = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 282982), "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 282974);
      one = IntNum.make(1);
      speedSymbol = (SimpleSymbol)(new SimpleSymbol("Speed")).readResolve();
      puckResetY = IntNum.make(240);
      puckResetX = IntNum.make(130);
      collidedNetLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 282730), "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 282725);
      edgeReachedSymbol = (SimpleSymbol)(new SimpleSymbol("EdgeReached")).readResolve();
      puckEdgeReachedHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Puck$EdgeReached")).readResolve();
      edgeLocation = PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1498144204080_0.636842807440924-0/youngandroidproject/../src/valvadex/ai_sampleuser/hockey/Screen1.yail", 274518);
      edgeVarSymbol = (SimpleSymbol)(new SimpleSymbol("$edge")).readResolve();
      bounceSymbol = (SimpleSymbol)(new SimpleSymbol("Bounce")).readResolve();
      puckAddType = new FString("com.google.appinventor.components.runtime.ImageSprite");
      puckStartY = IntNum.make(299);
      puckStartX = IntNum.make(125);
      spriteSize = IntNum.make(50);
      puckSymbol = (SimpleSymbol)(new SimpleSymbol("Puck")).readResolve();
      puckReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
      netAddType = new FString("com.google.appinventor.components.runtime.ImageSprite");
      netY = IntNum.make(-21);
      ySymbol = (SimpleSymbol)(new SimpleSymbol("Y")).readResolve();
      netX = IntNum.make(105);
      xSymbol = (SimpleSymbol)(new SimpleSymbol("X")).readResolve();
      pictureSymbol = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
      netSize = IntNum.make(100);
      netSymbol = (SimpleSymbol)(new SimpleSymbol("Net")).readResolve();
      netReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
      canvasAddType = new FString("com.google.appinventor.components.runtime.Canvas");
      widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      negativeTwo = IntNum.make(-2);
      heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      backgroundImageSymbol = (SimpleSymbol)(new SimpleSymbol("BackgroundImage")).readResolve();
      canvas1Symbol = (SimpleSymbol)(new SimpleSymbol("Canvas1")).readResolve();
      canvasReplType = new FString("com.google.appinventor.components.runtime.Canvas");
      labelAddType = new FString("com.google.appinventor.components.runtime.Label");
      textSymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
      labelReplType = new FString("com.google.appinventor.components.runtime.Label");
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      screenOrientationSymbol = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
      iconSymbol = (SimpleSymbol)(new SimpleSymbol("Icon")).readResolve();
      textTypeSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      alignValue = IntNum.make(3);
      alignHorizontalSymbol = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
      zero = IntNum.make(0);
      globalNameSymbol = (SimpleSymbol)(new SimpleSymbol("g$name")).readResolve();
      nullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      screenSymbol = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
    }
    catch(Throwable __cancel)
    {
      // Any failure during class setup is rethrown unchanged through the unchecked rethrow helper.
      throw rethrow(__cancel);
    }
  }

  /**
   * Declares the whole screen. It runs the runtime module, resets the environments and pending
   * lists, and then, for each global, screen property, component, handler and event, either
   * applies it now (REPL flag set) or queues it for $define. The order of the component blocks
   * matters because $define builds components in this order and looks up each container by symbol,
   * so Canvas1 must be declared before Net, Puck and Goalie.
   */
  public final void run(final CallContext $ctx)
    throws Throwable
  {
    final Consumer $result = $ctx.consumer;
    // require.find loads the runtime module; it must be a Runnable, or the cast below fails with
    // WrongType.
    final Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;

    try
    {
      runtimeRunnable = (Runnable)runtimeModule;
    }
    catch(ClassCastException $e)
    {
      // The WrongType reports the failing object as argument 1 of Runnable.run.
      throw new WrongType($e, "java.lang.Runnable.run()", 1, runtimeModule);
    }

    // Runs the runtime module's body before any of runtime's helpers are used below.
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the screen symbol, giving "Screen1" and
    // "Screen1-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screenSymbol));
    final Object globalVarsName = strings.stringAppend(misc.symbol$To$String(screenSymbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    // Cleared here; $define sets it back to this once run has finished.
    Screen1 = null;
    form$Mnname$Mnsymbol = screenSymbol;
    // The four pending lists start empty on every call of run, so a second call does not keep
    // entries from the first.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    final Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;

    try
    {
      runtimeRunnable2 = (Runnable)runtimeModule2;
    }
    catch(ClassCastException $e)
    {
      throw new WrongType($e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }

    // The runtime module is run a second time, after the fields have been reset.
    runtimeRunnable2.run();
    // With the REPL flag set, the score global is bound to zero right away; otherwise zeroThunk is
    // queued and evaluated during $define.
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(globalNameSymbol, zero), $result);
    else
      addToGlobalVars(globalNameSymbol, zeroThunk);

    // The screen properties are either set now or wrapped in a Promise that $define forces once
    // the global variables exist.
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(screenSymbol, alignHorizontalSymbol, alignValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(screenSymbol, appNameSymbol, "Hockey", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(screenSymbol, iconSymbol, "hockey-goalie.png", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(screenSymbol, screenOrientationSymbol, "portrait", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screenSymbol, titleSymbol, "Screen1", textTypeSymbol), $result);
    }
    else
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    // Every component follows the same pattern: clear the field, then either add the component at
    // once with its REPL thunk, or queue a descriptor whose last element is the init thunk that
    // $define runs.
    Label1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, labelReplType, label1Symbol, label1ReplThunk), $result);
    else
      addToComponents(screenSymbol, labelAddType, label1Symbol, label1AddThunk);
    Canvas1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, canvasReplType, canvas1Symbol, canvasReplThunk), $result);
    else
      addToComponents(screenSymbol, canvasAddType, canvas1Symbol, canvasAddThunk);
    // Net, Puck and Goalie use Canvas1 as their container, so they are placed on the canvas rather
    // than on the screen.
    Net = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, netReplType, netSymbol, netReplThunk), $result);
    else
      addToComponents(canvas1Symbol, netAddType, netSymbol, netAddThunk);
    Puck = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, puckReplType, puckSymbol, puckReplThunk), $result);
    else
      addToComponents(canvas1Symbol, puckAddType, puckSymbol, puckAddThunk);
    // Each Puck handler is stored in the form environment under its Puck$Event symbol, and the
    // (Puck, event) pair is registered or queued so that dispatchEvent can route the event.
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(puckEdgeReachedHandlerSymbol, Puck$EdgeReached);
    else
      addToFormEnvironment(puckEdgeReachedHandlerSymbol, Puck$EdgeReached);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Puck", "EdgeReached");
    else
      addToEvents(puckSymbol, edgeReachedSymbol);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(puckCollidedHandlerSymbol, Puck$CollidedWith);
    else
      addToFormEnvironment(puckCollidedHandlerSymbol, Puck$CollidedWith);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Puck", "CollidedWith");
    else
      addToEvents(puckSymbol, collidedWithSymbol);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(puckFlungHandlerSymbol, Puck$Flung);
    else
      addToFormEnvironment(puckFlungHandlerSymbol, Puck$Flung);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Puck", "Flung");
    else
      addToEvents(puckSymbol, flungSymbol);
    Goalie = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, goalieReplType, goalieSymbol, goalieReplThunk), $result);
    else
      addToComponents(canvas1Symbol, goalieAddType, goalieSymbol, goalieAddThunk);
    Clock1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, clockReplType, clock1Symbol, clockReplThunk), $result);
    else
      addToComponents(screenSymbol, clockAddType, clock1Symbol, clockAddThunk);
    // OrientationSensor1 has no properties to set, so FALSE is passed in place of a thunk, and
    // $define skips the init step for it.
    OrientationSensor1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, orientationReplType, orientationSensor1Symbol, Boolean.FALSE), $result);
    else
      addToComponents(screenSymbol, orientationAddType, orientationSensor1Symbol, Boolean.FALSE);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(orientationHandlerSymbol, OrientationSensor1$OrientationChanged);
    else
      addToFormEnvironment(orientationHandlerSymbol, OrientationSensor1$OrientationChanged);
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "OrientationSensor1", "OrientationChanged");
    else
      addToEvents(orientationSensor1Symbol, orientationChangedSymbol);
    // Called last, after every declaration above has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Value thunk for the g$name global, giving a starting score of 0.
   */
  static IntNum zero()
  {
    return zero;
  }

  /**
   * Body of the screen-properties promise; it applies the same five settings that the REPL branch
   * of run applies directly, and returns the result of setting Title.
   */
  static Object screenProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(screenSymbol, alignHorizontalSymbol, alignValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(screenSymbol, appNameSymbol, "Hockey", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(screenSymbol, iconSymbol, "hockey-goalie.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(screenSymbol, screenOrientationSymbol, "portrait", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(screenSymbol, titleSymbol, "Screen1", textTypeSymbol);
  }

  /**
   * Both Label1 thunks set Text to "0", which matches the starting value of g$name.
   */
  static Object label1ReplBody()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "0", textTypeSymbol);
  }

  static Object label1AddBody()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "0", textTypeSymbol);
  }

  /**
   * Both Canvas1 thunks set the same three properties; the REPL and queued paths differ only in
   * when they run.
   */
  static Object canvasReplBody()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "rink.jpg", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, negativeTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, negativeTwo, numberSymbol);
  }

  static Object canvasAddBody()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "rink.jpg", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, negativeTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, negativeTwo, numberSymbol);
  }

  /**
   * Makes the Net sprite 100 by 100 at X 105 and Y -21, so its top starts 21 units above the
   * canvas origin.
   */
  static Object netAddBody()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(netSymbol, heightSymbol, netSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(netSymbol, widthSymbol, netSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(netSymbol, pictureSymbol, "Hockey_Net.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(netSymbol, xSymbol, netX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(netSymbol, ySymbol, netY, numberSymbol);
  }

  static Object netReplBody()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(netSymbol, heightSymbol, netSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(netSymbol, widthSymbol, netSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(netSymbol, pictureSymbol, "Hockey_Net.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(netSymbol, xSymbol, netX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(netSymbol, ySymbol, netY, numberSymbol);
  }

  /**
   * Places the 50 by 50 puck at X 125, Y 299; this is the starting position only, because a goal
   * later moves it to 130, 240.
   */
  static Object puckAddBody()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(puckSymbol, heightSymbol, spriteSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(puckSymbol, widthSymbol, spriteSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(puckSymbol, pictureSymbol, "puck.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(puckSymbol, xSymbol, puckStartX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(puckSymbol, ySymbol, puckStartY, numberSymbol);
  }

  static Object puckReplBody()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(puckSymbol, heightSymbol, spriteSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(puckSymbol, widthSymbol, spriteSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(puckSymbol, pictureSymbol, "puck.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(puckSymbol, xSymbol, puckStartX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(puckSymbol, ySymbol, puckStartY, numberSymbol);
  }

  /**
   * Runs when the puck reaches a canvas edge: it sanitizes the edge value, makes this form
   * current, and calls Puck.Bounce with that value. If the value is a Package, the code signals an
   * Unbound Variable runtime error instead of calling Bounce.
   */
  public Object Puck$EdgeReached(final Object $edge)
    throws Throwable
  {
    final Object $edge$1 = runtime.sanitizeComponentData($edge);
    runtime.setThisForm();
    return runtime.callComponentMethod(puckSymbol, bounceSymbol, LList.list1(($edge$1 instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(edgeVarSymbol), " is not bound in the current context"), "Unbound Variable") : $edge$1), edgeLocation);
  }

  /**
   * Handles the puck colliding with another sprite, using two independent checks. If other is Net,
   * the puck moves to 130, 240, stops with Speed 0, and g$name goes up by one and is shown on
   * Label1; for example a score of 2 becomes 3. If other is Goalie, the heading becomes 180 minus
   * the current heading, so 30 turns into 150; if other is not Goalie, the method returns
   * Values.empty.
   */
  public Object Puck$CollidedWith(final Object $other)
    throws Throwable
  {
    final Object $other$1 = runtime.sanitizeComponentData($other);
    runtime.setThisForm();
    // Equality uses the yail-equal primitive against the Net object looked up by symbol in the
    // form environment.
    if(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($other$1, runtime.lookupInCurrentFormEnvironment(netSymbol)), collidedNetLocation, "=") != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(puckSymbol, xSymbol, puckResetX, numberSymbol);
      runtime.setAndCoerceProperty$Ex(puckSymbol, ySymbol, puckResetY, numberSymbol);
      runtime.setAndCoerceProperty$Ex(puckSymbol, speedSymbol, zero, numberSymbol);
      // Reads g$name with the null value as its default, adds 1, and stores the sum back in the
      // global environment.
      runtime.addGlobalVarToCurrentFormEnvironment(globalNameSymbol, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalNameSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), one), scoreAddLocation, "+"));
      runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, runtime.lookupGlobalVarInCurrentFormEnvironment(globalNameSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), textTypeSymbol);
    }
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(($other$1 instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(otherVarSymbol), " is not bound in the current context"), "Unbound Variable") : $other$1, runtime.lookupInCurrentFormEnvironment(goalieSymbol)), collidedEqualLocation, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(puckSymbol, headingSymbol, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(oneEighty, runtime.getProperty$1(puckSymbol, headingSymbol)), headingSubtractLocation, "-"), numberSymbol) : Values.empty;
  }

  /**
   * Handles a fling on the puck. The x, y and velocity arguments are sanitized and then not used
   * further. The heading is copied to the puck, and Speed is set to ten times the fling speed, so
   * a fling of 2.5 gives Speed 25.
   */
  public Object Puck$Flung(final Object $x, final Object $y, final Object $speed, final Object $heading, final Object $xvel, final Object $yvel)
    throws Throwable
  {
    runtime.sanitizeComponentData($x);
    runtime.sanitizeComponentData($y);
    final Object $speed$1 = runtime.sanitizeComponentData($speed);
    final Object $heading$1 = runtime.sanitizeComponentData($heading);
    runtime.sanitizeComponentData($xvel);
    runtime.sanitizeComponentData($yvel);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(puckSymbol, headingSymbol, ($heading$1 instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(headingVarSymbol), " is not bound in the current context"), "Unbound Variable") : $heading$1, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(puckSymbol, speedSymbol, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(($speed$1 instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(speedVarSymbol), " is not bound in the current context"), "Unbound Variable") : $speed$1, ten), speedMultiplyLocation, "*"), numberSymbol);
  }

  /**
   * The Goalie is 50 by 50 at X 128, Y 40, the same size as the puck and near the top of the
   * canvas.
   */
  static Object goalieReplBody()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(goalieSymbol, heightSymbol, spriteSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(goalieSymbol, widthSymbol, spriteSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(goalieSymbol, pictureSymbol, "hockey-goalie.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(goalieSymbol, xSymbol, goalieX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(goalieSymbol, ySymbol, goalieY, numberSymbol);
  }

  static Object goalieAddBody()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(goalieSymbol, heightSymbol, spriteSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(goalieSymbol, widthSymbol, spriteSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(goalieSymbol, pictureSymbol, "hockey-goalie.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(goalieSymbol, xSymbol, goalieX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(goalieSymbol, ySymbol, goalieY, numberSymbol);
  }

  /**
   * Both clock thunks set TimerInterval to the same 400.
   */
  static Object clockReplBody()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, clockInterval, numberSymbol);
  }

  static Object clockAddBody()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, clockInterval, numberSymbol);
  }

  /**
   * Steers the puck by device tilt: the sensor's Angle becomes the puck's heading, and its
   * Magnitude times 5 becomes the speed, so a magnitude of 0.4 gives Speed 2. The azimuth, pitch
   * and roll arguments are sanitized but not used; the sensor properties are read instead.
   */
  public Object OrientationSensor1$OrientationChanged(final Object $azimuth, final Object $pitch, final Object $roll)
    throws Throwable
  {
    runtime.sanitizeComponentData($azimuth);
    runtime.sanitizeComponentData($pitch);
    runtime.sanitizeComponentData($roll);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(puckSymbol, headingSymbol, runtime.getProperty$1(orientationSensor1Symbol, angleSymbol), numberSymbol);
    return runtime.setAndCoerceProperty$Ex(puckSymbol, speedSymbol, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.getProperty$1(orientationSensor1Symbol, magnitudeSymbol), five), magnitudeMultiplyLocation, "*"), numberSymbol);
  }

  public void androidLogForm(final Object message)
  {
  }

  /**
   * Binds a symbol in the form environment; used for components, handlers and the form itself.
   */
  public void addToFormEnvironment(final Symbol $name, final Object $value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $name, form$Mnenvironment, $value));
    form$Mnenvironment.put($name, $value);
  }

  /**
   * Returns the default when the environment is still null or the name is not bound, so it can be
   * called before run has created the environment.
   */
  public Object lookupInFormEnvironment(final Symbol $name, final Object default$Mnvalue)
  {
    return (form$Mnenvironment != null && form$Mnenvironment.isBound($name)) ? form$Mnenvironment.get($name) : default$Mnvalue;
  }

  /**
   * Unlike lookupInFormEnvironment, it does not check for a null environment, so run must have
   * created the environment first.
   */
  public boolean isBoundInFormEnvironment(final Symbol $name)
  {
    return form$Mnenvironment.isBound($name);
  }

  /**
   * Same as addToFormEnvironment, but for the global-variable environment filled during $define.
   */
  public void addToGlobalVarEnvironment(final Symbol $name, final Object $value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $name, global$Mnvar$Mnenvironment, $value));
    global$Mnvar$Mnenvironment.put($name, $value);
  }

  /**
   * Conses onto the front, so the most recent pair comes first in events$Mnto$Mnregister.
   */
  public void addToEvents(final Object $component, final Object $event)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons($component, $event), events$Mnto$Mnregister);
  }

  /**
   * Builds a four-element descriptor; $define reads its parts with car, cadr, caddr and cadddr, so
   * the four must stay in this order.
   */
  public void addToComponents(final Object container$Mnname, final Object component$Mntype, final Object component$Mnname, final Object init$Mnthunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Records a variable together with the thunk that $define calls to get its value.
   */
  public void addToGlobalVars(final Object var, final Object val$Mnthunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Pushes a promise that $define forces after the global variables are set up.
   */
  public void addToFormDoAfterCreation(final Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's string form to RetValManager; a null error is sent as a null message.
   */
  public void sendError(final Object error)
  {
    final String message = (error == null) ? null : error.toString();
    RetValManager.sendError(message);
  }

  /**
   * Calls getMessage on the exception by name through Kawa, then shows a RuntimeErrorAlert with
   * that message. The error type comes from YailRuntimeError.getErrorType, or is "Runtime Error"
   * for any other exception. Any failure while doing this is rethrown unchecked.
   */
  public void processException(final Object ex)
  {
    try
    {
      // The method is found by name at run time, so the call depends only on ex having a
      // getMessage member.
      final Object getMessage = GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol);
      final Object message = Scheme.applyToArgs.apply1(getMessage);
      final String message$String = (message == null) ? null : message.toString();
      String errorTypeString;
      if(ex instanceof YailRuntimeError)
        errorTypeString = ((YailRuntimeError)ex).getErrorType();
      else
        errorTypeString = "Runtime Error";
      RuntimeErrorAlert.alert(this, message$String, errorTypeString, "End Application");
    }
    catch(Throwable __cancel)
    {
      throw rethrow(__cancel);
    }
  }

  /**
   * Routes an event from a component to its handler. The component's name must be bound in the
   * form environment to this very object, compared by identity; the handler is then looked up and
   * applied to the event arguments. It returns true only if the handler ran without throwing. A
   * name that is not bound is unregistered from EventDispatcher, while a bound name mapped to a
   * different object just returns false.
   */
  @Override
  public boolean dispatchEvent(final Component $component, final String $componentName, final String $eventName, final Object[] $args)
  {
    boolean ret = false;
    final SimpleSymbol $componentName$Mnsymbol = misc.string$To$Symbol($componentName);
    if(isBoundInFormEnvironment($componentName$Mnsymbol))
    {
      if(lookupInFormEnvironment($componentName$Mnsymbol) == $component)
      {
        final Object $handler = lookupHandler($componentName, $eventName);
        try
        {
          // LList.makeList turns the argument array into a Scheme list so that Scheme.apply can
          // spread it over the handler's parameters.
          Scheme.apply.apply2($handler, LList.makeList($args, 0));
          ret = true;
        }
        catch(Throwable $ex)
        {
          // Handler failures are logged, printed and reported through processException instead of
          // escaping, and ret stays false.
          androidLogForm($ex.getMessage());
          $ex.printStackTrace();
          processException($ex);
        }
      }
    }
    else
      EventDispatcher.unregisterEventForDelegation(this, $componentName, $eventName);
    return ret;
  }

  /**
   * Builds the full event name from the two strings and looks it up as a symbol. Handlers are
   * stored under symbols such as Puck$CollidedWith, and the default FALSE comes back when nothing
   * is bound.
   */
  public Object lookupHandler(final Object $componentName, final Object $eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(($componentName == null) ? null : $componentName.toString(), ($eventName != null) ? $eventName.toString() : null)));
  }

  /**
   * Builds the live screen from what run queued. After running the declarations, it publishes this
   * form as Screen1, registers events, evaluates global variables, and forces after-creation
   * promises. It then makes three passes over the component descriptors: create every component,
   * run every init thunk, then call callInitialize on each. Creating all components before any
   * thunk runs lets any thunk refer to any component.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        run();
      }
      catch(Exception $ex)
      {
        // An Exception from run is reported, but setup goes on with whatever was queued before the
        // failure.
        androidLogForm($ex.getMessage());
        processException($ex);
      }
      Screen1 = this;
      // Binding the form under Screen1 lets components whose container is Screen1 find it in the
      // creation pass below.
      addToFormEnvironment(screenSymbol, this);
      Pair lstpair;
      // Events are registered in list order, which is newest first because this list is not
      // reversed.
      for(Object arglist = events$Mnto$Mnregister; arglist != LList.Empty; arglist = lstpair.getCdr())
      {
        try
        {
          // Every loop here casts the current cell to Pair; a malformed list raises WrongType.
          lstpair = (Pair)arglist;
        }
        catch(ClassCastException cce)
        {
          throw new WrongType(cce, "arg0", -2, arglist);
        }

        final Object $event$Mninfo = lstpair.getCar();
        final Object $component = lists.car.apply1($event$Mninfo);
        final String componentName = ($component == null) ? null : $component.toString();
        final Object $event = lists.cdr.apply1($event$Mninfo);
        final String eventName = ($event == null) ? null : $event.toString();
        EventDispatcher.registerEventForDelegation(this, componentName, eventName);
      }
      try
      {
        // Queued last, so after the reverse below it is evaluated after g$name.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        final LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        for(Object arglist = var$Mnval$Mnpairs; arglist != LList.Empty; arglist = lstpair.getCdr())
        {
          try
          {
            lstpair = (Pair)arglist;
          }
          catch(ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, arglist);
          }

          final Object $var$Mnval = lstpair.getCar();
          final Object property = lists.car.apply1($var$Mnval);
          final Object val$Mnthunk = lists.cadr.apply1($var$Mnval);
          Symbol property$Mnsymbol;
          try
          {
            property$Mnsymbol = (Symbol)property;
          }
          catch(ClassCastException cce)
          {
            throw new WrongType(cce, "add-to-global-var-environment", 0, property);
          }
          // Each thunk is called now; for example, zeroThunk yields 0 for g$name.
          final Object value = Scheme.applyToArgs.apply1(val$Mnthunk);
          addToGlobalVarEnvironment(property$Mnsymbol, value);
        }
        // Forcing the promises here sets the screen properties before any component exists.
        for(Object arglist = lists.reverse(form$Mndo$Mnafter$Mncreation); arglist != LList.Empty; arglist = lstpair.getCdr())
        {
          try
          {
            lstpair = (Pair)arglist;
          }
          catch(ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, arglist);
          }

          final Object promise = lstpair.getCar();
          misc.force(promise);
        }
        // Reversed once and reused by all three passes, so each pass sees components in
        // declaration order: Label1, Canvas1, Net, Puck, Goalie, Clock1, OrientationSensor1.
        final LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
        for(Object arglist = component$Mndescriptors; arglist != LList.Empty; arglist = lstpair.getCdr())
        {
          try
          {
            lstpair = (Pair)arglist;
          }
          catch(ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, arglist);
          }

          final Object $component$Mninfo = lstpair.getCar();
          final Object $component$Mnname = lists.caddr.apply1($component$Mninfo);
          final Object $component$Mntype = lists.cadr.apply1($component$Mninfo);
          final Object $component$Mncontainer = lists.car.apply1($component$Mninfo);
          Symbol container$Mnname;
          try
          {
            container$Mnname = (Symbol)$component$Mncontainer;
          }
          catch(ClassCastException cce)
          {
            throw new WrongType(cce, "lookup-in-form-environment", 0, $component$Mncontainer);
          }
          // The container must already be bound; Canvas1 is created before Net, Puck and Goalie,
          // so their lookups find it. An unbound name yields FALSE as the container.
          final Object container$Mnobject = lookupInFormEnvironment(container$Mnname);
          // Invoke.make builds an instance of the named class with the container as its
          // constructor argument; SlotSet then stores it in the field named after the component.
          final Object component$Mnobject = Invoke.make.apply2($component$Mntype, container$Mnobject);
          SlotSet.set$Mnfield$Ex.apply3(this, $component$Mnname, component$Mnobject);
          Symbol component$Mnsymbol;
          try
          {
            component$Mnsymbol = (Symbol)$component$Mnname;
          }
          catch(ClassCastException cce)
          {
            throw new WrongType(cce, "add-to-form-environment", 0, $component$Mnname);
          }
          addToFormEnvironment(component$Mnsymbol, component$Mnobject);
        }
        for(Object arglist = component$Mndescriptors; arglist != LList.Empty; arglist = lstpair.getCdr())
        {
          try
          {
            lstpair = (Pair)arglist;
          }
          catch(ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, arglist);
          }

          final Object $component$Mninfo = lstpair.getCar();
          final Object init$Mnthunk = lists.cadddr.apply1($component$Mninfo);
          // A FALSE thunk, as for OrientationSensor1, means there are no properties to set.
          if(init$Mnthunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(init$Mnthunk);
        }
        for(Object arglist = component$Mndescriptors; arglist != LList.Empty; arglist = lstpair.getCdr())
        {
          try
          {
            lstpair = (Pair)arglist;
          }
          catch(ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, arglist);
          }

          final Object $component$Mninfo = lstpair.getCar();
          final Object $component$Mnname = lists.caddr.apply1($component$Mninfo);
          // Reads the component back from its field by name, so the first pass must have stored
          // it.
          final Object $component$Mnobject = SlotGet.field.apply2(this, $component$Mnname);
          callInitialize($component$Mnobject);
        }
        return;
      }
      catch(YailRuntimeError $ex)
      {
        // A YailRuntimeError raised during these passes is reported; other throwables reach the
        // outer rethrow.
        processException($ex);
      }
    }
    catch(Throwable __cancel)
    {
      throw rethrow(__cancel);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol; for example, Puck and Flung
   * give PuckFlung. The names are collected in a reversed list and then reversed in place, so
   * string-append sees them in argument order. Any argument that is not a symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(final Object[] argsArray)
    throws Throwable
  {
    LList $rest = LList.makeList(argsArray, 0);
    LList symbols0Reverse = LList.Empty;
    Object arglist = $rest;
    while(arglist != LList.Empty)
    {
      Pair lstpair;
      try
      {
        lstpair = (Pair)arglist;
      }
      catch(ClassCastException cce)
      {
        throw new WrongType(cce, "arg0", -2, arglist);
      }
      arglist = lstpair.getCdr();
      final Object $symbol = lstpair.getCar();
      Symbol $symbol$1;
      try
      {
        $symbol$1 = (Symbol)$symbol;
      }
      catch(ClassCastException cce)
      {
        throw new WrongType(cce, "symbol->string", 1, $symbol);
      }
      final String symbolName = misc.symbol$To$String($symbol$1);
      symbols0Reverse = Pair.make(symbolName, symbols0Reverse);
    }
    final LList symbols0 = LList.reverseInPlace(symbols0Reverse);
    final Object joined = Scheme.apply.apply2(strings.string$Mnappend, symbols0);
    CharSequence str;
    try
    {
      str = (CharSequence)joined;
    }
    catch(ClassCastException cce)
    {
      throw new WrongType(cce, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(str);
  }

  /**
   * Value thunk for the *the-null-value* global, yielding Java null.
   */
  static Object nullValue()
  {
    return null;
  }

  /**
   * Registers the module, creates a Screen1Frame that points at this form, and builds every
   * ModuleMethod with a selector number. Each selector must match a case in Screen1Frame's apply
   * and match methods; otherwise the call falls through to ModuleBody's defaults. The static
   * thunks are reassigned every time a Screen1 is constructed.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    final Screen1Frame $instance = new Screen1Frame();
    // The frame forwards calls through this field, so it is set before any ModuleMethod can be
    // invoked.
    $instance.form = this;
    android$Mnlog$Mnform = new ModuleMethod($instance, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod($instance, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod($instance, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 10, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod($instance, 11, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod($instance, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod($instance, 13, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod($instance, 14, lookupHandlerSymbol, 8194);
    final ModuleMethod thunk = new ModuleMethod($instance, 15, null, 0);
    thunk.setProperty("source-location", "/tmp/runtime8633646039596296984.scm:552");
    nullValueThunk = thunk;
    $define = new ModuleMethod($instance, 16, "$define", 0);
    zeroThunk = new ModuleMethod($instance, 17, null, 0);
    screenPropertiesThunk = new ModuleMethod($instance, 18, null, 0);
    label1ReplThunk = new ModuleMethod($instance, 19, null, 0);
    label1AddThunk = new ModuleMethod($instance, 20, null, 0);
    canvasReplThunk = new ModuleMethod($instance, 21, null, 0);
    canvasAddThunk = new ModuleMethod($instance, 22, null, 0);
    netReplThunk = new ModuleMethod($instance, 23, null, 0);
    netAddThunk = new ModuleMethod($instance, 24, null, 0);
    puckReplThunk = new ModuleMethod($instance, 25, null, 0);
    puckAddThunk = new ModuleMethod($instance, 26, null, 0);
    Puck$EdgeReached = new ModuleMethod($instance, 27, puckEdgeReachedHandlerSymbol, 4097);
    Puck$CollidedWith = new ModuleMethod($instance, 28, puckCollidedHandlerSymbol, 4097);
    Puck$Flung = new ModuleMethod($instance, 29, puckFlungHandlerSymbol, 24582);
    goalieReplThunk = new ModuleMethod($instance, 30, null, 0);
    goalieAddThunk = new ModuleMethod($instance, 31, null, 0);
    clockReplThunk = new ModuleMethod($instance, 32, null, 0);
    clockAddThunk = new ModuleMethod($instance, 33, null, 0);
    OrientationSensor1$OrientationChanged = new ModuleMethod($instance, 34, orientationHandlerSymbol, 12291);
  }

  /**
   * One-argument form used by dispatchEvent and $define; it returns FALSE when the name is
   * unbound.
   */
  public Object lookupInFormEnvironment(final Symbol $name)
  {
    return lookupInFormEnvironment($name, Boolean.FALSE);
  }

  /**
   * Runnable entry point: swaps in VoidConsumer so values written by run(CallContext) are
   * discarded, keeps any Throwable, and passes it with the saved consumer to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    final CallContext $ctx = CallContext.getInstance();
    final Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex = null;
    try
    {
      run($ctx);
    }
    catch(Throwable throwable)
    {
      $ex = throwable;
    }

    ModuleBody.runCleanup($ctx, $ex, $result);
  }

  /**
   * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
   * lets callers write throw rethrow(e) where the code must end in a throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable $ex)
    throws T
  {
    throw (T)$ex;
  }
}
