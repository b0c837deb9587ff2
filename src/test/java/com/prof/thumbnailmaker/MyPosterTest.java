/*
 * Seeds the template database with USER and FREE rows backed by a plain PNG, a serialized
 * BitmapDataObject and a missing file, then checks the My Posters grid. The grid must list only
 * USER rows, newest first, and show a grey placeholder when a file cannot be read. Tapping a row
 * must pass that row's id to PosterActivity, whose background then shows the saved image. Back
 * must send MainActivity an exit request.
 */
package com.prof.thumbnailmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prof.thumbnailmaker.postermaker.create.BitmapDataObject;
import com.prof.thumbnailmaker.postermaker.create.DatabaseHandler;
import com.prof.thumbnailmaker.postermaker.main.MainActivity;
import com.prof.thumbnailmaker.postermaker.main.PosterActivity;
import com.prof.thumbnailmaker.postermaker.newClass.MyPosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/** My posters: the saved "USER" templates, reopening one, and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPosterTest {

    /**
     * Row id of the red USER template, expected back as the "pos_id" extra when that row is
     * tapped.
     */
    private int thumbId;

    /**
     * A 40 x 40 PNG of one colour, so the centre pixel of any cell shows which file the cell was
     * drawn from.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Oldest to newest: a red "thumb" file, another type, a blue "raw" file, a missing "raw" file. */
    @Before
    public void saveTemplates() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHandler db = DatabaseHandler.getDbHandler(context);
        File thumb = new File(context.getFilesDir(), "thumb_1.png");
        FileOutputStream out = new FileOutputStream(thumb);
        out.write(png(Color.RED));
        out.close();
        thumbId = db.insertTemplate(thumb.getPath(), "USER", "1:1");
        // Same file under type FREE; the grid shows three rows, not four, because it lists USER
        // rows only.
        db.insertTemplate(thumb.getPath(), "FREE", "1:1");
        BitmapDataObject raw = new BitmapDataObject();
        // The blue PNG is stored inside a serialized BitmapDataObject, not as an image file, and
        // the grid still has to show it blue.
        raw.imageByteArray = png(Color.BLUE);
        // Outside the app's folder, whose path holds "thumb" (com.prof.thumbnailmaker).
        File rawFile = File.createTempFile("raw", null);
        ObjectOutputStream objects = new ObjectOutputStream(new FileOutputStream(rawFile));
        objects.writeObject(raw);
        objects.close();
        db.insertTemplate("file://" + rawFile.getPath(), "USER", "1:1");
        // Points at a file that was never written, so its cell must fall back to the grey
        // placeholder.
        db.insertTemplate("file://" + rawFile.getPath() + "_missing", "USER", "1:1");
    }

    @Test
    public void listsUserTemplatesNewestFirst() throws Exception {
        MyPosterActivity activity = Robolectric.setupActivity(MyPosterActivity.class);
        RecyclerView grid = activity.findViewById(R.id.se_recycler);
        TestApp.idleUntil(() -> grid.getChildCount() == 3);
        int noImage = Color.parseColor("#9E9E9E");
        // Newest first reverses insertion order: child 0 is the missing file, 1 the blue object
        // file and 2 the red PNG; the images arrive asynchronously, hence the wait.
        TestApp.idleUntil(() -> TestApp.centerColor(grid.getChildAt(1)) == Color.BLUE
                && TestApp.centerColor(grid.getChildAt(2)) == Color.RED);
        assertEquals(noImage, TestApp.centerColor(grid.getChildAt(0)));
    }

    @Test
    public void tapReopensTheTemplateAndBackExits() throws Exception {
        MyPosterActivity activity = Robolectric.setupActivity(MyPosterActivity.class);
        RecyclerView grid = activity.findViewById(R.id.se_recycler);
        TestApp.idleUntil(() -> grid.getChildCount() == 3);
        // Child 2 is the oldest USER row, the red PNG whose id is thumbId.
        grid.getChildAt(2).findViewById(R.id.kenBurnsView).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(thumbId, intent.getIntExtra("pos_id", 0));
        PosterActivity editor = Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
        View background = editor.findViewById(R.id.iv_background);
        TestApp.idleUntil(() -> TestApp.centerColor(background) == Color.RED);

        // Back asks MainActivity to close with an EXIT extra and CLEAR_TOP, and a MainActivity
        // started with that intent finishes at once.
        activity.onBackPressed();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("EXIT", false));
        // Masking checks that CLEAR_TOP is set whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(Robolectric.buildActivity(MainActivity.class, main).setup().get().isFinishing());
    }
}
