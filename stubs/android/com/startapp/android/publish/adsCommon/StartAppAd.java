// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    /**
     * Empty here; the SDK shows an ad.
     */
    public static void showAd(Context context) {
    }
}
