/*
 * Opens the category screen from MainActivity against the local catalogue server, then taps the
 * Sky category and after it the Landscape category. After each tap it checks that the grid in
 * frame_container holds that category's images and that FragmentBackImage.thumbnails starts with
 * the first of them.
 */
package com.prof.thumbnailmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;

import com.prof.thumbnailmaker.postermaker.main.FragmentBackImage;
import com.prof.thumbnailmaker.postermaker.main.MainActivity;
import com.prof.thumbnailmaker.postermaker.main.PosterCatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import catalogue.CatalogueServer;

/** Categories: one row each, and a tapped one's backgrounds in the grid. */
@RunWith(RobolectricTestRunner.class)
public class PosterCatTest {

    @Test
    public void tappedCategoryFillsTheGrid() throws Exception {
        CatalogueServer server = TestApp.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_category).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PosterCatActivity activity = Robolectric.buildActivity(PosterCatActivity.class, intent).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rv_cat);
        TestApp.idleUntil(() -> categories.getChildCount() == 2);

        // Parallel arrays indexed by tap: row 1 is Sky with 3 images and row 0 is Landscape with
        // 10; tapping Sky first checks that the second tap replaces the grid, giving 10 rather
        // than 13.
        String[] firstImages = {"Sky/01.png", "Landscape/01.png"};
        int[] counts = {3, 10};
        int[] rows = {1, 0};
        for (int i = 0; i < 2; i++) {
            categories.getChildAt(rows[i]).findViewById(R.id.cv_image).performClick();
            // A short idle lets the fragment for the tapped category attach before the grid is
            // read.
            TestApp.idle(50);
            GridView grid = (GridView) ((ViewGroup) activity.findViewById(R.id.frame_container)).getChildAt(0);
            assertEquals(counts[i], grid.getAdapter().getCount());
            // thumbnails is static, so it holds the list from the most recent tap.
            assertEquals(TestApp.imageUrl(firstImages[i]), FragmentBackImage.thumbnails.get(0).getThumb_url());
        }
        server.stop();
    }
}
