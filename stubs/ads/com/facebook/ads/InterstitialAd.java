// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ads are served; only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Loads at once: onAdLoaded follows on the main thread; show() only logs "Facebook interstitial shown" under "Ads". */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails or calls onError, unlike the SDK's network load.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Calls no listener, whereas the SDK reports display and dismissal.
     */
    public void show() {
        Log.i("Ads", "Facebook interstitial shown");
    }
}
