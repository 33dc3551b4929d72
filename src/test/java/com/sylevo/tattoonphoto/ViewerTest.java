/*
 * Covers the saved-image album, the single-image viewer and the result screen after saving in the
 * editor. Files are written as 8x8 PNGs into the album folder on Robolectric's external storage.
 * album() opens the album from the home screen after granting storage, and viewer() opens the
 * first grid item with the started-activity queue cleared. delete() clicks delete, answers the
 * confirm dialog through StartScreenTest.press and reports whether the file still exists.
 */
package com.sylevo.tattoonphoto;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.graphics.*;
import android.net.Uri;
import android.os.Environment;
import android.widget.*;

import java.io.*;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {
    final File dir = new File(Environment.getExternalStorageDirectory(), Constants.ALBUM_FOLDER);

    File write(String name) throws IOException {
        // mkdirs lets the first write work when the folder is absent;
        // albumEmptyForMissingOrEmptyDir needs it absent, so it writes nothing.
        dir.mkdirs();
        var file = new File(dir, name);
        try (var out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idleMainLooper();
    }

    static MultiPhotoSelectActivity album() {
        var home = AppPath.home();
        // Granting before the tap lets the album open without a permission request.
        shadowOf(home.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(home, R.id.album);
        return AppPath.next(home, MultiPhotoSelectActivity.class);
    }

    static GridView grid(Activity album) {
        // The album's content view is the grid itself.
        return (GridView) shadowOf(album).getContentView();
    }

    ImageViewer viewer() throws IOException {
        write("a.png");
        var album = album();
        // Position 0 is a.png, the only file written here.
        grid(album).performItemClick(null, 0, 0);
        var viewer = AppPath.next(album, ImageViewer.class);
        // Drops whatever the viewer started on creation, so later getNextStartedActivity calls see
        // only share Intents.
        shadowOf(viewer).clearNextStartedActivities();
        return viewer;
    }

    static boolean delete(ImageViewer viewer, boolean yes) {
        click(viewer, R.id.share_btn_delete);
        StartScreenTest.press(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
        // imagePath is checked after the dialog, so false means the file was removed.
        return new File(viewer.imagePath).exists();
    }

    @Test
    public void albumListsFilesTapOpensViewer() throws IOException {
        File b = write("b.png");
        File a = write("a.png");
        new File(dir, "sub").mkdir();
        var album = album();
        // Written as b then a, the files are listed as a then b, and the sub directory is left
        // out.
        assertEquals(Arrays.asList("a.png", "b.png"), album.imageNames);
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), album.imagePaths);
        assertEquals(2, grid(album).getAdapter().getCount());
        // Position 1 opens b.png, passed in the galaryImage extra.
        grid(album).performItemClick(null, 1, 1);
        assertEquals(b.getPath(), AppPath.next(album, ImageViewer.class).getIntent().getStringExtra("galaryImage"));
    }

    @Test
    public void albumEmptyForMissingOrEmptyDir() {
        // Starts with no folder, then an empty one; both give zero items.
        assertFalse(dir.exists());
        assertEquals(0, grid(album()).getAdapter().getCount());
        dir.mkdirs();
        assertEquals(0, grid(album()).getAdapter().getCount());
    }

    @Test
    public void shareWhatsAppAndMore() throws Exception {
        var viewer = viewer();
        var uri = Uri.fromFile(new File(viewer.imagePath));
        click(viewer, R.id.share_btn_whatsapp);
        // With no app for ACTION_SEND in com.whatsapp, only a toast appears and nothing starts.
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());
        shadowOf(viewer.getPackageManager()).addResolveInfoForIntent(
                new Intent(ACTION_SEND).setType("image/*").setPackage("com.whatsapp"), new ResolveInfo());
        click(viewer, R.id.share_btn_whatsapp);
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        // Action, type, package and stream are joined so one assertion compares them all.
        assertEquals(ACTION_SEND + " image/* com.whatsapp " + uri,
                sent.getAction() + " " + sent.getType() + " " + sent.getPackage() + " " + sent.getParcelableExtra(EXTRA_STREAM));
        click(viewer, R.id.share_btn_more);
        sent = shadowOf(viewer).getNextStartedActivity();
        // More wraps the same share in a chooser.
        assertEquals(ACTION_CHOOSER, sent.getAction());
        sent = sent.getParcelableExtra(EXTRA_INTENT);
        assertEquals(ACTION_SEND + " " + uri, sent.getAction() + " " + sent.getParcelableExtra(EXTRA_STREAM));
    }

    @Test
    public void deleteNoKeepsYesRemovesAndFinishes() throws IOException {
        var viewer = viewer();
        // No keeps both the file and the viewer; yes deletes the file and finishes the viewer.
        assertTrue(delete(viewer, false));
        assertFalse(viewer.isFinishing());
        assertFalse(delete(viewer, true));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void editorSaveOpensImageShowWithAdViewerAndDelete() {
        var editor = AppPath.editor();
        // click idles the looper, so ImageShow has started before next reads it.
        click(editor, R.id.save);
        var show = AppPath.next(editor, ImageShow.class);
        idleMainLooper();
        assertNotNull(BitmapFactory.decodeFile(show.imagePath));
        TextView title = show.findViewById(R.id.nativeadlayout).findViewById(R.id.native_ad_title);
        assertEquals("Ad title", title.getText().toString());
        click(show, R.id.image);
        assertEquals(show.imagePath, AppPath.next(show, ImageViewer.class).imagePath);
        // ImageShow is passed as an ImageViewer, so it shares imagePath and the delete flow.
        assertFalse(delete(show, true));
        assertTrue(show.isFinishing());
    }
}
