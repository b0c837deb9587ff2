/*
 * Lets the user choose a rectangle of SelectBGActivity.bitmap and writes the cropped picture back
 * to that same static field. CropView keeps two rectangles in view coordinates: image, where the
 * whole picture is drawn, and frame, the crop, which touch moves or resizes while keeping it
 * inside image. getCroppedBitmap maps frame back to picture pixels. SelectBGActivity.bitmap must
 * be set before this screen starts, because the view reads it on its first size change.
 */
package com.prof.thumbnailmaker.postermaker.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;

/**
 * Crops SelectBGActivity.bitmap to a frame that the user moves by dragging inside it and resizes
 * by dragging its bottom-right corner. Done leaves the cropped picture in SelectBGActivity.bitmap,
 * where the editor reads it for ratio "cropImg".
 */
public class CropActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        final CropView cropView = findViewById(R.id.crop_view);
        // Assigned in onCreate, before the first layout calls onSizeChanged, which needs the
        // bitmap.
        cropView.bitmap = SelectBGActivity.bitmap;
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBGActivity.bitmap = cropView.getCroppedBitmap();
                // RESULT_OK tells the caller that the static bitmap now holds the crop.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public static class CropView extends View {

        /** How near the corner, in pixels, a touch resizes rather than moves. */
        private static final float CORNER = 48;
        Bitmap bitmap;
        /**
         * Both rectangles are in view pixels: image is where the picture is drawn, and frame is
         * the crop, which stays inside image.
         */
        private final RectF image = new RectF();
        private final RectF frame = new RectF();
        private final Paint paint = new Paint();
        /**
         * Touch position of the previous event; each move is applied as the difference from it.
         */
        private float lastX, lastY;
        /**
         * Decided on ACTION_DOWN and kept for the whole drag.
         */
        private boolean resizing;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.YELLOW);
        }

        /**
         * Fits the picture in the view, centred, and frames all of it.
         */
        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Example: a 2000x1000 picture in a 1000x1000 view gives scale 0.5, so the picture is
            // drawn at 1000x500 with left 0 and top 250.
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            float left = (w - bitmap.getWidth() * scale) / 2;
            float top = (h - bitmap.getHeight() * scale) / 2;
            image.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
            // Any size change resets the crop to the whole picture.
            frame.set(image);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, null, image, null);
            canvas.drawRect(frame, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Only a touch within CORNER pixels of both the right and the bottom edge resizes;
                // a touch anywhere else, even outside the frame, moves it.
                resizing = Math.abs(x - frame.right) < CORNER && Math.abs(y - frame.bottom) < CORNER;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The frame stays within the picture and at least CORNER wide and high.
                if (resizing) {
                    // Example with frame.left 100, image.right 900 and frame.right 800: a drag of
                    // +150 asks for 950 and is capped at 900, while a drag of -750 asks for 50 and
                    // is raised to 148.
                    frame.right = Math.max(frame.left + CORNER, Math.min(image.right, frame.right + x - lastX));
                    frame.bottom = Math.max(frame.top + CORNER, Math.min(image.bottom, frame.bottom + y - lastY));
                } else {
                    // Each shift is clamped to the room left on that side. With frame.left 120 and
                    // image.left 100, a drag of -50 moves the frame only -20.
                    frame.offset(Math.max(image.left - frame.left, Math.min(image.right - frame.right, x - lastX)),
                            Math.max(image.top - frame.top, Math.min(image.bottom - frame.bottom, y - lastY)));
                }
                invalidate();
            }
            // Recorded for every action, so the first MOVE measures from the DOWN point.
            lastX = x;
            lastY = y;
            // Returning true claims the gesture, so this view keeps receiving the MOVE events.
            return true;
        }

        /**
         * The part of the picture under the frame, at the picture's own scale.
         */
        Bitmap getCroppedBitmap() {
            // Picture pixels per view pixel, the same on both axes because onSizeChanged scaled
            // uniformly. A 2000-wide picture drawn 1000 wide gives 2, so a frame 100 view pixels
            // past image.left starts at column 200.
            float scale = bitmap.getWidth() / image.width();
            int left = (int) ((frame.left - image.left) * scale);
            int top = (int) ((frame.top - image.top) * scale);
            // Width and height are capped at what remains right of left and below top, so rounding
            // up never reaches past the picture's edge.
            return Bitmap.createBitmap(bitmap, left, top,
                    Math.min(Math.round(frame.width() * scale), bitmap.getWidth() - left),
                    Math.min(Math.round(frame.height() * scale), bitmap.getHeight() - top));
        }
    }
}
