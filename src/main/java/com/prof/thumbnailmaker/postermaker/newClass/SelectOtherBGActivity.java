/*
 * Shows a full-screen dialog over an activity that has no layout of its own, fetches the
 * catalogue, and fills a two-column grid with every category's backgrounds in server order.
 * callActivityBG returns a URL to the caller as RESULT_OK and ends the activity. The back text or
 * a cancel finishes with no result, which PosterActivity ignores. The grid adapter gets flag 2 and
 * this activity as its context.
 */
package com.prof.thumbnailmaker.postermaker.newClass;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.model.BackgroundImage;
import com.prof.thumbnailmaker.model.MainBG;
import com.prof.thumbnailmaker.model.PosterBG;
import com.prof.thumbnailmaker.postermaker.adapter.SubCategorySeeMoreAdapter;
import com.prof.thumbnailmaker.postermaker.callApi.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists all of the catalogue's backgrounds for the editor in a dialog and hands the chosen one
 * back to it as "url".
 */
public class SelectOtherBGActivity extends AppCompatActivity {

    /**
     * Kept as a field so that closeDialog and the listeners can reach it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(SelectOtherBGActivity.this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_see_more);
        ((TextView) dialog.findViewById(R.id.tv_cat_name)).setText("BACKGROUNDS");
        dialog.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel, unlike dismiss, fires the cancel listener, so the back text also
                // finishes the activity.
                dialog.cancel();
            }
        });
        // Also covers the back key, since a cancelable dialog cancels on back; either way the
        // activity finishes with RESULT_CANCELED.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        final RecyclerView recyclerView = dialog.findViewById(R.id.rv_sub_list);
        recyclerView.setLayoutManager(new GridLayoutManager(SelectOtherBGActivity.this, 2));

        ApiClient.getCatalogue(new Callback<PosterBG>() {
            @Override
            public void onResponse(Call<PosterBG> call, Response<PosterBG> response) {
                if (response.isSuccessful()) {
                    ArrayList<BackgroundImage> backgrounds = new ArrayList<>();
                    // Joins the categories in catalogue order, so a background listed in two
                    // categories appears twice.
                    for (MainBG mainBG : response.body().getThumbnail_bg()) {
                        backgrounds.addAll(mainBG.getCategory_list());
                    }
                    recyclerView.setAdapter(new SubCategorySeeMoreAdapter(backgrounds, SelectOtherBGActivity.this, 2));
                }
            }

            @Override
            public void onFailure(Call<PosterBG> call, Throwable t) {
                // A failure is only logged, and the grid stays empty inside the open dialog.
                Log.e("onFailure SelectOtherBG", "=====" + t.getMessage());
            }
        });
        // Shown before the answer arrives, so the grid is empty until the callback sets its
        // adapter.
        dialog.show();
    }

    public void closeDialog() {
        // dismiss does not fire the cancel listener, so this closes the dialog without finishing
        // the activity.
        dialog.dismiss();
    }

    public void callActivityBG(String url) {
        Intent data = new Intent();
        data.putExtra("url", url);
        // Setting the result before finish is what delivers url to PosterActivity's
        // onActivityResult.
        setResult(RESULT_OK, data);
        finish();
    }
}
