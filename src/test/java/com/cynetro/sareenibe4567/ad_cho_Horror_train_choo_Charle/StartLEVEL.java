/*
 * Opens LEVEL under Robolectric and writes each view of the form's layout with its class, whether
 * it is shown and, for a text view, its text. It asserts nothing, so it fails only if the screen
 * cannot be opened.
 */
package com.cynetro.sareenibe4567.ad_cho_Horror_train_choo_Charle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the LEVEL screen as Android does and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartLEVEL {
    @Test
    public void start() {
        LEVEL level = Robolectric.buildActivity(LEVEL.class).setup().get();
        System.out.println("Screen: " + level.getTitle());
        ViewGroup screen = (ViewGroup) ((ViewGroup) level.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            View view = screen.getChildAt(i);
            System.out.println(view.getClass().getSimpleName() + (view.isShown() ? " shown" : " hidden")
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        }
    }
}
