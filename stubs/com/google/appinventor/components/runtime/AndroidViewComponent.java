// Stand-in for App Inventor's AndroidViewComponent: a component shown as a view on its form.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
    private final Form container;
    final View view;

    AndroidViewComponent(Form container, View view) {
        this.container = container;
        this.view = view;
        container.layout.addView(view);
    }

    @Override
    public Form getDispatchDelegate() {
        return container;
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
