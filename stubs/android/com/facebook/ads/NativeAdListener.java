// Stand-in for the Facebook ad SDK (an ad service, not rebuilt here): a native ad's events.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
