// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ads are served; only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A plain view in the banner's place. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing, whereas the SDK's loadAd requests a banner.
     */
    public void loadAd() {
    }
}
