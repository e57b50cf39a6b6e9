// Stand-in for App Inventor's Component: what the event dispatcher needs of a component.
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form that handles this component's events. */
    Form getDispatchDelegate();
}
