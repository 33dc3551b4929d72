/*
 * Runs the home screen end to end under Robolectric against a local HTTP server that serves the
 * app list from files under stubs/applist, then reports what a user would see. launch points
 * StartScreen.APP_LIST_URL at that server before building the activity. It then pumps the main
 * looper until the progress dialog closes and the adv11 image has loaded, or ten seconds pass.
 * print walks the decor view tree, and the whole window is drawn into a PNG.
 */
package com.sylevo.tattoonphoto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import applist.AppListServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the app-list stand-in on 127.0.0.1, then the launcher
 * activity. Prints what the screen shows and writes target/start-screen.png. Run alone:
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        HttpServer server = AppListServer.start(new File("stubs/applist"));
        StartScreen.APP_LIST_URL = AppListServer.url(server, "/newapps.json");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartScreen screen = (StartScreen) Robolectric.buildActivity(StartScreen.class, main).setup().get();
        // A ten-second cap keeps a missing image from hanging the run; the loop ends early once
        // both conditions clear, and nothing asserts that the image loaded.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline
                && (screen.progressDialog.isShowing() || ((ImageView) screen.findViewById(R.id.adv11)).getDrawable() == null)) {
            // The real sleep gives background download threads time; idleFor then advances the
            // paused main looper by 100 ms so their posted results run.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        server.stop(0);
        print(screen.getWindow().getDecorView(), "");
        View root = screen.getWindow().getDecorView();
        // The decor view's size after setup sets the bitmap size; a zero width or height would
        // make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    /**
     * Depth-first print of visible views: text views with text print their id name and text, and
     * named image views print [image] or [empty]. The indent is passed on unchanged, so the output
     * stays flat.
     */
    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id report View.NO_ID, which is -1 and fails the > 0 test, so they get
        // an empty name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + name + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && !name.isEmpty()) {
            System.out.println(indent + name + (((ImageView) view).getDrawable() != null ? " [image]" : " [empty]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
