package com.sylevo.tattoonphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.sylevo.widgets.TattoEditActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app's own path from its start: home screen, picked photo, crop, editor. */
public final class AppPath {
    public static final Uri PHOTO = Uri.parse("content://media/external/images/1");

    /** The home screen, its app list pointed at a closed local port. */
    public static StartScreen home() {
        StartScreen.APP_LIST_URL = "http://127.0.0.1:9/newapps.json";
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The next activity that the given one started, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", but " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** CropActivity, opened by the home screen on a picked photo: red left half, blue right. */
    public static CropActivity crop() {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                photo.setPixel(x, y, x < 100 ? Color.RED : Color.BLUE);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(PHOTO, new ByteArrayInputStream(png.toByteArray()));
        StartScreen home = home();
        home.onActivityResult(150, Activity.RESULT_OK, new Intent().setData(PHOTO));
        return next(home, CropActivity.class);
    }

    /** The editor, opened by Done on the crop screen. */
    public static TattoEditActivity editor() {
        CropActivity crop = crop();
        ((ViewGroup) crop.cropView.getParent()).getChildAt(1).performClick();
        return next(crop, TattoEditActivity.class);
    }
}
