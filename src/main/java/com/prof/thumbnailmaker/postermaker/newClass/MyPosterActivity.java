/*
 * Shows the user's saved posters in a three-column grid built from the database's USER templates.
 * It shows a banner ad unless either purchase flag is set, with Config.bannerAdStatus choosing the
 * banner network. Config.interstitalAdStatus chooses which interstitial to preload: 2 for AdMob, 3
 * for Facebook. On a tap, MyPosterAdapter calls clickUserPoster, which opens PosterActivity for
 * that template and then shows a preloaded interstitial if one is ready. Each interstitial starts
 * reloading after it is closed, so one can be ready for the next tap.
 */
package com.prof.thumbnailmaker.postermaker.newClass;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.iap.iapvar;
import com.prof.thumbnailmaker.postermaker.create.DatabaseHandler;
import com.prof.thumbnailmaker.postermaker.create.TemplateInfo;
import com.prof.thumbnailmaker.postermaker.main.Constants;
import com.prof.thumbnailmaker.postermaker.main.MainActivity;
import com.prof.thumbnailmaker.postermaker.main.PosterActivity;
import com.prof.thumbnailmaker.postermaker.newAdapter.MyPosterAdapter;
import com.prof.thumbnailmaker.postermaker.utility.Config;

import java.util.ArrayList;

public class MyPosterActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    private ArrayList<TemplateInfo> templateList = new ArrayList<>();
    MyPosterAdapter recycler_adapter;
    RelativeLayout rlAd;
    InterstitialAd mInterstitialAd;
    com.facebook.ads.InterstitialAd mFacebookInterstitialAd;
    boolean adFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_poster);



        Constants.checkActivity = 1;

        rlAd = findViewById(R.id.rl_ad);
        // Either purchase flag hides the banner container. Otherwise a banner loads only when the
        // ad unit ID is not a single space and a network is available.
        if (!iapvar.allproduct_v1 && !iapvar.allproduct_offer_v1) {
            if (!Config.BannerAdunitID.equals(" ") && Config.isNetworkAvailableContex(MyPosterActivity.this)) {
                if (Config.isNetworkAvailableContex(this)) {
                    // A status other than 1, 2 or 3 loads no banner but leaves the container
                    // visible.
                    if (Config.bannerAdStatus == 1) {
                        Config.loadStartappBannerAd(MyPosterActivity.this, rlAd);
                    } else if (Config.bannerAdStatus == 2) {
                        Config.loadAdmobBannerAd(MyPosterActivity.this, rlAd);
                    } else if (Config.bannerAdStatus == 3) {
                        Config.loadfacebookBannerAd(MyPosterActivity.this, rlAd);
                    }
                }
            }
        } else {
            rlAd.setVisibility(View.GONE);
        }
        // The interstitial is preloaded whatever the purchase flags say. With any status other
        // than 2 or 3 nothing loads, so showInterstitialAd does nothing.
        if (Config.interstitalAdStatus == 2) {
            loadInterstitialAdMob();
        } else if (Config.interstitalAdStatus == 3) {
            loadFacebookInterstitialAd();
        }







        // The database list is passed to the adapter by reference, so this field and the adapter
        // share the same entries.
        templateList = DatabaseHandler.getDbHandler(MyPosterActivity.this).getTemplateListDes("USER");
        Log.e("templateList","==="+templateList.size());
        recyclerView = findViewById(R.id.se_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(MyPosterActivity.this));
        // This replaces the linear manager set just before, so the posters show as a grid of three
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(MyPosterActivity.this, 3));
        recycler_adapter = new MyPosterAdapter(MyPosterActivity.this, templateList);
        recyclerView.setAdapter(recycler_adapter);

    }

    /**
     * Opens the editor on a saved user template: cat_id is 0 and Temp_Type is "USER", under
     * request code 1124. Then, for users without either purchase flag, it tries the interstitial.
     */
    public void clickUserPoster(int id_template,int position) {

            Intent intent = new Intent(MyPosterActivity.this, PosterActivity.class);
            intent.putExtra("pos_id", id_template);
            intent.putExtra("cat_id", 0);
            intent.putExtra("loadUserFrame", false);
            intent.putExtra("Temp_Type", "USER");
            intent.putExtra("position",position);

            // The editor is started before the ad is shown, so the ad opens over it and the editor
            // is under it once the ad closes.
            startActivityForResult(intent,1124);

            if (!iapvar.allproduct_v1 && !iapvar.allproduct_offer_v1) {

                showInterstitialAd();
            }
    }

    /**
     * Shows the ad of the configured network only if it has already loaded. Otherwise it returns
     * at once without waiting or retrying.
     */
    void showInterstitialAd() {

        if (Config.interstitalAdStatus == 2) {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        } else if (Config.interstitalAdStatus == 3) {
            if (mFacebookInterstitialAd != null && mFacebookInterstitialAd.isAdLoaded()) {
                mFacebookInterstitialAd.show();
            }
        }

    }


    @Override
    public void onBackPressed() {
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task. This
        // activity then finishes itself as well.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);

        startActivity(intent);
        finish();
    }

    public void loadInterstitialAdMob() {
        Log.e("InterstitalAdunitID", "==" + Config.InterstitalAdunitID + "|==");
        Log.e("Main2 activity", "==" + Config.loadIntForAd(MyPosterActivity.this));
        // Each call creates a new AdMob interstitial, replacing the field.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Config.InterstitalAdunitID);
        AdRequest adRequestInterstitial =
                new AdRequest.Builder().addTestDevice("A7616E86B812E08B383DB60742F6DE52")
                        .build();
        mInterstitialAd.loadAd(adRequestInterstitial);
        // adFlag records that a load was requested, not that the ad finished loading.
        adFlag = true;
        // When the ad closes, it reloads into the same object, so a later tap can show it again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("A7616E86B812E08B383DB60742F6DE52")
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

    }
    private void requestNewInterstitial() {
        // Each call creates a new ad object that replaces, and destroys, the previous one.
        if (mFacebookInterstitialAd != null) mFacebookInterstitialAd.destroy();
        mFacebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, Config.fbInterstitalAdunitID);
        mFacebookInterstitialAd.loadAd();
    }
    public void loadFacebookInterstitialAd() {

        // requestNewInterstitial replaces the field, so the listener must be attached to the new
        // object, which happens right after its load starts.
        requestNewInterstitial();
        mFacebookInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After dismissal a new instance, with this listener, starts loading for the next tap.
                loadFacebookInterstitialAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook ad before the activity is torn down. A dismissal may have replaced
        // it, so this destroys whichever instance is current.
        if (mFacebookInterstitialAd != null) mFacebookInterstitialAd.destroy();
        super.onDestroy();
    }
}
