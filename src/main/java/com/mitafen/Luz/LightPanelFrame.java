/*
 * Dispatch frame for LightPanel's ModuleMethods. Kawa calls a matchN method to type-check the
 * arguments and fill the CallContext, then an applyN method to run the call. Both switch on the
 * selector that LightPanel's constructor gave the method, and forward either to the linked form or
 * to a static LightPanel thunk. Selectors without a case fall through to the ModuleBody
 * implementations.
 */
package com.mitafen.Luz;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class LightPanelFrame extends ModuleBody {
    /**
     * Set by LightPanel's constructor right after it creates the frame; every instance-method case
     * dereferences it.
     */
    LightPanel form;

    @Override
    public Object apply1(final ModuleMethod moduleMethod, Object o) throws Throwable {
        // One-argument selectors: 10 queues an after-creation entry, 11 sends an error, 1 logs, 3
        // looks up with a FALSE default, 5 tests binding, and 12 processes an exception.
        // Procedures with no result return Values.empty.
        switch (moduleMethod.selector) {
            case 10: {
                this.form.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 11: {
                this.form.sendError(o);
                return Values.empty;
            }
            case 1: {
                this.form.androidLogForm(o);
                return Values.empty;
            }
            // The one-argument lookup goes through the overload that defaults to FALSE.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException cce) {
                    throw new WrongType(cce, "lookup-in-form-environment", 1, o);
                }
                return this.form.lookupInFormEnvironment(symbol);
            }
            // The boolean result is boxed to TRUE or FALSE for Scheme.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException cce) {
                    throw new WrongType(cce, "is-bound-in-form-environment", 1, o);
                }
                return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12: {
                this.form.processException(o);
                return Values.empty;
            }
            default: {
                return super.apply1(moduleMethod, o);
            }
        }
    }

    /**
     * Type check before apply1. Selectors 5 and 3 need a Symbol argument and otherwise return the
     * mismatch code; on success the argument and procedure are stored and pc is set to the
     * argument count.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 5:
            case 3: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            // Log, error, exception and after-creation calls accept any value, including null.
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
     * Two-argument selectors: 14 looks up a handler, 9 queues a global variable, 7 queues an
     * event, 6 binds a global variable, 3 looks up with an explicit default, and 2 binds in the
     * form environment. A failed Symbol cast throws a WrongType naming the Scheme procedure and
     * argument 1.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, Object o, Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            case 14: {
                return this.form.lookupHandler(o, o2);
            }
            // Both arguments are queued unchecked; $define later casts var to Symbol when it binds
            // it.
            case 9: {
                this.form.addToGlobalVars(o, o2);
                return Values.empty;
            }
            case 7: {
                this.form.addToEvents(o, o2);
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
                this.form.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, o);
                }
                return this.form.lookupInFormEnvironment(symbol, o2);
            }
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, o);
                }
                this.form.addToFormEnvironment(symbol, o2);
                return Values.empty;
            }
            default: {
                return super.apply2(moduleMethod, o, o2);
            }
        }
    }

    /**
     * Selectors 14, 7 and 9 accept any two values. Selectors 6, 3 and 2 require a Symbol first
     * argument, matching the cast in apply2.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 14: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7:
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 6:
            case 3:
            case 2: {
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
     * Four-argument selectors: 13 dispatches an event and returns TRUE or FALSE, and 8 queues a
     * component descriptor. Other selectors leave the switch and reach ModuleBody.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, Object o, Object o2, Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            // Each argument is cast in turn, and a mismatch names dispatchEvent and the 1-based
            // position of the bad argument.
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
                    args = (Object[])o4;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, o4);
                }
                return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // The descriptor parts are queued without checks; $define casts the container and name
            // to Symbol when it builds the component.
            case 8: {
                this.form.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
        }
        return super.apply4(moduleMethod, o, o2, o3, o4);
    }

    /**
     * For selector 13, each argument is checked in order and the first failure returns its own
     * code: -786431 for the first argument, one greater for each later position. Value slots
     * filled before the failure are left as they are.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 13: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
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
     * Zero-argument selectors. 19, 20, 27, 34, 37 and 42 are the form's event handlers. Adjacent
     * pairs from 21 to 46 run the property thunks, with the lower selector the repl variant and
     * the higher the init variant. 15 and 17 give the global variable values, 18 sets the screen
     * properties, and 16 runs $define.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 20: {
                return this.form.LightPanel$Initialize();
            }
            case 19: {
                return this.form.LightPanel$BackPressed();
            }
            case 27: {
                return this.form.btn_rating$Click();
            }
            case 34: {
                return this.form.btn_on$Click();
            }
            case 37: {
                return this.form.btn_off$Click();
            }
            case 42: {
                return this.form.AdMob_Banner1$AdLoaded();
            }
            // btn_rating's thunks: 25 is the repl variant and 26 the init variant.
            case 25: {
                return LightPanel.setBtnRatingPropsRepl();
            }
            case 26: {
                return LightPanel.setBtnRatingProps();
            }
            case 21: {
                return LightPanel.setVerticalArrangement1PropsRepl();
            }
            case 22: {
                return LightPanel.setVerticalArrangement1Props();
            }
            case 23: {
                return LightPanel.setHorizontalArrangement1PropsRepl();
            }
            case 24: {
                return LightPanel.setHorizontalArrangement1Props();
            }
            case 28: {
                return LightPanel.setHorizontalArrangement4PropsRepl();
            }
            case 29: {
                return LightPanel.setHorizontalArrangement4Props();
            }
            case 30: {
                return LightPanel.setVerticalArrangement2PropsRepl();
            }
            case 31: {
                return LightPanel.setVerticalArrangement2Props();
            }
            case 32: {
                return LightPanel.setBtnOnPropsRepl();
            }
            case 33: {
                return LightPanel.setBtnOnProps();
            }
            case 35: {
                return LightPanel.setBtnOffPropsRepl();
            }
            case 36: {
                return LightPanel.setBtnOffProps();
            }
            case 38: {
                return LightPanel.setHorizontalArrangement3PropsRepl();
            }
            case 39: {
                return LightPanel.setHorizontalArrangement3Props();
            }
            // trueValue backs trueThunk, the value thunk queued for g$noregresar.
            case 17: {
                return LightPanel.trueValue();
            }
            case 18: {
                return LightPanel.setScreenProperties();
            }
            // $define can also be called as a Scheme procedure; its void result becomes
            // Values.empty.
            case 16: {
                this.form.$define();
                return Values.empty;
            }
            case 40: {
                return LightPanel.setAdMobBanner1PropsRepl();
            }
            case 41: {
                return LightPanel.setAdMobBanner1Props();
            }
            case 43: {
                return LightPanel.setActivityStarter1PropsRepl();
            }
            case 44: {
                return LightPanel.setActivityStarter1Props();
            }
            case 45: {
                return LightPanel.setAdMobInterstitial1PropsRepl();
            }
            case 46: {
                return LightPanel.setAdMobInterstitial1Props();
            }
            case 15: {
                return LightPanel.nullValue();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    /**
     * Every zero-argument selector from 15 to 46 matches with no check, since thunks take no
     * arguments to check.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 46:
            case 45:
            case 44:
            case 43:
            case 42:
            case 41:
            case 40:
            case 39:
            case 38:
            case 37:
            case 36:
            case 35:
            case 34:
            case 33:
            case 32:
            case 31:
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
            // pc 0 records that no arguments were stored.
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
