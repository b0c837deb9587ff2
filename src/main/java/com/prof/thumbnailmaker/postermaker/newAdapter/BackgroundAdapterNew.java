/*
 * Supplies grid cells for a list of background images, one cell per list entry. Each cell's layout
 * is inflated once, and its child views are cached in a holder stored as the view tag, so a
 * recycled cell is rebound without looking them up again. For each position, Glide loads the image
 * from the entry's thumbnail URL and shows the no_image drawable while loading and on failure.
 */
package com.prof.thumbnailmaker.postermaker.newAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.model.BackgroundImage;
import com.prof.thumbnailmaker.postermaker.utility.CustomSquareFrameLayout;
import com.prof.thumbnailmaker.postermaker.utility.CustomSquareImageView;

import java.util.ArrayList;

public class BackgroundAdapterNew extends BaseAdapter {


    SharedPreferences prefs;
    private Context mContext;
    ArrayList<BackgroundImage> backgroundImages = new ArrayList<BackgroundImage>();
    LayoutInflater inflater;

    public BackgroundAdapterNew(Context mContext, ArrayList<BackgroundImage> backgroundImages
            , SharedPreferences prefs) {
        this.mContext = mContext;
        this.backgroundImages = backgroundImages;
        this.prefs = prefs;
        inflater= LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The grid has exactly as many cells as the list has entries.
        return backgroundImages.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder ;
        // A null convertView means no recycled cell is available, so the layout is inflated and
        // its views are looked up once. A recycled cell instead reuses the holder saved in its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.picker_grid_item_gallery_thumbnail, null);
            holder = new ViewHolder();
            holder.root =  convertView.findViewById(R.id.root);
            holder.mThumbnail =  convertView.findViewById(R.id.thumbnail_image);
            holder.img_lock = convertView.findViewById(R.id.img_lock);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        {
            Log.e("backgroundImage","===="+ backgroundImages.get(position).getThumb_url());
            // A tenth-size version is shown first while the full image loads. Loading into a
            // reused ImageView replaces whatever request that view had from its previous position.
            Glide.with(mContext)
                    .load(""+ backgroundImages.get(position).getThumb_url())
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(holder.mThumbnail);
        }

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return fixed values, so callers must read entries from the
        // list by position themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public class ViewHolder {
        CustomSquareFrameLayout root;
        CustomSquareImageView mThumbnail;
        ImageView img_lock;
    }
}
