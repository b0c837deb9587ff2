/*
 * Lets the user choose a poster background and a canvas ratio, then opens PosterActivity with that
 * choice. The background can be a server image, a color from colorList, a custom color from the
 * picker, or a gallery or camera photo; the photo path goes through CropActivity first. At
 * creation the screen fetches a key, then the background catalog (getPosKeyAndCall, then getBGAll,
 * then setupAdapter), and shows a shimmer until the catalog arrives. ongetPosition, updateColor
 * and updateCustomColor record the choice in the fields bgImageURL, hex, customColorFlag and
 * colorPosition, and show it cropped to eight ratios in image_container. Tapping a ratio tile
 * calls callActivity, which reads those fields, either at once or from an interstitial's close
 * handler through the field index.
 */
package com.prof.thumbnailmaker.postermaker.newClass;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.SalesActivity;
import com.prof.thumbnailmaker.iap.iapvar;
import com.prof.thumbnailmaker.model.BackgroundImage;
import com.prof.thumbnailmaker.model.MainBG;
import com.prof.thumbnailmaker.model.PosterBG;
import com.prof.thumbnailmaker.model.PosterKey;
import com.prof.thumbnailmaker.model.Snap;
import com.prof.thumbnailmaker.postermaker.adapter.ColorListAdapter;
import com.prof.thumbnailmaker.postermaker.adapter.SnapAdapter;
import com.prof.thumbnailmaker.postermaker.adapter.SubCategorySeeMoreAdapter;
import com.prof.thumbnailmaker.postermaker.callApi.ApiClient;
import com.prof.thumbnailmaker.postermaker.callApi.ApiInterface;
import com.prof.thumbnailmaker.postermaker.main.Constants;
import com.prof.thumbnailmaker.postermaker.main.CropActivity;
import com.prof.thumbnailmaker.postermaker.main.FragmentBackImage;
import com.prof.thumbnailmaker.postermaker.main.PosterActivity;
import com.prof.thumbnailmaker.postermaker.utility.Config;
import com.prof.thumbnailmaker.postermaker.utility.ImageUtils;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements View.OnClickListener for the ratio tiles and the three source buttons, and
 * RewardedVideoAdListener so the rewarded-video callbacks at the end of the class arrive here.
 */
public class SelectBGActivity extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener {


    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell a camera result
     * from a gallery result.
     */
    private static final int SELECT_PICTURE_FROM_CAMERA = 9062;
    private static final int SELECT_PICTURE_FROM_GALLERY = 9072;
    private RecyclerView mRecyclerView;
    /**
     * Bundle key under which onSaveInstanceState stores mHorizontal and onCreate reads it back.
     */
    public static final String ORIENTATION = "orientation";
    private boolean mHorizontal;
    /**
     * Holds the picked photo after it is decoded and resized in onActivityResult, set just before
     * CropActivity is started; the Intent to CropActivity carries no image itself.
     */
    public static Bitmap bitmap;
    private Animation animSlideDown, animSlideUp;
    /**
     * Index into colorList that callActivity sends when customColorFlag is 0; it stays 0 until
     * updateColor sets it, so the first list color is sent by default.
     */
    int colorPosition;
    private RewardedVideoAd mRewardedVideoAd;
    InterstitialAd mInterstitialAd;
    com.facebook.ads.InterstitialAd mFacebookInterstitialAd;
    SnapAdapter snapAdapter;

    /**
     * Both dialogs are created once in onCreate; their content view is set again on every open, so
     * their listeners are rebound each time.
     */
    Dialog dialog, dialogColor;
    /**
     * Replaced by the server list in getBGAll, while getBgImages appends to it instead of clearing
     * it.
     */
    ArrayList<MainBG> thumbnail_bg = new ArrayList<>();
    private ShimmerFrameLayout mShimmerViewContainer;

    ProgressDialog progressDoalog;
    /**
     * Screen size in pixels, used as the bound when decoding and resizing a picked photo.
     */
    float screenWidth, screenHeight;
    RelativeLayout image_container, rlAd;
    ImageView image1, image2, image3, image4, image5, image6, image7, image8, image9;
    LinearLayout llCamera, llGalary, llColor;
    /**
     * Fixed file named temp.jpg on external storage; the camera writes its photo here and
     * onActivityResult reads it back from the same path.
     */
    File cameraFile;
    /**
     * Ratio tile waiting behind an interstitial: 1 to 8 open a ratio when the ad closes, and 0
     * opens nothing. image7, image8 and image9 map to 6, 7 and 8; image6 sets no index.
     */
    int index;
    /**
     * Empty means a color, not an image, is the current background; callActivity branches on this.
     */
    String bgImageURL = "";
    /**
     * 1 when the custom picker was used, 0 when a list color was used; set by the custom button
     * and by updateColor.
     */
    int customColorFlag = 0;
    /**
     * The color dialog shows these entries in array order, and updateColor receives a position
     * into this same array.
     */
    String colorList[] = {"#4682B4", "#4169E1", "#32CD32", "#2F4F4F", "#2E8B57", "#FDF5E6", "#FAFAD2", "#FAF0E6", "#FAEBD7", "#FA8072", "#F8F8FF", "#F5FFFA", "#F5F5F5", "#F5F5DC", "#F5DEB3", "#F4A460", "#F0FFFF", "#F0FFF0", "#F0F8FF", "#F0E68C", "#F08080", "#EEE8AA", "#EE82EE", "#E9967A", "#E6E6FA", "#E0FFFF", "#DEB887", "#DDA0DD", "#DCDCDC", "#DC143C", "#DB7093", "#DAA520", "#DA70D6", "#D8BFD8", "#D3D3D3", "#D2B48C", "#D2691E", "#CD853F", "#CD5C5C", "#C71585", "#C0C0C0", "#BDB76B", "#FFFAFA", "#FCD8C5", "#FFFAFA", "#FFFAF0", "#FFFACD", "#FFF8DC", "#FFF5EE", "#FFF0F5", "#FFEFD5", "#FFEBCD", "#FFE4E1", "#FFE4C4", "#FFE4B5", "#FFDEAD", "#BC8F8F", "#BA55D3", "#B8860B", "#B22222", "#B0E0E6", "#40E0D0", "#3CB371", "#EFC1AA", "#FCCDAC", "#EFB69A", "#EBA991", "#D69B7E", "#FCD4A9", "#FAE9CD", "#1E90FF", "#191970", "#FFE6B1", "#C8A173", "#C18F71", "#B18265", "#B36A33", "#FFFFF0", "#FFFF00", "#B0C4DE", "#AFEEEE", "#ADFF2F", "#ADD8E6", "#A9A9A9", "#A52A2A", "#A0522D", "#9ACD32", "#228B22", "#20B2AA", "#00FFFF", "#00FFFF", "#00FF7F", "#00FF00", "#00FA9A", "#00CED1", "#00BFFF", "#008B8B", "#008080", "#008000", "#006400", "#0000FF", "#00008B", "#000080", "#FFDAB9", "#FFD700", "#FFC0CB", "#FFB6C1", "#FFA500", "#FFA07A", "#FF8C00", "#FF7F50", "#FF69B4", "#FF6347", "#FF4500", "#FF1493", "#FF00FF", "#FF00FF", "#FF0000", "#9932CC", "#98FB98", "#9400D3", "#9370DB", "#90EE90", "#8FBC8F", "#8B4513", "#8B008B", "#8B0000", "#8A2BE2", "#87CEFA", "#87CEEB", "#808080", "#808000", "#800080", "#FDE8DD"
            , "#F4D6D1"
            , "#FFD0BC"
            , "#800000", "#7FFFD4", "#7FFF00", "#7CFC00", "#7B68EE", "#778899", "#708090", "#6B8E23", "#6A5ACD", "#696969", "#66CDAA", "#6495ED", "#5F9EA0", "#556B2F", "#4B0082", "#48D1CC", "#483D8B"};
    /**
     * Start color of the custom picker; each list or custom choice overwrites it, so the picker
     * reopens on the last chosen color.
     */
    private int bColor = Color.parseColor("#4149b6");
    /**
     * Integer.toHexString of the chosen ARGB int with no "#": for example 0xFF4149B6 gives
     * "ff4149b6".
     */
    String hex = "";
    /**
     * Set true once loadInterstitialAdMob starts an AdMob load.
     */
    boolean adFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws; the flags
        // then make the window full screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_bg);

        // Resets a shared static flag in Constants to 0 each time this screen is created.
        Constants.checkActivity = 0;
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        // A background thread waits 300 ms and sends one message to this handler, which only
        // passes it to the base Handler.
        Handler handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                    handle.sendMessage(handle.obtainMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();

        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Rewarded-video events now come to the listener methods at the end of this class.
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        // The rewarded video is skipped only when both purchase flags are true, while the banner
        // below is skipped when either one is true.
        if (iapvar.allproduct_v1 && iapvar.allproduct_offer_v1) {

        } else {
            loadRewardedVideoAd();
        }

        rlAd = findViewById(R.id.rl_ad);
        // Hidden first; the banner loaders receive rlAd as their container.
        rlAd.setVisibility(View.GONE);

        if (iapvar.allproduct_v1 || iapvar.allproduct_offer_v1) {
            rlAd.setVisibility(View.GONE);
        } else {
            // A banner loads only if the ad unit id is not a single space and the network is up;
            // bannerAdStatus 1 picks StartApp, and any other value picks AdMob.
            if (!Config.BannerAdunitID.equals(" ")) {
                if (Config.isNetworkAvailableContex(SelectBGActivity.this)) {
                    if (Config.bannerAdStatus == 1) {
                        Config.loadStartappBannerAd(this, rlAd);
                    } else {
                        Config.loadAdmobBannerAd(SelectBGActivity.this, rlAd);
                    }
                }

            }

        }

        // Status 2 loads the AdMob interstitial and 3 the Facebook one, so after this step at most
        // one of mInterstitialAd and mFacebookInterstitialAd is non-null.
        if (Config.interstitalAdStatus == 2) {
            loadInterstitialAdMob();
        } else if (Config.interstitalAdStatus == 3) {
            loadFacebookInterstitialAd();
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // Set here and again on every camera tap, so the camera always writes to the same path.
        cameraFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");

        dialog = new Dialog(SelectBGActivity.this, R.style.DialogTheme);
        dialogColor = new Dialog(SelectBGActivity.this, R.style.DialogTheme);

        // Slide-up opens the preview panel in ongetPosition; slide-down closes it in callActivity
        // and onBackPressed.
        animSlideUp = Constants.getAnimUp(this);
        animSlideDown = Constants.getAnimDown(this);
        image_container = findViewById(R.id.image_container);

        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);
        image6 = findViewById(R.id.image6);
        image7 = findViewById(R.id.image7);
        image8 = findViewById(R.id.image8);
        image9 = findViewById(R.id.image9);

        // Each tile opens the editor with a fixed ratio through onClick, except image6, which asks
        // for a custom size.
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);
        image4.setOnClickListener(this);
        image5.setOnClickListener(this);
        image6.setOnClickListener(this);
        image7.setOnClickListener(this);
        image8.setOnClickListener(this);
        image9.setOnClickListener(this);

        llGalary = findViewById(R.id.ll_gallary);
        llCamera = findViewById(R.id.ll_camera);
        llColor = findViewById(R.id.ll_color);

        llGalary.setOnClickListener(this);
        llCamera.setOnClickListener(this);
        llColor.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.recyclerView);
        // A vertical list with one row per background category.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SelectBGActivity.this));
        mRecyclerView.setHasFixedSize(true);

        // Starts the two-request chain; the catalog arrives asynchronously, and until then the
        // shimmer placeholder is shown.
        getPosKeyAndCall();

        // mHorizontal is true on a fresh start and restored from the Bundle after recreation.
        if (savedInstanceState == null) {
            mHorizontal = true;
        } else {
            mHorizontal = savedInstanceState.getBoolean(ORIENTATION);
        }


    }


    /**
     * First request of the catalog chain: asks getPosterKey(1) for a key and passes it to
     * getBGAll. On failure it only logs, so the catalog is not loaded and the shimmer keeps
     * running.
     */
    public void getPosKeyAndCall() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<PosterKey> call = apiService.getPosterKey(1);
        call.enqueue(new retrofit2.Callback<PosterKey>() {
            @Override
            public void onResponse(Call<PosterKey> call, Response<PosterKey> response) {
                try {

                    // For an error response body() can be null; the NullPointerException is caught
                    // below and getBGAll is not called.
                    String new_key = response.body().getKey();
                    Log.e("new key", "==========>" + new_key);
                    getBGAll(new_key);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<PosterKey> call, Throwable t) {
                // Log error here since request failed
                Log.e("onFailure loadAdStatus", "=====" + t.getMessage());

            }
        });

    }

    /**
     * Second request of the chain: fetches the full background list for the key and builds the
     * category rows. Retrofit calls onResponse on the main thread on Android, so the views can be
     * changed here.
     */
    public void getBGAll(String new_key) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<PosterBG> call = apiService.getBackgroundFull(new_key, 1);
        call.enqueue(new Callback<PosterBG>() {
            @Override
            public void onResponse(Call<PosterBG> call, Response<PosterBG> response) {


                try {
                    // isSuccessful covers every 2xx code, but only 200 replaces the list; the
                    // shimmer is hidden for any 2xx response.
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {

                            // Replaces the whole list; itemClickSeeMoreAdapter later reads
                            // categories from it by index.
                            thumbnail_bg = response.body().getThumbnail_bg();
                            Log.e("cat_size", "===" + thumbnail_bg.size());

                            setupAdapter();

                        }

                        // Reached only for a successful response; on failure or an exception the
                        // shimmer keeps running.
                        mShimmerViewContainer.stopShimmerAnimation();
                        mShimmerViewContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PosterBG> call, Throwable t) {
                // Log error here since request failed
                Log.e("onFailure loadAdStatus", "=====" + t.getMessage());

            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ORIENTATION, mHorizontal);

    }

    /**
     * Builds a new SnapAdapter on each call with one Snap row per category, in list order, and
     * sets it on the list, replacing any earlier adapter.
     */
    private void setupAdapter() {

        snapAdapter = new SnapAdapter(SelectBGActivity.this, 1);
        Log.e("thumbnail_bg", "===" + thumbnail_bg.size());
        for (int i = 0; i < thumbnail_bg.size(); i++) {
            snapAdapter.addSnap(new Snap(1, thumbnail_bg.get(i).getCategory_name(), thumbnail_bg.get(i).getCategory_list()));
        }
        // Set CustomAdapter as the adapter for RecyclerView.
        mRecyclerView.setAdapter(snapAdapter);
    }

    /**
     * Fills the shared dialog with a two-column grid of the background images in category index.
     * index must be a valid position in thumbnail_bg; this parameter hides the index field.
     */
    public void itemClickSeeMoreAdapter(int index, String catName) {

        dialog.setContentView(R.layout.dialog_see_more);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

        TextView tvCatName = dialog.findViewById(R.id.tv_cat_name);

        TextView tvBack = dialog.findViewById(R.id.tv_back);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvCatName.setText(catName.toUpperCase());

        RecyclerView recyclerView = dialog.findViewById(R.id.rv_sub_list);

        GridLayoutManager mLayoutManager = new GridLayoutManager(SelectBGActivity.this, 2);

        if (iapvar.allproduct_v1 && iapvar.allproduct_offer_v1) {

        } else {
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every fifth item spans both columns: positions 0 to 3 fill two rows of two,
                    // (4 + 1) % 5 == 0 gives position 4 a full row, and the same holds for 9 and
                    // 14. Purchased users (both flags) get a plain two-column grid.
                    return ((position + 1) % 5) == 0 ? 2 : 1;
                }
            });
        }

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(new SubCategorySeeMoreAdapter(thumbnail_bg.get(index).getCategory_list(), SelectBGActivity.this, 1));
        dialog.show();
    }

    /**
     * Fills dialogColor with a three-column grid of colorList and a button that switches to the
     * custom picker.
     */
    public void itemColorAdapter() {

        dialogColor.setContentView(R.layout.item_color_list);
        dialogColor.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

        TextView tvCatName = dialogColor.findViewById(R.id.tv_cat_name);

        TextView tvBack = dialogColor.findViewById(R.id.tv_back);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogColor.dismiss();
            }
        });
        TextView tvCustem = dialogColor.findViewById(R.id.tv_custem);

        tvCustem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the picker opens, so updateCustomColor finds customColorFlag already
                // at 1 and callActivity sends the custom hex.
                customColorFlag = 1;
                dialogColor.dismiss();
                openColorPicker();
            }
        });

        tvCatName.setText("SELECT COLOR");

        RecyclerView recyclerView = dialogColor.findViewById(R.id.rv_sub_list);

        GridLayoutManager mLayoutManager = new GridLayoutManager(SelectBGActivity.this, 3);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(new ColorListAdapter(colorList, SelectBGActivity.this, 1));
        dialogColor.show();
    }

    /**
     * Opens the picker on bColor; onOk passes the chosen ARGB int to updateCustomColor, and cancel
     * changes nothing.
     */
    void openColorPicker() {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(SelectBGActivity.this, bColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                updateCustomColor(color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });
        colorPicker.show();
    }


    /**
     * Reads the asset thumbnail_bg.json as UTF-8 text and returns it, or null on an IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = this.getAssets().open("thumbnail_bg.json");
            // available() is taken as the whole file size and a single read fills the buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // here is your JSON data
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    // Create JSONObject from JSON data
    // Extracting value from JSONObject
    public void getBgImages() {

        // Expects an object whose "thumbnail_bg" array holds categories with category_id,
        // category_name and a category_list of items with id, thumb_url and image_url. A missing
        // key throws JSONException; categories already parsed stay in the list, but setupAdapter
        // is not called.
        String json = loadJSONFromAsset();
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray categoriesArray = jsonObject.getJSONArray("thumbnail_bg");

                for (int i = 0; i < categoriesArray.length(); i++) {
                    JSONObject catObject = categoriesArray.getJSONObject(i);
                    int category_id = catObject.getInt("category_id");
                    String category_name = catObject.getString("category_name");
                    JSONArray bgArray = catObject.getJSONArray("category_list");
                    ArrayList<BackgroundImage> bgImageList = new ArrayList<>();

                    for (int j = 0; j < bgArray.length(); j++) {

                        JSONObject bgImageObject = bgArray.getJSONObject(j);

                        int bg_id = bgImageObject.getInt("id");
                        String thumb_url = bgImageObject.getString("thumb_url");
                        String src_url = bgImageObject.getString("image_url");
                        bgImageList.add(new BackgroundImage(bg_id, thumb_url, src_url, category_name));
                    }
                    thumbnail_bg.add(new MainBG(category_id, category_name, bgImageList));

                    Log.e("PosterActivity", "logoListArrayList: " + thumbnail_bg.size() + "///////logoCategoryArrayList: " + bgImageList.size());
                }

                setupAdapter();
            } catch (final JSONException e) {
                Log.e("ftameSelectActivity", "Json parsing error: " + e.getMessage());
                // The Toast is posted through runOnUiThread, so it shows even if this method runs
                // off the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SelectBGActivity.this,
                                "Json parsing error: " + e.getMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                });

            }
        }

    }

    /**
     * For a ratio tile, index is set first so an interstitial's close handler can open the same
     * ratio. Purchasers go straight to the editor; others see the AdMob interstitial if one is
     * loaded and reach the editor from onAdClosed, or else go straight there. Only mInterstitialAd
     * is checked here, so when the Facebook status is active the tiles open the editor at once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image1:
                index = 1;
                if (iapvar.allproduct_v1 || iapvar.allproduct_offer_v1) {
                    callActivity("1:1");
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {

                        callActivity("1:1");
                    }
                }
                break;

            case R.id.image2:
                index = 2;
                if (iapvar.allproduct_v1 || iapvar.allproduct_offer_v1) {
                    callActivity("3:1");
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        callActivity("3:1");
                    }
                }
                break;

            case R.id.image3:
                index = 3;
                if (iapvar.allproduct_v1 || iapvar.allproduct_offer_v1) {
                    callActivity("16:9");
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        callActivity("16:9");
                    }
                }
                break;
            case R.id.image4:
                index = 4;
                if (iapvar.allproduct_v1 || iapvar.allproduct_offer_v1) {
                    callActivity("27:10");
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        callActivity("27:10");
                    }
                }
                break;
            case R.id.image5:
                index = 5;
                if (iapvar.allproduct_v1 || iapvar.allproduct_offer_v1) {
                    callActivity("49:40");
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        callActivity("49:40");
                    }
                }

                break;
            // The custom size sets no index and shows no ad; the dialog's Continue button calls
            // callActivity itself.
            case R.id.image6:
                selectCustomSize();
                break;
            case R.id.image7:
                index = 6;
                if (iapvar.allproduct_v1 || iapvar.allproduct_offer_v1) {
                    callActivity("135:76");
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        callActivity("135:76");
                    }
                }
                break;
            case R.id.image8:
                index = 7;
                if (iapvar.allproduct_v1 || iapvar.allproduct_offer_v1) {
                    callActivity("236:197");
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        callActivity("236:197");
                    }
                }

                break;
            case R.id.image9:
                index = 8;
                if (iapvar.allproduct_v1 || iapvar.allproduct_offer_v1) {
                    callActivity("288:85");
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        callActivity("288:85");
                    }
                }

                break;
            case R.id.ll_gallary:
                // let the user pick an image from the gallery

                Intent intent2 = new Intent();

                // ACTION_GET_CONTENT with an image type offers any app that can return an image,
                // through a chooser; the result comes back under SELECT_PICTURE_FROM_GALLERY.
                intent2.setType("image/*");
                intent2.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent2, getString(R.string.select_picture)),
                        SELECT_PICTURE_FROM_GALLERY);
                break;
            case R.id.ll_camera:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                // Because EXTRA_OUTPUT is set, the photo is read from cameraFile and the returned
                // Intent may be null.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                startActivityForResult(intent, SELECT_PICTURE_FROM_CAMERA);
                break;
            case R.id.ll_color:
                // Clearing the URL makes callActivity send a color hex instead of an image.
                bgImageURL = "";
                // No ratio is pending while a color is chosen, so closing the ad starts nothing.
                index = 0;
                // The color dialog opens first, so an interstitial shown next appears over it.
                itemColorAdapter();
                // The ad is skipped only when both purchase flags are true; showInterstitialAd
                // then also checks a stored purchase flag and the ad status.
                if (iapvar.allproduct_v1 && iapvar.allproduct_offer_v1) {
                } else {
                    // Closing a shown interstitial runs its close handler, which starts nothing
                    // for index 0.
                    showInterstitialAd();
                }
                break;
        }

    }


    /**
     * Builds a new dialog each time. "Continue" parses both fields with Integer.parseInt; empty
     * or other text, or two zeros, opens nothing and asks for a size.
     */
    private void selectCustomSize() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_custom_size_poster);
        final EditText editTextW = dialog.findViewById(R.id.edit_width);

        final EditText editTextH = dialog.findViewById(R.id.edit_hieght);

        Button btnOk = dialog.findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; no size is used.
                dialog.dismiss();
            }
        });

        Button btnConti = dialog.findViewById(R.id.btn_conti);

        btnConti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before parsing, so bad input also closes it and only the Toast
                // remains.
                dialog.dismiss();

                try {
                    // These logging calls parse too, so bad text throws here, before callActivity.
                    Log.e("WWWWW", "+++++++" + Integer.parseInt(editTextW.getText().toString()));
                    Log.e("HHHHH", "+++++++" + Integer.parseInt(editTextH.getText().toString()));

                    // For example, 1920 and 1080 become ratio "16:9", which is passed on as the
                    // editor's ratio.
                    callActivity(ratio(Integer.parseInt(editTextW.getText().toString()),
                            Integer.parseInt(editTextH.getText().toString())));
                } catch (NumberFormatException | ArithmeticException e) {
                    Toast.makeText(SelectBGActivity.this, R.string.enter_size, Toast.LENGTH_SHORT).show();
                }

            }
        });

        dialog.show();

    }

    /**
     * Euclid's algorithm: gcd(1920, 1080) goes through (1080, 840), (840, 240), (240, 120) and
     * (120, 0) to return 120; gcd(0, 0) returns 0.
     */
    int gcd(int a, int b) {
        if (b == 0) return a;
        return gcd(b, a % b);
    }

    /**
     * Reduces width:height by their greatest common divisor, e.g. 1920x1080 has gcd 120 and gives
     * "16:9", and 1366x768 gives "683:384". Width and height must not both be zero, since
     * gcd(0, 0) is 0 and the divisions would then throw.
     */
    String ratio(int width, int height) {
        int gcd = gcd(width, height);
        Log.e("gcd", "==" + gcd);
        int ratx = width / gcd;
        int raty = height / gcd;
        String r = ratx + ":" + raty;
        Log.e("ratioFinal", "====" + r);
        return r;
    }

    /**
     * Hides the preview panel, then opens the poster editor. "profile" holds the chosen image URL
     * and is empty when a color was chosen. "hex" is then the custom color (#AARRGGBB) when
     * customColorFlag is 1, or the list color otherwise; it is empty when an image was chosen.
     */
    private void callActivity(String ratio) {

        // The panel slides down only if it is showing, so a custom size picked with the panel
        // closed plays no animation.
        if (image_container.getVisibility() == View.VISIBLE) {
            image_container.startAnimation(animSlideDown);
            image_container.setVisibility(View.GONE);
        }
        Intent in = new Intent(SelectBGActivity.this, PosterActivity.class);
        in.putExtra("ratio", ratio);
        // position is always 0 from this screen.
        in.putExtra("position", 0);
        in.putExtra("profile", bgImageURL);

        if (bgImageURL.equals("")) {
            if (customColorFlag == 1) {
                Log.e("hex custom", "==" + hex);
                // hex already holds eight hex digits from toHexString, so "ff4149b6" becomes
                // "#ff4149b6".
                in.putExtra("hex", "#" + hex);
            } else {
                // With no list color chosen yet, colorPosition is 0 and colorList[0], "#4682B4",
                // is sent.
                in.putExtra("hex", colorList[colorPosition]);
            }
        } else {
            in.putExtra("hex", "");
        }

        in.putExtra("loadUserFrame", true);
        // Started with startActivity, so no result comes back to onActivityResult from this path.
        startActivity(in);
    }


    /**
     * Public dismiss hooks for the see-more dialog and the color dialog.
     */
    public void closeDialog() {
        dialog.dismiss();
    }

    public void closeColorDialog() {
        dialogColor.dismiss();
    }

    /**
     * Shows the preview panel. For "Color", url is a hex string without "#" and a 300x300 bitmap
     * filled with that color is built, e.g. "ff4149b6" is parsed as "#ff4149b6".
     */
    public void ongetPosition(String Type, String url) {

        image_container.startAnimation(animSlideUp);
        image_container.setVisibility(View.VISIBLE);

        Bitmap bitmap = null;

        if (Type.equals("Color")) {
            bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.parseColor("#" + url));
        } else if (Type.equals("Temp_Path")) {
            FragmentBackImage.thumbnails.size();
        }

        // Eight passes, one per preview tile, each cropped to the ratio its tile opens in onClick;
        // image6, the custom-size tile, gets no preview.
        for (int i = 0; i < 8; i++) {
            if (i == 0) {
                image1.setImageBitmap(cropInRatio(bitmap, 1, 1));
            } else if (i == 1) {
                image2.setImageBitmap(cropInRatio(bitmap, 3, 1));
            } else if (i == 2) {
                image3.setImageBitmap(cropInRatio(bitmap, 16, 9));
            } else if (i == 3) {
                image4.setImageBitmap(cropInRatio(bitmap, 27, 10));
            } else if (i == 4) {
                image5.setImageBitmap(cropInRatio(bitmap, 49, 40));
            } else if (i == 5) {
                image7.setImageBitmap(cropInRatio(bitmap, 135, 76));
            } else if (i == 6) {
                image8.setImageBitmap(cropInRatio(bitmap, 236, 197));
            } else if (i == 7) {
                image9.setImageBitmap(cropInRatio(bitmap, 288, 85));
            }
        }
    }

    /**
     * Sets the shared Constants.salecount to 1, then opens SalesActivity.
     */
    public void openSaleActivity(String keyClick) {
        Constants.salecount = 1;
        Intent intent = new Intent(SelectBGActivity.this, SalesActivity.class);
        startActivity(intent);
    }

    /**
     * Records url as the chosen background and loads it with Glide into a 300 by 300 target; the
     * previews change only when onResourceReady runs, and until then the tiles keep their earlier
     * images.
     */
    public void ongetPosition(String url) {
        image_container.startAnimation(animSlideUp);
        image_container.setVisibility(View.VISIBLE);
        Log.e("final url", "====" + url);
        // Stored before the load, so a tile tapped before the image arrives still sends this URL,
        // with an empty hex.
        bgImageURL = url;
        // load image as Bitmap, then in onResourceReady apply your algorithm
        Glide
                .with(getApplicationContext())
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>(300, 300) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {

                        for (int i = 0; i < 8; i++) {
                            if (i == 0) {
                                image1.setImageBitmap(cropInRatio(resource, 1, 1));
                            } else if (i == 1) {
                                image2.setImageBitmap(cropInRatio(resource, 3, 1));
                            } else if (i == 2) {
                                image3.setImageBitmap(cropInRatio(resource, 16, 9));
                            } else if (i == 3) {
                                image4.setImageBitmap(cropInRatio(resource, 27, 10));
                            } else if (i == 4) {
                                image5.setImageBitmap(cropInRatio(resource, 49, 40));
                            } else if (i == 5) {
                                image7.setImageBitmap(cropInRatio(resource, 135, 76));
                            } else if (i == 6) {
                                image8.setImageBitmap(cropInRatio(resource, 236, 197));
                            } else if (i == 7) {
                                image9.setImageBitmap(cropInRatio(resource, 288, 85));
                            }
                        }
                    }
                });
    }

    /**
     * Center-crops original to width:height. For a 300x300 source and 16:9, newWidth is 16 * 300 /
     * 9 = 533.3, which is not smaller than 300, and newHeight is 9 * 300 / 16 = 168.75, so a band
     * 168 px high is cut from y = 65. For 1:1 both sizes equal the source and the original is
     * returned.
     */
    public Bitmap cropInRatio(Bitmap original, int width, int height) {
        float srcWidth = original.getWidth();
        float srcHeight = original.getHeight();
        float newWidth = getnewWidth(width, height, srcWidth, srcHeight);
        float newHeight = getnewHeight(width, height, srcWidth, srcHeight);
        Bitmap newBitmap = null;
        // newWidth / srcWidth and newHeight / srcHeight multiply to 1, so at most one of these two
        // crop branches runs.
        if (newWidth < srcWidth) {
            float newMargin = (srcWidth - newWidth) / 2;
            newBitmap = Bitmap.createBitmap(original, (int) newMargin, 0, (int) newWidth, (int) srcHeight);
        }
        if (newHeight < srcHeight) {
            float newMargin = (srcHeight - newHeight) / 2;
            newBitmap = Bitmap.createBitmap(original, 0, (int) newMargin, (int) srcWidth, (int) newHeight);
        }
        if (newWidth == srcWidth && newHeight == srcHeight) {
            newBitmap = original;
        }
        return newBitmap;
    }

    private float getnewHeight(int width, int height, float srcWidth, float srcHeight) {
        // Height the source width needs at this ratio, e.g. 3:1 on a 300 px wide source gives 100.
        return height * srcWidth / width;
    }

    private float getnewWidth(int width, int height, float srcWidth, float srcHeight) {
        // Width the source height needs at this ratio, e.g. 3:1 on a 300 px high source gives 900.
        return width * srcHeight / height;
    }

    @Override
    public void onBackPressed() {
        // While the preview panel is showing, back only closes it; a second back leaves the
        // screen.
        if (image_container.getVisibility() == View.VISIBLE) {
            image_container.startAnimation(animSlideDown);
            image_container.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called for a list color. Resets customColorFlag so callActivity uses
     * colorList[colorPosition].
     */
    public void updateColor(int bColor, int colorPosition) {
        customColorFlag = 0;
        this.colorPosition = colorPosition;
        this.bColor = bColor;
        // For example 0xFF4682B4 gives "ff4682b4"; ongetPosition and callActivity add the "#".
        hex = Integer.toHexString(bColor);
        ongetPosition("Color", hex);
    }

    /**
     * Called from the custom picker. customColorFlag was already set to 1 by the custom button,
     * so callActivity sends this hex.
     */
    public void updateCustomColor(int bColor) {
        // Stored so the next picker opens on this color.
        this.bColor = bColor;
        hex = Integer.toHexString(bColor);
        ongetPosition("Color", hex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery results need data. Camera results, and returns from crop (4) and the poster
        // editor (1123), are let through without it. A result for 1123 passes this check, but no
        // branch below handles it, and a crop left with back opens nothing.
        if (data != null || requestCode == SELECT_PICTURE_FROM_CAMERA
                || requestCode == 4 || requestCode == 1123) {
            if (requestCode == SELECT_PICTURE_FROM_GALLERY) {
                try {
                    // The content URI is decoded within the screen size, resized, and kept in the
                    // static bitmap before the crop screen starts under request code 4.
                    bitmap = Constants.getBitmapFromUri(SelectBGActivity.this, data.getData(),
                            screenWidth, screenHeight);
                    bitmap = ImageUtils.resizeBitmap(bitmap, (int) screenWidth, (int) screenHeight);
                    Intent intent = new Intent(SelectBGActivity.this, CropActivity.class);
                    intent.putExtra("value", "image");
                    startActivityForResult(intent, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == SELECT_PICTURE_FROM_CAMERA) {
                try {
                    // Reads the photo the camera wrote to cameraFile; if decoding throws, the
                    // error is printed and no crop screen opens.
                    bitmap = Constants.getBitmapFromUri(SelectBGActivity.this, Uri.fromFile(cameraFile),
                            screenWidth, screenHeight);
                    bitmap = ImageUtils.resizeBitmap(bitmap, (int) screenWidth, (int) screenHeight);
                    Intent intent = new Intent(SelectBGActivity.this, CropActivity.class);
                    intent.putExtra("value", "image");
                    startActivityForResult(intent, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A finished crop opens the editor with ratio "cropImg" and no profile or hex, under
            // request code 1123.
            if (requestCode == 4 && resultCode == RESULT_OK) {
                Intent in = new Intent(SelectBGActivity.this, PosterActivity.class);
                in.putExtra("ratio", "cropImg");
                in.putExtra("loadUserFrame", true);
                startActivityForResult(in, 1123);
            }
        }
    }

    /**
     * Shows one interstitial by status when the stored purchase flag is false: 1 StartApp, with no
     * load check here, 2 AdMob and 3 Facebook, each only if loaded; any other status shows
     * nothing.
     */
    void showInterstitialAd() {
        if (!Config.loadBoolPurchase(SelectBGActivity.this)) {
            if (Config.interstitalAdStatus == 1) {
                StartAppAd.showAd(this);
            } else if (Config.interstitalAdStatus == 2) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            } else if (Config.interstitalAdStatus == 3) {
                if (mFacebookInterstitialAd != null && mFacebookInterstitialAd.isAdLoaded())
                    mFacebookInterstitialAd.show();
            }

        }
    }

    /**
     * Creates the AdMob interstitial and starts loading it. When it closes, the listener opens the
     * ratio stored in index (1 to 8) and requests the next ad on the same instance, so a later tap
     * can show one; index 0 opens nothing.
     */
    public void loadInterstitialAdMob() {
        Log.e("InterstitalAdunitID", "==" + Config.InterstitalAdunitID + "|==");
        Log.e("Main2 activity", "==" + Config.loadIntForAd(SelectBGActivity.this));
        mInterstitialAd = new InterstitialAd(SelectBGActivity.this);
        mInterstitialAd.setAdUnitId(Config.InterstitalAdunitID);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("A7616E86B812E08B383DB60742F6DE52")
                .build();
        mInterstitialAd.loadAd(adRequest);
        adFlag = true;
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                if (index == 1) {

                    callActivity("1:1");

                } else if (index == 2) {

                    callActivity("3:1");

                } else if (index == 3) {

                    callActivity("16:9");

                } else if (index == 4) {

                    callActivity("27:10");

                } else if (index == 5) {

                    callActivity("49:40");

                } else if (index == 6) {

                    callActivity("135:76");

                } else if (index == 7) {

                    callActivity("236:197");

                } else if (index == 8) {

                    callActivity("288:85");

                }

                // Reloads right after each close, so a tile tapped later finds a loaded ad, or
                // falls back to opening directly.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("A7616E86B812E08B383DB60742F6DE52")
                        .build();
                mInterstitialAd.loadAd(adRequest);

            }

        });
    }

    /**
     * Creates a fresh instance on each call, destroying the one it replaces, and starts loading it.
     */
    private void requestNewInterstitial() {
        // Releases the previous instance before it is replaced.
        if (mFacebookInterstitialAd != null) mFacebookInterstitialAd.destroy();
        // Instantiate an InterstitialAd object.
        mFacebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, Config.fbInterstitalAdunitID);


        // Load a new interstitial.
        mFacebookInterstitialAd.loadAd();
    }

    /**
     * Creates and loads a Facebook interstitial through requestNewInterstitial, then attaches a
     * listener. On dismissal the listener opens the ratio stored in index, using the same mapping
     * as the AdMob close handler.
     */
    public void loadFacebookInterstitialAd() {


        // Prepare the Interstitial Ad Listener
        requestNewInterstitial();
        mFacebookInterstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {


            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (index == 1) {

                    callActivity("1:1");

                } else if (index == 2) {

                    callActivity("3:1");

                } else if (index == 3) {

                    callActivity("16:9");

                } else if (index == 4) {

                    callActivity("27:10");

                } else if (index == 5) {

                    callActivity("49:40");

                } else if (index == 6) {

                    callActivity("135:76");

                } else if (index == 7) {

                    callActivity("236:197");

                } else if (index == 8) {

                    callActivity("288:85");

                }
                // Replaces mFacebookInterstitialAd with a new instance, with this listener, and
                // loads it.
                loadFacebookInterstitialAd();

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged callback
            }
        });


    }

    @Override
    public void onResume() {
        // The rewarded ad is paused and resumed with the activity. The shimmer restarts on every
        // resume, but once the catalog has loaded its container is GONE, so it is not seen.
        mRewardedVideoAd.resume(this);
        mShimmerViewContainer.startShimmerAnimation();
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        mShimmerViewContainer.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the rewarded ad and any Facebook interstitial with the activity.
        mRewardedVideoAd.destroy(this);
        if (mFacebookInterstitialAd != null) mFacebookInterstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Requests one rewarded video; called at creation, unless both purchase flags are true, and
     * again after each close.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());

    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Saves "video_ad" as true through Config and redraws the category rows so they can
        // reflect the reward.
        Config.SaveBool("video_ad", true, SelectBGActivity.this);
        snapAdapter.notifyDataSetChanged();
    }

    /**
     * The remaining rewarded callbacks take no action.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }
}
