/*
 * Lets a Robolectric test talk to the catalogue server under stubs and wait for its answers. start
 * rewrites the shared ApiClient.BASE_URL, which imageUrl also reads, so it must run before the app
 * builds any request. idleUntil polls through idle, which alternates main-looper tasks with real
 * sleeps so that server and network threads can make progress.
 */
package com.prof.thumbnailmaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.prof.thumbnailmaker.postermaker.callApi.ApiClient;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import catalogue.CatalogueServer;

/** The catalogue server of stubs/ for a test, waits for what arrives on the main looper, pixels. */
public final class TestApp {

    /** Starts the server on a free loopback port over stubs' images and points the app at it. */
    public static CatalogueServer start() throws IOException {
        // Port 0 lets the system pick a free port, which port() then reads back for the URL.
        CatalogueServer server = new CatalogueServer(0, new File("stubs/server/images"));
        ApiClient.BASE_URL = "http://localhost:" + server.port() + "/";
        return server;
    }

    public static String imageUrl(String path) {
        return ApiClient.BASE_URL + "images/" + path;
    }

    /** Runs the main looper until condition holds, failing after five seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms give the five seconds, and the condition is checked before each
        // round, so a condition that already holds costs no wait.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the main looper, and lets other threads run, for about that long. */
    public static void idle(int millis) throws InterruptedException {
        // Rounds up to whole 10 ms steps: idle(15) runs i = 0 and i = 10, two steps, about 20 ms.
        for (int i = 0; i < millis; i += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The colour that the view shows at its centre (native graphics). */
    public static int centerColor(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // createBitmap throws on a zero width or height, so the view must be laid out before this
        // is called.
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
