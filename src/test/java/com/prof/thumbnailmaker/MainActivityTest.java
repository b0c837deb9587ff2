/*
 * Starts the local catalogue server, opens MainActivity and saves its rendered screen as a PNG. It
 * then checks that each of the three home buttons starts its own screen and that this screen can
 * be set up without finishing itself.
 */
package com.prof.thumbnailmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prof.thumbnailmaker.postermaker.main.MainActivity;
import com.prof.thumbnailmaker.postermaker.main.PosterCatActivity;
import com.prof.thumbnailmaker.postermaker.newClass.MyPosterActivity;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import catalogue.CatalogueServer;

/** The app's start, also run by the README's start command: it writes target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startsAndOpensEachScreen() throws Exception {
        CatalogueServer server = TestApp.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View screen = main.getWindow().getDecorView();
        // Sized from the decor view, which setupActivity has already laid out; drawing the decor
        // view into this bitmap renders the whole window.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // A relative path, so it resolves against the working directory, where target must already
        // exist.
        FileOutputStream out = new FileOutputStream("target/main-screen.png");
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // Parallel arrays: the button at index i must start the activity at index i.
        int[] controls = {R.id.btn_create, R.id.btn_my_poster, R.id.btn_category};
        Class<?>[] screens = {SelectBGActivity.class, MyPosterActivity.class, PosterCatActivity.class};
        for (int i = 0; i < controls.length; i++) {
            main.findViewById(controls[i]).performClick();
            // Each call takes the next recorded intent off the queue, so every click gives exactly
            // one intent, checked in order.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Built from the captured intent so the screen sees the extras MainActivity sent;
            // asSubclass gives buildActivity its Activity type.
            Activity opened = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertFalse(opened.isFinishing());
        }
        server.stop();
    }
}
