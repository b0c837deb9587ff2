// Stand-in for the Facebook ad SDK (an ad service, not rebuilt here): an interstitial that never loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always false here; the SDK shows a loaded ad.
     */
    public boolean show() {
        return false;
    }
}
