/*
 * Fetches the catalogue and lists its categories in a horizontal SelectCatFilterAdapter. When
 * filterCatName is called with a category id, it puts that category's backgrounds into
 * FragmentBackImage.thumbnails and swaps in a new FragmentBackImage. thumbnail_bg holds the
 * fetched categories between the two steps and is empty until the answer arrives.
 */
package com.prof.thumbnailmaker.postermaker.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.model.MainBG;
import com.prof.thumbnailmaker.model.PosterBG;
import com.prof.thumbnailmaker.model.PosterData;
import com.prof.thumbnailmaker.postermaker.callApi.ApiClient;
import com.prof.thumbnailmaker.postermaker.newAdapter.SelectCatFilterAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The catalogue's categories; a tapped one shows its backgrounds in FragmentBackImage.
 */
public class PosterCatActivity extends AppCompatActivity {

    RecyclerView rvCat;
    /**
     * Starts empty, so a filterCatName call before the catalogue arrives finds nothing rather than
     * failing.
     */
    ArrayList<MainBG> thumbnail_bg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_cat);
        rvCat = findViewById(R.id.rv_cat);
        rvCat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ApiClient.getCatalogue(new Callback<PosterBG>() {
            @Override
            public void onResponse(Call<PosterBG> call, Response<PosterBG> response) {
                if (response.isSuccessful()) {
                    // Replaces the empty list with the server's, which filterCatName later
                    // searches.
                    thumbnail_bg = response.body().getThumbnail_bg();
                    ArrayList<PosterData> posterDatas = new ArrayList<>();
                    for (MainBG mainBG : thumbnail_bg) {
                        posterDatas.add(new PosterData(mainBG.getCategory_id(), mainBG.getCategory_name()));
                    }
                    // The adapter is set only once the answer arrives, so the list stays blank
                    // until then.
                    rvCat.setAdapter(new SelectCatFilterAdapter(posterDatas, PosterCatActivity.this));
                }
            }

            @Override
            public void onFailure(Call<PosterBG> call, Throwable t) {
                // A failure is only logged, and the category list stays blank.
                Log.e("onFailure PosterCat", "=====" + t.getMessage());
            }
        });
    }

    public void filterCatName(int cat_id) {
        // Scans the whole list, so with duplicate ids the last match wins; with no match,
        // thumbnails keeps its previous list.
        for (MainBG mainBG : thumbnail_bg) {
            if (mainBG.getCategory_id() == cat_id) {
                FragmentBackImage.thumbnails = mainBG.getCategory_list();
            }
        }
        // replace removes any earlier FragmentBackImage, and the new one reads thumbnails when its
        // view is created; commit schedules the change rather than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new FragmentBackImage())
                .commit();
    }
}
