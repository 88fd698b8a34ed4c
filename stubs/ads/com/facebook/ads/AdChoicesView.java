// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ads are served; only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A plain view in the AdChoices icon's place. */
public class AdChoicesView extends View {
    /**
     * Ignores the ad and the flag, which the SDK's view uses.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
