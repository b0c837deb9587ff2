/*
 * Holds screen-state flags that activities share as static fields, loaders for the slide-up and
 * slide-down animations, and a bitmap decoder that shrinks large pictures by powers of two while
 * reading them.
 */
package com.prof.thumbnailmaker.postermaker.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.prof.thumbnailmaker.R;

import java.io.IOException;
import java.io.InputStream;

public class Constants {

    /**
     * The list screen last opened: 0 SelectBGActivity, 1 MyPosterActivity.
     */
    public static int checkActivity = 0;
    /**
     * 1 once SelectBGActivity has opened SalesActivity itself.
     */
    public static int salecount = 0;

    /**
     * Loads a fresh Animation on each call, so two views never share one animation's running
     * state.
     */
    public static Animation getAnimUp(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_up);
    }

    public static Animation getAnimDown(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_down);
    }

    /**
     * Decodes the picture behind uri, halving it while it would still cover the width or the
     * height, so that it stays large enough to be scaled down to fit maxWidth x maxHeight.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri, float maxWidth, float maxHeight) throws IOException {
        // Decodes in two passes: the first reads only the size and the second decodes pixels at
        // the chosen sample size. The stream is opened twice because the first decode consumes it.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        options.inSampleSize = 1;
        // Example with a 4000x3000 picture and a 1000x1000 limit: 4000/2=2000 and 4000/4=1000
        // still reach 1000, so the size rises to 4. Then 4000/8=500 and 3000/8=375 are both under
        // the limit, so decoding uses 4 and yields 1000x750.
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                || options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        in = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        // decodeStream returns null when the data is not a decodable image.
        return bitmap;
    }
}
