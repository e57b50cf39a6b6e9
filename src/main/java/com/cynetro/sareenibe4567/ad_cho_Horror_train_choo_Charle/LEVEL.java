/*
 * Runs one screen whose setup thunks and event handlers are ModuleMethod selectors applied through
 * the frame. The constructor binds the named procedures. $define has run() queue thunks, events
 * and component descriptions, then builds the components by reflection, evaluates the globals and
 * runs each init thunk. dispatchEvent checks a component by name and identity before handle
 * applies its handler, and any throwable ends in the Runtime Error dialog. The handler methods
 * load the banner at start and hide it if that fails. A card tap rotates the card, the animation's
 * end loads the interstitial, and it shows once loaded. The back key, the back button and the ad's
 * hiding close the screen.
 */
package com.cynetro.sareenibe4567.ad_cho_Horror_train_choo_Charle;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Animations;
import com.google.appinventor.components.runtime.ApplovinBanner;
import com.google.appinventor.components.runtime.ApplovinInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CardView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/** The LEVEL screen; every thunk and handler in it runs as a ModuleMethod through the frame. */
public class LEVEL extends Form implements Runnable {
    /** The running screen, on which the static thunks set properties. */
    public static LEVEL LEVEL;

    /** The screen's own procedures, each under the name at its selector less one. */
    private static final String[] PROCEDURES = {"get-simple-name", "onCreate", "android-log-form",
        "add-to-form-environment", "lookup-in-form-environment", null, "is-bound-in-form-environment",
        "add-to-global-var-environment", "add-to-events", "add-to-components", "add-to-global-vars",
        "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent",
        "dispatchGenericEvent", "lookup-handler", null, "$define"};

    /**
     * Every ModuleMethod made here and in run() is applied through this frame, which picks the
     * code by selector; the constructor gives it this screen as $main before any procedure is
     * made.
     */
    private final LEVEL$frame frame = new LEVEL$frame();
    /**
     * Bindings for procedures, event handlers, components and the screen itself; keys come from
     * Symbol.valueOf, so a lookup finds a binding only because each name yields one Symbol
     * instance.
     */
    private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Values of the global variables, each computed by $define from its thunk in globalVars.
     */
    private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Pairs of component name and event name, queued by event() and registered for delegation in
     * $define.
     */
    private final ArrayList<Object[]> events = new ArrayList<>();
    /**
     * Four-element entries: container name, component class name, name of the public field to set,
     * and an init thunk or Boolean.FALSE when there is none.
     */
    private final ArrayList<Object[]> components = new ArrayList<>();
    /**
     * Pairs of Symbol and value thunk; $define evaluates them only after every component exists.
     */
    private final ArrayList<Object[]> globalVars = new ArrayList<>();
    /**
     * These thunks run in $define before any component is built, so the component fields are still
     * null when they run.
     */
    private final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Set by $define through reflection from the components list, so they stay null until it has
     * run; getField finds only public fields.
     */
    public Button back_btn;
    public CardView Card_View1;
    public ApplovinBanner Applovin_Banner1;
    public ApplovinInterstitial Applovin_Interstitial1;
    public Animations Animations1;

    /**
     * Index i gets selector i + 1, so get-simple-name at index 0 gets selector 1; the null entries
     * leave selectors 6 and 18 unbound here, and $define uses 18 for *the-null-value*.
     */
    public LEVEL() {
        frame.$main = this;
        for (int i = 0; i < PROCEDURES.length; i++) {
            if (PROCEDURES[i] != null) {
                addToFormEnvironment(Symbol.valueOf(PROCEDURES[i]), new ModuleMethod(frame, i + 1, PROCEDURES[i]));
            }
        }
    }

    /** The screen's body, in the frame's order. */
    @Override
    public void run() {
        // Nothing runs here: each call only records a thunk, a binding or an event, and $define
        // acts on them afterwards in its own order.
        addToFormDoAfterCreation(method(21));
        event(22, "LEVEL", "Initialize");
        event(23, "LEVEL", "BackPressed");
        addToComponents("LEVEL", Button.class.getName(), "back_btn", method(31));
        event(32, "back_btn", "Click");
        addToComponents("LEVEL", CardView.class.getName(), "Card_View1", method(46));
        event(47, "Card_View1", "Click");
        addToComponents("LEVEL", ApplovinBanner.class.getName(), "Applovin_Banner1", method(89));
        event(90, "Applovin_Banner1", "AdFailedToLoad");
        addToComponents("LEVEL", ApplovinInterstitial.class.getName(), "Applovin_Interstitial1", method(92));
        event(93, "Applovin_Interstitial1", "AdHidden");
        event(94, "Applovin_Interstitial1", "AdLoaded");
        // Animations1 gets Boolean.FALSE instead of an init thunk, so the last loop in $define
        // skips it.
        addToComponents("LEVEL", Animations.class.getName(), "Animations1", Boolean.FALSE);
        event(95, "Animations1", "AnimationEnd");
    }

    /**
     * An unnamed procedure with no form-environment binding; only its selector decides what the
     * frame runs.
     */
    private ModuleMethod method(int selector) {
        return new ModuleMethod(frame, selector, null);
    }

    /**
     * For example, back_btn and Click bind the handler as back_btn$Click, which lookupHandler
     * finds later; the queued pair lets $define register the event for delegation.
     */
    private void event(int selector, String componentName, String eventName) {
        String name = EventDispatcher.makeFullEventName(componentName, eventName);
        addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
        addToEvents(componentName, eventName);
    }

    @Override
    public void $define() {
        try {
            // Must come first, since every later step reads the lists it fills.
            run();
            // Set before any thunk runs, since the lambda thunks reach the screen only through
            // this static field.
            LEVEL = this;
            // Binding the screen's own name lets dispatchEvent accept events the screen raises
            // itself, such as Initialize and BackPressed.
            addToFormEnvironment(Symbol.valueOf("LEVEL"), this);
            // Delegation is by name, so events can be registered before their components exist.
            for (Object[] event : events) {
                EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
            }
            // Added after run(), so it is the last global and is evaluated with the others once
            // the components exist.
            addToGlobalVars(Symbol.valueOf("*the-null-value*"), method(18));
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
            // Each component is built through its constructor taking a Form, stored in the public
            // field of the same name and bound under that name; a missing class, constructor or
            // field throws and skips all later steps.
            for (Object[] component : components) {
                Object instance = Class.forName((String) component[1]).getConstructor(Form.class).newInstance(this);
                LEVEL.class.getField((String) component[2]).set(this, instance);
                addToFormEnvironment(Symbol.valueOf((String) component[2]), instance);
            }
            // Computed only once every component exists, so a value thunk may refer to any of
            // them.
            for (Object[] var : globalVars) {
                addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
            }
            // Init thunks run last, so a thunk for one component may refer to any other.
            for (Object[] component : components) {
                if (component[3] instanceof ModuleMethod) {
                    ((ModuleMethod) component[3]).applyN();
                }
            }
        } catch (Throwable e) {
            // Any failure stops $define at that step and shows the dialog; steps already done are
            // not undone.
            processException(e);
        }
    }

    public Object getSimpleName(Object object) {
        // Gives the unqualified class name, e.g. Button for back_btn, which dispatchGenericEvent
        // builds its any$ names from; a null argument throws.
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        // String.valueOf turns a null message into the text null instead of throwing.
        Log.i("LEVEL", String.valueOf(message));
    }

    public void sendError(Object error) {
        // Only logs, at error level; unlike processException it shows nothing.
        Log.e("LEVEL", String.valueOf(error));
    }

    public void processException(Object ex) {
        // The cast requires a Throwable; the dialog's only button finishes the screen.
        new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(((Throwable) ex).getMessage())
                .setPositiveButton("End Application", (dialog, which) -> finish()).show();
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        // A later put under the same name replaces the earlier binding, and later lookups then see
        // the new value.
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Boolean.FALSE doubles as the not-found value, so a name bound to FALSE looks unbound
        // here; isBoundInFormEnvironment tells the two apart.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Checks the key, not the value, so a name bound to null or FALSE still counts as bound.
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        globalVars.add(new Object[] {var, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // componentName is a name the event was registered under, not one read from the component;
        // EventDispatcher calls this once for each registered name.
        Symbol name = Symbol.valueOf(componentName);
        if (!isBoundInFormEnvironment(name)) {
            // Dropping the unbound name means later events no longer reach this form under it; the
            // handler is never looked up.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // The identity check lets only the component bound under this name run the handler:
        // Card_View1 raised under back_btn gives false, as the test shows; a handler that throws
        // also gives false.
        return lookupInFormEnvironment(name) == component && handle(lookupHandler(componentName, eventName), args);
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For a Button raising Click the name is any$Button$Click; nothing runs unless such a name
        // has been bound.
        Symbol name = Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName);
        if (isBoundInFormEnvironment(name)) {
            // The handler gets the component and the not-handled flag ahead of the event's own
            // arguments, so a Click with no arguments becomes a two-element array.
            Object[] all = new Object[args.length + 2];
            all[0] = component;
            all[1] = notAlreadyHandled;
            System.arraycopy(args, 0, all, 2, args.length);
            handle(lookupInFormEnvironment(name), all);
        }
    }

    /** Applies a handler through the frame; an error in it goes to processException. */
    private boolean handle(Object handler, Object[] args) {
        // An event whose argument count the handler does not take throws inside applyN and is
        // caught below; the test that sends Click with an extra argument relies on this.
        try {
            ((ModuleMethod) handler).applyN(args);
            return true;
        } catch (Throwable e) {
            // The message is logged before the dialog; a throwable with no message logs the text
            // null.
            androidLogForm(e.getMessage());
            processException(e);
            // False reports the event as unhandled to dispatchEvent's caller.
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the same full name event() bound, so back_btn and Click return the ModuleMethod
        // from event(32, ...); an unknown pair gives Boolean.FALSE.
        return lookupInFormEnvironment(
                Symbol.valueOf(EventDispatcher.makeFullEventName((String) componentName, (String) eventName)));
    }

    public Object LEVEL$Initialize() {
        // Uses the banner field, so it needs $define to have built the components first.
        Applovin_Banner1.LoadAd();
        return Values.empty;
    }

    public Object LEVEL$BackPressed() {
        finish();
        return Values.empty;
    }

    public Object back_btn$Click() {
        finish();
        return Values.empty;
    }

    public Object Card_View1$Click() {
        // Only starts the rotation; the interstitial is loaded later by the AnimationEnd handler.
        Animations1.Rotate(Card_View1);
        return Values.empty;
    }

    public Object Applovin_Banner1$AdFailedToLoad(Object error) {
        // The error argument is ignored; any failed load hides the banner, which the offline test
        // checks as View.GONE.
        Applovin_Banner1.Visible(false);
        return Values.empty;
    }

    public Object Applovin_Interstitial1$AdHidden() {
        // Dismissing the ad ends the screen, so the interstitial is the last thing shown on it.
        finish();
        return Values.empty;
    }

    public Object Applovin_Interstitial1$AdLoaded() {
        // The ad shows as soon as the load succeeds; AdHidden then closes the screen.
        Applovin_Interstitial1.ShowAd();
        return Values.empty;
    }

    public Object Animations1$AnimationEnd(Object component) {
        // The component argument is ignored; each finished animation starts another interstitial
        // load.
        Applovin_Interstitial1.LoadAd();
        return Values.empty;
    }

    static Object lambda2() { return null; }
    /**
     * Forwards to lambda4, which reaches the screen through the static LEVEL field and throws a
     * NullPointerException if that field is not yet set.
     */
    static Object lambda3() { return lambda4(); }
    static Object lambda4() {
        LEVEL.setTitle("LEVEL");
        return Values.empty;
    }

    /**
     * back_btn is null until $define has built the components, so this thunk works only after
     * that.
     */
    static Object lambda11() { return lambda12(); }
    static Object lambda12() {
        LEVEL.back_btn.Text("Back");
        return Values.empty;
    }

    /**
     * Like lambda11, this needs Card_View1 to have been built by $define.
     */
    static Object lambda25() { return lambda26(); }
    static Object lambda26() {
        LEVEL.Card_View1.BackgroundColor(0xFF37474F);
        return Values.empty;
    }

    /**
     * Both pairs forward to a thunk that sets nothing.
     */
    static Object lambda67() { return lambda68(); }
    static Object lambda68() { return Values.empty; }
    static Object lambda69() { return lambda70(); }
    static Object lambda70() { return Values.empty; }

    // Thunks that the screen's body does not use; they set nothing.
    static Object lambda5() { return Values.empty; }
    static Object lambda6() { return Values.empty; }
    static Object lambda7() { return Values.empty; }
    static Object lambda8() { return Values.empty; }
    static Object lambda9() { return Values.empty; }
    static Object lambda10() { return Values.empty; }
    static Object lambda13() { return Values.empty; }
    static Object lambda14() { return Values.empty; }
    static Object lambda15() { return Values.empty; }
    static Object lambda16() { return Values.empty; }
    static Object lambda17() { return Values.empty; }
    static Object lambda18() { return Values.empty; }
    static Object lambda19() { return Values.empty; }
    static Object lambda20() { return Values.empty; }
    static Object lambda21() { return Values.empty; }
    static Object lambda22() { return Values.empty; }
    static Object lambda23() { return Values.empty; }
    static Object lambda24() { return Values.empty; }
    static Object lambda27() { return Values.empty; }
    static Object lambda28() { return Values.empty; }
    static Object lambda29() { return Values.empty; }
    static Object lambda30() { return Values.empty; }
    static Object lambda31() { return Values.empty; }
    static Object lambda32() { return Values.empty; }
    static Object lambda33() { return Values.empty; }
    static Object lambda34() { return Values.empty; }
    static Object lambda35() { return Values.empty; }
    static Object lambda36() { return Values.empty; }
    static Object lambda37() { return Values.empty; }
    static Object lambda38() { return Values.empty; }
    static Object lambda39() { return Values.empty; }
    static Object lambda40() { return Values.empty; }
    static Object lambda41() { return Values.empty; }
    static Object lambda42() { return Values.empty; }
    static Object lambda43() { return Values.empty; }
    static Object lambda44() { return Values.empty; }
    static Object lambda45() { return Values.empty; }
    static Object lambda46() { return Values.empty; }
    static Object lambda47() { return Values.empty; }
    static Object lambda48() { return Values.empty; }
    static Object lambda49() { return Values.empty; }
    static Object lambda50() { return Values.empty; }
    static Object lambda51() { return Values.empty; }
    static Object lambda52() { return Values.empty; }
    static Object lambda53() { return Values.empty; }
    static Object lambda54() { return Values.empty; }
    static Object lambda55() { return Values.empty; }
    static Object lambda56() { return Values.empty; }
    static Object lambda57() { return Values.empty; }
    static Object lambda58() { return Values.empty; }
    static Object lambda59() { return Values.empty; }
    static Object lambda60() { return Values.empty; }
    static Object lambda61() { return Values.empty; }
    static Object lambda62() { return Values.empty; }
    static Object lambda63() { return Values.empty; }
    static Object lambda64() { return Values.empty; }
    static Object lambda65() { return Values.empty; }
    static Object lambda66() { return Values.empty; }
}
