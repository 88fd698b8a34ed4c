/*
 * Robolectric tests of the share helpers, the help flags and the ad helpers, each run against a
 * plain Activity built for the test. sharedIntent reads the last intent started for a result,
 * checks that it is a chooser and unwraps the intent it offers. The share tests check the subject,
 * the text, the stream and the narrowing by package. The ad tests count the banner views added and
 * the log lines the interstitials leave.
 */
package com.eldezo.callforwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eldezo.callforwarding.Activity.CommonUtils;
import com.eldezo.callforwarding.Activity.Utility;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent sharedIntent() {
        // If nothing was started for a result, this read gives null and .intent throws. Each share
        // call must therefore be followed by exactly one read.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareAppUrlNamesTheAppWithOneOfTheFourWords() {
        CommonUtils.shareAppUrl(activity);
        Intent share = sharedIntent();
        assertEquals("Call Forwarding", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .matches("(?s)Download the (beautiful|cool|awesome|best) Call Forwarding from the following link: .*"));
        Set<String> words = new HashSet<>();
        // If each word is picked one time in four, the chance of missing one of them in 200 draws
        // is (3/4)^200, far below one in a billion, so the set must hold exactly the four.
        for (int i = 0; i < 200; i++) {
            words.add(CommonUtils.getRandomShareText());
        }
        assertEquals(new HashSet<>(Arrays.asList("beautiful", "cool", "awesome", "best")), words);
    }

    @Test
    public void shareImageNarrowsToAMatchingAppOnly() {
        // With no installed app matching the text, the intent is shared unnarrowed and its package
        // stays null.
        CommonUtils.shareImageDialog(activity, "/sdcard/a.png", "", "messenger");
        assertNull(sharedIntent().getPackage());

        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*");
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "com.example.messenger";
        messenger.activityInfo.name = "com.example.messenger.Share";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, messenger);
        CommonUtils.shareImageDialog(activity, "/sdcard/a.png", "", "messenger");
        Intent share = sharedIntent();
        assertEquals("com.example.messenger", share.getPackage());
        assertEquals("file:///sdcard/a.png", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // The three-argument form is checked only for the quoted app name in its text.
        CommonUtils.shareImageDialog(activity, "/sdcard/b.png", "");
        assertTrue(sharedIntent().getStringExtra(Intent.EXTRA_TEXT).contains("\"Call Forwarding\""));
    }

    @Test
    public void helpFlagsReadOnUntilSetAndKeepEachScreenApart() {
        Context context = RuntimeEnvironment.getApplication();
        List<BiConsumer<Context, String>> setters = Arrays.asList(Utility::sethelp_screen, Utility::sethelp_blur,
                Utility::sethelp_radial, Utility::sethelp_linear, Utility::sethelp_pixlete, Utility::sethelp_reset,
                Utility::set_help_for_camera);
        List<Function<Context, String>> getters = Arrays.asList(Utility::gethelp_screen, Utility::gethelp_blur,
                Utility::gethelp_radial, Utility::gethelp_linear, Utility::gethelp_pixlete, Utility::gethelp_reset,
                Utility::get_help_for_camera);
        // Each getter must read ON before its own setter runs. Distinct values, OFF0 to OFF6, show
        // that each setter writes only its own flag.
        for (int i = 0; i < getters.size(); i++) {
            assertEquals("ON", getters.get(i).apply(context));
            setters.get(i).accept(context, "OFF" + i);
        }
        for (int i = 0; i < getters.size(); i++) {
            assertEquals("OFF" + i, getters.get(i).apply(context));
        }
    }

    @Test
    public void bannerHelpersAddOneBannerAndInterstitialsEndInShow() {
        RelativeLayout google = new RelativeLayout(activity);
        Utility.loaddBannerAd(activity, google);
        // Each banner helper must add exactly one child view to its container.
        assertEquals(1, google.getChildCount());
        assertTrue(google.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        RelativeLayout banner = new RelativeLayout(activity);
        Utility.googleBanner(activity, banner);
        assertEquals(1, banner.getChildCount());
        LinearLayout facebook = new LinearLayout(activity);
        Utility.fbBanner(activity, facebook);
        assertEquals(1, facebook.getChildCount());
        assertTrue(facebook.getChildAt(0) instanceof com.facebook.ads.AdView);

        Utility.fullScreenAdGgl(activity);
        Utility.FbFullAd(activity);
        // The interstitials log only after the main looper has run their load callbacks, and one
        // entry is expected per helper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }
}
