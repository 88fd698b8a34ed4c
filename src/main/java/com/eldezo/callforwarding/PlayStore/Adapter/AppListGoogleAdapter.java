/*
 * Reuses AppListAdapter unchanged except for the row layout, row_app_google, so binding, the
 * optional rating and icon loading all work as in the base class.
 */
package com.eldezo.callforwarding.PlayStore.Adapter;

import android.content.Context;

import com.eldezo.callforwarding.PlayStore.Model.AppList;
import com.eldezo.callforwarding.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * An item of an exit-screen row that scrolls sideways: icon, name and rating.
 */
public class AppListGoogleAdapter extends AppListAdapter {

    public AppListGoogleAdapter(Context context, ArrayList<AppList> appLists, ImageLoader imageLoader) {
        super(context, appLists, imageLoader, R.layout.row_app_google);
    }
}
