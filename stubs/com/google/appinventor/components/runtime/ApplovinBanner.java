// Plain stand-in for the AppLovin banner ad component, with no ad network: LoadAd raises AdLoaded
// while the device is online and AdFailedToLoad(message) while it is not. The banner is a plain
// bar with the word "Ad".
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

public class ApplovinBanner extends AndroidViewComponent {
    public ApplovinBanner(Form container) {
        super(container, new TextView(container));
        ((TextView) view).setText("Ad");
        view.setBackgroundColor(Color.LTGRAY);
    }

    public void LoadAd() {
        load(this);
    }

    static void load(Component ad) {
        NetworkInfo network = ad.getDispatchDelegate().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            EventDispatcher.dispatchEvent(ad, "AdLoaded");
        } else {
            EventDispatcher.dispatchEvent(ad, "AdFailedToLoad", "no network connection");
        }
    }
}
