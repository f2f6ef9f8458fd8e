/*
 * Adapts Kawa's calling protocol to Screen1. Each ModuleMethod carries a selector number. A matchN
 * method checks the argument types and stores the arguments in the CallContext. The applyN method
 * with the same number of arguments casts them and calls the Screen1 member. The selector and the
 * argument count together pick the target, so one selector can be valid at more than one arity:
 * selector 3 works with one or two arguments. Any selector and arity pair not listed here goes to
 * ModuleBody's own matchN or applyN.
 */
package com.mitafen.Luz;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes ModuleMethod calls to Screen1 by selector, as LightPanelFrame does for LightPanel. $main
 * is set in the Screen1 constructor, before any method can be called. Selectors not handled here
 * fall through to ModuleBody.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Receives every call that needs the screen instance; the static helpers reached from apply0
     * go through the Screen1 class and do not read it.
     */
    Screen1 $main;

    /**
     * Handles the one-argument selectors. Where the target expects a Symbol, the cast sits inside
     * a try so that a mismatch surfaces as Kawa's WrongType, naming the Scheme procedure and
     * argument position 1, instead of a bare ClassCastException.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, Object o) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.$main.androidLogForm(o);
                // Members with no result return Values.empty, Kawa's empty result, rather than
                // null.
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException cce) {
                    throw new WrongType(cce, "lookup-in-form-environment", 1, o);
                }
                // With one argument the lookup has no default to fall back on; the two-argument
                // form of the same selector in apply2 supplies one.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException cce) {
                    throw new WrongType(cce, "is-bound-in-form-environment", 1, o);
                }
                // The primitive boolean is boxed to the shared Boolean constants so the Scheme
                // caller gets a boolean object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10: {
                this.$main.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 11: {
                this.$main.sendError(o);
                return Values.empty;
            }
            case 12: {
                this.$main.processException(o);
                return Values.empty;
            }
            // Selectors 31 and 32 are the two notifiers' AfterChoosing handlers; they run on the
            // screen instance with the chosen value and return whatever the handler returns.
            case 31: {
                return this.$main.Notifier1$AfterChoosing(o);
            }
            case 32: {
                return this.$main.Notifier2$AfterChoosing(o);
            }
            default: {
                return super.apply1(moduleMethod, o);
            }
        }
    }

    /**
     * Accepts or refuses a one-argument call. On success it stores the argument in value1, the
     * method in proc and the argument count 1 in pc, then returns 0. On a type mismatch it returns
     * a non-zero code and stores nothing.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 5:
            case 3: {
                // A null argument fails this instanceof test, so selectors 3 and 5 never match a
                // null name.
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // This is the same refusal code match4 uses for a bad first argument; match4's
                // codes for arguments 2 to 4 each rise by one from it.
                return -786431;
            }
            // Log, error, exception, after-creation and event calls accept any value, including null.
            case 32:
            case 31:
            case 12:
            case 11:
            case 10:
            case 1: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
        }
    }

    /**
     * Two-argument selectors. Event, handler and global-variable registration take any values. The
     * three form-environment selectors need a Symbol first argument and pass the second through
     * untouched.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, Object o, Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            case 14: {
                return this.$main.lookupHandler(o, o2);
            }
            case 9: {
                this.$main.addToGlobalVars(o, o2);
                return Values.empty;
            }
            case 7: {
                this.$main.addToEvents(o, o2);
                return Values.empty;
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, o);
                }
                this.$main.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            // Selector 3 again, now with a second argument that lookupInFormEnvironment returns
            // when the name is unbound; the tests get back the default "none" this way.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, o);
                }
                return this.$main.lookupInFormEnvironment(symbol, o2);
            }
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, o);
                }
                this.$main.addToFormEnvironment(symbol, o2);
                return Values.empty;
            }
            default: {
                return super.apply2(moduleMethod, o, o2);
            }
        }
    }

    /**
     * Must list exactly the selectors apply2 handles; a selector present in only one of the two
     * methods falls through to ModuleBody's default on the other side.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            // These three accept any two values, null included, and pc 2 records the count.
            case 14:
            case 9:
            case 7: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 6:
            case 3:
            case 2: {
                // Only the first argument is type-checked; the value to bind or the default can be
                // anything.
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
        }
    }

    /**
     * Four-argument selectors. dispatchEvent (13) casts each argument in turn, so a WrongType
     * names the first of the four that has the wrong type. addToComponents (8) passes all four
     * unchanged.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, Object o, Object o2, Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            case 13: {
                Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, o);
                }
                String componentName;
                try {
                    componentName = (String)o2;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, o2);
                }
                String eventName;
                try {
                    eventName = (String)o3;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, o3);
                }
                Object[] args;
                try {
                    // The fourth argument must be a real Object[] carrying the event's arguments;
                    // an empty array, as the tests pass for a Click, is accepted.
                    args = (Object[])o4;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, o4);
                }
                // Returns the boxed result of dispatchEvent; in the tests a handled Click yields
                // Boolean.TRUE.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 8: {
                this.$main.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
            default: {
                return super.apply4(moduleMethod, o, o2, o3, o4);
            }
        }
    }

    /**
     * Checks the four dispatchEvent arguments in order and returns at the first mismatch. A call
     * with two bad arguments therefore reports only the earlier one: -786431 for a bad component
     * comes before -786430 for a bad name.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 13: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
            }
            // fall through: both selectors keep their four arguments
            case 8: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
        }
    }

    /**
     * No-argument selectors. The property setters and the counter and verify helpers are called on
     * the Screen1 class and need no instance. The $define step and the screen, button and clock
     * event handlers run on $main.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15: {
                return Screen1.nullValue();
            }
            // Runs the screen's $define step on the instance; the caller gets Values.empty, not
            // any result of it.
            case 16: {
                this.$main.$define();
                return Values.empty;
            }
            case 17: {
                return Screen1.counterInitialValue();
            }
            case 18: {
                return Screen1.verifyCounterRepl();
            }
            case 19: {
                return Screen1.verifyCounter();
            }
            case 20: {
                return Screen1.verifyCounterFactory();
            }
            case 21: {
                return Screen1.setScreenProperties();
            }
            case 22: {
                return this.$main.Screen1$BackPressed();
            }
            case 23: {
                return this.$main.Screen1$Initialize();
            }
            case 24: {
                return Screen1.setButtonPropertiesRepl();
            }
            case 25: {
                return Screen1.setButtonProperties();
            }
            case 26: {
                return this.$main.btn_control$Click();
            }
            case 27: {
                return Screen1.setAdMobPropertiesRepl();
            }
            case 28: {
                return Screen1.setAdMobProperties();
            }
            case 29: {
                return Screen1.setPlayerPropertiesRepl();
            }
            case 30: {
                return Screen1.setPlayerProperties();
            }
            case 33: {
                return Screen1.setClockPropertiesRepl();
            }
            case 34: {
                return Screen1.setClockProperties();
            }
            case 35: {
                return this.$main.Clock1$Timer();
            }
            case 36: {
                return Screen1.setActivityPropertiesRepl();
            }
            case 37: {
                return Screen1.setActivityProperties();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    /**
     * Accepts every no-argument selector that apply0 handles, storing only the method and a pc of
     * 0 because there are no arguments to keep. Selectors 31 and 32 are absent because those
     * handlers take one argument.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 37:
            case 36:
            case 35:
            case 34:
            case 33:
            case 30:
            case 29:
            case 28:
            case 27:
            case 26:
            case 25:
            case 24:
            case 23:
            case 22:
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }
}
