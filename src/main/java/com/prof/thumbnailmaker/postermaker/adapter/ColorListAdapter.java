/*
 * Shows each hex string in colors as a solid swatch. A tap passes the parsed colour and its index
 * to SelectBGActivity, then asks it to close its colour dialog. The constructor's context is cast
 * to SelectBGActivity on every tap, so any other context fails there with a ClassCastException.
 */
package com.prof.thumbnailmaker.postermaker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;

/**
 * A grid of colour swatches; a tap hands the colour and its position to SelectBGActivity, the only
 * screen with a colour list (flagForActivity 1).
 */
public class ColorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] colors;
    private Context context;

    public ColorListAdapter(String[] colors, Context context, int flagForActivity) {
        this.colors = colors;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract, and a
        // swatch keeps no view fields.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException on anything else. It runs during binding, so a bad entry fails
        // when its swatch scrolls into view.
        final int color = Color.parseColor(colors[position]);
        holder.itemView.setBackgroundColor(color);
        // The listener is set again on each bind, so a recycled swatch reports its new colour and
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBGActivity selectBGActivity = (SelectBGActivity) context;
                selectBGActivity.updateColor(color, position);
                selectBGActivity.closeColorDialog();
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
