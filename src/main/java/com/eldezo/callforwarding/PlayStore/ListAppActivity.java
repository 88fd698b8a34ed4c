/*
 * Shows one row from the exit screen as a full vertical list, reading the static
 * ExitGoogleActivity.arrayListTmp that the tapped "more" label filled just before starting this
 * screen. Tapping an item opens its link with ACTION_VIEW.
 */
package com.eldezo.callforwarding.PlayStore;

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
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.eldezo.callforwarding.Activity.ItemClickSupport;
import com.eldezo.callforwarding.PlayStore.Adapter.AppListPlayAdapter;
import com.eldezo.callforwarding.R;

public class ListAppActivity extends AppCompatActivity {

    RecyclerView recyler_view;
    /**
     * This is the same process-wide singleton that ExitGoogleActivity initialized, so it is
     * normally already set up when the adapter receives it.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.play_status_bar_color));
        }

        setContentView(R.layout.app_list_play_layout);
        initView();
        // Called after initView. The adapter already holds the singleton reference, so
        // initializing it later still affects that same instance.
        initImageLoader();
    }

    private void initView() {

        recyler_view = findViewById(R.id.recyler_view);

        // When the list is empty, no adapter or click listener is set and the screen stays blank.
        if (ExitGoogleActivity.arrayListTmp.size() > 0) {

            LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            AppListPlayAdapter adapter = new AppListPlayAdapter(getApplicationContext(), ExitGoogleActivity.arrayListTmp, imageLoader);
            recyler_view.setLayoutManager(llm);
            recyler_view.setItemAnimator(new DefaultItemAnimator());
            recyler_view.setAdapter(adapter);

            ItemClickSupport.addTo(recyler_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // The item is looked up in arrayListTmp at click time, the same list the
                    // adapter shows, so the position matches. The link must be a URI that some
                    // installed app can open.
                    String link = ExitGoogleActivity.arrayListTmp.get(position).getLink();
                    Uri uri = Uri.parse(link);
                    Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK opens the target in its own task.
                    goMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(goMarket);
                    } catch (ActivityNotFoundException e) {
                        // A link that no installed app can handle also ends here with this toast.
                        Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initImageLoader() {
        try {
            // Errors from init are swallowed, and image loading then depends on whether the
            // singleton was already initialized.
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        } catch (Exception e) {
        }
    }
}
