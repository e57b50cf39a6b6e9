// Plain stand-in for the AppLovin interstitial ad component (non-visible): LoadAd as the banner's;
// ShowAd shows a plain dialog with the word "Ad" and a Close button, and raises AdHidden when the
// dialog is dismissed.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class ApplovinInterstitial implements Component {
    private final Form container;

    public ApplovinInterstitial(Form container) {
        this.container = container;
    }

    @Override
    public Form getDispatchDelegate() {
        return container;
    }

    public void LoadAd() {
        ApplovinBanner.load(this);
    }

    public void ShowAd() {
        new AlertDialog.Builder(container).setMessage("Ad").setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> EventDispatcher.dispatchEvent(this, "AdHidden")).show();
    }
}
