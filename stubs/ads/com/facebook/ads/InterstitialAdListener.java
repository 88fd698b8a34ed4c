// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ads are served; only what the app calls.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
