/*
 * Builds the category rows of SelectBGActivity's background list, where addSnap appends a Snap.
 * Each bound row shows the Snap's title, a nested horizontal list of its backgrounds, and a
 * see-more link that reports the row's position and title back to the activity. addSnap does not
 * notify the RecyclerView, so the caller must call notifyDataSetChanged after adding rows for them
 * to appear.
 */
package com.prof.thumbnailmaker.postermaker.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.model.Snap;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;

import java.util.ArrayList;

/**
 * One row a category: its name, "see more", and its backgrounds in a horizontal list that taps
 * like SubCategorySeeMoreAdapter with the same flag. The context must be a SelectBGActivity.
 */
public class SnapAdapter extends RecyclerView.Adapter<SnapAdapter.ViewHolder> {

    /**
     * Holds the rows in the order addSnap received them; a row's index here is the position sent
     * to itemClickSeeMoreAdapter.
     */
    private ArrayList<Snap> snaps = new ArrayList<>();
    private Context context;
    /**
     * Passed unchanged to every nested SubCategorySeeMoreAdapter.
     */
    int flagForActivity;

    public SnapAdapter(Context context, int flagForActivity) {
        this.context = context;
        this.flagForActivity = flagForActivity;
    }

    public void addSnap(Snap snap) {
        snaps.add(snap);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_snap, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // snap and position are final so the click listener captures this row's values; a recycled
        // holder gets a new listener on its next bind.
        final Snap snap = snaps.get(position);
        holder.tvCatName.setText(snap.getText());
        // A new adapter on each bind, so notifyDataSetChanged redraws the locks.
        holder.recyclerView.setAdapter(new SubCategorySeeMoreAdapter(snap.getBackgroundImages(), context, flagForActivity));
        // The see-more tap sends the row's position and category name, and casts context, so a
        // context that is not a SelectBGActivity throws ClassCastException here.
        holder.tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SelectBGActivity) context).itemClickSeeMoreAdapter(position, snap.getText());
            }
        });
    }

    @Override
    public int getItemCount() {
        return snaps.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCatName;
        TextView tvSeeMore;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCatName = itemView.findViewById(R.id.tv_cat_name);
            tvSeeMore = itemView.findViewById(R.id.tv_see_more);
            recyclerView = itemView.findViewById(R.id.rv_sub_list);
            // Set once per holder, because the layout manager stays with the nested RecyclerView
            // when the holder is recycled. context is the adapter's field, reachable because
            // ViewHolder is a non-static inner class.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
