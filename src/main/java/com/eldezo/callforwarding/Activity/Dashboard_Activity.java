/*
 * Start screen that asks for a batch of runtime permissions, fetches a JSON list of other apps
 * into a horizontal strip, shows a native ad when a connection exists, and offers buttons to start
 * call forwarding, browse more apps, or rate. onCreate drives it all: it binds views and the
 * item-click handler, then starts the Volley request whose response showJSON1 parses into appLists
 * before attaching the adapter. Static fields hold the activity, the ad and its container so the
 * ad callback can reach them. A back press either opens an exit screen or, offline, needs a second
 * press within two seconds.
 */
package com.eldezo.callforwarding.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.eldezo.callforwarding.PlayStore.Adapter.AppListAdapter;
import com.eldezo.callforwarding.PlayStore.ExitGoogleActivity;
import com.eldezo.callforwarding.PlayStore.Model.AppList;
import com.eldezo.callforwarding.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dashboard_Activity extends AppCompatActivity {
    /**
     * Universal Image Loader singleton; it must be initialised in onCreate before AppListAdapter,
     * which receives it, loads any icon.
     */
    ImageLoader imageLoader = ImageLoader.getInstance();
    RecyclerView recyler_view;
    ImageView start;
    ImageView more;
    ImageView rate;

    public static final String JSON_URL = "http://api.example/API/App_Api/Start_Api.php";
    /**
     * Filled only by showJSON1; item clicks index into it, so their positions match the adapter
     * built on this same list.
     */
    ArrayList<AppList> appLists = new ArrayList<>();
    /**
     * Kept so onDestroy can stop the queue that sendRequest1 creates.
     */
    RequestQueue requestQueue;

    /**
     * Static, so these outlive the instance and are overwritten by each onCreate or ad load; the
     * ad callback reads nativeAdContainer through this static.
     */
    public static Activity activity;
    public static LinearLayout adView;
    public static NativeAd nativeAd;
    public static RelativeLayout nativeAdContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_layout);
        activity = this;
        // Uses the default configuration and must run before showJSON1 hands imageLoader to
        // AppListAdapter.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Requests the whole set in one Dexter call; the report is ignored, so the screen carries
        // on whether or not any permission is granted, and each later feature has to cope with a
        // denial.
        Dexter.withActivity(Dashboard_Activity.this)
                .withPermissions(

                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.MODIFY_PHONE_STATE,
                        Manifest.permission.WRITE_CALL_LOG,
                        Manifest.permission.READ_CALL_LOG

                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {}

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Dexter waits on this token, so leaving it unanswered would stall the request;
                // continuing goes straight back to the system prompt without a rationale dialog.
                token.continuePermissionRequest();
            }
        }).check();

        start = findViewById(R.id.start);
        more = findViewById(R.id.more);
        rate = findViewById(R.id.rate);
        recyler_view = findViewById(R.id.recyler_view);
        ItemClickSupport.addTo(recyler_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                // position comes from the adapter built on appLists, so it indexes the same entry;
                // the link is the applink string from the JSON.
                String url = appLists.get(position).getLink();

                Uri uri = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app can handle the URI; the message assumes the
                    // link is a store link.
                    Toast.makeText(Dashboard_Activity.this, "You don't have Google Play installed",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        // Network work runs only when Utility.isOnline reports a connection; offline, the strip
        // stays empty and no ad loads, and nothing in this class retries later.
        if (Utility.isOnline(getApplicationContext())) {
            sendRequest1();
        }
        // Assigned before showcustomNativeAd because onAdLoaded registers clicks against this
        // static field.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        if (Utility.isOnline(getApplicationContext())) {
            showcustomNativeAd(getApplicationContext(), nativeAdContainer);
        }

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isOnline(getApplicationContext())) {
                    // The ad call happens first, and the CallForwarding screen opens whether or
                    // not the device is online.
                    Utility.fullScreenAdGgl(getApplicationContext());
                }
                Intent it = new Intent(Dashboard_Activity.this, CallForwarding.class);
                startActivity(it);
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://play.google.com/store/apps/details?id=com.eldezo.callforwarding";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // If no activity handles this flagged intent, the catch retries the same URL with
                // a fresh intent that lacks the flag.
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }

            }
        });


    }

    /**
     * This StringRequest constructor issues a GET, and Volley delivers the response on the main
     * thread, so showJSON1 can touch views directly; the empty error listener means a failed
     * request just leaves the strip empty.
     */
    private void sendRequest1() {
        Log.d("Tag", JSON_URL);
        StringRequest stringRequest = new StringRequest(JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSON1(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        // A new queue is made on every call; storing it lets onDestroy stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Expects an object with a posts array whose items carry message, applink and appicon strings;
     * e.g. {posts:[{message:A,applink:L,appicon:I}]} adds one AppList named A. A missing key
     * throws JSONException: items parsed before it stay in appLists, but adapter setup is skipped,
     * so nothing is shown.
     */
    private void showJSON1(String json) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            JSONArray object = jsonObj.getJSONArray("posts");

            for (int i = 0; i < object.length(); i++) {


                AppList app = new AppList();
                JSONObject json1 = object.getJSONObject(i);

                app.setName(json1.getString("message"));
                app.setLink(json1.getString("applink"));
                app.setIcon(json1.getString("appicon"));
                appLists.add(app);
            }
            // The adapter is attached only when at least one item parsed; an empty posts array
            // leaves the RecyclerView without one.
            if (appLists.size() > 0) {
                // One span in a HORIZONTAL GridLayoutManager gives a single row that scrolls
                // sideways.
                int columnCount = 1;
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, columnCount, GridLayoutManager.HORIZONTAL, false);
                AppListAdapter appListAdapter = new AppListAdapter(getApplicationContext(), appLists, imageLoader);
                recyler_view.setLayoutManager(mLayoutManager);
                recyler_view.setItemAnimator(new DefaultItemAnimator());
                recyler_view.setAdapter(appListAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the ad with placement id Utility.fb_nativeAds, stores it in the static nativeAd and
     * starts loading; the layout is built only in onAdLoaded, and onError does nothing, which
     * leaves the container empty.
     */
    public void showcustomNativeAd(final Context ctx, final RelativeLayout nativeAdContainer) {


        nativeAd = new NativeAd(ctx, Utility.fb_nativeAds);

        nativeAd.setAdListener(new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (nativeAd != null) {
                    // Clears any earlier view registration before this load registers the
                    // container again.
                    nativeAd.unregisterView();
                }

                // Add the Ad view into the ad container.


                LayoutInflater inflater = LayoutInflater.from(ctx);
                // Inflated with attachToRoot false so the container supplies the layout params,
                // then added explicitly on the next line.
                adView = (LinearLayout) inflater.inflate(R.layout.custom_native_layout, nativeAdContainer, false);
                nativeAdContainer.addView(adView);


                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.Image adIcon = nativeAd.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Show the ad media and add the AdChoices icon
                nativeAdMedia.setNativeAd(nativeAd);
                // Looked up on the activity rather than on adView; this searches the whole window,
                // which now includes adView since it was just attached.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(ctx, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);
                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Only the title and the call-to-action respond to clicks, registered against the
                // static container assigned in onCreate.
                nativeAd.registerViewForInteraction(Dashboard_Activity.nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Set by the first offline back press and cleared 2000 ms later by a posted Runnable.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Online: opens the exit screen and skips super, so this activity is not finished here.
        if (Utility.isOnline(getApplicationContext())) {
            startActivity(new Intent(getApplicationContext(), ExitGoogleActivity.class));
        } else {

            // Example: the first press at 0 s sets the flag and shows a toast; a second press at
            // 1.5 s sees the flag and finishes through super; a press at 2.5 s finds the flag
            // cleared and starts over.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);

        }

    }

    @Override
    protected void onDestroy() {
        // Null when the device was offline at onCreate and no request was sent; otherwise stopping
        // the queue halts its dispatchers so queued requests are no longer processed once the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
