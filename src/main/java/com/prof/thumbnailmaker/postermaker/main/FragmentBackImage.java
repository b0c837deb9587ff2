/*
 * Shows the backgrounds held in the static thumbnails list as a grid, using BackgroundAdapterNew
 * with the default shared preferences.
 */
package com.prof.thumbnailmaker.postermaker.main;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.model.BackgroundImage;
import com.prof.thumbnailmaker.postermaker.newAdapter.BackgroundAdapterNew;

import java.util.ArrayList;

/**
 * A grid of the chosen category's backgrounds.
 */
public class FragmentBackImage extends Fragment {

    /**
     * The backgrounds of the category that PosterCatActivity.filterCatName chose.
     */
    public static ArrayList<BackgroundImage> thumbnails = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a GridView, since the inflated view is cast to one and
        // returned as the fragment's view.
        GridView gridView = (GridView) inflater.inflate(R.layout.fragment_back_image, container, false);
        // thumbnails is read when the view is created, so PosterCatActivity must assign it before
        // it commits a new FragmentBackImage.
        gridView.setAdapter(new BackgroundAdapterNew(getActivity(), thumbnails,
                PreferenceManager.getDefaultSharedPreferences(getActivity())));
        return gridView;
    }
}
