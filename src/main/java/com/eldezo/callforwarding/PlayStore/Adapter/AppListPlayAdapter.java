/*
 * Only picks the row_app_play layout. Everything else, including showing the rating when that
 * layout has a txt_rate view, comes from AppListAdapter.
 */
package com.eldezo.callforwarding.PlayStore.Adapter;

import android.content.Context;

import com.eldezo.callforwarding.PlayStore.Model.AppList;
import com.eldezo.callforwarding.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * A row of the full vertical list: icon beside the name and rating.
 */
public class AppListPlayAdapter extends AppListAdapter {

    public AppListPlayAdapter(Context context, ArrayList<AppList> appLists, ImageLoader imageLoader) {
        super(context, appLists, imageLoader, R.layout.row_app_play);
    }
}
