// Plain stand-in for the CardView extension: a solid card that raises Click when tapped.
package com.google.appinventor.components.runtime;

import android.view.View;

public class CardView extends AndroidViewComponent {
    public CardView(Form container) {
        super(container, new View(container));
        view.setMinimumHeight(300);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }
}
