// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime, not served).
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.util.Arrays;
import java.util.Objects;

/**
 * What a screen's compiled blocks call. Names are looked up in the current form's
 * form$Mnenvironment, where the form's own name means the form itself; globals live in its
 * global$Mnvar$Mnenvironment. Arguments are coerced to the types the blocks give: number, text,
 * boolean or any.
 */
public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    /** Boolean.FALSE in the app; the companion sets it to TRUE. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-not-equal?", 8194);
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 3, "yail-not", 4097);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 4, "close-application", 0);
    private static final Object NOT_COERCED = new Object();

    private runtime() {
        ModuleInfo.register(this);
    }

    /** The module's body: its definitions are made when the class loads, so there is nothing left to run. */
    @Override
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    private static Object formField(String name) throws Throwable {
        return SlotGet.field.apply2($Stthis$Mnform$St, name);
    }

    private static Object lookup(Object name) throws Throwable {
        return name == formField("form$Mnname$Mnsymbol") ? $Stthis$Mnform$St
            : ((Environment) formField("form$Mnenvironment")).get((Symbol) name);
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        ((Environment) formField("form$Mnenvironment")).put(name, value);
        return null;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        ((Environment) formField("global$Mnvar$Mnenvironment")).put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) formField("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    /** Companion path: builds the component in its container at once and applies its settings. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookup(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return null;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        callComponentMethod(component, property, LList.list1(value), LList.list1(type));
        return null;
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return callComponentMethod(component, property, LList.Empty, LList.Empty);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return callYailPrimitive(GetNamedPart.getNamedPart.apply2(lookup(component), method), args, types, method);
    }

    /** Coerces each argument to its type, then applies the procedure to them. */
    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] kinds = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], kinds[i].toString());
            if (values[i] == NOT_COERCED) {
                throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: "
                    + Arrays.toString(((LList) args).toArray()), "Bad arguments to " + name);
            }
        }
        return ((Procedure) procedure).applyN(values);
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                Number number = toNumber(value);
                return number != null ? number : NOT_COERCED;
            case "text":
                return value != null ? getDisplayRepresentation(value) : NOT_COERCED;
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCED;
            default:
                return value;
        }
    }

    /** A number, or a text that reads as one; otherwise null. */
    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof CharSequence) {
            try {
                return IntNum.make(Long.parseLong(value.toString()));
            }
            catch (NumberFormatException notInteger) {
                try {
                    // Double.parseDouble also takes texts such as NaN, Infinity or 2d as numbers,
                    // which App Inventor's reading of numbers from text rejects.
                    return Double.parseDouble(value.toString());
                }
                catch (NumberFormatException notNumber) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Two numbers, or texts that read as numbers, compare as numbers; other texts as text. */
    private static boolean yailEqual(Object a, Object b) {
        Number x = toNumber(a);
        Number y = toNumber(b);
        if (x != null && y != null) {
            return x.doubleValue() == y.doubleValue();
        }
        return a instanceof CharSequence && b instanceof CharSequence ? a.toString().equals(b.toString()) : Objects.equals(a, b);
    }

    @Override
    public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
        ctx.proc = proc;
        ctx.pc = args.length;
        return 0;
    }

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        switch (proc.selector) {
            case 1:
                return yailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return yailEqual(args[0], args[1]) ? Boolean.FALSE : Boolean.TRUE;
            case 3:
                return Boolean.FALSE.equals(args[0]) ? Boolean.TRUE : Boolean.FALSE;
            case 4:
                ((Activity) $Stthis$Mnform$St).finish();
                return null;
            default:
                return super.applyN(proc, args);
        }
    }

    /** Texts, numbers and booleans from a component pass as they are. */
    public static Object sanitizeComponentData(Object data) {
        // Lists, arrays and other collections pass unchanged too, where App Inventor turns them
        // into YAIL lists.
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static String getDisplayRepresentation(Object value) {
        // Null gives the text null here, where App Inventor shows its null value as *nothing*.
        return String.valueOf(value);
    }
}
