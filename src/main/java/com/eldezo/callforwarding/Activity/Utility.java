/*
 * Static helpers shared across screens: a network check, loaders that request interstitial and
 * banner ads from the Google and Facebook ad libraries, and string flags kept in SharedPreferences
 * that record whether each help screen should appear. Each interstitial loader stores its ad in a
 * static field, and a load callback reads that field to show the ad as soon as it arrives. Ad unit
 * and placement ids are mutable static strings, so whatever value they hold when a loader runs is
 * the one requested. Each help getter returns "ON" until its matching setter stores another value.
 */
package com.eldezo.callforwarding.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Utility {

    public static final String AD_UNIT_ID = "";
    public static final String APP_ID = "";
    /**
     * Static slot for one bitmap shared by the whole process; no method here reads or writes it.
     */
    public static Bitmap save_bitmap;


    public static String Emoji_1 = "Emoji_1";
    public static String Emoji_2 = "Emoji_2";
    public static String Emoji_3 = "Emoji_3";

    public static String str_Emaoji_1 = "Emaoji_1";
    public static String str_Emaoji_2 = "Emaoji_2";
    public static String str_Emaoji_3 = "Emaoji_3";
    public static String Emoji_4 = "Emoji_4";
    public static String Emoji_5 = "Emoji_5";
    public static String Emoji_6 = "Emoji_6";

    public static String Emoji_7 = "Emoji_7";
    public static String Emoji_8 = "Emoji_8";
    public static String Emoji_9 = "Emoji_9";

    public static String Emoji_10 = "Emoji_10";
    public static String Emoji_11 = "Emoji_11";
    public static String Android_Data = "Android/data/";
    public static String Outline_Image = "outline_Image";

    /**
     * Returns true only when there is an active network that is connected or connecting. With no
     * active network (for example in airplane mode) the info is null and the result is false. A
     * connecting network also counts, so true does not promise that traffic can flow yet.
     */
    public static boolean isOnline(Context pContext) {

        ConnectivityManager cm = (ConnectivityManager) pContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    // Google full screen ad
    public static String str_banner_google = "";
    public static String str_ads_full_screen_google = "";
    /**
     * Holds the most recent Google interstitial; each fullScreenAdGgl call replaces it, and
     * showInterstitial reads it.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Builds a fresh interstitial from the current str_ads_full_screen_google and starts loading
     * it. The listener calls showInterstitial on load, so the ad appears by itself with no
     * separate show call.
     */
    public static void fullScreenAdGgl(Context context) {

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd.setAdUnitId(str_ads_full_screen_google);

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }


    /**
     * Shows the ad only once it has loaded; if it has not, the call does nothing. It depends on
     * fullScreenAdGgl having set mInterstitialAd first.
     */
    public static void showInterstitial() {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Creates a standard-size banner for str_banner_google and appends it to the given layout.
     * Each call adds another banner view, and googleBanner does the same work.
     */
    public static void loaddBannerAd(Context context,
                                     RelativeLayout relativeLayout) {
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(str_banner_google);
        mAdView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        relativeLayout.addView(mAdView);

    }

    /**
     * Holds the most recent Facebook interstitial, replaced on each FbFullAd call and read by its
     * load callback.
     */
    public static InterstitialAd interstitialAd;
    public static String fb_interstitial_full_screen = "";
    public static String fb_nativeAds = "";

    /**
     * The placement id is read when the ad is constructed, so fb_interstitial_full_screen must be
     * assigned before this call. The ad is shown as soon as it loads, and load errors are dropped
     * without any retry.
     */
    public static void FbFullAd(Context context) {

        interstitialAd = new InterstitialAd(context, fb_interstitial_full_screen);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

        });

    }

    public static String str_fb_banner = "";

    /**
     * Each help flag lives in its own preferences file, named by one of these strings, under the
     * single key "Open".
     */
    public static String help_screen = "help_screen";
    public static String help_blur = "help_blur";
    public static String help_radial = "help_radial";
    public static String help_linear = "help_linear";
    public static String help_pixlete = "help_pixlete";
    public static String help_reset = "help_reset";

    /**
     * commit writes synchronously, so the value is stored before this returns. For example,
     * sethelp_screen(ctx, "OFF") followed by gethelp_screen(ctx) gives "OFF".
     */
    public static void sethelp_screen(Context context, String value) {

        SharedPreferences prefs = context.getSharedPreferences(help_screen, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Open", value);
        editor.commit();

    }

    /**
     * Returns "ON" for a fresh install, or whenever the help_screen file has no "Open" entry.
     */
    public static String gethelp_screen(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(help_screen, context.MODE_PRIVATE);
        return prefs.getString("Open", "ON");
    }

    /**
     * Same set-and-commit pattern, backed by the help_blur file, so it does not affect the other
     * flags.
     */
    public static void sethelp_blur(Context context, String value) {

        SharedPreferences prefs = context.getSharedPreferences(help_blur, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Open", value);
        editor.commit();

    }

    public static String gethelp_blur(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(help_blur, context.MODE_PRIVATE);
        return prefs.getString("Open", "ON");
    }

    /**
     * Writes the radial help flag to its own help_radial file.
     */
    public static void sethelp_radial(Context context, String value) {

        SharedPreferences prefs = context.getSharedPreferences(help_radial, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Open", value);
        editor.commit();

    }

    public static String gethelp_radial(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(help_radial, context.MODE_PRIVATE);
        return prefs.getString("Open", "ON");
    }

    public static void sethelp_linear(Context context, String value) {

        SharedPreferences prefs = context.getSharedPreferences(help_linear, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Open", value);
        editor.commit();

    }

    public static String gethelp_linear(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(help_linear, context.MODE_PRIVATE);
        return prefs.getString("Open", "ON");
    }

    /**
     * Writes the pixlete help flag to the help_pixlete file; gethelp_pixlete reads it back and
     * defaults to "ON".
     */
    public static void sethelp_pixlete(Context context, String value) {

        SharedPreferences prefs = context.getSharedPreferences(help_pixlete, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Open", value);
        editor.commit();

    }

    public static String gethelp_pixlete(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(help_pixlete, context.MODE_PRIVATE);
        return prefs.getString("Open", "ON");
    }

    /**
     * Writes the reset help flag to the help_reset file.
     */
    public static void sethelp_reset(Context context, String value) {

        SharedPreferences prefs = context.getSharedPreferences(help_reset, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Open", value);
        editor.commit();

    }

    public static String gethelp_reset(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(help_reset, context.MODE_PRIVATE);
        return prefs.getString("Open", "ON");
    }


    /**
     * Preferences file name for the camera help flag, kept apart from the per-tool help files
     * above.
     */
    public static String str_help = "str_help";

    /**
     * Stores the camera help flag under "Open" in the str_help file, committed synchronously like
     * the other setters.
     */
    public static void set_help_for_camera(Context context, String value) {

        SharedPreferences prefs = context.getSharedPreferences(str_help, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Open", value);
        editor.commit();
    }

    /**
     * Returns "ON" until set_help_for_camera has stored a value.
     */
    public static String get_help_for_camera(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(str_help, context.MODE_PRIVATE);
        return prefs.getString("Open", "ON");
    }

    /**
     * Adds the banner to the layout passed in and loads it.
     */
    public static void googleBanner(Context context, RelativeLayout layout) {
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(str_banner_google);
        mAdView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        layout.addView(mAdView);
    }

    /**
     * Takes a LinearLayout, unlike the Google banner helpers. The view is added to the layout
     * before loadAd, so it is already in the hierarchy while the ad loads. The height is fixed at
     * the library's 50dp banner size, and str_fb_banner is read here, so it must be set first.
     */
    public static void fbBanner(Context context, LinearLayout layout) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, str_fb_banner,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        layout.addView(adView);
        adView.loadAd();
    }

}
