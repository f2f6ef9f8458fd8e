/*
 * Builds and runs one App Inventor screen with an on and an off button that drive a flashlight
 * component, a rating button that opens a page through an activity starter, and a banner and an
 * interstitial ad. run(CallContext) walks the screen's declarations once. When the repl flag is
 * set, it applies each property, component and handler at once through runtime; otherwise it
 * queues them on four lists that $define later replays in declaration order. The form, its
 * components and its event handlers are bound as symbols in form$Mnenvironment, and dispatchEvent
 * consults that environment to route each event. LightPanelFrame maps each ModuleMethod selector
 * back to a method here, so the selectors set in the constructor must match its switch cases.
 */
package com.mitafen.Luz;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunFlashlight;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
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

/**
 * The form is also its own Runnable: run() evaluates the declarations with their output discarded,
 * and $define calls it before replaying the queues.
 */
public class LightPanel extends Form implements Runnable {
    /**
     * Holds the most recently defined instance. run() clears it, and $define sets it to this only
     * after run() has finished, so it is null while declarations are being queued.
     */
    public static LightPanel LightPanel;
    /**
     * Zero-argument ModuleMethods used as thunks. They are static but reassigned by every
     * constructor call and bound to that instance's frame, so they dispatch to the form
     * constructed last. Each name pair holds a repl variant, passed to
     * runtime.addComponentWithinRepl, and an init variant, queued with addToComponents. nullThunk
     * and trueThunk yield the values of the two queued global variables.
     */
    static ModuleMethod nullThunk = null;
    static ModuleMethod trueThunk = null;
    static ModuleMethod screenPropsThunk = null;
    static ModuleMethod verticalArrangement1Thunk = null;
    static ModuleMethod verticalArrangement1InitThunk = null;
    static ModuleMethod horizontalArrangement1Thunk = null;
    static ModuleMethod horizontalArrangement1InitThunk = null;
    static ModuleMethod btnRatingThunk = null;
    static ModuleMethod btnRatingInitThunk = null;
    static ModuleMethod horizontalArrangement4Thunk = null;
    static ModuleMethod horizontalArrangement4InitThunk = null;
    static ModuleMethod verticalArrangement2Thunk = null;
    static ModuleMethod verticalArrangement2InitThunk = null;
    static ModuleMethod btnOnThunk = null;
    static ModuleMethod btnOnInitThunk = null;
    static ModuleMethod btnOffThunk = null;
    static ModuleMethod btnOffInitThunk = null;
    static ModuleMethod horizontalArrangement3Thunk = null;
    static ModuleMethod horizontalArrangement3InitThunk = null;
    static ModuleMethod adMobBanner1Thunk = null;
    static ModuleMethod adMobBanner1InitThunk = null;
    static ModuleMethod activityStarter1Thunk = null;
    static ModuleMethod activityStarter1InitThunk = null;
    static ModuleMethod adMobInterstitial1Thunk = null;
    static ModuleMethod adMobInterstitial1InitThunk = null;
    /**
     * Symbols and constant values filled in by the static block. Symbols ending in $Mnname name
     * components and serve both as form-environment keys and as instance field names. The $Mntype
     * and $Mnrepl$Mntype strings hold the class name used to build each component. The Property,
     * Method and Event symbols name what is passed to runtime.
     */
    static final SimpleSymbol Lookup$Mnhandler;
    static final SimpleSymbol Dispatch$Mnevent;
    static final SimpleSymbol Send$Mnerror;
    static final SimpleSymbol Add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    static final SimpleSymbol Add$Mnto$Mnglobal$Mnvars;
    static final SimpleSymbol Add$Mnto$Mncomponents;
    static final SimpleSymbol Add$Mnto$Mnevents;
    static final SimpleSymbol Add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    static final SimpleSymbol Is$Mnbound$Mnin$Mnform$Mnenvironment;
    static final SimpleSymbol Lookup$Mnin$Mnform$Mnenvironment;
    static final SimpleSymbol Add$Mnto$Mnform$Mnenvironment;
    static final SimpleSymbol Android$Mnlog$Mnform;
    static final FString AdMob_Interstitial1$Mntype;
    static final FString AdMob_Interstitial1$Mnrepl$Mntype;
    static final FString Activity_Starter1$Mntype;
    static final SimpleSymbol Property$Mndata$Mnuri;
    static final SimpleSymbol Property$Mnaction;
    static final FString Activity_Starter1$Mnrepl$Mntype;
    static final FString TaifunFlashlight1$Mntype;
    static final FString TaifunFlashlight1$Mnrepl$Mntype;
    static final SimpleSymbol Event$Mnad$Mnloaded;
    static final SimpleSymbol AdMob_Banner1$AdLoaded$Mnsymbol;
    static final SimpleSymbol Property$Mnvisible;
    static final FString AdMob_Banner1$Mntype;
    static final SimpleSymbol Property$Mntest$Mnmode;
    static final SimpleSymbol Property$Mnad$Mnunit$Mnid;
    static final FString AdMob_Banner1$Mnrepl$Mntype;
    static final FString Horizontal_Arrangement3$Mntype;
    static final IntNum Horizontal_Arrangement3$Mnheight;
    static final IntNum Align$Mnbottom;
    static final SimpleSymbol Horizontal_Arrangement3$Mnname;
    static final FString Horizontal_Arrangement3$Mnrepl$Mntype;
    static final SimpleSymbol btn_off$Click$Mnsymbol;
    static final SimpleSymbol AdMob_Interstitial1$Mnname;
    static final SimpleSymbol Method$Mnoff;
    static final FString btn_off$Mntype;
    static final FString btn_off$Mnrepl$Mntype;
    static final SimpleSymbol btn_on$Click$Mnsymbol;
    static final SimpleSymbol Method$Mnon;
    static final SimpleSymbol TaifunFlashlight1$Mnname;
    static final SimpleSymbol Property$Mnenabled;
    static final SimpleSymbol btn_off$Mnname;
    static final FString btn_on$Mntype;
    static final SimpleSymbol Property$Mnshow$Mnfeedback;
    static final IntNum Button$Mnwidth;
    static final IntNum Button$Mnheight;
    static final SimpleSymbol btn_on$Mnname;
    static final FString btn_on$Mnrepl$Mntype;
    static final FString Vertical_Arrangement2$Mntype;
    static final SimpleSymbol Vertical_Arrangement2$Mnname;
    static final FString Vertical_Arrangement2$Mnrepl$Mntype;
    static final FString Horizontal_Arrangement4$Mntype;
    static final IntNum Horizontal_Arrangement4$Mnheight;
    static final SimpleSymbol Horizontal_Arrangement4$Mnname;
    static final FString Horizontal_Arrangement4$Mnrepl$Mntype;
    static final SimpleSymbol Event$Mnclick;
    static final SimpleSymbol btn_rating$Click$Mnsymbol;
    static final SimpleSymbol Method$Mnstart$Mnactivity;
    static final SimpleSymbol Activity_Starter1$Mnname;
    static final FString btn_rating$Mntype;
    static final SimpleSymbol Property$Mnimage;
    static final IntNum btn_rating$Mnsize;
    static final SimpleSymbol btn_rating$Mnname;
    static final FString btn_rating$Mnrepl$Mntype;
    static final FString Horizontal_Arrangement1$Mntype;
    static final IntNum Horizontal_Arrangement1$Mnheight;
    static final SimpleSymbol Horizontal_Arrangement1$Mnname;
    static final FString Horizontal_Arrangement1$Mnrepl$Mntype;
    static final FString Vertical_Arrangement1$Mntype;
    static final SimpleSymbol Property$Mnwidth;
    static final IntNum Fill$Mnparent;
    static final SimpleSymbol Property$Mnheight;
    static final IntNum Align$Mncenter;
    static final SimpleSymbol Property$Mnalign$Mnvertical;
    static final SimpleSymbol Vertical_Arrangement1$Mnname;
    static final FString Vertical_Arrangement1$Mnrepl$Mntype;
    static final SimpleSymbol Event$Mninitialize;
    static final SimpleSymbol LightPanel$Initialize$Mnsymbol;
    static final SimpleSymbol Method$Mnload$Mnad;
    static final SimpleSymbol AdMob_Banner1$Mnname;
    static final SimpleSymbol Event$Mnback$Mnpressed;
    static final SimpleSymbol LightPanel$BackPressed$Mnsymbol;
    static final SimpleSymbol Property$Mntitle$Mnvisible;
    static final IntNum Title$Mnbar$Mncolor;
    static final SimpleSymbol Property$Mntitle$Mnbar$Mncolor;
    static final SimpleSymbol Property$Mntitle;
    static final SimpleSymbol Property$Mnshow$Mnstatus$Mnbar;
    static final SimpleSymbol Property$Mnscreen$Mnorientation;
    static final SimpleSymbol Property$Mnbackground$Mnimage;
    static final SimpleSymbol Type$Mnnumber;
    static final IntNum Background$Mncolor;
    static final SimpleSymbol Property$Mnbackground$Mncolor;
    static final SimpleSymbol Type$Mntext;
    static final SimpleSymbol Property$Mnapp$Mnname;
    static final SimpleSymbol Type$Mnboolean;
    static final SimpleSymbol Property$Mnaction$Mnbar;
    static final SimpleSymbol Global$Mnnoregresar;
    static final SimpleSymbol The$Mnnull$Mnvalue;
    static final SimpleSymbol Method$Mnget$Mnmessage;
    static final SimpleSymbol LightPanel$Mnname;
    public Boolean $Stdebug$Mnform$St;
    /**
     * One field per component, named exactly like its component symbol, because $define stores
     * each new component with SlotSet under that symbol's name and reads it back with SlotGet.
     * run() resets each field to null before queuing the component.
     */
    public ActivityStarter Activity_Starter1;
    public ThunkableAdMobBanner AdMob_Banner1;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement3;
    public HorizontalArrangement Horizontal_Arrangement4;
    public TaifunFlashlight TaifunFlashlight1;
    public VerticalArrangement Vertical_Arrangement1;
    public VerticalArrangement Vertical_Arrangement2;
    public Button btn_off;
    public Button btn_on;
    public Button btn_rating;
    /**
     * Work queues that run() fills when the repl flag is FALSE. Each add method conses onto the
     * front, so the lists hold entries newest first. $define reverses the component,
     * global-variable and after-creation lists before use, but walks events$Mnto$Mnregister as it
     * stands.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Binds symbols to the form itself, its components and its event handlers; run() creates it
     * and names it after the form symbol. global$Mnvar$Mnenvironment is a separate environment for
     * global variables, named with a "-global-vars" suffix.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethod wrappers for the form's own procedures and event handlers. Each is bound to the
     * frame built in the constructor, with a fixed selector that LightPanelFrame switches on.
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
    public final ModuleMethod LightPanel$BackPressed;
    public final ModuleMethod LightPanel$Initialize;
    public final ModuleMethod btn_rating$Click;
    public final ModuleMethod btn_on$Click;
    public final ModuleMethod btn_off$Click;
    public final ModuleMethod AdMob_Banner1$AdLoaded;

    /**
     * Module body that evaluates the screen declarations in order. Each declaration is applied at
     * once through runtime when the repl flag is anything other than FALSE, and is otherwise
     * queued on this form's lists for $define. Parents are declared before their children;
     * $define's creation loop depends on that order because it looks up each container by name.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // When this is reached through run(), the consumer is VoidConsumer, so the values written
        // here by the repl branches are discarded.
        final Consumer $result = $ctx.consumer;
        // Runs the runtime module's body before its fields, such as the repl flag, are read below.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named from the form symbol, which gives "LightPanel" and
        // "LightPanel-global-vars" for this form.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(LightPanel$Mnname));
        final FString global$Mnvars$Mnname = strings.stringAppend(misc.symbol$To$String(LightPanel$Mnname), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(global$Mnvars$Mnname == null ? null : global$Mnvars$Mnname.toString());
        LightPanel = null;
        this.form$Mnname$Mnsymbol = LightPanel$Mnname;
        // Starts every queue empty, so a second call to run() discards anything queued earlier.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // The global g$noregresar starts as TRUE. In the repl it is bound straight away; otherwise
        // trueThunk is queued and $define applies it later.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Global$Mnnoregresar, Boolean.TRUE), $result);
        }
        else {
            this.addToGlobalVars(Global$Mnnoregresar, trueThunk);
        }
        // Screen properties. The repl branch sets them inline. The queued branch wraps
        // screenPropsThunk in a Promise, which $define forces before any component is created. The
        // inline list must stay identical to setScreenProperties.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnaction$Mnbar, Boolean.TRUE, Type$Mnboolean);
            runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnapp$Mnname, "Luz", Type$Mntext);
            runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnbackground$Mncolor, Background$Mncolor, Type$Mnnumber);
            runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnbackground$Mnimage, "bk.jpg", Type$Mntext);
            runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnscreen$Mnorientation, "portrait", Type$Mntext);
            runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnshow$Mnstatus$Mnbar, Boolean.FALSE, Type$Mnboolean);
            runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mntitle, "LightPanel", Type$Mntext);
            runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mntitle$Mnbar$Mncolor, Title$Mnbar$Mncolor, Type$Mnnumber);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mntitle$Mnvisible, Boolean.FALSE, Type$Mnboolean), $result);
        }
        else {
            // A Promise is queued instead of the thunk itself, because $define passes each
            // after-creation entry to misc.force.
            this.addToFormDoAfterCreation(new Promise(screenPropsThunk));
        }
        // Each handler is bound in the form environment under a symbol such as
        // LightPanel$BackPressed, and then its event is registered. dispatchEvent later finds the
        // handler by rebuilding that symbol from the component and event names.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(LightPanel$BackPressed$Mnsymbol, this.LightPanel$BackPressed);
        }
        else {
            this.addToFormEnvironment(LightPanel$BackPressed$Mnsymbol, this.LightPanel$BackPressed);
        }
        // In the repl the event is registered with the current form at once; otherwise only the
        // (component . event) pair is queued, and $define registers it against this form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "LightPanel", "BackPressed");
        }
        else {
            this.addToEvents(LightPanel$Mnname, Event$Mnback$Mnpressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(LightPanel$Initialize$Mnsymbol, this.LightPanel$Initialize);
        }
        else {
            this.addToFormEnvironment(LightPanel$Initialize$Mnsymbol, this.LightPanel$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "LightPanel", "Initialize");
        }
        else {
            this.addToEvents(LightPanel$Mnname, Event$Mninitialize);
        }
        // Component declarations follow, each parent before its children. Vertical_Arrangement1
        // sits on the form, with Horizontal_Arrangement1, Horizontal_Arrangement4 and
        // Horizontal_Arrangement3 inside it, and the buttons and banner deeper down. Each field is
        // nulled first; the repl branch passes the repl thunk and the queued branch passes the
        // init thunk.
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(LightPanel$Mnname, Vertical_Arrangement1$Mnrepl$Mntype, Vertical_Arrangement1$Mnname, verticalArrangement1Thunk), $result);
        }
        else {
            this.addToComponents(LightPanel$Mnname, Vertical_Arrangement1$Mntype, Vertical_Arrangement1$Mnname, verticalArrangement1InitThunk);
        }
        // Horizontal_Arrangement1 names Vertical_Arrangement1 as its container, so it must be
        // declared after it.
        this.Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1$Mnname, Horizontal_Arrangement1$Mnrepl$Mntype, Horizontal_Arrangement1$Mnname, horizontalArrangement1Thunk), $result);
        }
        else {
            this.addToComponents(Vertical_Arrangement1$Mnname, Horizontal_Arrangement1$Mntype, Horizontal_Arrangement1$Mnname, horizontalArrangement1InitThunk);
        }
        // The rating button sits in Horizontal_Arrangement1, whose name is passed as its
        // container.
        this.btn_rating = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement1$Mnname, btn_rating$Mnrepl$Mntype, btn_rating$Mnname, btnRatingThunk), $result);
        }
        else {
            this.addToComponents(Horizontal_Arrangement1$Mnname, btn_rating$Mntype, btn_rating$Mnname, btnRatingInitThunk);
        }
        // The click handler is bound right after its button is declared, and its event is then
        // queued or registered.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(btn_rating$Click$Mnsymbol, this.btn_rating$Click);
        }
        else {
            this.addToFormEnvironment(btn_rating$Click$Mnsymbol, this.btn_rating$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_rating", "Click");
        }
        else {
            this.addToEvents(btn_rating$Mnname, Event$Mnclick);
        }
        this.Horizontal_Arrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1$Mnname, Horizontal_Arrangement4$Mnrepl$Mntype, Horizontal_Arrangement4$Mnname, horizontalArrangement4Thunk), $result);
        }
        else {
            this.addToComponents(Vertical_Arrangement1$Mnname, Horizontal_Arrangement4$Mntype, Horizontal_Arrangement4$Mnname, horizontalArrangement4InitThunk);
        }
        // Vertical_Arrangement2 nests inside Horizontal_Arrangement4 and holds both flashlight
        // buttons, so Horizontal_Arrangement4 has to be queued before it.
        this.Vertical_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement4$Mnname, Vertical_Arrangement2$Mnrepl$Mntype, Vertical_Arrangement2$Mnname, verticalArrangement2Thunk), $result);
        }
        else {
            this.addToComponents(Horizontal_Arrangement4$Mnname, Vertical_Arrangement2$Mntype, Vertical_Arrangement2$Mnname, verticalArrangement2InitThunk);
        }
        this.btn_on = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement2$Mnname, btn_on$Mnrepl$Mntype, btn_on$Mnname, btnOnThunk), $result);
        }
        else {
            this.addToComponents(Vertical_Arrangement2$Mnname, btn_on$Mntype, btn_on$Mnname, btnOnInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(btn_on$Click$Mnsymbol, this.btn_on$Click);
        }
        else {
            this.addToFormEnvironment(btn_on$Click$Mnsymbol, this.btn_on$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_on", "Click");
        }
        else {
            this.addToEvents(btn_on$Mnname, Event$Mnclick);
        }
        // btn_off is declared after btn_on within Vertical_Arrangement2, and the creation loop in
        // $define keeps that order.
        this.btn_off = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement2$Mnname, btn_off$Mnrepl$Mntype, btn_off$Mnname, btnOffThunk), $result);
        }
        else {
            this.addToComponents(Vertical_Arrangement2$Mnname, btn_off$Mntype, btn_off$Mnname, btnOffInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(btn_off$Click$Mnsymbol, this.btn_off$Click);
        }
        else {
            this.addToFormEnvironment(btn_off$Click$Mnsymbol, this.btn_off$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_off", "Click");
        }
        else {
            this.addToEvents(btn_off$Mnname, Event$Mnclick);
        }
        // The third row returns to Vertical_Arrangement1 as its container and holds only the
        // banner.
        this.Horizontal_Arrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1$Mnname, Horizontal_Arrangement3$Mnrepl$Mntype, Horizontal_Arrangement3$Mnname, horizontalArrangement3Thunk), $result);
        }
        else {
            this.addToComponents(Vertical_Arrangement1$Mnname, Horizontal_Arrangement3$Mntype, Horizontal_Arrangement3$Mnname, horizontalArrangement3InitThunk);
        }
        // The banner's AdLoaded handler is bound and registered right after the banner itself is
        // declared.
        this.AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement3$Mnname, AdMob_Banner1$Mnrepl$Mntype, AdMob_Banner1$Mnname, adMobBanner1Thunk), $result);
        }
        else {
            this.addToComponents(Horizontal_Arrangement3$Mnname, AdMob_Banner1$Mntype, AdMob_Banner1$Mnname, adMobBanner1InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(AdMob_Banner1$AdLoaded$Mnsymbol, this.AdMob_Banner1$AdLoaded);
        }
        else {
            this.addToFormEnvironment(AdMob_Banner1$AdLoaded$Mnsymbol, this.AdMob_Banner1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
        }
        else {
            this.addToEvents(AdMob_Banner1$Mnname, Event$Mnad$Mnloaded);
        }
        // The flashlight component gets FALSE instead of a thunk, so it has no properties to set
        // and $define's init loop skips it. It, the activity starter and the interstitial sit
        // directly on the form.
        this.TaifunFlashlight1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(LightPanel$Mnname, TaifunFlashlight1$Mnrepl$Mntype, TaifunFlashlight1$Mnname, Boolean.FALSE), $result);
        }
        else {
            this.addToComponents(LightPanel$Mnname, TaifunFlashlight1$Mntype, TaifunFlashlight1$Mnname, Boolean.FALSE);
        }
        // The activity starter has no visible container of its own; its container is the form
        // symbol.
        this.Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(LightPanel$Mnname, Activity_Starter1$Mnrepl$Mntype, Activity_Starter1$Mnname, activityStarter1Thunk), $result);
        }
        else {
            this.addToComponents(LightPanel$Mnname, Activity_Starter1$Mntype, Activity_Starter1$Mnname, activityStarter1InitThunk);
        }
        this.AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(LightPanel$Mnname, AdMob_Interstitial1$Mnrepl$Mntype, AdMob_Interstitial1$Mnname, adMobInterstitial1Thunk), $result);
        }
        else {
            this.addToComponents(LightPanel$Mnname, AdMob_Interstitial1$Mntype, AdMob_Interstitial1$Mnname, adMobInterstitial1InitThunk);
        }
        // Runs after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Target of screenPropsThunk (selector 18). Sets the form's properties in the same order and
     * with the same values as the inline repl block in run(), and returns the result of the last
     * setting, TitleVisible.
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnaction$Mnbar, Boolean.TRUE, Type$Mnboolean);
        runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnapp$Mnname, "Luz", Type$Mntext);
        runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnbackground$Mncolor, Background$Mncolor, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnbackground$Mnimage, "bk.jpg", Type$Mntext);
        runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnscreen$Mnorientation, "portrait", Type$Mntext);
        runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mnshow$Mnstatus$Mnbar, Boolean.FALSE, Type$Mnboolean);
        runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mntitle, "LightPanel", Type$Mntext);
        runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mntitle$Mnbar$Mncolor, Title$Mnbar$Mncolor, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(LightPanel$Mnname, Property$Mntitle$Mnvisible, Boolean.FALSE, Type$Mnboolean);
    }

    /**
     * Handler for the form's BackPressed event; sets the global g$noregresar to TRUE in the
     * current form's environment. Every handler in this class calls runtime.setThisForm() before
     * any other runtime call.
     */
    public Object LightPanel$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.addGlobalVarToCurrentFormEnvironment(Global$Mnnoregresar, Boolean.TRUE);
    }

    /**
     * Handler for the form's Initialize event. It calls LoadAd on the banner with empty argument
     * lists; AdMob_Banner1$AdLoaded sets the banner to visible once that event fires.
     */
    public Object LightPanel$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(AdMob_Banner1$Mnname, Method$Mnload$Mnad, LList.Empty, LList.Empty);
    }

    /**
     * Run by verticalArrangement1Thunk (selector 21) on the repl path; the twin below
     * runs on the queued path with the same values.
     */
    static Object setVerticalArrangement1PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1$Mnname, Property$Mnalign$Mnvertical, Align$Mncenter, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1$Mnname, Property$Mnheight, Fill$Mnparent, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    /**
     * Init thunk (selector 22) queued by run(), which $define applies after every component
     * exists. Sets AlignVertical to Align$Mncenter and both Height and Width to Fill$Mnparent.
     */
    static Object setVerticalArrangement1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1$Mnname, Property$Mnalign$Mnvertical, Align$Mncenter, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1$Mnname, Property$Mnheight, Fill$Mnparent, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    /**
     * Repl thunk (selector 23) for Horizontal_Arrangement1, with the same values as the init
     * variant below it (selector 24). Its height constant holds the same number as
     * Horizontal_Arrangement3's.
     */
    static Object setHorizontalArrangement1PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Mnname, Property$Mnalign$Mnvertical, Align$Mncenter, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Mnname, Property$Mnheight, Horizontal_Arrangement1$Mnheight, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    static Object setHorizontalArrangement1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Mnname, Property$Mnalign$Mnvertical, Align$Mncenter, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Mnname, Property$Mnheight, Horizontal_Arrangement1$Mnheight, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    /**
     * Init thunk (selector 26). Gives the rating button equal height and width from
     * btn_rating$Mnsize, and the star.png image.
     */
    static Object setBtnRatingProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(btn_rating$Mnname, Property$Mnheight, btn_rating$Mnsize, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_rating$Mnname, Property$Mnwidth, btn_rating$Mnsize, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(btn_rating$Mnname, Property$Mnimage, "star.png", Type$Mntext);
    }

    /**
     * Run by btnRatingThunk (selector 25) on the repl path; keep it identical to
     * setBtnRatingProps.
     */
    static Object setBtnRatingPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(btn_rating$Mnname, Property$Mnheight, btn_rating$Mnsize, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_rating$Mnname, Property$Mnwidth, btn_rating$Mnsize, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(btn_rating$Mnname, Property$Mnimage, "star.png", Type$Mntext);
    }

    /**
     * Click handler for the rating button. It calls StartActivity on Activity_Starter1 with empty
     * argument lists; the starter's Action and DataUri come from its property thunks.
     */
    public Object btn_rating$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Activity_Starter1$Mnname, Method$Mnstart$Mnactivity, LList.Empty, LList.Empty);
    }

    /**
     * Repl (selector 28) and init (selector 29) thunks for Horizontal_Arrangement4, the row that
     * holds Vertical_Arrangement2.
     */
    static Object setHorizontalArrangement4PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement4$Mnname, Property$Mnalign$Mnvertical, Align$Mncenter, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement4$Mnname, Property$Mnheight, Horizontal_Arrangement4$Mnheight, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement4$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    static Object setHorizontalArrangement4Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement4$Mnname, Property$Mnalign$Mnvertical, Align$Mncenter, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement4$Mnname, Property$Mnheight, Horizontal_Arrangement4$Mnheight, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement4$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    /**
     * Repl (selector 30) and init (selector 31) thunks for Vertical_Arrangement2, with the same
     * values as Vertical_Arrangement1's.
     */
    static Object setVerticalArrangement2PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Vertical_Arrangement2$Mnname, Property$Mnalign$Mnvertical, Align$Mncenter, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Vertical_Arrangement2$Mnname, Property$Mnheight, Fill$Mnparent, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement2$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    static Object setVerticalArrangement2Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Vertical_Arrangement2$Mnname, Property$Mnalign$Mnvertical, Align$Mncenter, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Vertical_Arrangement2$Mnname, Property$Mnheight, Fill$Mnparent, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement2$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    /**
     * Repl (selector 32) and init (selector 33) thunks for btn_on. It starts with the off-top
     * image, shares Button$Mnheight and Button$Mnwidth with btn_off, and has ShowFeedback off.
     * Enabled is not set here, so btn_on keeps its default while btn_off starts disabled.
     */
    static Object setBtnOnPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnheight, Button$Mnheight, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnwidth, Button$Mnwidth, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnimage, "off-top-1.png", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnshow$Mnfeedback, Boolean.FALSE, Type$Mnboolean);
    }

    static Object setBtnOnProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnheight, Button$Mnheight, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnwidth, Button$Mnwidth, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnimage, "off-top-1.png", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnshow$Mnfeedback, Boolean.FALSE, Type$Mnboolean);
    }

    /**
     * Turns the light on. Both buttons switch to the on images, btn_on is disabled and btn_off
     * enabled, and then the flashlight component's On method is called. Together with
     * btn_off$Click, this leaves the two buttons' Enabled flags opposite after either click.
     */
    public Object btn_on$Click() throws Throwable {
        runtime.setThisForm();
        // The images change before the Enabled flags and the flashlight call, so if On throws, the
        // buttons already show the on state.
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnimage, "on-top-1.png", Type$Mntext);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnimage, "on-footer-1.png", Type$Mntext);
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnenabled, Boolean.FALSE, Type$Mnboolean);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnenabled, Boolean.TRUE, Type$Mnboolean);
        // The result of the flashlight's On call is the handler's result, which dispatchEvent
        // ignores.
        return runtime.callComponentMethod(TaifunFlashlight1$Mnname, Method$Mnon, LList.Empty, LList.Empty);
    }

    /**
     * Repl (selector 35) and init (selector 36) thunks for btn_off. Enabled FALSE is set first, so
     * this button cannot be pressed until btn_on$Click enables it. Its size and images mirror
     * btn_on's.
     */
    static Object setBtnOffPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnenabled, Boolean.FALSE, Type$Mnboolean);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnheight, Button$Mnheight, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnwidth, Button$Mnwidth, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnimage, "off-footer-1.png", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnshow$Mnfeedback, Boolean.FALSE, Type$Mnboolean);
    }

    static Object setBtnOffProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnenabled, Boolean.FALSE, Type$Mnboolean);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnheight, Button$Mnheight, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnwidth, Button$Mnwidth, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnimage, "off-footer-1.png", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnshow$Mnfeedback, Boolean.FALSE, Type$Mnboolean);
    }

    /**
     * Turns the light off. It restores the off images, re-enables btn_on, disables btn_off, calls
     * Off on the flashlight, and finally asks the interstitial to load an ad. The handler returns
     * the result of that LoadAd call.
     */
    public Object btn_off$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnimage, "off-top-1.png", Type$Mntext);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnimage, "off-footer-1.png", Type$Mntext);
        runtime.setAndCoerceProperty$Ex(btn_on$Mnname, Property$Mnenabled, Boolean.TRUE, Type$Mnboolean);
        runtime.setAndCoerceProperty$Ex(btn_off$Mnname, Property$Mnenabled, Boolean.FALSE, Type$Mnboolean);
        // The flashlight call comes before LoadAd, so an exception from LoadAd arrives with the
        // light already off and the buttons already swapped.
        runtime.callComponentMethod(TaifunFlashlight1$Mnname, Method$Mnoff, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(AdMob_Interstitial1$Mnname, Method$Mnload$Mnad, LList.Empty, LList.Empty);
    }

    /**
     * Repl (selector 38) and init (selector 39) thunks for Horizontal_Arrangement3, the row
     * holding the banner. Unlike the other rows, it uses Align$Mnbottom.
     */
    static Object setHorizontalArrangement3PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3$Mnname, Property$Mnalign$Mnvertical, Align$Mnbottom, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3$Mnname, Property$Mnheight, Horizontal_Arrangement3$Mnheight, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    static Object setHorizontalArrangement3Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3$Mnname, Property$Mnalign$Mnvertical, Align$Mnbottom, Type$Mnnumber);
        runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3$Mnname, Property$Mnheight, Horizontal_Arrangement3$Mnheight, Type$Mnnumber);
        return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3$Mnname, Property$Mnwidth, Fill$Mnparent, Type$Mnnumber);
    }

    /**
     * Repl (selector 40) and init (selector 41) thunks for the banner: they set its AdUnitID and
     * turn TestMode off.
     */
    static Object setAdMobBanner1PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(AdMob_Banner1$Mnname, Property$Mnad$Mnunit$Mnid, "<ADMOB_BANNER_AD_UNIT_ID>", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(AdMob_Banner1$Mnname, Property$Mntest$Mnmode, Boolean.FALSE, Type$Mnboolean);
    }

    static Object setAdMobBanner1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(AdMob_Banner1$Mnname, Property$Mnad$Mnunit$Mnid, "<ADMOB_BANNER_AD_UNIT_ID>", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(AdMob_Banner1$Mnname, Property$Mntest$Mnmode, Boolean.FALSE, Type$Mnboolean);
    }

    /**
     * Handler for the banner's AdLoaded event; it sets the banner's Visible property to TRUE.
     */
    public Object AdMob_Banner1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(AdMob_Banner1$Mnname, Property$Mnvisible, Boolean.TRUE, Type$Mnboolean);
    }

    /**
     * Repl (selector 43) and init (selector 44) thunks for Activity_Starter1. They set a VIEW
     * intent action and the data URI that btn_rating$Click relies on.
     */
    static Object setActivityStarter1PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Activity_Starter1$Mnname, Property$Mnaction, "android.intent.action.VIEW", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(Activity_Starter1$Mnname, Property$Mndata$Mnuri, "https://play.google.com/store/apps/details?id=com.example.flashlight", Type$Mntext);
    }

    static Object setActivityStarter1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Activity_Starter1$Mnname, Property$Mnaction, "android.intent.action.VIEW", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(Activity_Starter1$Mnname, Property$Mndata$Mnuri, "https://play.google.com/store/apps/details?id=com.example.flashlight", Type$Mntext);
    }

    /**
     * Repl (selector 45) and init (selector 46) thunks for the interstitial, which btn_off$Click
     * loads.
     */
    static Object setAdMobInterstitial1PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(AdMob_Interstitial1$Mnname, Property$Mnad$Mnunit$Mnid, "<ADMOB_INTERSTITIAL_AD_UNIT_ID>", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(AdMob_Interstitial1$Mnname, Property$Mntest$Mnmode, Boolean.FALSE, Type$Mnboolean);
    }

    static Object setAdMobInterstitial1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(AdMob_Interstitial1$Mnname, Property$Mnad$Mnunit$Mnid, "<ADMOB_INTERSTITIAL_AD_UNIT_ID>", Type$Mntext);
        return runtime.setAndCoerceProperty$Ex(AdMob_Interstitial1$Mnname, Property$Mntest$Mnmode, Boolean.FALSE, Type$Mnboolean);
    }

    /**
     * Receives every log message built in this class. The body is empty, so the messages are
     * discarded, although callers still format them first.
     */
    public void androidLogForm(final Object o) {
    }

    /**
     * Logs the binding and then binds the symbol. A later call for the same symbol puts the new
     * value in its place.
     */
    public void addToFormEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.form$Mnenvironment, value }));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns default$ when the environment has not been created yet or the symbol is unbound.
     */
    public Object lookupInFormEnvironment(final Symbol symbol, final Object default$) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : default$;
    }

    /**
     * Unlike lookupInFormEnvironment, this reads form$Mnenvironment with no null check, so run()
     * must already have created the environment.
     */
    public boolean isBoundInFormEnvironment(final Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * $define uses this to hold evaluated global variables such as g$noregresar. The environment
     * is separate from the form environment, so lookups through lookupInFormEnvironment do not see
     * these names.
     */
    public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.global$Mnvar$Mnenvironment, value }));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Queues a (component . event) pair for $define to register. For example, addToEvents(btn_on,
     * Click) prepends (btn_on . Click).
     */
    public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Queues a four-item descriptor (container type name thunk). $define reads the container with
     * car, the type with cadr, the name with caddr and the thunk with cadddr.
     */
    public void addToComponents(final Object component$Mncontainer, final Object component$Mntype, final Object component$Mnname, final Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(component$Mncontainer, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (var thunk) list. $define applies the thunk and binds var to the result in the
     * global variable environment.
     */
    public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a Promise or other value for $define to force. This happens after the global
     * variables are bound and before any component is created.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's text to RetValManager; a null error is passed on as null.
     */
    public void sendError(final Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }

    /**
     * Shows a runtime error alert for ex. The message comes from calling ex's getMessage through
     * Kawa's named-part lookup. The title is the YailRuntimeError's error type, or "Runtime Error"
     * for any other object.
     */
    public void processException(final Object ex) {
        try {
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Method$Mnget$Mnmessage));
            RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
        }
        catch (Throwable t) {
            // Anything thrown while getting the message or showing the alert is rethrown
            // unchecked.
            throw rethrow(t);
        }
    }

    /**
     * Routes one component event to its handler and returns whether the handler ran without
     * throwing. It returns false in three cases: the name is not bound, in which case the
     * delegation is also unregistered; the bound object is not this component; or the handler
     * threw. A thrown exception is logged and shown through processException instead of
     * propagating.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String component$Mnname, final String event$Mnname, final Object[] args) {
        boolean handled = false;
        // Component names and form-environment keys are both symbols, so the name string is turned
        // into a symbol first.
        final SimpleSymbol componentSymbol = misc.string$To$Symbol(component$Mnname);
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            // A reference comparison: the event must come from the very object this form bound
            // under that name.
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                // For btn_on and Click, this rebuilds the symbol under which run() bound the
                // btn_on$Click handler.
                final Object handler = this.lookupHandler(component$Mnname, event$Mnname);
                try {
                    // The args array is turned into a Scheme list and applied to the handler.
                    // Every handler bound in this class takes no arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (Throwable ex) {
                    this.androidLogForm(ex.getMessage());
                    ex.printStackTrace();
                    this.processException(ex);
                }
            }
            // A bound name reaches this return whether or not the component matched, so the
            // delegation is kept.
            return handled;
        }
        // No component of this name is bound in this form, so the event stops being delegated
        // here.
        EventDispatcher.unregisterEventForDelegation(this, component$Mnname, event$Mnname);
        return handled;
    }

    /**
     * Converts both names to strings, builds the full event name with
     * EventDispatcher.makeFullEventName, and looks it up. An unbound name yields FALSE from the
     * one-argument lookupInFormEnvironment.
     */
    public Object lookupHandler(final Object component$Mnname, final Object event$Mnname) {
        final String componentName = (component$Mnname == null) ? null : component$Mnname.toString();
        final String eventName = (event$Mnname == null) ? null : event$Mnname.toString();
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName, eventName)));
    }

    /**
     * Builds the screen. It runs the body and then replays the queues in a fixed order: register
     * events, bind global variables, force after-creation promises, create every component, run
     * their init thunks, and call callInitialize on each. Every component is created before any
     * init thunk runs, and every init thunk runs before any callInitialize.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default Kawa language before any Scheme procedure is applied.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the body is shown and then ignored, so the replay below uses
                // whatever was queued before the failure. Throwables that are not Exceptions reach
                // the outer catch.
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            LightPanel = this;
            // Binding the form under its own name lets components whose container is the form
            // symbol, such as Vertical_Arrangement1, find it in the creation loop.
            this.addToFormEnvironment(LightPanel$Mnname, this);
            Pair pair;
            // Walks the event queue as it was built, newest first. Each entry is a (component .
            // event) pair, whose parts are turned into strings for registration.
            for (Object lst = this.events$Mnto$Mnregister; lst != LList.Empty; lst = pair.getCdr()) {
                try {
                    pair = (Pair)lst;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, lst);
                }
                final Object event$Mninfo = pair.getCar();
                final Object componentId = lists.car.apply1(event$Mninfo);
                final String componentName = (componentId == null) ? null : componentId.toString();
                final Object eventId = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentName, (eventId == null) ? null : eventId.toString());
            }
            try {
                // *the-null-value* is queued here, after run() has queued g$noregresar. This line
                // prepends (*the-null-value* nullThunk), so after reversal g$noregresar is applied
                // first and bound to TRUE, and *the-null-value* is then bound to null.
                this.addToGlobalVars(The$Mnnull$Mnvalue, nullThunk);
                final LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair pair1;
                for (Object lst = var$Mnval$Mnpairs; lst != LList.Empty; lst = pair1.getCdr()) {
                    try {
                        pair1 = (Pair)lst;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, lst);
                    }
                    final Object var$Mnval = pair1.getCar();
                    final Object var = lists.car.apply1(var$Mnval);
                    final Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol symbol;
                    try {
                        symbol = (Symbol)var;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is applied with no arguments, and its value, not the thunk itself,
                    // is stored.
                    this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair pair2;
                // Forces each after-creation entry in queue order. Here that is the single
                // screen-properties Promise, which runs setScreenProperties.
                for (Object lst = lists.reverse(this.form$Mndo$Mnafter$Mncreation); lst != LList.Empty; lst = pair2.getCdr()) {
                    try {
                        pair2 = (Pair)lst;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, lst);
                    }
                    misc.force(pair2.getCar());
                }
                // Restores declaration order. The same reversed list drives the three loops below,
                // so components are created, set up and initialized in the order run() declared
                // them.
                final LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair pair3;
                for (Object lst = component$Mndescriptors; lst != LList.Empty; lst = pair3.getCdr()) {
                    try {
                        pair3 = (Pair)lst;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, lst);
                    }
                    final Object component$Mninfo = pair3.getCar();
                    // In the descriptor (container type name thunk), caddr is the name, cadr the
                    // type and car the container; the cadddr result on the next line is not kept.
                    final Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    final Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    final Object container$Mnname = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol)container$Mnname;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, container$Mnname);
                    }
                    // The container is the form itself or was bound by an earlier iteration. For
                    // Vertical_Arrangement2, the container symbol is Horizontal_Arrangement4,
                    // which the previous descriptor created and bound.
                    final Object container = this.lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named by the type string and passes the
                    // container object to its constructor.
                    final Object component = Invoke.make.apply2(component$Mntype, container);
                    // Stores the new component in the instance field of the same name, for example
                    // this.btn_on.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol)component$Mnname;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding the component under its name makes it available as a container to
                    // later descriptors and as an event source to dispatchEvent.
                    this.addToFormEnvironment(nameSymbol, component);
                }
                Pair pair4;
                for (Object lst = component$Mndescriptors; lst != LList.Empty; lst = pair4.getCdr()) {
                    try {
                        pair4 = (Pair)lst;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, lst);
                    }
                    final Object component$Mninfo = pair4.getCar();
                    lists.caddr.apply1(component$Mninfo);
                    final Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // FALSE marks a component with no property thunk, such as TaifunFlashlight1.
                    // For the others the init thunk runs; btnOnInitThunk, for example, sets
                    // btn_on's size, image and ShowFeedback.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair pair5;
                for (Object lst = component$Mndescriptors; lst != LList.Empty; lst = pair5.getCdr()) {
                    try {
                        pair5 = (Pair)lst;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, lst);
                    }
                    final Object component$Mninfo = pair5.getCar();
                    final Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    // Reads the component back from its field and passes it to the form's
                    // callInitialize.
                    this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            }
            catch (YailRuntimeError yre) {
                // A YailRuntimeError in any replay step ends the remaining steps and is shown as
                // an alert. Other throwables go to the outer catch and are rethrown unchecked.
                this.processException(yre);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol. For example, symbols named btn_on and
     * $Click: the loop builds ("$Click" "btn_on"), reverseInPlace gives ("btn_on" "$Click"), and
     * string-append yields "btn_on$Click". An element that is not a symbol throws a WrongType
     * naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
        final LList symbols = LList.makeList(array, 0);
        LList list = LList.Empty;
        Object list2 = symbols;
        while (list2 != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair)list2;
            }
            catch (ClassCastException ccee) {
                throw new WrongType(ccee, "arg0", -2, list2);
            }
            list2 = pair.getCdr();
            final Object car = pair.getCar();
            Symbol s;
            try {
                s = (Symbol)car;
            }
            catch (ClassCastException cce) {
                throw new WrongType(cce, "symbol->string", 1, car);
            }
            // Prepending reverses the order, which the reverseInPlace below undoes.
            list = Pair.make(misc.symbol$To$String(s), list);
        }
        // string-append is applied to the whole list, so any number of names is joined in a single
        // call.
        final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence)appended;
        }
        catch (ClassCastException ccs) {
            throw new WrongType(ccs, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value of nullThunk (selector 15), which is bound to *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Gives each ModuleMethod a selector that LightPanelFrame's apply and match switches map back
     * to a method; a selector with no case there falls through to ModuleBody. The frame is linked
     * to this form first because its instance-method cases call through that link.
     */
    public LightPanel() {
        ModuleInfo.register(this);
        final LightPanelFrame staticLink = new LightPanelFrame();
        staticLink.form = this;
        this.android$Mnlog$Mnform = new ModuleMethod(staticLink, 1, Android$Mnlog$Mnform, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(staticLink, 2, Add$Mnto$Mnform$Mnenvironment, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(staticLink, 3, Lookup$Mnin$Mnform$Mnenvironment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(staticLink, 5, Is$Mnbound$Mnin$Mnform$Mnenvironment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(staticLink, 6, Add$Mnto$Mnglobal$Mnvar$Mnenvironment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(staticLink, 7, Add$Mnto$Mnevents, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(staticLink, 8, Add$Mnto$Mncomponents, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(staticLink, 9, Add$Mnto$Mnglobal$Mnvars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(staticLink, 10, Add$Mnto$Mnform$Mndo$Mnafter$Mncreation, 4097);
        this.send$Mnerror = new ModuleMethod(staticLink, 11, Send$Mnerror, 4097);
        this.process$Mnexception = new ModuleMethod(staticLink, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(staticLink, 13, Dispatch$Mnevent, 16388);
        this.lookup$Mnhandler = new ModuleMethod(staticLink, 14, Lookup$Mnhandler, 8194);
        nullThunk = new ModuleMethod(staticLink, 15, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime1636546114267273303.scm:553");
        this.$define = new ModuleMethod(staticLink, 16, "$define", 0);
        trueThunk = new ModuleMethod(staticLink, 17, null, 0);
        screenPropsThunk = new ModuleMethod(staticLink, 18, null, 0);
        // Event handlers carry their own symbol as their name, matching the symbols they are bound
        // under in run().
        this.LightPanel$BackPressed = new ModuleMethod(staticLink, 19, LightPanel$BackPressed$Mnsymbol, 0);
        this.LightPanel$Initialize = new ModuleMethod(staticLink, 20, LightPanel$Initialize$Mnsymbol, 0);
        verticalArrangement1Thunk = new ModuleMethod(staticLink, 21, null, 0);
        verticalArrangement1InitThunk = new ModuleMethod(staticLink, 22, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(staticLink, 23, null, 0);
        horizontalArrangement1InitThunk = new ModuleMethod(staticLink, 24, null, 0);
        btnRatingThunk = new ModuleMethod(staticLink, 25, null, 0);
        btnRatingInitThunk = new ModuleMethod(staticLink, 26, null, 0);
        this.btn_rating$Click = new ModuleMethod(staticLink, 27, btn_rating$Click$Mnsymbol, 0);
        horizontalArrangement4Thunk = new ModuleMethod(staticLink, 28, null, 0);
        horizontalArrangement4InitThunk = new ModuleMethod(staticLink, 29, null, 0);
        verticalArrangement2Thunk = new ModuleMethod(staticLink, 30, null, 0);
        verticalArrangement2InitThunk = new ModuleMethod(staticLink, 31, null, 0);
        btnOnThunk = new ModuleMethod(staticLink, 32, null, 0);
        btnOnInitThunk = new ModuleMethod(staticLink, 33, null, 0);
        this.btn_on$Click = new ModuleMethod(staticLink, 34, btn_on$Click$Mnsymbol, 0);
        btnOffThunk = new ModuleMethod(staticLink, 35, null, 0);
        btnOffInitThunk = new ModuleMethod(staticLink, 36, null, 0);
        this.btn_off$Click = new ModuleMethod(staticLink, 37, btn_off$Click$Mnsymbol, 0);
        horizontalArrangement3Thunk = new ModuleMethod(staticLink, 38, null, 0);
        horizontalArrangement3InitThunk = new ModuleMethod(staticLink, 39, null, 0);
        adMobBanner1Thunk = new ModuleMethod(staticLink, 40, null, 0);
        adMobBanner1InitThunk = new ModuleMethod(staticLink, 41, null, 0);
        this.AdMob_Banner1$AdLoaded = new ModuleMethod(staticLink, 42, AdMob_Banner1$AdLoaded$Mnsymbol, 0);
        activityStarter1Thunk = new ModuleMethod(staticLink, 43, null, 0);
        activityStarter1InitThunk = new ModuleMethod(staticLink, 44, null, 0);
        adMobInterstitial1Thunk = new ModuleMethod(staticLink, 45, null, 0);
        adMobInterstitial1InitThunk = new ModuleMethod(staticLink, 46, null, 0);
    }

    /**
     * Value of trueThunk (selector 17), used as the starting value of g$noregresar.
     */
    static Boolean trueValue() {
        return Boolean.TRUE;
    }

    /**
     * One-argument form that yields FALSE when the symbol is unbound or the environment does not
     * exist yet.
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry point. It swaps in VoidConsumer so that values written by the body are
     * discarded, runs the body, and passes the original consumer and any throwable to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        final CallContext instance = CallContext.getInstance();
        final Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            this.run(instance);
            e = null;
        }
        catch (Throwable e1) {
            e = e1;
        }
        // Receives the consumer saved before the swap, together with any throwable from the body;
        // a null throwable means the body completed.
        ModuleBody.runCleanup(instance, e, consumer);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            // Each symbol constant is created through readResolve, so it is the shared symbol for
            // its name rather than a private copy.
            Lookup$Mnhandler = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            Dispatch$Mnevent = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            Send$Mnerror = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
            Add$Mnto$Mnform$Mndo$Mnafter$Mncreation = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Add$Mnto$Mnglobal$Mnvars = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            Add$Mnto$Mncomponents = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            Add$Mnto$Mnevents = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            Add$Mnto$Mnglobal$Mnvar$Mnenvironment = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            Is$Mnbound$Mnin$Mnform$Mnenvironment = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lookup$Mnin$Mnform$Mnenvironment = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            Add$Mnto$Mnform$Mnenvironment = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            Android$Mnlog$Mnform = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            // Class names used by Invoke.make in $define and by runtime.addComponentWithinRepl.
            // Both type strings of each component hold the same class name.
            AdMob_Interstitial1$Mntype = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            AdMob_Interstitial1$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            Activity_Starter1$Mntype = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            Property$Mndata$Mnuri = (SimpleSymbol)new SimpleSymbol("DataUri").readResolve();
            Property$Mnaction = (SimpleSymbol)new SimpleSymbol("Action").readResolve();
            Activity_Starter1$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            TaifunFlashlight1$Mntype = new FString("com.puravidaapps.TaifunFlashlight");
            TaifunFlashlight1$Mnrepl$Mntype = new FString("com.puravidaapps.TaifunFlashlight");
            Event$Mnad$Mnloaded = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
            AdMob_Banner1$AdLoaded$Mnsymbol = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
            Property$Mnvisible = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
            AdMob_Banner1$Mntype = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            Property$Mntest$Mnmode = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
            Property$Mnad$Mnunit$Mnid = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
            AdMob_Banner1$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            Horizontal_Arrangement3$Mntype = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Horizontal_Arrangement3$Mnheight = IntNum.make(-1015);
            Align$Mnbottom = IntNum.make(3);
            Horizontal_Arrangement3$Mnname = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement3").readResolve();
            Horizontal_Arrangement3$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            btn_off$Click$Mnsymbol = (SimpleSymbol)new SimpleSymbol("btn_off$Click").readResolve();
            AdMob_Interstitial1$Mnname = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
            Method$Mnoff = (SimpleSymbol)new SimpleSymbol("Off").readResolve();
            btn_off$Mntype = new FString("com.google.appinventor.components.runtime.Button");
            btn_off$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.Button");
            btn_on$Click$Mnsymbol = (SimpleSymbol)new SimpleSymbol("btn_on$Click").readResolve();
            Method$Mnon = (SimpleSymbol)new SimpleSymbol("On").readResolve();
            TaifunFlashlight1$Mnname = (SimpleSymbol)new SimpleSymbol("TaifunFlashlight1").readResolve();
            Property$Mnenabled = (SimpleSymbol)new SimpleSymbol("Enabled").readResolve();
            btn_off$Mnname = (SimpleSymbol)new SimpleSymbol("btn_off").readResolve();
            btn_on$Mntype = new FString("com.google.appinventor.components.runtime.Button");
            Property$Mnshow$Mnfeedback = (SimpleSymbol)new SimpleSymbol("ShowFeedback").readResolve();
            // btn_on and btn_off both use these two size constants, so changing one changes both
            // buttons.
            Button$Mnwidth = IntNum.make(87);
            Button$Mnheight = IntNum.make(116);
            btn_on$Mnname = (SimpleSymbol)new SimpleSymbol("btn_on").readResolve();
            btn_on$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.Button");
            Vertical_Arrangement2$Mntype = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Vertical_Arrangement2$Mnname = (SimpleSymbol)new SimpleSymbol("Vertical_Arrangement2").readResolve();
            Vertical_Arrangement2$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Horizontal_Arrangement4$Mntype = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Horizontal_Arrangement4$Mnheight = IntNum.make(-1070);
            Horizontal_Arrangement4$Mnname = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement4").readResolve();
            Horizontal_Arrangement4$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Event$Mnclick = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
            btn_rating$Click$Mnsymbol = (SimpleSymbol)new SimpleSymbol("btn_rating$Click").readResolve();
            Method$Mnstart$Mnactivity = (SimpleSymbol)new SimpleSymbol("StartActivity").readResolve();
            Activity_Starter1$Mnname = (SimpleSymbol)new SimpleSymbol("Activity_Starter1").readResolve();
            btn_rating$Mntype = new FString("com.google.appinventor.components.runtime.Button");
            Property$Mnimage = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
            btn_rating$Mnsize = IntNum.make(25);
            btn_rating$Mnname = (SimpleSymbol)new SimpleSymbol("btn_rating").readResolve();
            btn_rating$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.Button");
            Horizontal_Arrangement1$Mntype = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Horizontal_Arrangement1$Mnheight = IntNum.make(-1015);
            Horizontal_Arrangement1$Mnname = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            Horizontal_Arrangement1$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Vertical_Arrangement1$Mntype = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Property$Mnwidth = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            Fill$Mnparent = IntNum.make(-2);
            Property$Mnheight = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
            Align$Mncenter = IntNum.make(2);
            Property$Mnalign$Mnvertical = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
            Vertical_Arrangement1$Mnname = (SimpleSymbol)new SimpleSymbol("Vertical_Arrangement1").readResolve();
            Vertical_Arrangement1$Mnrepl$Mntype = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Event$Mninitialize = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
            LightPanel$Initialize$Mnsymbol = (SimpleSymbol)new SimpleSymbol("LightPanel$Initialize").readResolve();
            Method$Mnload$Mnad = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
            AdMob_Banner1$Mnname = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();
            Event$Mnback$Mnpressed = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
            LightPanel$BackPressed$Mnsymbol = (SimpleSymbol)new SimpleSymbol("LightPanel$BackPressed").readResolve();
            Property$Mntitle$Mnvisible = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
            Title$Mnbar$Mncolor = IntNum.make(new int[] { -16728876, 0 });
            Property$Mntitle$Mnbar$Mncolor = (SimpleSymbol)new SimpleSymbol("TitleBarColor").readResolve();
            Property$Mntitle = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            Property$Mnshow$Mnstatus$Mnbar = (SimpleSymbol)new SimpleSymbol("ShowStatusBar").readResolve();
            Property$Mnscreen$Mnorientation = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
            Property$Mnbackground$Mnimage = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
            Type$Mnnumber = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            Background$Mncolor = IntNum.make(new int[] { -769226, 0 });
            Property$Mnbackground$Mncolor = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
            Type$Mntext = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            Property$Mnapp$Mnname = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
            Type$Mnboolean = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            Property$Mnaction$Mnbar = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
            // The global variable bound by run() and set again by LightPanel$BackPressed.
            Global$Mnnoregresar = (SimpleSymbol)new SimpleSymbol("g$noregresar").readResolve();
            The$Mnnull$Mnvalue = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            Method$Mnget$Mnmessage = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            // The form's own symbol. It names both environments, keys the form in its own
            // environment, and serves as the container for the components placed directly on the
            // form.
            LightPanel$Mnname = (SimpleSymbol)new SimpleSymbol("LightPanel").readResolve();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
