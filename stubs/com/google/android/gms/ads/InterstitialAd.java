// Stand-in for the ad service's SDK: a loaded full-page ad is logged when shown, then closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        ready = true;
        if (listener != null) listener.onAdLoaded();
    }

    public void show() {
        if (!ready) {
            Log.w("InterstitialAd", "no full-page ad is loaded");
            return;
        }
        ready = false;
        Log.i("InterstitialAd", "shown: " + adUnitId);
        if (listener != null) listener.onAdClosed();
    }
}
