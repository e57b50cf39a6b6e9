// Plain stand-in for the Animations extension (non-visible): plays a short view animation on a
// component and raises AnimationEnd(component) when it has ended.
package com.google.appinventor.components.runtime;

public class Animations implements Component {
    private final Form container;

    public Animations(Form container) {
        this.container = container;
    }

    @Override
    public Form getDispatchDelegate() {
        return container;
    }

    public void Rotate(AndroidViewComponent component) {
        component.view.animate().rotationBy(360).setDuration(500)
                .withEndAction(() -> EventDispatcher.dispatchEvent(this, "AnimationEnd", component));
    }
}
