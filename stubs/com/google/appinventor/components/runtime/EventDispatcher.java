// Stand-in for App Inventor's EventDispatcher: hands a component's events to its form's handlers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class EventDispatcher {
    private static Set<String> componentNames(Form form, String eventName) {
        return form.registeredEvents.computeIfAbsent(eventName, e -> new HashSet<>());
    }

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        componentNames(form, eventName).add(componentName);
    }

    public static void unregisterEventForDelegation(Form form, String componentName, String eventName) {
        componentNames(form, eventName).remove(componentName);
    }

    /** Returns whether a handler registered for the event took it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form form = component.getDispatchDelegate();
        boolean handled = false;
        // A copy: the form may unregister a name while the event is handed on.
        for (String componentName : new ArrayList<>(componentNames(form, eventName))) {
            handled |= form.dispatchEvent(component, componentName, eventName, args);
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
