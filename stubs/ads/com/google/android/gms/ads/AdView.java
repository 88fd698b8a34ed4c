// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ads are served; only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain view in the banner's place. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Ignores the request and shows nothing, where the Google Mobile Ads AdView fetches and shows
     * a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
