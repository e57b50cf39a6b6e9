/*
 * Drives LEVEL under Robolectric to check what the screen shows and how the back key, the back
 * button and the ad flow close it. Other tests check that an error in a handler raises the Runtime
 * Error dialog, and how the form environment and dispatchEvent behave when called directly. Each
 * test opens a fresh screen with open() and finds views by their position in the form's layout.
 */
package com.cynetro.sareenibe4567.ad_cho_Horror_train_choo_Charle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LEVELTest {
    private static LEVEL open() {
        // setup() runs create, start and resume, so $define has built the components and
        // Initialize has been handled before a test sees the screen.
        return Robolectric.buildActivity(LEVEL.class).setup().get();
    }

    /** The screen's views: back_btn, the card, the banner. */
    private static View view(LEVEL level, int index) {
        // Child 0 of the content view is the layout the form set; positions follow the order in
        // which run() queues the visible components.
        return ((ViewGroup) ((ViewGroup) level.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    private static void clickLatestDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismissal and its listeners run before the test checks
        // isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScreenOpens() {
        LEVEL level = open();
        assertEquals("LEVEL", level.getTitle());
        assertEquals("Back", ((TextView) view(level, 0)).getText().toString());
        // isShown alone would pass for an empty card; the height check needs it laid out with a
        // size.
        assertTrue(view(level, 1).isShown() && view(level, 1).getHeight() > 0);
        assertTrue(view(level, 2).isShown());
        assertEquals(LEVEL.class.getPackage().getName(), level.getPackageName());
    }

    @Test
    public void theBackKeyAndBackButtonCloseTheScreen() {
        LEVEL level = open();
        // Goes through the BackPressed handler, which calls finish.
        level.onBackPressed();
        assertTrue(level.isFinishing());
        // A fresh screen is needed because the first one is already finishing.
        level = open();
        view(level, 0).performClick();
        assertTrue(level.isFinishing());
    }

    @Test
    public void tappingTheCardShowsTheAdWhoseDismissalClosesTheScreen() {
        LEVEL level = open();
        view(level, 1).performClick();
        // One second lets the rotation end, so the AnimationEnd handler loads and then shows the
        // interstitial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The screen stays open while the ad is up; dismissing it raises AdHidden, which finishes
        // the screen.
        assertFalse(level.isFinishing());
        clickLatestDialog();
        assertTrue(level.isFinishing());
    }

    @Test
    public void offlineTheBannerIsHidden() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Set before open(), so the banner load inside Initialize already sees no network.
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals(View.GONE, view(open(), 2).getVisibility());
    }

    @Test
    public void anErrorInAnEventShowsTheRuntimeErrorAlert() {
        LEVEL level = open();
        // The extra argument makes applying the Click handler throw, so handle shows the dialog
        // instead of closing the screen.
        EventDispatcher.dispatchEvent(level.back_btn, "Click", "extra");
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(level.isFinishing());
        clickLatestDialog();
        assertTrue(level.isFinishing());
    }

    @Test
    public void theFormEnvironmentThroughTheFrame() throws Throwable {
        LEVEL level = open();
        // These procedures were bound by the constructor and are applied through the frame, as the
        // screen's own code would apply them.
        ModuleMethod add = (ModuleMethod) level.lookupInFormEnvironment(Symbol.valueOf("add-to-form-environment"));
        ModuleMethod lookup = (ModuleMethod) level.lookupInFormEnvironment(Symbol.valueOf("lookup-in-form-environment"));
        ModuleMethod isBound = (ModuleMethod) level.lookupInFormEnvironment(Symbol.valueOf("is-bound-in-form-environment"));
        Symbol score = Symbol.valueOf("score");
        // Unbound, both answer Boolean.FALSE; the two-argument lookup returns the given default
        // instead.
        assertEquals(Boolean.FALSE, isBound.applyN(score));
        assertEquals(Boolean.FALSE, lookup.applyN(score));
        assertEquals("none", lookup.applyN(score, "none"));
        add.applyN(score, 7);
        assertEquals(Boolean.TRUE, isBound.applyN(score));
        assertEquals(7, lookup.applyN(score));
        try {
            // A String where a Symbol belongs must be refused as argument 1 with WrongType.
            lookup.applyN("score");
            fail();
        } catch (WrongType e) {
            assertTrue(e.getMessage().startsWith("Argument #1 (score) to 'lookup-in-form-environment'"));
        }
    }

    @Test
    public void dispatchEventRefusesOtherComponentsAndUnregistersUnboundNames() {
        LEVEL level = open();
        // Card_View1 is not the component bound as back_btn, so the identity check refuses it.
        assertFalse(level.dispatchEvent(level.Card_View1, "back_btn", "Click", new Object[0]));
        EventDispatcher.registerEventForDelegation(level, "ghost", "Tap");
        // ghost is unbound, so this returns false and removes ghost from delegation for Tap.
        assertFalse(level.dispatchEvent(level.back_btn, "ghost", "Tap", new Object[0]));
        // Bound now, ghost would close the screen on Tap, had it stayed registered.
        level.addToFormEnvironment(Symbol.valueOf("ghost"), level.back_btn);
        level.addToFormEnvironment(Symbol.valueOf("ghost$Tap"), level.lookupHandler("back_btn", "Click"));
        // With ghost unregistered, no name is left for Tap, so the form's dispatchEvent is never
        // asked and the bound handler never runs.
        assertFalse(EventDispatcher.dispatchEvent(level.back_btn, "Tap"));
        assertFalse(level.isFinishing());
    }
}
