// Stand-in for the Facebook ad SDK (an ad service, not rebuilt here): an ad that never loads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class NoFillAd implements Ad {

    AdListener listener;

    /** Reports no fill to the listener, later on the main thread as the real SDK would. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NoFillAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * Fixed false here; the SDK's turns true once an ad loads.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
