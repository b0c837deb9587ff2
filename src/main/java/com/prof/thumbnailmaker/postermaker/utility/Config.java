/*
 * Keeps app-wide ad settings as mutable static fields, adds a banner from StartApp, AdMob or
 * Facebook to a RelativeLayout, checks connectivity, and stores unlock flags. Every flag reader
 * and SaveBool share one private preferences file. A flag saved with SaveBool under "video_ad",
 * "rate_unlock" or "purchase" is what the matching load method returns later, and each of those
 * returns false until it is saved.
 */
package com.prof.thumbnailmaker.postermaker.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

/**
 * Ad settings and the unlock preferences.
 */
public class Config {

    public static String BannerAdunitID = "";
    public static String InterstitalAdunitID = "";
    public static String fbInterstitalAdunitID = "";
    public static String fbNativeUnitID = "";
    /**
     * Which service shows banners and interstitials: 1 StartApp, 2 AdMob, 3 Facebook.
     */
    public static int bannerAdStatus = 2;
    public static int interstitalAdStatus = 2;

    /**
     * One file named "config" backs every key here, so keys must not clash between features.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * No active network gives null and so false; a network that exists but is not yet connected
     * also counts as unavailable.
     */
    public static boolean isNetworkAvailableContex(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void loadStartappBannerAd(Activity activity, RelativeLayout layout) {
        layout.addView(new Banner(activity));
    }

    public static void loadAdmobBannerAd(Activity activity, RelativeLayout layout) {
        AdView adView = new AdView(activity);
        // The ID is read at call time, so BannerAdunitID must be set before this runs.
        adView.setAdUnitId(BannerAdunitID);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadfacebookBannerAd(Activity activity, RelativeLayout layout) {
        // Reads the same BannerAdunitID field as the AdMob helper, with a fixed 50 dp banner
        // height.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, BannerAdunitID, AdSize.BANNER_HEIGHT_50);
        layout.addView(adView);
        adView.loadAd();
    }

    /**
     * Returns 0 until an int is stored under "ad_count"; SaveBool only writes booleans.
     */
    public static int loadIntForAd(Context context) {
        return getPrefs(context).getInt("ad_count", 0);
    }

    /**
     * True once a rewarded video was watched (onRewarded stores "video_ad").
     */
    public static boolean loadBooleanShowVideo(Context context) {
        return getPrefs(context).getBoolean("video_ad", false);
    }

    public static boolean loadBoolRateUnlock(Context context) {
        return getPrefs(context).getBoolean("rate_unlock", false);
    }

    public static boolean loadBoolPurchase(Context context) {
        return getPrefs(context).getBoolean("purchase", false);
    }

    public static void SaveBool(String key, boolean value, Context context) {
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // load right after this sees the new value.
        getPrefs(context).edit().putBoolean(key, value).apply();
    }
}
