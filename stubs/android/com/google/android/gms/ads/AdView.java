// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): a banner view that stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /** No ad comes, so the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing here; the SDK loads a banner into the view.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
