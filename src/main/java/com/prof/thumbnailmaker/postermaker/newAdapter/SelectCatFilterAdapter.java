/*
 * Lists poster categories by name in a RecyclerView, and tapping a category's card passes that
 * category's id to filterCatName on the hosting PosterCatActivity. Because of that cast, the
 * context given to the constructor must be that activity.
 */
package com.prof.thumbnailmaker.postermaker.newAdapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.model.PosterData;
import com.prof.thumbnailmaker.postermaker.main.PosterCatActivity;

import java.util.ArrayList;

public class SelectCatFilterAdapter extends RecyclerView.Adapter<SelectCatFilterAdapter.MyViewHolder> {


    private Context context;
    private ArrayList<PosterData> posterDatas;
    /**
     * The runtime simple class name serves as the log tag.
     */
    private String TAG = getClass().getSimpleName();

    public SelectCatFilterAdapter(ArrayList<PosterData> data, Context context) {
        this.posterDatas = data;
        this.context = context;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cat_list_filter, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        myViewHolder.tvCatName.setText(posterDatas.get(position).getCat_name());

        // The listener captures this bind's position. A context of another type throws
        // ClassCastException when the card is tapped.
        myViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PosterCatActivity) context).filterCatName(posterDatas.get(position).getCat_id());
            }
        });


    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this often, so this line logs repeatedly, not once per list.
        Log.i(TAG, "getItemCount: -->" + posterDatas.size());
        return posterDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id names a slot, not a category, once the
        // list order changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a recycled holder is
        // only reused for that same position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvCatName;
        CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            tvCatName = view.findViewById(R.id.tv_cat_name);
            cardView = view.findViewById(R.id.cv_image);
        }
    }


}
