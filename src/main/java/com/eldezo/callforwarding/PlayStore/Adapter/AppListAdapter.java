/*
 * The shared RecyclerView adapter behind the app lists. It inflates a row layout chosen at
 * construction, fills each row from the AppList at its position and has the ImageLoader fetch the
 * icon into the row's image view. The public constructor uses row_app; the package-private one
 * lets subclasses pass their own layout, which is all they change. The list is held, not copied,
 * so changes to it show only once the adapter is notified.
 */
package com.eldezo.callforwarding.PlayStore.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.callforwarding.PlayStore.Model.AppList;
import com.eldezo.callforwarding.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * One row per app with its name and its icon, which the ImageLoader loads from the icon URL. Rows
 * whose layout has a rating view show the app's rating too.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

    Context context;
    ArrayList<AppList> appLists;
    ImageLoader imageLoader;
    int rowLayout;

    public AppListAdapter(Context context, ArrayList<AppList> appLists, ImageLoader imageLoader) {
        this(context, appLists, imageLoader, R.layout.row_app);
    }

    AppListAdapter(Context context, ArrayList<AppList> appLists, ImageLoader imageLoader, int rowLayout) {
        this.context = context;
        this.appLists = appLists;
        this.imageLoader = imageLoader;
        this.rowLayout = rowLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself; the parent is passed only
        // so the layout's params are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppList app = appLists.get(position);
        holder.txt_name.setText(app.getName());
        if (holder.txt_rate != null) {
            holder.txt_rate.setText(app.getRate());
        }
        // The icon is requested on every bind, so a recycled row gets the icon of the app it now
        // shows.
        imageLoader.displayImage(app.getIcon(), holder.img_icon);
    }

    @Override
    public int getItemCount() {
        return appLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_icon;
        TextView txt_name;
        TextView txt_rate;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_rate = itemView.findViewById(R.id.txt_rate);
        }
    }
}
