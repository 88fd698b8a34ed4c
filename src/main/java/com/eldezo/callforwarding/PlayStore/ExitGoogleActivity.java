/*
 * Builds an exit screen that downloads seven app lists, one per JSON endpoint, and shows each in
 * its own horizontal row. onCreate styles the status bar, inflates the layout and calls initView,
 * which wires the views and, only when online, queues all seven requests on one Volley queue. Each
 * ApiN callback hands the body to showJSONAPIN, which fills arrayListApiN and attaches an adapter
 * to row N. A row's "more" label copies that row's list into the static arrayListTmp and opens
 * ListAppActivity, which reads it. Back press opens a dialog that either closes this screen and
 * the dashboard or opens this app's store page.
 */
package com.eldezo.callforwarding.PlayStore;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.eldezo.callforwarding.Activity.Dashboard_Activity;
import com.eldezo.callforwarding.Activity.Utility;
import com.eldezo.callforwarding.PlayStore.Adapter.AppListGoogleAdapter;
import com.eldezo.callforwarding.PlayStore.Model.AppList;
import com.eldezo.callforwarding.R;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitGoogleActivity extends AppCompatActivity {

    /**
     * Rows, labels, endpoints and lists are matched by suffix: recyler_view_N, txt_more_N
     * (txt_more for row 1), APIN and arrayListApiN go together. Adding a row means adding one of
     * each plus an ApiN/showJSONAPIN pair and a call in initView.
     */
    RecyclerView recyler_view_1;
    RecyclerView recyler_view_2;
    RecyclerView recyler_view_3;
    RecyclerView recyler_view_4;
    RecyclerView recyler_view_5;
    RecyclerView recyler_view_6;
    RecyclerView recyler_view_7;

    TextView txt_more;
    TextView txt_more_2;
    TextView txt_more_3;
    TextView txt_more_4;
    TextView txt_more_5;
    TextView txt_more_6;
    TextView txt_more_7;

    /**
     * Each endpoint is fetched with a plain GET and must return a JSON object whose "posts" array
     * holds objects with "message", "applink" and "appicon" string fields, the keys named below.
     */
    String API1 = "https://apps.example/admin_api/Exit_Api/API1/api.php";
    String API2 = "https://apps.example/admin_api/Exit_Api/API2/api.php";
    String API3 = "https://apps.example/admin_api/Exit_Api/API3/api.php";
    String API4 = "https://apps.example/admin_api/Exit_Api/API4/api.php";
    String API5 = "https://apps.example/admin_api/Exit_Api/API5/api.php";
    String API6 = "https://apps.example/admin_api/Exit_Api/API6/api.php";
    String API7 = "https://apps.example/admin_api/Exit_Api/API7/api.php";

    String JSON_ARRAY = "posts";
    String KEY_ID = "id";
    String KEY_NAME = "message";
    String KEY_ICON = "appicon";
    String KEY_LINK = "applink";

    /**
     * These lists are only appended to, never cleared, so each holds exactly what the single
     * response for its row delivered during this screen's life.
     */
    ArrayList<AppList> arrayListApi1 = new ArrayList<>();
    ArrayList<AppList> arrayListApi2 = new ArrayList<>();
    ArrayList<AppList> arrayListApi3 = new ArrayList<>();
    ArrayList<AppList> arrayListApi4 = new ArrayList<>();
    ArrayList<AppList> arrayListApi5 = new ArrayList<>();
    ArrayList<AppList> arrayListApi6 = new ArrayList<>();
    ArrayList<AppList> arrayListApi7 = new ArrayList<>();
    /**
     * Static so ListAppActivity can read it without an Intent extra. Each "more" click overwrites
     * it, and it holds the same AppList objects as the row it was copied from, not copies of them.
     */
    public static ArrayList<AppList> arrayListTmp = new ArrayList<>();

    ImageLoader imageLoader;
    RequestQueue requestQueue;

    /**
     * Ratings are drawn uniformly from these nine entries, so duplicates weight the odds: "5.0"
     * appears four times and is picked with chance 4/9, "4.2" with 2/9, and the rest with 1/9
     * each.
     */
    String[] sList = {"5.0", "4.7", "4.5", "4.2", "5.0", "5.0", "4.2", "4.1", "5.0"};

    Random random = new Random();
    int Select = 0;

    /**
     * nextInt(9) yields 0 to 8, always a valid index into sList; the index is also kept in Select.
     */
    public int produceNumber() {
        Select = random.nextInt(sList.length);
        return Select;
    }

    /**
     * Field initializers run top to bottom, so this works only because sList and random are
     * declared above it. Moving it higher would throw a NullPointerException while the activity is
     * constructed.
     */
    String list = sList[produceNumber()];

    // Random rating shown for an app entry
    public String pickItem() {
        // Unlike produceNumber it leaves Select untouched. Each call is independent, so an app
        // gets a fresh, unrelated rating every time a list is built.
        return sList[random.nextInt(sList.length)];
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21. The translucent flag is cleared and the
        // system-bar flag added because the color is not drawn otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.play_status_bar_color));
        }
        // The layout must be set before initView, because every findViewById there would return
        // null without it.
        setContentView(R.layout.exit_layout1);
        initView();
    }

    private void initView() {

        // Runs first so imageLoader is assigned before any response can reach the adapters that
        // take it.
        initImageLoader();

        recyler_view_1 = findViewById(R.id.recyler_view_1);
        recyler_view_2 = findViewById(R.id.recyler_view_2);
        recyler_view_3 = findViewById(R.id.recyler_view_3);
        recyler_view_4 = findViewById(R.id.recyler_view_4);
        recyler_view_5 = findViewById(R.id.recyler_view_5);
        recyler_view_6 = findViewById(R.id.recyler_view_6);
        recyler_view_7 = findViewById(R.id.recyler_view_7);

        txt_more = findViewById(R.id.txt_more);
        txt_more_2 = findViewById(R.id.txt_more_2);
        txt_more_3 = findViewById(R.id.txt_more_3);
        txt_more_4 = findViewById(R.id.txt_more_4);
        txt_more_5 = findViewById(R.id.txt_more_5);
        txt_more_6 = findViewById(R.id.txt_more_6);
        txt_more_7 = findViewById(R.id.txt_more_7);

        // Clearing before addAll leaves the shared list holding only row 1. If the row's response
        // has not arrived yet, the list is empty and ListAppActivity shows a blank screen; the
        // other labels below behave the same for their rows.
        txt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi1);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        txt_more_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi2);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        txt_more_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi3);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        txt_more_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi4);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }

        });

        txt_more_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi5);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        txt_more_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi6);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        txt_more_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi7);
                startActivity(new Intent(ExitGoogleActivity.this, ListAppActivity.class));
            }
        });

        // When offline nothing is fetched and requestQueue stays null, which is why onDestroy
        // checks it. The rows stay empty and the "more" labels open empty lists.
        if (Utility.isOnline(getApplicationContext())) {
            requestQueue = Volley.newRequestQueue(ExitGoogleActivity.this);
            // All seven requests run concurrently and may finish in any order. Each handler
            // touches only its own list and row, so the order does not matter.
            Api1();
            Api2();
            Api3();
            Api4();
            Api5();
            Api6();
            Api7();
        }
    }

    private void initImageLoader() {
        try {
            // getInstance assigns the field before init runs, so imageLoader is non-null even if
            // init throws and the exception is swallowed.
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        } catch (Exception e) {
        }
    }

    /**
     * Fetches row 7. Api1..Api6 follow the same pattern with their own endpoint and row. All seven
     * share the screen's RequestQueue, stopped when the screen is destroyed. Volley delivers the
     * response on the main thread, so views can be touched directly in the handler.
     */
    private void Api7() {

        // The URL-only StringRequest constructor sends a GET. The error listener does nothing, so
        // a failed request simply leaves row 7 empty.
        StringRequest stringRequest = new StringRequest(API7, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showJSONAPI7(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(stringRequest);
    }

    private void showJSONAPI7(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            // getJSONArray throws JSONException when "posts" is missing or not an array, which
            // skips the rest of the method and leaves the row empty.
            JSONArray result = jsonObject.getJSONArray(JSON_ARRAY);

            for (int i = 0; i < result.length(); i++) {

                final AppList appList = new AppList();
                JSONObject jo = result.getJSONObject(i);

                // getString throws if a key is absent. Items parsed before the bad entry stay in
                // arrayListApi7, but the adapter is never attached, so none of them appear.
                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));

                // The rating is not part of the response; it is picked at random here.
                appList.setRate(pickItem());

                arrayListApi7.add(appList);
            }
            // An empty "posts" array leaves the row without a layout manager or adapter, so it
            // renders nothing.
            if (arrayListApi7.size() > 0) {

                LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

                // The adapter keeps a reference to arrayListApi7 itself, so later changes to that
                // list affect what it shows.
                AppListGoogleAdapter adapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi7, imageLoader);
                recyler_view_7.setLayoutManager(llm);
                recyler_view_7.setItemAnimator(new DefaultItemAnimator());
                recyler_view_7.setAdapter(adapter);

                }
        }catch(JSONException e){
            // Malformed JSON is only logged; no message reaches the user.
            e.printStackTrace();
        }
    }

    private void Api6() {

        StringRequest stringRequest = new StringRequest(API6, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showJSONAPI6(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Same parsing as showJSONAPI7, but into arrayListApi6 and recyler_view_6. A response with
     * three posts gives three items, each with its own independently drawn rating.
     */
    private void showJSONAPI6(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray result = jsonObject.getJSONArray(JSON_ARRAY);

            for (int i = 0; i < result.length(); i++) {

                final AppList appList = new AppList();
                JSONObject jo = result.getJSONObject(i);

                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));

                appList.setRate(pickItem());

                arrayListApi6.add(appList);
            }
            if (arrayListApi6.size() > 0) {

                LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

                AppListGoogleAdapter adapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi6, imageLoader);
                recyler_view_6.setLayoutManager(llm);
                recyler_view_6.setItemAnimator(new DefaultItemAnimator());
                recyler_view_6.setAdapter(adapter);

            }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    private void Api5() {

        StringRequest stringRequest = new StringRequest(API5, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showJSONAPI5(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Row 5 handler. txt_more_5 copies arrayListApi5, so it shows nothing until this method has
     * run.
     */
    private void showJSONAPI5(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray result = jsonObject.getJSONArray(JSON_ARRAY);

            for (int i = 0; i < result.length(); i++) {

                final AppList appList = new AppList();
                JSONObject jo = result.getJSONObject(i);

                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));

                appList.setRate(pickItem());

                arrayListApi5.add(appList);
            }
            if (arrayListApi5.size() > 0) {

                // Each row gets its own horizontal LinearLayoutManager, because a layout manager
                // cannot be attached to two RecyclerViews at once.
                LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

                AppListGoogleAdapter adapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi5, imageLoader);
                recyler_view_5.setLayoutManager(llm);
                recyler_view_5.setItemAnimator(new DefaultItemAnimator());
                recyler_view_5.setAdapter(adapter);

                }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    private void Api4() {

        StringRequest stringRequest = new StringRequest(API4, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showJSONAPI4(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Row 4 handler, identical in structure. Changing the JSON field names means changing the
     * shared KEY_ constants, not these lines.
     */
    private void showJSONAPI4(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray result = jsonObject.getJSONArray(JSON_ARRAY);

            for (int i = 0; i < result.length(); i++) {

                final AppList appList = new AppList();
                JSONObject jo = result.getJSONObject(i);

                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));

                appList.setRate(pickItem());

                arrayListApi4.add(appList);
            }
            if (arrayListApi4.size() > 0) {

                LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

                AppListGoogleAdapter adapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi4, imageLoader);
                recyler_view_4.setLayoutManager(llm);
                recyler_view_4.setItemAnimator(new DefaultItemAnimator());
                recyler_view_4.setAdapter(adapter);

                }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    private void Api3() {

        StringRequest stringRequest = new StringRequest(API3, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showJSONAPI3(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Row 3 handler; it fills arrayListApi3, which txt_more_3 copies.
     */
    private void showJSONAPI3(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray result = jsonObject.getJSONArray(JSON_ARRAY);

            for (int i = 0; i < result.length(); i++) {

                final AppList appList = new AppList();
                JSONObject jo = result.getJSONObject(i);

                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));

                appList.setRate(pickItem());

                arrayListApi3.add(appList);
            }
            if (arrayListApi3.size() > 0) {

                LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

                AppListGoogleAdapter adapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi3, imageLoader);
                recyler_view_3.setLayoutManager(llm);
                recyler_view_3.setItemAnimator(new DefaultItemAnimator());
                recyler_view_3.setAdapter(adapter);

                }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    private void Api2() {

        StringRequest stringRequest = new StringRequest(API2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showJSONAPI2(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Row 2 handler; it fills arrayListApi2, which txt_more_2 copies.
     */
    private void showJSONAPI2(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray result = jsonObject.getJSONArray(JSON_ARRAY);

            for (int i = 0; i < result.length(); i++) {

                final AppList appList = new AppList();
                JSONObject jo = result.getJSONObject(i);

                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));

                appList.setRate(pickItem());

                arrayListApi2.add(appList);
            }
            if (arrayListApi2.size() > 0) {

                LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

                AppListGoogleAdapter adapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi2, imageLoader);
                recyler_view_2.setLayoutManager(llm);
                recyler_view_2.setItemAnimator(new DefaultItemAnimator());
                recyler_view_2.setAdapter(adapter);

                }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    private void Api1() {

        StringRequest stringRequest = new StringRequest(API1, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showJSONAPI1(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Row 1 handler; txt_more, the label without a suffix, is the one that copies its result.
     */
    private void showJSONAPI1(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray result = jsonObject.getJSONArray(JSON_ARRAY);

            for (int i = 0; i < result.length(); i++) {

                final AppList appList = new AppList();
                JSONObject jo = result.getJSONObject(i);

                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));

                appList.setRate(pickItem());

                arrayListApi1.add(appList);
            }
            if (arrayListApi1.size() > 0) {

                LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

                AppListGoogleAdapter adapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi1, imageLoader);
                recyler_view_1.setLayoutManager(llm);
                recyler_view_1.setItemAnimator(new DefaultItemAnimator());
                recyler_view_1.setAdapter(adapter);

                }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes this screen directly; leaving it goes only
        // through the dialog's "no thanks" button.
        backDialog();
    }

    private void backDialog() {
        // A new dialog is built on every Back press.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_dialog_layout);

        TextView txt_no_thanks = dialog.findViewById(R.id.txt_no_thanks);
        RelativeLayout rl_yes = dialog.findViewById(R.id.rl_yes);

        txt_no_thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Dashboard_Activity.activity is a static reference that may be null. When it is
                // set, finishing it along with this screen keeps the user from returning to the
                // dashboard.
                if (Dashboard_Activity.activity != null)
                    Dashboard_Activity.activity.finish();
                finish();
            }
        });

        rl_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                    // The market: URI opens this app's own listing via getPackageName(). If no app
                    // handles the scheme, startActivity throws ActivityNotFoundException and a
                    // toast appears instead; the dialog is already dismissed and this screen stays
                    // open.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ExitGoogleActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
            }
        });


        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The queue exists only if the device was online in initView, hence the null check.
        // Stopping it halts the queue's dispatcher threads, so requests still waiting are not
        // processed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
