// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ads are served; only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
