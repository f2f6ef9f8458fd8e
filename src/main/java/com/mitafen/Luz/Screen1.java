/*
 * Builds the single screen of a flashlight app on the App Inventor runtime, which runs on Kawa
 * Scheme: a toggle button, a flashlight component, a sound player, two TinyDB stores, three
 * notifiers, a clock, an activity starter and an interstitial ad component. run declares the
 * globals, screen settings, components and event handlers, and in REPL mode applies each one at
 * once; otherwise it queues each one in a per-form list. $define then drains those lists in a
 * fixed order and creates the components. Events reach the handler methods through dispatchEvent,
 * which finds them by name in form$Mnenvironment. Initialize turns the light on and counts
 * launches in Tiny_DB1_Contador, loading an ad on every tenth; BackPressed and the clock drive a
 * rate-or-remind dialog whose answer is kept in Tiny_DB1.
 */
package com.mitafen.Luz;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunFlashlight;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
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
import gnu.mapping.Procedure;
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

/**
 * Extends Form so the runtime treats it as a screen; Runnable's run() is the entry point that
 * executes the declarations in run(CallContext).
 */
public class Screen1
  extends Form
  implements Runnable
{
  /**
   * Static handle to the live screen. run clears it to null and $define sets it to this only after
   * run returns, so any code reading it during run sees null.
   */
  public static Screen1 Screen1;
  /**
   * Static thunk and procedure handles used by run and $define. The constructor assigns every one
   * of them, so they stay null until an instance exists, and each new instance replaces them.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod adMobInitThunk = null;
  static ModuleMethod playerInitReplThunk = null;
  static ModuleMethod playerInitThunk = null;
  static ModuleMethod clockInitReplThunk = null;
  static ModuleMethod clockInitThunk = null;
  static ModuleMethod activityInitReplThunk = null;
  static ModuleMethod activityInitThunk = null;
  static ModuleMethod counterInitThunk = null;
  static ModuleMethod verifyCounterReplProcedure = null;
  static ModuleMethod verifyCounterFactoryThunk = null;
  static ModuleMethod verifyCounterProcedure = null;
  static ModuleMethod screenPropertiesThunk = null;
  static ModuleMethod buttonInitReplThunk = null;
  static ModuleMethod buttonInitThunk = null;
  static ModuleMethod adMobInitReplThunk = null;
  /**
   * Symbols for runtime procedure names, property names, component names and handler names, each
   * interned in the static block. Component symbols such as btn_control or sonido must equal the
   * Java field names, because $define sets those fields by symbol name.
   */
  static final SimpleSymbol ANY;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  /**
   * Class names that $define hands to Invoke.make to build each component. Every *_REPL twin holds
   * the same text and goes to addComponentWithinRepl instead, so the two must be edited together.
   */
  static final FString NO_LED_FLASH_NOTIFIER_CLASS;
  static final FString NO_LED_FLASH_NOTIFIER_CLASS_REPL;
  static final FString TINY_DB1_CLASS;
  static final FString TINY_DB1_CLASS_REPL;
  static final FString ACTIVITY_STARTER_CLASS;
  static final SimpleSymbol DATA_URI;
  static final SimpleSymbol ACTION;
  static final FString ACTIVITY_STARTER_CLASS_REPL;
  static final SimpleSymbol TIMER;
  static final SimpleSymbol CLOCK1_TIMER;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol BOOLEAN;
  /**
   * Fields ending in _LOC are lists of type symbols (text, number, boolean, any), one per argument
   * of a primitive or component call, passed alongside the arguments. Each pair also carries a
   * source position.
   */
  static final PairWithPosition RATE_SHOW_CHOOSE_LOC;
  static final FString CLOCK_CLASS;
  static final SimpleSymbol TIMER_ALWAYS_FIRES;
  static final FString CLOCK_CLASS_REPL;
  static final SimpleSymbol NOTIFIER2_AFTER_CHOOSING;
  static final PairWithPosition NOTIFIER2_TEXT_EQUALS_LOC;
  static final FString NOTIFIER2_CLASS;
  static final FString NOTIFIER2_CLASS_REPL;
  static final SimpleSymbol AFTER_CHOOSING;
  static final SimpleSymbol NOTIFIER1_AFTER_CHOOSING;
  static final PairWithPosition REMIND_LATER_SHOW_CHOOSE_LOC;
  static final SimpleSymbol SHOW_CHOOSE_DIALOG;
  static final SimpleSymbol NOTIFIER2;
  static final PairWithPosition REMIND_LATER_EQUALS_LOC;
  static final SimpleSymbol START_ACTIVITY;
  static final SimpleSymbol ACTIVITY_STARTER1;
  static final PairWithPosition SET_CALIFICAR_LOC;
  static final PairWithPosition RATE_IT_NOW_EQUALS_LOC;
  static final SimpleSymbol CHOICE;
  static final FString NOTIFIER1_CLASS;
  static final SimpleSymbol NOTIFIER1;
  static final FString NOTIFIER1_CLASS_REPL;
  static final FString TINY_DB1_CONTADOR_CLASS;
  static final FString TINY_DB1_CONTADOR_CLASS_REPL;
  static final FString PLAYER_CLASS;
  static final SimpleSymbol SOURCE;
  static final SimpleSymbol PLAY_ONLY_IN_FOREGROUND;
  static final FString PLAYER_CLASS_REPL;
  static final FString ADMOB_CLASS;
  static final SimpleSymbol TEST_MODE;
  static final SimpleSymbol AD_UNIT_ID;
  static final FString ADMOB_CLASS_REPL;
  static final FString FLASHLIGHT_CLASS;
  static final FString FLASHLIGHT_CLASS_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BTN_CONTROL_CLICK;
  static final PairWithPosition BTN_ON_PNG_EQUALS_LOC;
  static final FString BUTTON_CLASS;
  static final SimpleSymbol IMAGE;
  static final SimpleSymbol WIDTH;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol FONT_ITALIC;
  static final SimpleSymbol BTN_CONTROL;
  static final FString BUTTON_CLASS_REPL;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SCREEN1_INITIALIZE;
  static final PairWithPosition GET_COUNTER_LOC;
  static final SimpleSymbol ON;
  static final PairWithPosition SHOW_ALERT_LOC;
  static final SimpleSymbol SHOW_ALERT;
  static final SimpleSymbol NO_LED_FLASH;
  static final PairWithPosition NOT_HAS_FLASH_LOC;
  static final SimpleSymbol HAS_FLASH;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol SCREEN1_BACK_PRESSED;
  static final PairWithPosition CALIFICAR_NOT_EQUAL_LOC;
  static final PairWithPosition GET_CALIFICAR_LOC_ALT;
  static final SimpleSymbol START;
  static final SimpleSymbol SONIDO;
  static final SimpleSymbol OFF;
  static final SimpleSymbol TAIFUN_FLASHLIGHT1;
  static final PairWithPosition CALIFICAR_EQUAL_LOC;
  static final PairWithPosition GET_CALIFICAR_LOC;
  static final SimpleSymbol GET_VALUE;
  static final SimpleSymbol TINY_DB1;
  static final SimpleSymbol TIMER_ENABLED;
  static final SimpleSymbol CLOCK1;
  static final SimpleSymbol VERSION_NAME;
  static final IntNum TWO;
  static final SimpleSymbol VERSION_CODE;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol NUMBER;
  static final IntNum TITLE_BAR_COLOR_VALUE;
  static final SimpleSymbol TITLE_BAR_COLOR;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol ICON;
  static final SimpleSymbol BACKGROUND_IMAGE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol ACTION_BAR;
  static final PairWithPosition RESET_COUNTER_LOC;
  static final PairWithPosition STORE_COUNTER_LOC;
  static final PairWithPosition COUNTER_ADD_LOC;
  static final PairWithPosition COUNTER_EQUAL_LOC;
  static final PairWithPosition RESET_COUNTER_REPL_LOC;
  static final SimpleSymbol LOAD_AD;
  static final SimpleSymbol AD_MOB_INTERSTITIAL1;
  static final PairWithPosition STORE_COUNTER_REPL_LOC;
  static final SimpleSymbol STORE_VALUE;
  static final SimpleSymbol TINY_DB1_CONTADOR;
  static final PairWithPosition COUNTER_ADD_REPL_LOC;
  /**
   * ONE is the counter step.
   */
  static final IntNum ONE;
  static final PairWithPosition COUNTER_EQUAL_REPL_LOC;
  /**
   * NINE is the value at which verifyCounter loads an ad and resets the stored count.
   */
  static final IntNum NINE;
  /**
   * Names the global variable that holds the counting procedure. Initialize calls whatever this
   * variable holds, not verifyCounter directly.
   */
  static final SimpleSymbol P_VERIFICAR_CONTADOR;
  /**
   * ZERO is both the initial value of g$Contador and the value stored when the count wraps.
   */
  static final IntNum ZERO;
  /**
   * Launch counter kept in the form's global variable environment, never in a Java field, and read
   * and written only through the runtime's global-var calls.
   */
  static final SimpleSymbol G_CONTADOR;
  /**
   * $define binds this global last, to the value that nullValueThunk returns.
   */
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;
  /**
   * Set to Boolean.FALSE by run, which is the only place here that writes it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. run resets each one to null before declaring it, and $define assigns them
   * through SlotSet using the component's symbol, so they are null until $define's first component
   * pass.
   */
  public ActivityStarter Activity_Starter1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Clock Clock1;
  public Notifier No_Led_Flash;
  public Notifier Notifier1;
  public Notifier Notifier2;
  public TaifunFlashlight TaifunFlashlight1;
  public TinyDB Tiny_DB1;
  public TinyDB Tiny_DB1_Contador;
  public Button btn_control;
  /**
   * Pending declarations that run queues when not in REPL mode. Each addTo method conses onto the
   * head, so every list holds its entries newest first; $define reverses all of them except
   * events$Mnto$Mnregister before use.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names and handler names, such as Screen1 and btn_control$Click, to objects.
   * dispatchEvent and $define look them up here, and run creates it fresh each time.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives the global values once $define evaluates the queued thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public Player sonido;
  /**
   * ModuleMethod wrappers built in the constructor on a shared frame, each with its own index. The
   * handler wrappers are the values run binds under names like Screen1$BackPressed.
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
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod btn_control$Click;
  public final ModuleMethod Notifier1$AfterChoosing;
  public final ModuleMethod Notifier2$AfterChoosing;
  public final ModuleMethod Clock1$Timer;
  
  /**
   * Throws any Throwable unchecked by casting it to the inferred type T, and the cast is erased at
   * run time. The declared RuntimeException return type lets callers write throw rethrow$(t), so
   * Java sees that branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
  
  /**
   * One-argument form used by dispatchEvent, lookupHandler and $define. An unbound name gives
   * Boolean.FALSE rather than null.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Joins the names of the given symbols into one interned symbol; for example, symbols a and bc
   * give abc. Any non-symbol argument raises WrongType, reported under symbol->string, and a
   * non-list argument chain raises WrongType under arg0.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    LList list = LList.Empty;
    Object arg0 = symbols;
    while (arg0 != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair) arg0;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, arg0);
      }
      arg0 = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol) car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Each name is prepended, so after the loop the list holds the names in reverse order.
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    // reverseInPlace restores argument order, and apply spreads the list as separate arguments to
    // string-append.
    Object o = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence) o;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, o);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Declares everything on the screen. Each declaration is applied at once when the runtime
   * reports REPL mode, or else queued for $define. The order of declarations here fixes the order
   * in which $define evaluates globals and builds components.
   */
  public final void run(CallContext context)
    throws Throwable
  {
    Consumer result = context.consumer;
    // Loads and runs the runtime module before any runtime field, such as the REPL flag, is read.
    Object o = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try
    {
      runnable = (Runnable) o;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, o);
    }
    runnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments on each run: the form environment is named Screen1 and the globals
    // environment Screen1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1;
    // All four queues are reset, so a repeated run starts from empty lists instead of appending to
    // older declarations.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object o1 = require.find("com.google.youngandroid.runtime");
    Runnable runnable1;
    try
    {
      runnable1 = (Runnable) o1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, o1);
    }
    runnable1.run();
    // In REPL mode ZERO is bound at once and the result is written to result; when entered through
    // run(), that consumer is VoidConsumer, so the output is dropped. Otherwise counterInitThunk
    // is queued and evaluated by $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_CONTADOR, ZERO), result);
    } else {
      addToGlobalVars(G_CONTADOR, counterInitThunk);
    }
    // REPL mode binds the procedure itself. The queued path stores a thunk that $define applies,
    // keeping the thunk's result as the variable's value, so that result must be the procedure;
    // verifyCounterFactory returns the procedure for that reason.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_VERIFICAR_CONTADOR, verifyCounterReplProcedure), result);
    } else {
      addToGlobalVars(P_VERIFICAR_CONTADOR, verifyCounterFactoryThunk);
    }
    // The screen settings are set directly in REPL mode. Otherwise they are wrapped in a Promise
    // that $define forces after the globals and before the components are created;
    // setScreenProperties holds the same eleven settings, so change both together.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SCREEN1, ACTION_BAR, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Light", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "ON.png", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "icon.png", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_CODE, TWO, NUMBER);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_NAME, "2.0", TEXT), result);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    // Each handler takes two steps. First its ModuleMethod is bound under its full name so
    // lookupHandler can find it; then the component/event pair is registered for delegation, which
    // outside REPL mode waits for $define and the screen instance.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
    } else {
      addToFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
    } else {
      addToEvents(SCREEN1, BACK_PRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
    } else {
      addToFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(SCREEN1, INITIALIZE);
    }
    // Each component field is cleared before its declaration. Outside REPL mode a descriptor
    // (container, class name, symbol, init thunk) is queued, and $define builds the component from
    // it.
    btn_control = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, BUTTON_CLASS_REPL, BTN_CONTROL, buttonInitReplThunk), result);
    } else {
      addToComponents(SCREEN1, BUTTON_CLASS, BTN_CONTROL, buttonInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BTN_CONTROL_CLICK, btn_control$Click);
    } else {
      addToFormEnvironment(BTN_CONTROL_CLICK, btn_control$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_control", "Click");
    } else {
      addToEvents(BTN_CONTROL, CLICK);
    }
    // Boolean.FALSE as the init thunk means no properties are set, so $define's second pass skips
    // this component.
    TaifunFlashlight1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, FLASHLIGHT_CLASS_REPL, TAIFUN_FLASHLIGHT1, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1, FLASHLIGHT_CLASS, TAIFUN_FLASHLIGHT1, Boolean.FALSE);
    }
    AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ADMOB_CLASS_REPL, AD_MOB_INTERSTITIAL1, adMobInitReplThunk), result);
    } else {
      addToComponents(SCREEN1, ADMOB_CLASS, AD_MOB_INTERSTITIAL1, adMobInitThunk);
    }
    sonido = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, PLAYER_CLASS_REPL, SONIDO, playerInitReplThunk), result);
    } else {
      addToComponents(SCREEN1, PLAYER_CLASS, SONIDO, playerInitThunk);
    }
    Tiny_DB1_Contador = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TINY_DB1_CONTADOR_CLASS_REPL, TINY_DB1_CONTADOR, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1, TINY_DB1_CONTADOR_CLASS, TINY_DB1_CONTADOR, Boolean.FALSE);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, NOTIFIER1_CLASS_REPL, NOTIFIER1, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1, NOTIFIER1_CLASS, NOTIFIER1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(NOTIFIER1, AFTER_CHOOSING);
    }
    Notifier2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, NOTIFIER2_CLASS_REPL, NOTIFIER2, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1, NOTIFIER2_CLASS, NOTIFIER2, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(NOTIFIER2_AFTER_CHOOSING, Notifier2$AfterChoosing);
    } else {
      addToFormEnvironment(NOTIFIER2_AFTER_CHOOSING, Notifier2$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier2", "AfterChoosing");
    } else {
      addToEvents(NOTIFIER2, AFTER_CHOOSING);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CLOCK_CLASS_REPL, CLOCK1, clockInitReplThunk), result);
    } else {
      addToComponents(SCREEN1, CLOCK_CLASS, CLOCK1, clockInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CLOCK1_TIMER, Clock1$Timer);
    } else {
      addToFormEnvironment(CLOCK1_TIMER, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(CLOCK1, TIMER);
    }
    Activity_Starter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_STARTER_CLASS_REPL, ACTIVITY_STARTER1, activityInitReplThunk), result);
    } else {
      addToComponents(SCREEN1, ACTIVITY_STARTER_CLASS, ACTIVITY_STARTER1, activityInitThunk);
    }
    Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TINY_DB1_CLASS_REPL, TINY_DB1, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1, TINY_DB1_CLASS, TINY_DB1, Boolean.FALSE);
    }
    No_Led_Flash = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, NO_LED_FLASH_NOTIFIER_CLASS_REPL, NO_LED_FLASH, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1, NO_LED_FLASH_NOTIFIER_CLASS, NO_LED_FLASH, Boolean.FALSE);
    }
    // Called only after every declaration has been applied or queued.
    runtime.initRuntime();
  }
  
  /**
   * Initial value 0 for g$Contador. On a device with a flash, Initialize replaces it with the
   * stored count before the counter is used.
   */
  static IntNum counterInitialValue()
  {
    return ZERO;
  }
  
  /**
   * Advances g$Contador and saves it under the tag Counter in Tiny_DB1_Contador. For any value not
   * equal to 9 it adds one and stores the result; at 9 it calls LoadAd on the interstitial
   * component and stores 0. Example: a stored 8 is loaded as 8, becomes 9 and is saved; the next
   * launch loads 9, loads an ad and saves 0. This REPL copy differs from verifyCounter only in the
   * _REPL type lists it passes.
   */
  static Object verifyCounterRepl()
    throws Throwable
  {
    Object o;
    if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CONTADOR, runtime.$Stthe$Mnnull$Mnvalue$St), NINE),
        COUNTER_EQUAL_REPL_LOC, "=") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(G_CONTADOR,
        runtime.callYailPrimitive(AddOp.$Pl,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CONTADOR, runtime.$Stthe$Mnnull$Mnvalue$St), ONE),
          COUNTER_ADD_REPL_LOC, "+"));
      o = runtime.callComponentMethod(TINY_DB1_CONTADOR, STORE_VALUE,
        LList.list2("Counter", runtime.lookupGlobalVarInCurrentFormEnvironment(G_CONTADOR, runtime.$Stthe$Mnnull$Mnvalue$St)),
        STORE_COUNTER_REPL_LOC);
    }
    else
    {
      runtime.callComponentMethod(AD_MOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
      o = runtime.callComponentMethod(TINY_DB1_CONTADOR, STORE_VALUE, LList.list2("Counter", ZERO), RESET_COUNTER_REPL_LOC);
    }
    return o;
  }
  
  /**
   * Returns the counting procedure without calling it, so that p$Verificar_contador holds a
   * callable value rather than a result.
   */
  static Procedure verifyCounterFactory()
  {
    return verifyCounterProcedure;
  }
  
  /**
   * Same counting rule as verifyCounterRepl, with errors reported against its own copies of the
   * source positions. Change both methods together.
   */
  static Object verifyCounter()
    throws Throwable
  {
    Object o;
    // The test is inequality with 9, not less-than, so a stored value above 9 keeps climbing and
    // never reaches the ad branch.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CONTADOR, runtime.$Stthe$Mnnull$Mnvalue$St), NINE),
        COUNTER_EQUAL_LOC, "=") != Boolean.FALSE)
    {
      // COUNTER_ADD_LOC types both operands as number. On a first launch the first operand is the
      // text "0" that Initialize passes as GetValue's default.
      runtime.addGlobalVarToCurrentFormEnvironment(G_CONTADOR,
        runtime.callYailPrimitive(AddOp.$Pl,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CONTADOR, runtime.$Stthe$Mnnull$Mnvalue$St), ONE),
          COUNTER_ADD_LOC, "+"));
      // Stores the new value, so the next launch resumes from it.
      o = runtime.callComponentMethod(TINY_DB1_CONTADOR, STORE_VALUE,
        LList.list2("Counter", runtime.lookupGlobalVarInCurrentFormEnvironment(G_CONTADOR, runtime.$Stthe$Mnnull$Mnvalue$St)),
        STORE_COUNTER_LOC);
    }
    else
    {
      // Only this branch loads an ad. g$Contador itself keeps the value 9; only the stored copy is
      // set to 0.
      runtime.callComponentMethod(AD_MOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
      o = runtime.callComponentMethod(TINY_DB1_CONTADOR, STORE_VALUE, LList.list2("Counter", ZERO), RESET_COUNTER_LOC);
    }
    return o;
  }
  
  /**
   * Queued body of the screen settings, used through screenPropertiesThunk. It matches the REPL
   * branch in run setting for setting and returns the result of the last one.
   */
  static Object setScreenProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SCREEN1, ACTION_BAR, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Light", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "ON.png", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "icon.png", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_CODE, TWO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_NAME, "2.0", TEXT);
  }
  
  /**
   * Back-key handler. It enables Clock1 first, then reads Calificar from Tiny_DB1 with an empty
   * default. If the tag already holds Calificar, which Notifier1$AfterChoosing stores once the
   * user picks the rate option, the light goes off, the sound starts and the app closes. Otherwise
   * the timer stays on, and Clock1$Timer shows the rating dialog instead of exiting.
   */
  public Object Screen1$BackPressed()
    throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.TRUE, BOOLEAN);
    Object o1;
    // The literal Calificar must match the value Notifier1$AfterChoosing stores under the same
    // tag, or the exit branch is never taken.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("Calificar", ""), GET_CALIFICAR_LOC), "Calificar"),
        CALIFICAR_EQUAL_LOC, "=") != Boolean.FALSE)
    {
      runtime.callComponentMethod(TAIFUN_FLASHLIGHT1, OFF, LList.Empty, LList.Empty);
      runtime.callComponentMethod(SONIDO, START, LList.Empty, LList.Empty);
      o1 = runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }
    else
    {
      // A second GetValue tests the negation of the first condition and, when it holds, sets
      // TimerEnabled to true; otherwise Values.empty is returned.
      o1 = runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("Calificar", ""), GET_CALIFICAR_LOC_ALT), "Calificar"),
        CALIFICAR_NOT_EQUAL_LOC, "=") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.TRUE, BOOLEAN) : Values.empty;
    }
    return o1;
  }
  
  /**
   * Screen start-up handler. It disables Clock1 so no rating prompt appears at launch. Without a
   * flash it only shows No_Led_Flash's alert and leaves the counter untouched. With a flash it
   * starts the sound, turns the light on, loads the stored count and runs the counting procedure.
   */
  public Object Screen1$Initialize()
    throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN);
    Object o1;
    // getProperty$1 reads HasFlash and yail-not negates it, so the alert branch is taken when the
    // device reports no flash.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(TAIFUN_FLASHLIGHT1, HAS_FLASH)),
        NOT_HAS_FLASH_LOC, "not") != Boolean.FALSE)
    {
      o1 = runtime.callComponentMethod(NO_LED_FLASH, SHOW_ALERT, LList.list1("Flashlight not available. Sorry!"), SHOW_ALERT_LOC);
    }
    else
    {
      runtime.callComponentMethod(SONIDO, START, LList.Empty, LList.Empty);
      runtime.callComponentMethod(TAIFUN_FLASHLIGHT1, ON, LList.Empty, LList.Empty);
      // Loads Counter, with default "0", before the procedure runs, because the procedure reads
      // and increments this global.
      runtime.addGlobalVarToCurrentFormEnvironment(G_CONTADOR,
        runtime.callComponentMethod(TINY_DB1_CONTADOR, GET_VALUE, LList.list2("Counter", "0"), GET_COUNTER_LOC));
      // Calls whatever p$Verificar_contador holds, with no arguments. In queued mode that value is
      // the procedure obtained from the factory thunk.
      o1 = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_VERIFICAR_CONTADOR,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    return o1;
  }
  
  /**
   * Height and Width both take FILL_PARENT. Image starts as "ON.png", matching the light that
   * Initialize switches on, and btn_control$Click reads it back as the on/off state.
   */
  static Object setButtonPropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BTN_CONTROL, FONT_ITALIC, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BTN_CONTROL, HEIGHT, FILL_PARENT, NUMBER);
    runtime.setAndCoerceProperty$Ex(BTN_CONTROL, WIDTH, FILL_PARENT, NUMBER);
    return runtime.setAndCoerceProperty$Ex(BTN_CONTROL, IMAGE, "ON.png", TEXT);
  }
  
  /**
   * Queued counterpart of setButtonPropertiesRepl with identical settings. $define runs it in its
   * second component pass, after every component object exists.
   */
  static Object setButtonProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BTN_CONTROL, FONT_ITALIC, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BTN_CONTROL, HEIGHT, FILL_PARENT, NUMBER);
    runtime.setAndCoerceProperty$Ex(BTN_CONTROL, WIDTH, FILL_PARENT, NUMBER);
    return runtime.setAndCoerceProperty$Ex(BTN_CONTROL, IMAGE, "ON.png", TEXT);
  }
  
  /**
   * Toggles the light and uses the button's Image as the only record of state. ON.png means lit,
   * so the click switches to OFF.png and calls Off; any other image switches to ON.png and calls
   * On. The sound starts on every click before the check. Example: the first click after launch
   * sees ON.png and turns the light off.
   */
  public Object btn_control$Click()
    throws Throwable
  {
    runtime.setThisForm();
    runtime.callComponentMethod(SONIDO, START, LList.Empty, LList.Empty);
    Object o1;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(BTN_CONTROL, IMAGE), "ON.png"), BTN_ON_PNG_EQUALS_LOC, "=") != Boolean.FALSE)
    {
      // Image is written before the flashlight call, so the next click sees the new state even if
      // the call fails.
      runtime.setAndCoerceProperty$Ex(BTN_CONTROL, IMAGE, "OFF.png", TEXT);
      o1 = runtime.callComponentMethod(TAIFUN_FLASHLIGHT1, OFF, LList.Empty, LList.Empty);
    }
    else
    {
      runtime.setAndCoerceProperty$Ex(BTN_CONTROL, IMAGE, "ON.png", TEXT);
      o1 = runtime.callComponentMethod(TAIFUN_FLASHLIGHT1, ON, LList.Empty, LList.Empty);
    }
    return o1;
  }
  
  /**
   * Sets the ad unit id and turns test mode off on the interstitial component; verifyCounter's
   * LoadAd runs against these settings. The queued twin holds the same values, so change both.
   */
  static Object setAdMobPropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, AD_UNIT_ID, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", TEXT);
    return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN);
  }
  
  static Object setAdMobProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, AD_UNIT_ID, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", TEXT);
    return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN);
  }
  
  /**
   * Source is SONIDO.mp3 and PlayOnlyInForeground is true. Initialize, BackPressed and
   * btn_control$Click start this player, and the queued twin holds the same values.
   */
  static Object setPlayerPropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SONIDO, PLAY_ONLY_IN_FOREGROUND, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SONIDO, SOURCE, "SONIDO.mp3", TEXT);
  }
  
  static Object setPlayerProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SONIDO, PLAY_ONLY_IN_FOREGROUND, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SONIDO, SOURCE, "SONIDO.mp3", TEXT);
  }
  
  /**
   * Handles the rating dialog's answer. It stops Clock1 first so the prompt doesn't come back. The
   * sanitized choice is compared with the exact button texts used in Clock1$Timer. The rate option
   * stores Calificar in Tiny_DB1, starts Activity_Starter1 and closes the app; the remind option
   * opens Notifier2's dialog; any other value returns Values.empty.
   */
  public Object Notifier1$AfterChoosing(Object choice)
    throws Throwable
  {
    Object sanitizedChoice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN);
    Object o1;
    // A Package value marks the event parameter as unbound
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(sanitizedChoice instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(CHOICE), " is not bound in the current context"), "Unbound Variable")
          : sanitizedChoice, "Rate It Now \ud83d\udc96"), RATE_IT_NOW_EQUALS_LOC, "=") != Boolean.FALSE)
    {
      // Storing Calificar first lets later BackPressed calls exit directly instead of prompting
      // again.
      runtime.callComponentMethod(TINY_DB1, STORE_VALUE, LList.list2("Calificar", "Calificar"), SET_CALIFICAR_LOC);
      runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
      o1 = runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }
    else
    {
      if (sanitizedChoice instanceof Package) {
        sanitizedChoice = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(CHOICE), " is not bound in the current context"), "Unbound Variable");
      }
      // These button texts, emoji included, must match those in Clock1$Timer exactly, or neither
      // branch runs.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice, "Remind Me Later \ud83d\udd63"), REMIND_LATER_EQUALS_LOC, "=")
          != Boolean.FALSE)
      {
        // Builds the five ShowChooseDialog arguments: the message, a title, the first button Ok!,
        // an empty second-button text, and cancelable false. chain4 links the four further
        // elements after pair.
        Pair pair = LList.list1("No problem. We will remind you later");
        LList.chain4(pair, "\ud83d\ude25", "Ok!", "", Boolean.FALSE);
        o1 = runtime.callComponentMethod(NOTIFIER2, SHOW_CHOOSE_DIALOG, pair, REMIND_LATER_SHOW_CHOOSE_LOC);
      }
      else
      {
        o1 = Values.empty;
      }
    }
    return o1;
  }
  
  /**
   * Closes the app when Ok! is chosen, so the remind option also ends the session; any other
   * choice returns Values.empty. It compares with text=, a string comparison, where Notifier1's
   * handler uses yail-equal?.
   */
  public Object Notifier2$AfterChoosing(Object choice)
    throws Throwable
  {
    Object o = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    return runtime.callYailPrimitive(strings.string$Eq$Qu,
      LList.list2(o instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(CHOICE), " is not bound in the current context"), "Unbound Variable")
        : o, "Ok!"), NOTIFIER2_TEXT_EQUALS_LOC, "text=") != Boolean.FALSE
      ? runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application")
      : Values.empty;
  }
  
  /**
   * TimerAlwaysFires false is the only Clock1 property set here. TimerEnabled is switched at run
   * time by Initialize, BackPressed, Clock1$Timer and Notifier1$AfterChoosing.
   */
  static Object setClockPropertiesRepl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ALWAYS_FIRES, Boolean.FALSE, BOOLEAN);
  }
  
  static Object setClockProperties()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ALWAYS_FIRES, Boolean.FALSE, BOOLEAN);
  }
  
  /**
   * Disables the timer before anything else, so each enablement shows the dialog once. It then
   * asks Notifier1 for a choice between the two option texts, with cancel off;
   * Notifier1$AfterChoosing compares against these exact strings.
   */
  public Object Clock1$Timer()
    throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN);
    // Arguments in order: message, title, two button texts and cancelable, matching
    // RATE_SHOW_CHOOSE_LOC's types text, text, text, text, boolean.
    Pair pair = LList.list1("Rate this application and help us create more applications.");
    LList.chain4(pair, "Rate Me \ud83c\udf1f", "Rate It Now \ud83d\udc96", "Remind Me Later \ud83d\udd63", Boolean.FALSE);
    return runtime.callComponentMethod(NOTIFIER1, SHOW_CHOOSE_DIALOG, pair, RATE_SHOW_CHOOSE_LOC);
  }
  
  /**
   * Sets Activity_Starter1 to the VIEW action on its DataUri; Notifier1$AfterChoosing starts it
   * just before closing the app. The queued twin holds the same values.
   */
  static Object setActivityPropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI, "https://play.google.com/store/apps/details?id=com.example.Luz", TEXT);
  }
  
  static Object setActivityProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI, "https://play.google.com/store/apps/details?id=com.example.Luz", TEXT);
  }
  
  /**
   * Receives the log text from the environment setters, dispatchEvent and $define and discards it;
   * callers still format the message on each call.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Binds or rebinds a name, so a second binding replaces the first. It needs run to have created
   * form$Mnenvironment.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }
  
  /**
   * Returns the default when run has not yet created the environment or when the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * Requires form$Mnenvironment to exist; unlike lookupInFormEnvironment, there is no null check
   * here.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Queues a (component . event) pair at the head. $define walks this list without reversing it,
   * so events register newest first.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }
  
  /**
   * A descriptor is (container, class, name, init thunk). $define reads these fields by car, cadr,
   * caddr and cadddr, so their positions are fixed.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }
  
  /**
   * An entry is (name, thunk). $define applies the thunk with no arguments and stores the result
   * under the name.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * $define forces each queued item in order; run queues only the screen-settings Promise.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Passes the error's text to RetValManager, and a null error stays null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Gets the message by calling getMessage on the object through GetNamedPart. It then shows a
   * RuntimeErrorAlert titled with the YailRuntimeError's error type, or Runtime Error for other
   * objects, with an End Application button. Any failure while doing so is rethrown unchecked.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
        "End Application");
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Routes an event to its handler only when the registered name is bound in the form environment
   * to the very object that fired it. Example: a Click from btn_control finds btn_control bound to
   * that Button, looks up btn_control$Click and applies it to args, returning true. A name bound
   * to another object returns false, and handler exceptions are logged and shown, also returning
   * false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(componentSymbol))
    {
      if (lookupInFormEnvironment(componentSymbol) == componentObject)
      {
        // lookupHandler gives Boolean.FALSE when no handler is bound. That value still goes to
        // apply, so any resulting error lands in the catch below.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else
    {
      // Removes the delegation, so later events under this name are no longer routed to this
      // screen.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }
  
  /**
   * Joins the component and event names with EventDispatcher.makeFullEventName and looks the
   * result up as a symbol. run binds handlers under names of that shape, such as Clock1$Timer.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
      ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }
  
  /**
   * Builds the screen from the queues run fills, in a fixed order: run itself, binding Screen1,
   * event registration, globals, the deferred screen settings, then three passes over the
   * components (create, set properties, Initialize). Each pass relies on the one before it:
   * property thunks reach components by name, so every component must exist before any thunk runs.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Exceptions from run are shown, but the build continues. Throwables that are not
        // Exceptions skip this catch and reach the outer rethrow.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Must be bound before the components are built, because each descriptor's container name,
      // Screen1, is looked up here to supply the parent for Invoke.make.
      addToFormEnvironment(SCREEN1, this);
      Pair pair;
      // Each entry's car is the component symbol and its cdr the event symbol, and both are turned
      // into strings for EventDispatcher.
      for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = pair.getCdr())
      {
        try
        {
          pair = (Pair) o;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, o);
        }
        Object eventInfo = pair.getCar();
        Object componentId = lists.car.apply1(eventInfo);
        String componentName = componentId == null ? null : componentId.toString();
        Object eventId = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName, eventId == null ? null : eventId.toString());
      }
      try
      {
        // Added at the head of the queue, so after reversal *the-null-value* is evaluated after
        // the screen's own globals.
        addToGlobalVars(NULL_VALUE, nullValueThunk);
        // Reversed so the globals are evaluated in declaration order: g$Contador, then
        // p$Verificar_contador, then *the-null-value*.
        LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair pair1;
        for (Object o = varValPairs; o != LList.Empty; o = pair1.getCdr())
        {
          try
          {
            pair1 = (Pair) o;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, o);
          }
          Object varVal = pair1.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol symbol;
          try
          {
            symbol = (Symbol) var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair pair2;
        // Forces the deferred screen settings before any component exists.
        for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = pair2.getCdr())
        {
          try
          {
            pair2 = (Pair) o;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, o);
          }
          misc.force(pair2.getCar());
        }
        // Reversed once and reused by all three passes, so components are created, configured and
        // initialized in declaration order, btn_control first and No_Led_Flash last.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair pair3;
        for (Object o = componentDescriptors; o != LList.Empty; o = pair3.getCdr())
        {
          try
          {
            pair3 = (Pair) o;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, o);
          }
          Object componentInfo = pair3.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Creates the component with its container as the constructor argument. The component is
          // stored both in the Java field of the same name and in the form environment, where
          // dispatchEvent checks identity against it.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol nameSymbol;
          try
          {
            nameSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(nameSymbol, componentObject);
        }
        Pair pair4;
        for (Object o = componentDescriptors; o != LList.Empty; o = pair4.getCdr())
        {
          try
          {
            pair4 = (Pair) o;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, o);
          }
          Object componentInfo = pair4.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component with no properties to set: TaifunFlashlight1, the
          // three notifiers and both TinyDB stores.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair pair5;
        for (Object o = componentDescriptors; o != LList.Empty; o = pair5.getCdr())
        {
          try
          {
            pair5 = (Pair) o;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, o);
          }
          Object componentInfo = pair5.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field and passes it to callInitialize, only after
          // every component has its properties set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        // Only a YailRuntimeError from these passes is shown here. Other throwables go to the
        // outer catch and propagate through rethrow$.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Supplies the value of *the-null-value*, which is null.
   */
  static Object nullValue()
  {
    return null;
  }
  
  /**
   * Interns every symbol through readResolve, so each constant is the shared instance for its name
   * and compares by identity with symbols the runtime creates. Any failure is rethrown unchecked,
   * which aborts class loading.
   */
  static
  {
    try
    {
      ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      NO_LED_FLASH_NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      NO_LED_FLASH_NOTIFIER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      TINY_DB1_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINY_DB1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      ACTIVITY_STARTER_CLASS = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      ACTIVITY_STARTER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Five type entries, one for each of the five ShowChooseDialog arguments in Clock1$Timer.
      // The string and integer on each pair give the source position used in error reports.
      RATE_SHOW_CHOOSE_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(TEXT,
        PairWithPosition.make(TEXT,
        PairWithPosition.make(TEXT,
        PairWithPosition.make(BOOLEAN, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        385334),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        385329),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        385324),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        385319),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        385313);
      CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
      CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      NOTIFIER2_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("Notifier2$AfterChoosing").readResolve();
      NOTIFIER2_TEXT_EQUALS_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(TEXT, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        348257),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        348251);
      NOTIFIER2_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
      NOTIFIER1_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      REMIND_LATER_SHOW_CHOOSE_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(TEXT,
        PairWithPosition.make(TEXT,
        PairWithPosition.make(TEXT,
        PairWithPosition.make(BOOLEAN, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        320269),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        320264),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        320259),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        320254),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        320248);
      SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
      NOTIFIER2 = (SimpleSymbol) new SimpleSymbol("Notifier2").readResolve();
      REMIND_LATER_EQUALS_LOC = PairWithPosition.make(ANY,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        320085),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        320080);
      START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
      SET_CALIFICAR_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        319785),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        319779);
      RATE_IT_NOW_EQUALS_LOC = PairWithPosition.make(ANY,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        319668),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        319663);
      CHOICE = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
      NOTIFIER1_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      NOTIFIER1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      TINY_DB1_CONTADOR_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINY_DB1_CONTADOR_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      PLAYER_CLASS = new FString("com.google.appinventor.components.runtime.Player");
      SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      PLAY_ONLY_IN_FOREGROUND = (SimpleSymbol) new SimpleSymbol("PlayOnlyInForeground").readResolve();
      PLAYER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Player");
      ADMOB_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      ADMOB_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      FLASHLIGHT_CLASS = new FString("com.puravidaapps.TaifunFlashlight");
      FLASHLIGHT_CLASS_REPL = new FString("com.puravidaapps.TaifunFlashlight");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BTN_CONTROL_CLICK = (SimpleSymbol) new SimpleSymbol("btn_control$Click").readResolve();
      BTN_ON_PNG_EQUALS_LOC = PairWithPosition.make(ANY,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        176304),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        176299);
      BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      FONT_ITALIC = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
      BTN_CONTROL = (SimpleSymbol) new SimpleSymbol("btn_control").readResolve();
      BUTTON_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      GET_COUNTER_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        115252),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        115246);
      ON = (SimpleSymbol) new SimpleSymbol("On").readResolve();
      SHOW_ALERT_LOC = PairWithPosition.make(TEXT, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        114984);
      SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      NO_LED_FLASH = (SimpleSymbol) new SimpleSymbol("No_Led_Flash").readResolve();
      NOT_HAS_FLASH_LOC = PairWithPosition.make(BOOLEAN, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        114853);
      HAS_FLASH = (SimpleSymbol) new SimpleSymbol("HasFlash").readResolve();
      BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SCREEN1_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      CALIFICAR_NOT_EQUAL_LOC = PairWithPosition.make(ANY,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        107151),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        107146);
      GET_CALIFICAR_LOC_ALT = PairWithPosition.make(TEXT,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        107126),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        107120);
      START = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      SONIDO = (SimpleSymbol) new SimpleSymbol("sonido").readResolve();
      OFF = (SimpleSymbol) new SimpleSymbol("Off").readResolve();
      TAIFUN_FLASHLIGHT1 = (SimpleSymbol) new SimpleSymbol("TaifunFlashlight1").readResolve();
      CALIFICAR_EQUAL_LOC = PairWithPosition.make(ANY,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        106730),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        106725);
      GET_CALIFICAR_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        106705),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        106699);
      GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      TINY_DB1 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      TWO = IntNum.make(2);
      VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      TITLE_BAR_COLOR_VALUE = IntNum.make(new int[] { -769226, 0 });
      TITLE_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("TitleBarColor").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      RESET_COUNTER_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37419),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37413);
      STORE_COUNTER_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37231),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37225);
      COUNTER_ADD_LOC = PairWithPosition.make(NUMBER,
        PairWithPosition.make(NUMBER, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37103),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37095);
      COUNTER_EQUAL_LOC = PairWithPosition.make(ANY,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        36986),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        36981);
      // The REPL lists from here on hold the same types and positions as their non-REPL
      // counterparts but are separate objects.
      RESET_COUNTER_REPL_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37419),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37413);
      LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      AD_MOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      STORE_COUNTER_REPL_LOC = PairWithPosition.make(TEXT,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37231),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37225);
      STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      TINY_DB1_CONTADOR = (SimpleSymbol) new SimpleSymbol("Tiny_DB1_Contador").readResolve();
      COUNTER_ADD_REPL_LOC = PairWithPosition.make(NUMBER,
        PairWithPosition.make(NUMBER, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37103),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        37095);
      ONE = IntNum.make(1);
      COUNTER_EQUAL_REPL_LOC = PairWithPosition.make(ANY,
        PairWithPosition.make(ANY, LList.Empty,
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        36986),
        "/tmp/1536441765206_0.13690030504884843-0/youngandroidproject/../src/com/example/Luz/Screen1.yail",
        36981);
      NINE = IntNum.make(9);
      P_VERIFICAR_CONTADOR = (SimpleSymbol) new SimpleSymbol("p$Verificar_contador").readResolve();
      ZERO = IntNum.make(0);
      G_CONTADOR = (SimpleSymbol) new SimpleSymbol("g$Contador").readResolve();
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Registers the module, creates the frame behind every ModuleMethod and points the frame back at
   * this instance. The unnamed methods are the thunks that run queues and passes on, so
   * construction must finish before run is called.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1636546114267273303.scm:553");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    counterInitThunk = new ModuleMethod(frame, 17, null, 0);
    verifyCounterReplProcedure = new ModuleMethod(frame, 18, null, 0);
    verifyCounterProcedure = new ModuleMethod(frame, 19, null, 0);
    verifyCounterFactoryThunk = new ModuleMethod(frame, 20, null, 0);
    screenPropertiesThunk = new ModuleMethod(frame, 21, null, 0);
    Screen1$BackPressed = new ModuleMethod(frame, 22, SCREEN1_BACK_PRESSED, 0);
    Screen1$Initialize = new ModuleMethod(frame, 23, SCREEN1_INITIALIZE, 0);
    buttonInitReplThunk = new ModuleMethod(frame, 24, null, 0);
    buttonInitThunk = new ModuleMethod(frame, 25, null, 0);
    btn_control$Click = new ModuleMethod(frame, 26, BTN_CONTROL_CLICK, 0);
    adMobInitReplThunk = new ModuleMethod(frame, 27, null, 0);
    adMobInitThunk = new ModuleMethod(frame, 28, null, 0);
    playerInitReplThunk = new ModuleMethod(frame, 29, null, 0);
    playerInitThunk = new ModuleMethod(frame, 30, null, 0);
    Notifier1$AfterChoosing = new ModuleMethod(frame, 31, NOTIFIER1_AFTER_CHOOSING, 4097);
    Notifier2$AfterChoosing = new ModuleMethod(frame, 32, NOTIFIER2_AFTER_CHOOSING, 4097);
    clockInitReplThunk = new ModuleMethod(frame, 33, null, 0);
    clockInitThunk = new ModuleMethod(frame, 34, null, 0);
    Clock1$Timer = new ModuleMethod(frame, 35, CLOCK1_TIMER, 0);
    activityInitReplThunk = new ModuleMethod(frame, 36, null, 0);
    activityInitThunk = new ModuleMethod(frame, 37, null, 0);
  }
  
  /**
   * Runs run(CallContext) with its output discarded. VoidConsumer replaces the context's consumer,
   * so the values that REPL mode writes go nowhere. Any failure is captured and passed, together
   * with the saved consumer, to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }
}
