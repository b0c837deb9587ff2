/*
 * Resizes bitmaps while keeping their aspect ratio.
 */
package com.prof.thumbnailmaker.postermaker.utility;

import android.graphics.Bitmap;

public class ImageUtils {

    /**
     * Scales bitmap to the largest size that fits within maxWidth x maxHeight, keeping its aspect.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The smaller ratio wins: 400 x 200 into 100 x 100 gives min(0.25, 0.5) = 0.25, so 100 x
        // 50; a smaller bitmap is enlarged the same way.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
