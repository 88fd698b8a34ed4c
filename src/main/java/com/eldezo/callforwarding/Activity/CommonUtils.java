/*
 * Static helpers that build ACTION_SEND intents to share the app or an image, each wrapped in a
 * system chooser started for result with Constant.DEFAULT_INTENT. The share text comes from
 * getShareText and getShareAppText, which each splice in a phrase picked by getRandomStartText or
 * getRandomShareText. Every share method catches any exception and passes it to DebugMode, so a
 * failed share ends quietly with no chooser shown. The remaining fields are fixed strings and
 * counter defaults read by other classes.
 */
package com.eldezo.callforwarding.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.eldezo.callforwarding.R;

import java.io.File;

public class CommonUtils {
    public static final boolean DEBUG = false;
    public static final String Category_name = "Potrait Mode Camera";
    public static final String Category_name_my_work = "Potrait Mode Camera Work";
    public static final String CAMERA_IMAGE_FOLDER = "Android/data/Potrait Mode Camera";
    public static final String APP_COLOR_BG_THEME = "#D32F2F";
    public static final String COLOR_DEFAULT_LOADER = "#D32F2F";
    public static final String tiny_url = "https://link.example/app";
    public static String TAG = "CommonUtils";

    /**
     * Sends plain text only, with no stream; the subject is the app name and the body comes from
     * getShareAppText, so repeated calls may pick different adjectives.
     */
    public static void shareAppUrl(Activity activity) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + getShareAppText(activity));
            activity.startActivityForResult(Intent.createChooser(sendIntent, "Share App on..."), Constant.DEFAULT_INTENT);
        } catch (Exception e) {
            DebugMode.printException(e);
        }
    }

    public static void shareImageDialog(Activity activity, String path, String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path));
            intent.putExtra(Intent.EXTRA_TEXT, "" + CommonUtils.getShareText(activity, "" + activity.getString(R.string.share_txt)));
            intent.putExtra(Intent.EXTRA_SUBJECT, "" + activity.getString(R.string.app_name));
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(Intent.createChooser(intent, "Share image by..."), Constant.DEFAULT_INTENT);
        } catch (Exception e) {
            DebugMode.printException(e);
        }
    }

    /**
     * Variant that builds the stream URI with Uri.fromFile, quotes R.string.default_share_text in
     * the body, and passes the intent and text to Utils.filterByPackageName before wrapping it in
     * the chooser.
     */
    public static void shareImageDialog(Activity activity, String path, String link, String text) {
        try {
            String defaultText = "" +
                    activity.getString(R.string.default_share_text);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + CommonUtils.getShareText(activity, defaultText));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + activity.getString(R.string.app_name));
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Runs on shareIntent itself, before createChooser below wraps it as the chooser's
            // target.
            Utils.filterByPackageName(activity, shareIntent, text);
            activity.startActivityForResult(Intent.createChooser(shareIntent, "Share image by..."), Constant.DEFAULT_INTENT);
        } catch (Exception e) {
            DebugMode.PrintException(e);
        }
    }

    /**
     * Example: appname Foo with start text Cool yields Cool application of "Foo" download from the
     * following link: then a newline and the app link.
     */
    public static String getShareText(Context context, String appname) {
        return getRandomStartText() + " application of \"" + appname + "\" download from the following link: \n" + "https://link.example/app";
    }

    /**
     * Example: adjective cool and app name Foo give Download the cool Foo from the following link:
     * then a newline and the link.
     */
    public static String getShareAppText(Context context) {
        return "Download the " + getRandomShareText() + " " + context.getString(R.string.app_name) + " from the following link: \nhttps://link.example/app";
    }

    /**
     * Picks one of four lowercase adjectives using an index from Utils.random(0, 3); if that call
     * throws, or its index falls outside 0..3 so the array access throws, the catch returns A
     * beautiful instead.
     */
    public static String getRandomShareText() {
        try {
            String[] titles = new String[]{"beautiful", "cool", "awesome", "best"};
            int index = Utils.random(0, titles.length - 1);
            return titles[index];
        } catch (Exception e) {
            DebugMode.printException(e);
            return "A beautiful";
        }
    }

    /**
     * Same scheme for the opening phrase of getShareText, using capitalised phrases that carry
     * their own article.
     */
    public static String getRandomStartText() {
        try {
            String[] titles = new String[]{"A beautiful", "Cool", "An Awesome", "The best"};
            int index = Utils.random(0, titles.length - 1);
            return titles[index];
        } catch (Exception e) {
            DebugMode.printException(e);
            return "A beautiful";
        }
    }

    /**
     * Key strings only; the values stored under them are read and written by other classes.
     */
    public static final String AD_COUNTER_PROGRESS = "ad_counter_progress";
    public static final String PROGRESS_AD_COUNT = "progress_ad_count";
    public static final String AD_DIRECT_COUNTER_ROTATE = "ad_direct_counter_rotate";
    public static final String DIRECT_AD_COUNT = "direct_ad_count";
    public static final String AD_COUNTER_ROTATE = "ad_counter_rotate";
    public static final String ROTATE_AD_COUNT = "rotate_ad_count";
    public static final String RATE_US_COUNT = "rate_us_count";


    //ad shows
    public static final int RATE_US_DIALOG_DEFAULT_COUNTER = 5;
    public static final int PROGRESS_AD_DEFAULT_COUNTER = 7;
    public static final int DIRECT_AD_DEFAULT_COUNTER = 5;
    public static final int ROTATE_AD_DEFAULT_COUNTER = 3;


    //pref_key
    public static final String PROGRESS_AD_COUNTER = "progress_ad_counter";
    public static final String ROTATE_AD_COUNTER = "rotate_ad_counter";
    public static final String ROTATE_AD_DIRECT_COUNTER = "rotate_ad_direct_counter";
}
