// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the ad events an app may override.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdLoaded and onAdOpened.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
