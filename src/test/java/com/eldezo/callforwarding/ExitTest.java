/*
 * Robolectric tests of the exit screen and the list screen it opens, with the stub server started
 * before each test. served reads an endpoint's JSON straight from disk, so each row can be
 * compared with what its endpoint sends. openFilled waits until all seven rows have at least one
 * laid-out item. The tests cover the rows, the more link with its list, and both choices of the
 * back dialog.
 */
package com.eldezo.callforwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.callforwarding.PlayStore.ExitGoogleActivity;
import com.eldezo.callforwarding.PlayStore.ListAppActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /**
     * Row n, from 1 to 7, is fed by endpoint API<n>, and the tests index this array with n - 1.
     */
    private static final int[] ROWS = {R.id.recyler_view_1, R.id.recyler_view_2, R.id.recyler_view_3,
            R.id.recyler_view_4, R.id.recyler_view_5, R.id.recyler_view_6, R.id.recyler_view_7};

    @Before
    public void startServer() throws Exception {
        Net.startServer();
    }

    private static JSONArray served(int api) throws Exception {
        // The path is relative to the working directory, so the tests must run from the folder
        // that holds stubs.
        String path = "stubs/data/admin_api/Exit_Api/API" + api + "/api.php";
        // The apps are in the posts array, with message as the name and applink as the link.
        return new JSONObject(new String(Files.readAllBytes(Paths.get(path)))).getJSONArray("posts");
    }

    private static ExitGoogleActivity openFilled() throws Exception {
        final ExitGoogleActivity exit = Robolectric.buildActivity(ExitGoogleActivity.class).setup().get();
        // A row with no children is not filled yet; one slow endpoint keeps the wait going, for up
        // to 10 seconds.
        Net.waitFor(() -> {
            for (int row : ROWS) {
                if (((RecyclerView) exit.findViewById(row)).getChildCount() == 0) {
                    return false;
                }
            }
            return true;
        });
        return exit;
    }

    @Test
    public void rowsShowEachEndpointsAppsWithARating() throws Exception {
        ExitGoogleActivity exit = openFilled();
        for (int n = 1; n <= 7; n++) {
            RecyclerView row = exit.findViewById(ROWS[n - 1]);
            assertEquals(served(n).length(), row.getAdapter().getItemCount());
            TextView name = row.getChildAt(0).findViewById(R.id.txt_name);
            assertEquals(served(n).getJSONObject(0).getString("message"), name.getText().toString());
            TextView rate = row.getChildAt(0).findViewById(R.id.txt_rate);
            // The rating is not compared with the data; it only has to be one of these values.
            assertTrue(Arrays.asList("5.0", "4.7", "4.5", "4.2", "4.1").contains(rate.getText().toString()));
        }
        // Waiting on one icon checks that image loading works in the exit rows.
        final ImageView icon = ((RecyclerView) exit.findViewById(ROWS[6])).getChildAt(0).findViewById(R.id.img_icon);
        Net.waitFor(() -> icon.getDrawable() != null);
    }

    @Test
    public void moreListsTheRowsAppsAndOpensTheTappedOne() throws Exception {
        ExitGoogleActivity exit = openFilled();
        // txt_more_3 belongs to the third row, so the list must hold endpoint 3's apps.
        exit.findViewById(R.id.txt_more_3).performClick();
        Intent more = shadowOf(exit).getNextStartedActivity();
        assertEquals(ListAppActivity.class.getName(), more.getComponent().getClassName());

        // The started intent is replayed into a fresh ListAppActivity with all its extras.
        ListAppActivity list = Robolectric.buildActivity(ListAppActivity.class, more).setup().get();
        RecyclerView apps = list.findViewById(R.id.recyler_view);
        assertEquals(served(3).length(), apps.getAdapter().getItemCount());
        apps.getChildAt(1).performClick();
        assertEquals(served(3).getJSONObject(1).getString("applink"), shadowOf(list).getNextStartedActivity().getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        apps.getChildAt(1).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backDialogClosesBothScreensOrOpensTheStorePage() throws Exception {
        // The dashboard is launched first so the test can see no thanks finish it along with the
        // exit screen.
        Activity dashboard = DashboardTest.launch();
        ExitGoogleActivity exit = Robolectric.buildActivity(ExitGoogleActivity.class).setup().get();
        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_no_thanks).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(dashboard.isFinishing());

        ExitGoogleActivity again = Robolectric.buildActivity(ExitGoogleActivity.class).setup().get();
        again.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_yes).performClick();
        // Yes opens this package's market: link in the store app, not the web page.
        assertEquals("market://details?id=com.eldezo.callforwarding", shadowOf(again).getNextStartedActivity().getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        again.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_yes).performClick();
        // The expected toast begins with a space and must match exactly.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
