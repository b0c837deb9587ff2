/*
 * Exercises the ways SelectBGActivity opens PosterActivity: a colour from the list or the colour
 * picker, an image background with the 16:9 preview, and a typed custom size whose ratio is
 * reduced. Every test runs against a fresh local catalogue server and a newly set-up
 * SelectBGActivity, and openEditor turns a preview tap into a started editor. The last test also
 * swaps the editor's background through the result of SelectOtherBGActivity and saves the poster
 * as a USER template.
 */
package com.prof.thumbnailmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.prof.thumbnailmaker.postermaker.create.DatabaseHandler;
import com.prof.thumbnailmaker.postermaker.create.TemplateInfo;
import com.prof.thumbnailmaker.postermaker.main.PosterActivity;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;
import com.prof.thumbnailmaker.postermaker.newClass.SelectOtherBGActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import catalogue.CatalogueServer;

/** Colours, ratios and custom size from SelectBGActivity, and the editor that they open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterEditorTest {

    /**
     * Started before each test and stopped after it, even when an assertion fails.
     */
    private CatalogueServer server;
    private SelectBGActivity activity;

    @Before
    public void start() throws Exception {
        server = TestApp.start();
        activity = Robolectric.setupActivity(SelectBGActivity.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the ratio preview and returns the editor that it asks for, started. */
    private PosterActivity openEditor(int preview) throws Exception {
        activity.findViewById(preview).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PosterActivity.class.getName(), intent.getComponent().getClassName());
        PosterActivity editor = Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
        // Lets the editor's pending background work run for 100 ms before the caller inspects it.
        TestApp.idle(100);
        return editor;
    }

    @Test
    public void listAndCustomColoursReachTheEditor() throws Exception {
        activity.findViewById(R.id.ll_color).performClick();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.rv_sub_list);
        // The list fills asynchronously; index 2 is the third colour, #32CD32.
        TestApp.idleUntil(() -> grid.getChildCount() > 2);
        grid.getChildAt(2).performClick();
        PosterActivity editor = openEditor(R.id.image1);
        assertEquals("#32CD32", editor.getIntent().getStringExtra("hex"));
        ImageView background = editor.findViewById(R.id.iv_background);
        assertEquals(Color.parseColor("#32CD32"), ((ColorDrawable) background.getBackground()).getColor());

        activity.findViewById(R.id.ll_color).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custem).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the picker unchanged yields #32CD32 again, sent in lower-case ARGB form,
        // #ff32cd32, which parseColor reads as the same colour.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor = openEditor(R.id.image2);
        assertEquals("#ff32cd32", editor.getIntent().getStringExtra("hex"));
        background = editor.findViewById(R.id.iv_background);
        assertEquals(Color.parseColor("#32CD32"), ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void imageBackgroundOpensTheEditorAtSixteenByNine() throws Exception {
        String url = TestApp.imageUrl("Sky/01.png");
        // Sets the image background directly by URL; the image3 preview then opens the editor at
        // 16:9.
        activity.ongetPosition(url);
        PosterActivity editor = openEditor(R.id.image3);
        assertEquals(url, editor.getIntent().getStringExtra("profile"));
        View poster = editor.findViewById(R.id.fl_poster);
        // 16 / 9 is about 1.778; the 0.02 tolerance absorbs the rounding of whole-pixel sizes.
        assertEquals(16f / 9f, (float) poster.getWidth() / poster.getHeight(), 0.02f);
        ImageView background = editor.findViewById(R.id.iv_background);
        TestApp.idleUntil(() -> Color.blue(TestApp.centerColor(background)) > 200);
    }

    @Test
    public void customSizeSendsItsReducedRatio() throws Exception {
        // Each entry is width, height and expected ratio: 1920 and 1080 share 120, giving 16:9;
        // 1366 and 768 share only 2, giving 683:384; an empty width starts nothing, so null is
        // expected.
        String[][] sizes = {{"1920", "1080", "16:9"}, {"1366", "768", "683:384"}, {"", "768", null}};
        for (String[] size : sizes) {
            activity.findViewById(R.id.image6).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edit_width)).setText(size[0]);
            ((EditText) dialog.findViewById(R.id.edit_hieght)).setText(size[1]);
            dialog.findViewById(R.id.btn_conti).performClick();
            // Taking the intent off the queue means each pass sees only the start caused by its
            // own Continue tap.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(size[2], started == null ? null : started.getStringExtra("ratio"));
        }
    }

    @Test
    public void backgroundChangeAndSave() throws Exception {
        activity.ongetPosition(TestApp.imageUrl("Sky/01.png"));
        // image1 is the square preview, which is why the saved template's ratio is 1:1.
        PosterActivity editor = openEditor(R.id.image1);
        editor.findViewById(R.id.btn_background).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        SelectOtherBGActivity other = Robolectric.buildActivity(SelectOtherBGActivity.class, pick).setup().get();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.rv_sub_list);
        TestApp.idleUntil(() -> grid.getChildCount() > 0);
        // The picker lists 16 backgrounds; child 1 is the second Landscape image.
        assertEquals(16, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        Intent result = shadowOf(other).getResultIntent();
        assertEquals(TestApp.imageUrl("Landscape/02.png"), result.getStringExtra("url"));

        // Sky's images are blue, Landscape's green.
        ImageView background = editor.findViewById(R.id.iv_background);
        TestApp.idleUntil(() -> Color.blue(TestApp.centerColor(background)) > 200);
        // The result is delivered by hand to the editor's own request, replacing the blue Sky
        // image with the green Landscape one.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, result);
        TestApp.idleUntil(() -> Color.blue(TestApp.centerColor(background)) < 100);

        editor.findViewById(R.id.btn_save).performClick();
        // Only the template just saved is in the USER list, since Robolectric gives each test a
        // fresh app database.
        ArrayList<TemplateInfo> saved = DatabaseHandler.getDbHandler(editor).getTemplateListDes("USER");
        assertEquals(1, saved.size());
        assertEquals("1:1", saved.get(0).getRATIO());
        assertTrue(saved.get(0).getTHUMB_URI().contains("thumb"));
        assertTrue(new File(saved.get(0).getTHUMB_URI()).isFile());
    }
}
