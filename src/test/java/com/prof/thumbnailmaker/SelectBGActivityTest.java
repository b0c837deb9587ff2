/*
 * Checks the background catalogue screen against the local catalogue server. It covers one row per
 * category with ad rows mixed in, and the see-more grid where every fifth position is an ad and
 * images after the first ad row are locked. It also covers what tapping free and locked images
 * does. A rewarded video unlocks everything, the all-products purchase flag removes both ads and
 * locks, and a refused key leaves the screen on its loading shimmer.
 */
package com.prof.thumbnailmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prof.thumbnailmaker.iap.iapvar;
import com.prof.thumbnailmaker.postermaker.callApi.ApiClient;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import catalogue.CatalogueServer;

/** The catalogue: rows, see more, locks and ad rows, picking a background, and a refused key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectBGActivityTest {

    private CatalogueServer server;

    @After
    public void stopServer() {
        server.stop();
        // allproduct_v1 is static and outlives the test, so it is reset for the next one.
        iapvar.allproduct_v1 = false;
    }

    private SelectBGActivity loaded() throws Exception {
        server = TestApp.start();
        SelectBGActivity activity = Robolectric.setupActivity(SelectBGActivity.class);
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Two rows, one per category, mark the catalogue as loaded.
        TestApp.idleUntil(() -> rows.getChildCount() == 2);
        return activity;
    }

    /** The see-more grid of the first category, "Landscape" (ten images). */
    private RecyclerView seeMore(SelectBGActivity activity) throws Exception {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.tv_see_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.rv_sub_list);
        TestApp.idleUntil(() -> grid.getChildCount() > 0);
        return grid;
    }

    @Test
    public void catalogueLoadsOneRowPerCategory() throws Exception {
        SelectBGActivity activity = loaded();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        String[] names = {"Landscape", "Sky"};
        // Ten images and two ad rows, three images.
        int[] counts = {12, 3};
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_cat_name)).getText().toString());
            assertEquals(counts[i], ((RecyclerView) row.findViewById(R.id.rv_sub_list)).getAdapter().getItemCount());
        }
        // The shimmer hides once the rows arrive.
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void seeMoreLocksLaterImagesAndShowsEveryFifthAsAd() throws Exception {
        RecyclerView grid = seeMore(loaded());
        // Ten images and, between them, two ad rows.
        assertEquals(12, grid.getAdapter().getItemCount());
        for (int position = 0; position < 12; position++) {
            // Type 2 is an ad row wherever position + 1 is a multiple of 5, that is positions 4
            // and 9; all others are images, type 1.
            assertEquals((position + 1) % 5 == 0 ? 2 : 1, grid.getAdapter().getItemViewType(position));
        }
        for (int position : new int[]{0, 3, 5, 8}) {
            // Rows are bound only once they are on screen, so each position is scrolled to and
            // waited for before its holder is read.
            grid.scrollToPosition(position);
            TestApp.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
            View lock = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_lock);
            // Locked exactly after the first ad row: 0 and 3 are free, 5 and 8 locked.
            assertEquals(position > 4 ? View.VISIBLE : View.GONE, lock.getVisibility());
        }
    }

    @Test
    public void unlockedBackgroundFillsPreviewsAndLockedOneOpensSales() throws Exception {
        SelectBGActivity activity = loaded();
        RecyclerView grid = seeMore(activity);
        // Position 1 is a free image; choosing it fills the preview images and shows their
        // container.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ImageView preview = activity.findViewById(R.id.image3);
        TestApp.idleUntil(() -> preview.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_container).getVisibility());

        grid.scrollToPosition(6);
        TestApp.idleUntil(() -> grid.findViewHolderForAdapterPosition(6) != null);
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent sales = shadowOf(activity).getNextStartedActivity();
        assertEquals(SalesActivity.class.getName(), sales.getComponent().getClassName());
        // The extra is adapter position 6, which counts the ad row at 4.
        assertEquals(6, sales.getIntExtra("INT_I_NEED", 0));
    }

    @Test
    public void rewardUnlocksEveryBackground() throws Exception {
        SelectBGActivity activity = loaded();
        // Runs the reward handler before the grid opens, so the grid binds with every image free.
        activity.onRewarded(null);
        RecyclerView grid = seeMore(activity);
        grid.scrollToPosition(11);
        TestApp.idleUntil(() -> grid.findViewHolderForAdapterPosition(11) != null);
        View last = grid.findViewHolderForAdapterPosition(11).itemView;
        assertEquals(View.GONE, last.findViewById(R.id.iv_lock).getVisibility());
        last.performClick();
        activity.findViewById(R.id.image1).performClick();
        // Position 11 is the tenth image because ad rows sit at 4 and 9, so image1 opens
        // Landscape/10.png.
        assertEquals(TestApp.imageUrl("Landscape/10.png"), shadowOf(activity).getNextStartedActivity().getStringExtra("profile"));
    }

    @Test
    public void purchaseRemovesAdRowsAndLocks() throws Exception {
        iapvar.allproduct_v1 = true;
        RecyclerView grid = seeMore(loaded());
        grid.scrollToPosition(8);
        TestApp.idleUntil(() -> grid.findViewHolderForAdapterPosition(8) != null);
        // With the purchase there is no ad row, so position 4 is an ordinary image.
        assertEquals(1, grid.getAdapter().getItemViewType(4));
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void refusedKeyShowsNoRow() throws Exception {
        // issueKey is overridden so the key handed out is one the catalogue refuses; the real port
        // is read back with port().
        server = new CatalogueServer(0, new File("stubs/server/images")) {
            @Override
            protected String issueKey() {
                return "never-handed-out";
            }
        };
        // BASE_URL is static and set by hand here, since this server is not started through
        // TestApp.start.
        ApiClient.BASE_URL = "http://localhost:" + server.port() + "/";
        SelectBGActivity activity = Robolectric.setupActivity(SelectBGActivity.class);
        // A full second is allowed for a reply; after it no adapter is set and the shimmer still
        // shows.
        TestApp.idle(1000);
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
    }
}
