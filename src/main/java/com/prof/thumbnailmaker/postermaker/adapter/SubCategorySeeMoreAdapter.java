/*
 * Feeds a RecyclerView of background thumbnails, placing native ad rows among them unless a
 * purchase flag in iapvar is set. getItemCount and getItemViewType set out the rows, and
 * onCreateViewHolder inflates a holder for each row type. onBindViewHolder maps each image row
 * back to its dataSet entry, loads the thumbnail with Glide and decides whether the row is locked.
 * A click passes the full image URL to the hosting activity, which must be the one flagForActivity
 * names, or opens SalesActivity for a locked row. Ad rows load a Facebook NativeAd on every bind
 * and render it into their container.
 */
package com.prof.thumbnailmaker.postermaker.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.SalesActivity;
import com.prof.thumbnailmaker.iap.iapvar;
import com.prof.thumbnailmaker.model.BackgroundImage;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;
import com.prof.thumbnailmaker.postermaker.newClass.SelectOtherBGActivity;
import com.prof.thumbnailmaker.postermaker.utility.Config;
import com.romainpiel.titanic.library.Titanic;
import com.romainpiel.titanic.library.TitanicTextView;

import java.util.ArrayList;

public class SubCategorySeeMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<BackgroundImage> dataSet;
    /**
     * Static, so every adapter instance shares it, and it holds whichever ad view was rendered
     * last.
     */
    public static View adView;
    private NativeAd nativeAd;
    private Context context;
    private String TAG = this.getClass().getSimpleName();
    /**
     * 1 means the context is a SelectBGActivity and any other value means a SelectOtherBGActivity;
     * the click handler casts context on this basis.
     */
    int flagForActivity;

    public SubCategorySeeMoreAdapter(ArrayList<BackgroundImage> data, Context context, int flagForActivity) {
        this.dataSet = data;
        this.context = context;
        this.flagForActivity = flagForActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is an image row and type 2 an ad row, matching getItemViewType, which returns no
        // other value.
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_list, parent, false);
                return new MyViewHolder(view);

            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_controller, parent, false);
                return new NativeViewHolder(view2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Ad rows are inserted between entries: the ad rows above an image row are skipped to
        // find its dataSet entry.
        final BackgroundImage backgroundImage = dataSet.get(iapvar.allproduct_offer_v1 || iapvar.allproduct_v1 ? position : position - (position + 1) / 5);
        // The lookup above also runs for ad rows. With ads on, position 9 gives 9 - 10/5 = 7, the
        // same entry as row 8 (8 - 9/5 = 7).
        if (holder instanceof MyViewHolder) {
            final MyViewHolder holder1 = (MyViewHolder) holder;

            Glide.with(context)
                    .load("" + backgroundImage.getThumb_url())
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(holder1.ivImage);


            // Any of the video, purchase or rate-unlock flags unlocks every row.
            if (Config.loadBooleanShowVideo(context) || iapvar.allproduct_v1 || iapvar.allproduct_offer_v1 || Config.loadBoolRateUnlock(context)) {
                holder1.ivLock.setVisibility(View.GONE);
            } else {
                // Otherwise only positions 0 to 4 are open. With ads shown, position 4 is an ad
                // row, so the first four entries are free and the fifth entry, at position 5, is
                // the first locked one.
                if (position > 4) {
                    holder1.ivLock.setVisibility(View.VISIBLE);
                } else {
                    holder1.ivLock.setVisibility(View.GONE);
                }
            }

            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The cast needs context to be a SelectBGActivity, or it throws
                    // ClassCastException.
                    if (SubCategorySeeMoreAdapter.this.flagForActivity == 1) {
                        SelectBGActivity selectBGActivity = (SelectBGActivity) context;
                        selectBGActivity.closeDialog();

                        // The lock icon's visibility, set during bind, is what chooses between
                        // picking the image and opening the sales screen.
                        if (holder1.ivLock.getVisibility() == View.GONE) {
                            selectBGActivity.ongetPosition("" + backgroundImage.getImage_url());
                        } else {
                            Intent intent = new Intent(context, SalesActivity.class);
                            intent.putExtra("INT_I_NEED", 6);
                            // Started for a result with request code 10001 and extra 6, so the
                            // result comes back to SelectBGActivity.
                            selectBGActivity.startActivityForResult(intent, 10001);
                        }
                    } else {
                        SelectOtherBGActivity selectOtherBGActivity = (SelectOtherBGActivity) context;
                        selectOtherBGActivity.closeDialog();
                        if (holder1.ivLock.getVisibility() == View.GONE) {
                            selectOtherBGActivity.callActivityBG("" + backgroundImage.getImage_url());
                        } else {
                            // This branch starts SalesActivity with extra 7 and asks for no
                            // result, unlike the SelectBGActivity branch.
                            Intent intent = new Intent(context, SalesActivity.class);
                            intent.putExtra("INT_I_NEED", 7);
                            context.startActivity(intent);
                        }
                    }

                }
            });

        }

        if (holder instanceof NativeViewHolder) {
            final NativeViewHolder holder2 = (NativeViewHolder) holder;
            // Every bind of an ad row requests a new NativeAd and overwrites the field; the listener
            // below renders the ad that it was given.
            nativeAd = new NativeAd(context, Config.fbNativeUnitID);
            nativeAd.setAdListener(new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    // Inflate Native Ad into Container
                    if (((NativeAd) ad).isAdLoaded()) {
                        holder2.tv.setVisibility(View.GONE);
                        adView = NativeAdView.render(context, (NativeAd) ad, NativeAdView.Type.HEIGHT_300);
                        // Keeps the placeholder, the first child, and drops an earlier bind's ad.
                        holder2.nativeAdContainer.removeViews(1, holder2.nativeAdContainer.getChildCount() - 1);
                        holder2.nativeAdContainer.addView(adView);
                        Log.i("onAdLoaded", "onAdLoaded: " + adView);
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad was clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            });

            nativeAd.loadAd();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Either purchase flag makes every row an image row, with no ads.
        if (iapvar.allproduct_offer_v1 || iapvar.allproduct_v1) {
            return 1;
        } else {

            // With no purchase flag set, every fifth row (positions 4, 9, 14, ...) is an ad row
            // inserted between items. For ten items, rows 4 and 9 show ads among twelve rows.
            if ((position + 1) % 5 == 0)
                return 2;
            else
                return 1;
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they follow the position rather than the image shown
        // there.
        return position;
    }

    @Override
    public int getItemCount() {
        if (dataSet == null) return 0;
        // One ad row after every four items, without a trailing one, unless a purchase flag is set.
        return iapvar.allproduct_offer_v1 || iapvar.allproduct_v1 ? dataSet.size() : dataSet.size() + (dataSet.size() - 1) / 4;
    }

    public static class NativeViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout nativeAdContainer;
        TitanicTextView tv;
        ImageView image;
        TextView txtType;

        public NativeViewHolder(View itemView) {
            super(itemView);
            nativeAdContainer = itemView.findViewById(R.id.native_ad_container);
            tv = itemView.findViewById(R.id.my_text_view);
            // The placeholder text animates from creation until onAdLoaded hides it.
            new Titanic().start(tv);
        }
    }
    /**
     * Holds the thumbnail, lock icon and card views of an image row. The card is the click target.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        ImageView ivLock;
        ImageView ivRateUs;
        CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.ivImage = itemView.findViewById(R.id.iv_image);
            this.ivLock = itemView.findViewById(R.id.iv_lock);
            this.ivRateUs = itemView.findViewById(R.id.iv_rate_us);
            this.cardView = itemView.findViewById(R.id.cv_image);
        }
    }
}
