// Stand-in for the Facebook ad SDK (an ad service, not rebuilt here): renders a loaded native ad, which never comes.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public enum Type {
        HEIGHT_300
    }

    /**
     * An empty view here, not the rendered ad.
     */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
