/*
 * Drives the two picture sources of SelectBGActivity, gallery and camera, into CropActivity, and
 * for the gallery on to the editor. Each test feeds a fixed 200 x 100 red-and-blue PNG through the
 * activity-result round trips by hand with pick, then inspects the next request SelectBGActivity
 * starts. The gallery test drags the crop frame to a known rectangle and checks the exact size and
 * colours of the bitmap the editor shows. The camera test supplies the photo as a file plus a
 * media provider, and the last test checks that a result without data starts nothing.
 */
package com.prof.thumbnailmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.prof.thumbnailmaker.postermaker.main.CropActivity;
import com.prof.thumbnailmaker.postermaker.main.PosterActivity;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/** Gallery and camera pictures through CropActivity into the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCropTest {

    private SelectBGActivity activity;
    private byte[] picture;

    /** A 200 x 100 picture, red on the left half and blue on the right. */
    @Before
    public void start() throws Exception {
        activity = Robolectric.setupActivity(SelectBGActivity.class);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // Clipping to the right half makes the second fill cover only x 100-200, leaving the left
        // half red.
        canvas.clipRect(100, 0, 200, 100);
        canvas.drawColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        picture = out.toByteArray();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; coordinates are relative to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * A single move step, so the view gets the whole displacement in one event.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** Hands the result to the request that the control made, and returns the crop request. */
    private ShadowActivity.IntentForResult pick(int control, Intent data) {
        activity.findViewById(control).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The first request is answered at once with RESULT_OK and the given data, which may be
        // null; if that result starts nothing, the final lookup returns null.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void galleryPictureIsCroppedIntoTheEditor() throws Exception {
        Uri uri = Uri.parse("content://media/picture/1");
        // Serves the PNG bytes for this content URI, so opening the gallery result reads the test
        // picture.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(picture));
        ShadowActivity.IntentForResult crop = pick(R.id.ll_gallary, new Intent().setData(uri));
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());

        // The picture fills the screen's width, 320 x 160; the frame is halved from its corner,
        // then moved 100 right and 50 down: it covers x 100-260, y 50-130 of the picture.
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        View cropView = cropActivity.findViewById(R.id.crop_view);
        // The 320 x 160 picture is centred vertically in the crop view, so this is its top edge in
        // view coordinates.
        float top = (cropView.getHeight() - 160) / 2f;
        // From the bottom-right corner, picture point (319, 159), to (159, 79), leaving a 160 x 80
        // frame at the top-left.
        drag(cropView, 319, top + 159, 159, top + 79);
        drag(cropView, 80, top + 40, 180, top + 90);
        cropActivity.findViewById(R.id.btn_done).performClick();
        // The crop result carries no data; SelectBGActivity starts the editor on RESULT_OK alone.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);

        Intent editorIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("cropImg", editorIntent.getStringExtra("ratio"));
        PosterActivity editor = Robolectric.buildActivity(PosterActivity.class, editorIntent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_background)).getDrawable()).getBitmap();
        assertEquals(160, shown.getWidth());
        assertEquals(80, shown.getHeight());
        // The 160 x 80 result maps 1:1 onto view x 100-260, and the red-blue split sits at view x
        // 160 (100 x 1.6): column 5 is view x 105, red, and column 154 is view x 254, blue.
        assertEquals(Color.RED, shown.getPixel(5, 40));
        assertEquals(Color.BLUE, shown.getPixel(154, 40));
    }

    /** The device's media provider, as far as a camera request needs it: a scanned file keeps its URI. */
    public static class MediaScanner extends ContentProvider {

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void cameraPhotoReachesCrop() throws Exception {
        // Registers the provider above under the media authority, so media calls made during the
        // camera flow reach it.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // The camera result below carries no data, so the photo has to be read from temp.jpg in
        // external storage.
        FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
        out.write(picture);
        out.close();
        ShadowActivity.IntentForResult crop = pick(R.id.ll_camera, null);
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The 200-wide photo was scaled by 1.6 to the 320-pixel screen width and kept in the
        // static SelectBGActivity.bitmap.
        assertEquals(320, SelectBGActivity.bitmap.getWidth());
        // Back on the crop screen opens no editor.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void galleryWithoutDataOpensNothing() {
        // A gallery result with null data reaches the activity but starts no crop, so pick returns
        // null.
        assertNull(pick(R.id.ll_gallary, null));
    }
}
