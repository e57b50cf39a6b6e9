/*
 * Routes calls on a form's procedures by the selector number each ModuleMethod carries and by how
 * many arguments the call has. The targets are methods of the LEVEL instance held in $main, or
 * static LEVEL methods. Each matchN method checks a call before it runs. For a known selector it
 * may test argument types, then stores the arguments, the procedure and the argument count in the
 * CallContext and returns 0, or returns a negative code on a type mismatch. The matching applyN
 * method then switches on the same selector, casts its arguments, wraps a failed cast in WrongType
 * and calls the target. Both steps pass selectors they do not list to the ModuleBody superclass.
 */
package com.cynetro.sareenibe4567.ad_cho_Horror_train_choo_Charle;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the form's module methods by their selector number.
 */
public class LEVEL$frame extends ModuleBody {
    /**
     * Every selector that calls through $main needs it set first, because a null value makes that
     * call throw NullPointerException. Selectors that call static LEVEL methods, such as 18 or 20,
     * never read it.
     */
    LEVEL $main;

    /**
     * Handles one-argument calls. Each cast sits in a try block so that a mismatch surfaces as
     * WrongType, naming the procedure and argument position 1. A null argument passes every cast
     * and reaches $main unchanged. Targets with no result return Values.empty, so the caller still
     * gets an object back.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(arg);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg);
                }
                $main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                $main.androidLogForm(arg);
                return Values.empty;
            // Selector 5 also appears in apply2, so the same lookup name reaches a one-argument or
            // a two-argument overload depending on how many arguments the call passes.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                return $main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                return $main.isBoundInFormEnvironment(symbol);
            }
            case 12:
                $main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                $main.sendError(arg);
                return Values.empty;
            case 14:
                $main.processException(arg);
                return Values.empty;
            case 90:
                return $main.Applovin_Banner1$AdFailedToLoad(arg);
            case 95:
                return $main.Animations1$AnimationEnd(arg);
            // Selectors not listed here or in the other applyN methods, for example 6, fall
            // through to the superclass.
            default:
                return super.apply1(method, arg);
        }
    }

    /**
     * Pre-checks a one-argument call. For selectors 2 and 14 the value must be a LEVEL and for 5
     * and 7 a Symbol, while 1, 3, 12, 13, 90 and 95 accept any value.
     */
    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        switch (proc.selector) {
            case 2:
            case 14:
                if (!(value1 instanceof LEVEL)) {
                    // A rejected call returns this negative code before anything is written to the
                    // context.
                    return -786431;
                }
                break;
            case 5:
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            case 1:
            case 3:
            case 12:
            case 13:
            case 90:
            case 95:
                break;
            default:
                return super.match1(proc, value1, context);
        }
        context.value1 = value1;
        context.proc = proc;
        // pc records the argument count, 1 here, matching the apply1 path. match2, match4 and
        // match0 store 2, 4 and 0 the same way.
        context.pc = 1;
        return 0;
    }

    /**
     * Two-argument calls. Only the first argument of selectors 4, 5 and 8 is cast; the second is
     * passed through as any object.
     */
    @Override
    public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
        switch (method.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) first;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, first);
                }
                $main.addToFormEnvironment(symbol, second);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) first;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, first);
                }
                return $main.lookupInFormEnvironment(symbol, second);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) first;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, first);
                }
                $main.addToGlobalVarEnvironment(symbol, second);
                return Values.empty;
            }
            case 9:
                $main.addToEvents(first, second);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(first, second);
                return Values.empty;
            case 17:
                return $main.lookupHandler(first, second);
            default:
                return super.apply2(method, first, second);
        }
    }

    /**
     * Mirrors apply2's casts: only selectors 4, 5 and 8 test that the first value is a Symbol,
     * while 9, 11 and 17 accept any pair.
     */
    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        switch (proc.selector) {
            case 4:
            case 5:
            case 8:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            case 9:
            case 11:
            case 17:
                break;
            default:
                return super.match2(proc, value1, value2, context);
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    }

    /**
     * Four-argument calls. Selector 10 passes all four values through unchanged. For 15 and 16
     * each argument is cast in order, so the first one that fails raises WrongType with its
     * 1-based position; a non-String second argument to 15, for example, reports position 2. For
     * 16 the third value is compared by identity with Boolean.FALSE, so null or any other object
     * counts as true.
     */
    @Override
    public Object apply4(ModuleMethod method, Object first, Object second, Object third, Object fourth)
            throws Throwable {
        switch (method.selector) {
            case 10:
                $main.addToComponents(first, second, third, fourth);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) first;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, first);
                }
                String componentName;
                try {
                    componentName = (String) second;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, second);
                }
                String eventName;
                try {
                    eventName = (String) third;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, third);
                }
                Object[] args;
                try {
                    args = (Object[]) fourth;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, fourth);
                }
                // The result of dispatchEvent is returned as is, whereas selector 16 discards
                // nothing but always returns Values.empty.
                return $main.dispatchEvent(component, componentName, eventName, args);
            }
            case 16: {
                Component component;
                try {
                    component = (Component) first;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, first);
                }
                String eventName;
                try {
                    eventName = (String) second;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, second);
                }
                // Scheme truthiness: anything but #f counts as true
                boolean notAlreadyHandled = third != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) fourth;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, fourth);
                }
                $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(method, first, second, third, fourth);
        }
    }

    /**
     * For selectors 15 and 16 the checks run in argument order and store each value as soon as it
     * passes. A later failure therefore leaves earlier values in the context. The returned code
     * rises by one per position, from -786431 for the first value to -786428 for the fourth.
     * Selector 10 accepts any four values, and 16 does not test its fourth.
     */
    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        switch (proc.selector) {
            case 10:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 15:
                if (!(value1 instanceof LEVEL)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                if (!(value4 instanceof String)) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 16:
                if (!(value1 instanceof LEVEL)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            default:
                return super.match4(proc, value1, value2, value3, value4, context);
        }
    }

    /**
     * Zero-argument calls. Most selectors call static LEVEL methods and so do not need $main. Only
     * 19, 22, 23, 32, 47, 93 and 94 go through the instance.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18:
                return LEVEL.lambda2();
            case 19:
                $main.$define();
                return Values.empty;
            case 20:
                return LEVEL.lambda3();
            case 21:
                return LEVEL.lambda4();
            case 22:
                return $main.LEVEL$Initialize();
            case 23:
                return $main.LEVEL$BackPressed();
            case 24:
                return LEVEL.lambda5();
            case 25:
                return LEVEL.lambda6();
            case 26:
                return LEVEL.lambda7();
            case 27:
                return LEVEL.lambda8();
            case 28:
                return LEVEL.lambda9();
            case 29:
                return LEVEL.lambda10();
            case 30:
                return LEVEL.lambda11();
            case 31:
                return LEVEL.lambda12();
            case 32:
                return $main.back_btn$Click();
            case 33:
                return LEVEL.lambda13();
            case 34:
                return LEVEL.lambda14();
            case 35:
                return LEVEL.lambda15();
            case 36:
                return LEVEL.lambda16();
            case 37:
                return LEVEL.lambda17();
            case 38:
                return LEVEL.lambda18();
            case 39:
                return LEVEL.lambda19();
            case 40:
                return LEVEL.lambda20();
            case 41:
                return LEVEL.lambda21();
            case 42:
                return LEVEL.lambda22();
            case 43:
                return LEVEL.lambda23();
            case 44:
                return LEVEL.lambda24();
            case 45:
                return LEVEL.lambda25();
            case 46:
                return LEVEL.lambda26();
            case 47:
                return $main.Card_View1$Click();
            case 48:
                return LEVEL.lambda27();
            case 49:
                return LEVEL.lambda28();
            case 50:
                return LEVEL.lambda29();
            case 51:
                return LEVEL.lambda30();
            case 52:
                return LEVEL.lambda31();
            case 53:
                return LEVEL.lambda32();
            case 54:
                return LEVEL.lambda33();
            case 55:
                return LEVEL.lambda34();
            case 56:
                return LEVEL.lambda35();
            case 57:
                return LEVEL.lambda36();
            case 58:
                return LEVEL.lambda37();
            case 59:
                return LEVEL.lambda38();
            case 60:
                return LEVEL.lambda39();
            case 61:
                return LEVEL.lambda40();
            case 62:
                return LEVEL.lambda41();
            case 63:
                return LEVEL.lambda42();
            case 64:
                return LEVEL.lambda43();
            case 65:
                return LEVEL.lambda44();
            case 66:
                return LEVEL.lambda45();
            case 67:
                return LEVEL.lambda46();
            case 68:
                return LEVEL.lambda47();
            case 69:
                return LEVEL.lambda48();
            case 70:
                return LEVEL.lambda49();
            case 71:
                return LEVEL.lambda50();
            case 72:
                return LEVEL.lambda51();
            case 73:
                return LEVEL.lambda52();
            case 74:
                return LEVEL.lambda53();
            case 75:
                return LEVEL.lambda54();
            case 76:
                return LEVEL.lambda55();
            case 77:
                return LEVEL.lambda56();
            case 78:
                return LEVEL.lambda57();
            case 79:
                return LEVEL.lambda58();
            case 80:
                return LEVEL.lambda59();
            case 81:
                return LEVEL.lambda60();
            case 82:
                return LEVEL.lambda61();
            case 83:
                return LEVEL.lambda62();
            case 84:
                return LEVEL.lambda63();
            case 85:
                return LEVEL.lambda64();
            case 86:
                return LEVEL.lambda65();
            case 87:
                return LEVEL.lambda66();
            case 88:
                return LEVEL.lambda67();
            case 89:
                return LEVEL.lambda68();
            // Selector 90 is absent here because it takes one argument and is handled in apply1.
            case 91:
                return LEVEL.lambda69();
            case 92:
                return LEVEL.lambda70();
            case 93:
                return $main.Applovin_Interstitial1$AdHidden();
            case 94:
                return $main.Applovin_Interstitial1$AdLoaded();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        // These two ranges cover exactly the cases of apply0. Selector 90 falls between them and
        // 95 lies above them, so a zero-argument call with either goes to super.match0.
        int selector = proc.selector;
        // Every zero-argument method handled by apply0 accepts the call
        if ((selector >= 18 && selector <= 89) || (selector >= 91 && selector <= 94)) {
            context.proc = proc;
            context.pc = 0;
            return 0;
        }
        return super.match0(proc, context);
    }
}
