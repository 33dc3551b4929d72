/*
 * Drives the tattoo editor, reached through AppPath.editor() from the home screen and the crop
 * step. addTattoo opens the tattoo menu, picks a category, runs the looper, clicks a list item and
 * returns editor.currentTattoo. touch sends single MotionEvents, and centerPixel draws a view to
 * read its middle pixel. CATEGORIES and ICONS are parallel: entry i of one matches entry i of the
 * other.
 */
package com.sylevo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.sylevo.sticker.layer.TattooLayer;
import com.sylevo.tattoonphoto.AppPath;
import com.sylevo.tattoonphoto.CropActivity;
import com.sylevo.tattoonphoto.ImageShow;
import com.sylevo.tattoonphoto.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    static final int[] CATEGORIES = {R.id.birds_animals, R.id.dragon, R.id.skull, R.id.style, R.id.tribal, R.id.zodiac};
    static final int[][] ICONS = {ImageResources.birdsAndAnimalsIcons, ImageResources.dragonIcons,
            ImageResources.skullIcons, ImageResources.styleIcons, ImageResources.tribalIcons, ImageResources.zodiacIcons};

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TattooLayer addTattoo(TattoEditActivity editor, int category, int position) {
        editor.findViewById(R.id.tattoo).performClick();
        editor.findViewById(category).performClick();
        idle();
        // The item click needs the category list loaded, hence the idle before it.
        editor.tattooLayout.performItemClick(null, position, 0);
        idle();
        return editor.currentTattoo;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each call builds a new event with equal down and event times and metastate 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static int centerPixel(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Integer halves: for a 101-pixel-wide view the pixel read is at x 50.
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void cropKeepsTheDraggedFrame() {
        CropActivity crop = AppPath.crop();
        View view = ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        View cropView = ((ViewGroup) view).getChildAt(0);
        // Dragging from the top-left corner to half width and full height leaves a 100x100 photo
        // whose pixel at x 99 is still red, so the frame lies wholly in the red half.
        touch(cropView, MotionEvent.ACTION_DOWN, 0, 0);
        touch(cropView, MotionEvent.ACTION_MOVE, cropView.getWidth() / 2f, cropView.getHeight());
        ((ViewGroup) view).getChildAt(1).performClick();
        AppPath.next(crop, TattoEditActivity.class);
        // The cropped bitmap reaches the editor through the static TattoEditActivity.photo.
        Bitmap photo = TattoEditActivity.photo;
        assertEquals(100, photo.getWidth());
        assertEquals(100, photo.getHeight());
        assertEquals(Color.RED, photo.getPixel(99, 50));
    }

    @Test
    public void eachCategoryAddsItsTattooAsTheLayerInEdit() {
        TattoEditActivity editor = AppPath.editor();
        for (int i = 0; i < CATEGORIES.length; i++) {
            // Adding in category order makes layer i the ith child of drawingLayout and grows
            // tattooViews to i+1.
            TattooLayer layer = addTattoo(editor, CATEGORIES[i], 1);
            assertEquals(ICONS[i][1], editor.tattooListAdapter.getTattoo(1).getResourceId());
            assertSame(layer, editor.drawingLayout.getChildAt(i));
            assertEquals(i + 1, editor.tattooViews.size());
            assertTrue(layer.isInEdit());
            // After each pick the menu shows again and the tattoo list hides.
            assertEquals(View.VISIBLE, editor.menuLayout.getVisibility());
            assertEquals(View.GONE, editor.tattooLayout.getVisibility());
        }
        // Only the newest layer stays in edit; the first has left it.
        assertFalse(editor.tattooViews.get(0).isInEdit());
    }

    @Test
    public void styleListsEachDesignOnceUpToTheLast() {
        TattoEditActivity editor = AppPath.editor();
        TattooListAdapter adapter = editor.tattooListAdapter;
        // Position 32, the 33rd item, must be selectable, and the listed items must carry 33
        // distinct resource ids.
        assertTrue(addTattoo(editor, R.id.style, 32).isInEdit());
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ids.add(adapter.getTattoo(i).getResourceId());
        }
        assertEquals(33, ids.size());
    }

    @Test
    public void opacityFadesTheTattooAndNeedsOne() {
        TattoEditActivity editor = AppPath.editor();
        SeekBar bar = (SeekBar) editor.findViewById(R.id.opacity);
        bar.setProgress(10);
        // Moving opacity with no tattoo only shows a toast.
        assertEquals("Please add tatto", ShadowToast.getTextOfLatestToast());
        addTattoo(editor, R.id.dragon, 0);
        bar.setProgress(50);
        // The fade shows in the centre pixel's alpha, 100 out of 255 at progress 50.
        assertEquals(100, Color.alpha(centerPixel(editor.drawingLayout)));
    }

    @Test
    public void colourTintsTheTattooAndFilterReachesThePhoto() {
        TattoEditActivity editor = AppPath.editor();
        addTattoo(editor, R.id.skull, 0);
        editor.findViewById(R.id.colour).performClick();
        // android.R.id.custom holds the dialog's custom view, the palette, whose first child holds
        // the swatches.
        ViewGroup palette = (ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom);
        ViewGroup swatches = (ViewGroup) palette.getChildAt(0);
        // The centre pixel turning green shows that swatch 7 tints the layer.
        swatches.getChildAt(7).performClick();
        assertEquals(Color.GREEN, centerPixel(editor.drawingLayout));
        editor.findViewById(R.id.filter).performClick();
        // Item 4 of the filter list sets the GRAYSCALE kind.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("GRAYSCALE", editor.gpuImageHelper.getFilter().getKind());
    }

    @Test
    public void saveShowsTheAdThenWritesPhotoAndLayers() {
        TattoEditActivity editor = AppPath.editor();
        addTattoo(editor, R.id.dragon, 0);
        // peek does not consume, so the same Intent right after the click shows that save started
        // nothing yet; ImageShow starts only after the looper runs.
        Intent before = shadowOf(editor).peekNextStartedActivity();
        editor.findViewById(R.id.save).performClick();
        assertSame(before, shadowOf(editor).peekNextStartedActivity());
        idle();
        ImageShow show = AppPath.next(editor, ImageShow.class);
        String path = show.getIntent().getStringExtra("galaryImage");
        Bitmap saved = BitmapFactory.decodeFile(path);
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // A strongly red centre shows that the photo content was written to the file.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 100);
        // Saving also takes the current layer out of edit.
        assertFalse(editor.currentTattoo.isInEdit());
    }

    @Test
    public void backDialogLeavesStaysOrClosesTheApp() {
        // Negative keeps the editor open; positive and neutral both finish it.
        int[] buttons = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int button : buttons) {
            // A new editor for each button, as two of the three choices finish it.
            TattoEditActivity editor = AppPath.editor();
            editor.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(button).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertEquals(button != DialogInterface.BUTTON_NEGATIVE, editor.isFinishing());
        }
    }

    @Test
    public void layerSelectsComesToFrontScalesAndDeletes() {
        TattoEditActivity editor = AppPath.editor();
        TattooLayer first = addTattoo(editor, R.id.zodiac, 0);
        TattooLayer second = addTattoo(editor, R.id.zodiac, 1);
        float cx = editor.drawingLayout.getWidth() / 2f, cy = editor.drawingLayout.getHeight() / 2f;
        // Dragging 80 px right moves the second layer, on top and in edit, off the centre and
        // uncovers the first.
        touch(editor.drawingLayout, MotionEvent.ACTION_DOWN, cx, cy);
        touch(editor.drawingLayout, MotionEvent.ACTION_MOVE, cx + 80, cy);
        touch(editor.drawingLayout, MotionEvent.ACTION_UP, cx + 80, cy);
        // A tap at the old centre now hits only first, which enters edit and moves to index 1 in
        // both drawingLayout and tattooViews.
        touch(editor.drawingLayout, MotionEvent.ACTION_DOWN, cx, cy);
        touch(editor.drawingLayout, MotionEvent.ACTION_UP, cx, cy);
        assertTrue(first.isInEdit());
        assertFalse(second.isInEdit());
        assertSame(first, editor.drawingLayout.getChildAt(1));
        assertSame(first, editor.tattooViews.get(1));
        // Dragging from c[4],c[5] to 2c−centre doubles that point's offset from the centre, after
        // which the edge from c[0] to c[2] must measure 128 px within 0.5.
        float[] c = first.corners();
        touch(editor.drawingLayout, MotionEvent.ACTION_DOWN, c[4], c[5]);
        touch(editor.drawingLayout, MotionEvent.ACTION_MOVE, 2 * c[4] - cx, 2 * c[5] - cy);
        touch(editor.drawingLayout, MotionEvent.ACTION_UP, 2 * c[4] - cx, 2 * c[5] - cy);
        c = first.corners();
        assertEquals(128, c[2] - c[0], 0.5);
        // A touch down at c[0],c[1] deletes first, leaving second as the only child and the only
        // entry in tattooViews.
        touch(editor.drawingLayout, MotionEvent.ACTION_DOWN, c[0], c[1]);
        assertEquals(1, editor.drawingLayout.getChildCount());
        assertSame(second, editor.tattooViews.get(0));
        assertEquals(1, editor.tattooViews.size());
    }
}
