// Stand-in for App Inventor's Button: a button that raises Click when tapped.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Button extends AndroidViewComponent {
    public Button(Form container) {
        super(container, new android.widget.Button(container));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        ((TextView) view).setText(text);
    }
}
