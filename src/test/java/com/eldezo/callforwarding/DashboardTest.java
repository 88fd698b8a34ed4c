/*
 * Robolectric tests of the launcher dashboard, run against the stub app-list server, which is
 * started before each test. launch starts whatever the manifest names as the launcher, nextStarted
 * skips Dexter's permission screen among the started intents, and askAndDeny plays that screen and
 * refuses every permission. The tests cover the controls and permissions, the app strip fed by the
 * server, the native ad, the buttons and the back button both online and offline.
 */
package com.eldezo.callforwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.callforwarding.Activity.CallForwarding;
import com.eldezo.callforwarding.Activity.Dashboard_Activity;
import com.eldezo.callforwarding.PlayStore.ExitGoogleActivity;
import com.karumi.dexter.DexterActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void startServer() throws Exception {
        Net.startServer();
        // ImageLoader.getInstance is one instance for the whole JVM, so an earlier test's setup
        // would otherwise still be in place.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy(); // the dashboard must set up its own loader
        }
    }

    /** Starts the manifest's launcher activity, as the phone does. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is read from the manifest rather than named, so the first test can check
        // which class it is. Class.forName throws if the class is absent, and asSubclass throws if
        // it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Dexter starts its own activity to ask for permissions, and those intents are passed
        // over. An intent with no component, such as an implicit ACTION_VIEW, is returned as it
        // is, and null means nothing is left.
        while (next != null && next.getComponent() != null
                && next.getComponent().getClassName().equals("com.karumi.dexter.DexterActivity")) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Opens the screen that Dexter's check starts, takes what it asks for and denies it all. */
    static String[] askAndDeny() {
        // A fresh DexterActivity stands for the screen the dashboard's check started. Its last
        // permission request shows what the app asked for, and every item is answered
        // PERMISSION_DENIED.
        Activity dexter = Robolectric.buildActivity(DexterActivity.class).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(0, asked, denied);
        return asked;
    }

    @Test
    public void opensFullScreenWithItsControls() throws Exception {
        Activity dashboard = launch();
        assertTrue(dashboard instanceof Dashboard_Activity);
        assertTrue(dashboard.findViewById(R.id.start).isShown());
        assertTrue(dashboard.findViewById(R.id.more).isShown());
        assertTrue(dashboard.findViewById(R.id.rate).isShown());
        assertTrue((dashboard.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        String[] asked = askAndDeny();
        String[] declared = dashboard.getPackageManager()
                .getPackageInfo(dashboard.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // The request must hold exactly 11 permissions, and compared as sets it must match the
        // manifest's declared list, in any order.
        assertEquals(11, asked.length);
        assertEquals(new HashSet<>(Arrays.asList(declared)), new HashSet<>(Arrays.asList(asked)));

        // Opened again after the denial: the phone wants a rationale first, and the request still goes on.
        shadowOf(dashboard.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        // The rationale flag is set only for CALL_PHONE; the new check must still ask for all 11.
        launch();
        assertEquals(11, askAndDeny().length);
    }

    @Test
    public void stripShowsTheServersAppsAndOpensTheTappedOne() throws Exception {
        Activity dashboard = launch();
        final RecyclerView strip = dashboard.findViewById(R.id.recyler_view);
        // The strip is filled from the server in the background, so the test polls; it needs a
        // second laid-out row.
        Net.waitFor(() -> strip.getChildCount() > 1);
        assertEquals(3, strip.getAdapter().getItemCount());
        View second = strip.getChildAt(1);
        assertEquals("Start Torch", ((TextView) second.findViewById(R.id.txt_name)).getText().toString());
        final ImageView icon = second.findViewById(R.id.img_icon);
        // Icons come later than names, through the ImageLoader, so there is a second wait.
        Net.waitFor(() -> icon.getDrawable() != null);

        second.performClick();
        Intent open = nextStarted(dashboard);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.start.torch", open.getDataString());

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, as on
        // a phone without Google Play, and the dashboard then shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        second.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdFillsItsContainer() throws Exception {
        Activity dashboard = launch();
        // The container is read only after the main looper has run everything posted to it so far.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = dashboard.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.native_ad_title);
        // nativeAd is a static field of the dashboard, read here so that the views are compared
        // with what the ad itself reports.
        assertEquals(Dashboard_Activity.nativeAd.getAdTitle(), title.getText().toString());
        TextView action = container.findViewById(R.id.native_ad_call_to_action);
        assertEquals(Dashboard_Activity.nativeAd.getAdCallToAction(), action.getText().toString());
        assertNotNull(((ImageView) container.findViewById(R.id.native_ad_icon)).getDrawable());
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void startShowsTheInterstitialAndOpensCallForwarding() throws Exception {
        Activity dashboard = launch();
        dashboard.findViewById(R.id.start).performClick();
        // The interstitial's log entry appears only after the looper runs, and it must be the
        // first line logged under Ads.
        assertEquals(CallForwarding.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Google interstitial shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void moreAndRateOpenTheirPages() throws Exception {
        Activity dashboard = launch();
        dashboard.findViewById(R.id.more).performClick();
        // Each click leaves one started intent, and they are read in order.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", nextStarted(dashboard).getDataString());
        dashboard.findViewById(R.id.rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.eldezo.callforwarding", nextStarted(dashboard).getDataString());
    }

    @Test
    public void backOpensTheExitScreenWhenOnlineAndWarnsWhenOffline() throws Exception {
        Activity dashboard = launch();
        dashboard.onBackPressed();
        assertEquals(ExitGoogleActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());

        // A second, fresh dashboard, so the offline case does not depend on the first one.
        Activity offline = launch();
        ConnectivityManager connectivity = (ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes back only warn, asking for a second press.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        offline.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
    }
}
