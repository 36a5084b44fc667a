// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with no network:
// loadAd makes the interstitial loaded at once and show() uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Loaded at once here, while the real SDK loads over the network and reports loaded later.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
