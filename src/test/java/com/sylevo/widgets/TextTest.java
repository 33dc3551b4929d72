/*
 * Drives the text screen through Robolectric and checks what reaches the editor. setUp opens
 * TextActivity from a fresh editor, and the helpers act on it through its buttons and dialogs.
 * add() runs a whole round trip: it types, presses done, hands TextActivity's result to the editor
 * and opens a new TextActivity. The tests then check the preview, the static font and colour
 * fields, and the editor's layers, including which layer is selected and in what order the layers
 * are stacked.
 */
package com.sylevo.widgets;

import static org.junit.Assert.*;
import static com.sylevo.widgets.EditorTest.idle;
import static com.sylevo.widgets.EditorTest.touch;
import static com.sylevo.widgets.TextActivity.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.*;
import android.widget.*;
import com.sylevo.color.ColorPalette;
import com.sylevo.sticker.layer.*;
import com.sylevo.tattoonphoto.AppPath;
import com.sylevo.tattoonphoto.R;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
    TattoEditActivity ed;
    TextActivity t;

    @Before
    public void setUp() {
        // These fields are static on TextActivity, so a value set by one test would otherwise
        // carry into the next.
        selectedTypeface = null;
        textColor = Color.BLACK;
        ed = AppPath.editor();
        open();
    }

    void open() {
        ed.findViewById(R.id.text).performClick();
        t = AppPath.next(ed, TextActivity.class);
    }

    /**
     * The result is whatever dialog was shown last, so callers whose button opens no dialog ignore
     * it.
     */
    AlertDialog click(int id) {
        t.findViewById(id).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Sets the text through the input dialog's EditText and its positive button; idle() then runs
     * the work that was posted.
     */
    void type(String s) {
        AlertDialog d = click(R.id.text);
        ((EditText) shadowOf(d).getView()).setText(s);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The editor gets TextActivity's result code and intent by hand, as if TextActivity had
     * finished. open() then starts a fresh TextActivity so that a later add() can run, and the
     * layer returned is the editor's current text.
     */
    TextLayer add(String s) {
        type(s);
        click(R.id.done);
        ShadowActivity a = shadowOf(t);
        shadowOf(ed).receiveResult(new Intent(ed, TextActivity.class), a.getResultCode(), a.getResultIntent());
        idle();
        open();
        return ed.currentText;
    }

    /**
     * Sends only ACTION_DOWN, at the view's centre: a 200×100 view is touched at (100, 50).
     */
    static void tap(View v) {
        touch(v, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    @Test
    public void typedText() {
        // Empty text still updates the preview but does not count as an edit.
        type("");
        assertEquals("", "" + t.textPreview.getText());
        assertFalse(t.textEdited);
        type("Hi");
        assertEquals("Hi", "" + t.textPreview.getText());
        assertTrue(t.textEdited);
    }

    @Test
    public void fontRow() {
        click(R.id.font);
        ListView f = t.fontDialog.findViewById(R.id.fonts);
        assertEquals(3, f.getCount());
        // Row 1 is clicked twice: before any text it only shows a toast and leaves the typeface
        // unset, and after typing it sets it.
        View row = f.getAdapter().getView(1, null, f);
        row.performClick();
        assertEquals("\tEnter Text\t", ShadowToast.getTextOfLatestToast());
        assertNull(selectedTypeface);
        type("Hi");
        row.performClick();
        assertNotNull(selectedTypeface);
        assertSame(selectedTypeface, t.textPreview.getTypeface());
    }

    @Test
    public void frequentPhrase() {
        click(R.id.font);
        t.fontDialog.findViewById(R.id.frequently).performClick();
        assertFalse(t.fontDialog.isShowing());
        assertTrue(t.fontPanel.isShown());
        ListView l = t.fontListView;
        assertEquals(6, l.getCount());
        // Item 5 is the last of the six phrases; choosing it fills the preview and closes the
        // panel.
        l.performItemClick(l.getAdapter().getView(5, null, l), 5, 0);
        assertEquals("Carpe Diem", "" + t.textPreview.getText());
        assertTrue(t.textEdited);
        assertFalse(t.fontPanel.isShown());
    }

    @Test
    public void colour() {
        ((ColorPalette) shadowOf(click(R.id.colour)).getView()).getChildAt(4).performClick();
        assertEquals(Color.RED, t.textPreview.getCurrentTextColor());
        assertEquals(Color.RED, textColor);
    }

    @Test
    public void done() {
        // Empty text adds no layer, so the current text stays null.
        assertNull(add(""));
        assertEquals(0, ed.drawingLayout.getChildCount());
        ed.addTattoo(ImageResources.dragonIcons[0]);
        TextLayer l = add("Hello");
        // The tattoo is not in stickerViews, but in drawingLayout it is child 0 below the text
        // layer.
        assertEquals(List.of(l), ed.stickerViews);
        assertSame(l, ed.drawingLayout.getChildAt(1));
        assertTrue(l.isInEdit());
        assertFalse(ed.currentTattoo.isInEdit());
    }

    @Test
    public void deleteHandle() {
        TextLayer l = add("Hello");
        float[] c = l.corners();
        // The layer's first corner acts as the delete handle, so touching it removes the layer
        // from both lists.
        touch(l, MotionEvent.ACTION_DOWN, c[0], c[1]);
        assertTrue(ed.stickerViews.isEmpty());
        assertEquals(0, ed.drawingLayout.getChildCount());
    }

    @Test
    public void selectAndFront() {
        ed.addTattoo(ImageResources.dragonIcons[0]);
        BaseLayer tattoo = ed.currentTattoo;
        TextLayer a = add("One"), b = add("Two");
        tap(tattoo);
        assertTrue(tattoo.isInEdit());
        tap(a);
        assertTrue(a.isInEdit());
        assertFalse(tattoo.isInEdit() || b.isInEdit());
        // Tapping a layer selects it alone and moves it to the end of stickerViews and to the top
        // of drawingLayout, above the tattoo and b.
        assertEquals(List.of(b, a), ed.stickerViews);
        assertSame(a, ed.drawingLayout.getChildAt(2));
        tap(tattoo);
        assertTrue(tattoo.isInEdit());
        assertFalse(a.isInEdit());
    }
}
