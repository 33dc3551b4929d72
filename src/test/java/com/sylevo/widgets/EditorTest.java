package com.sylevo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.sylevo.tattoonphoto.AppPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    @Test
    public void tattooPickedFromACategoryIsAddedInEdit() {
        TattoEditActivity editor = AppPath.editor();
        editor.findViewById(com.sylevo.tattoonphoto.R.id.tattoo).performClick();
        editor.findViewById(com.sylevo.tattoonphoto.R.id.dragon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.tattooLayout.performItemClick(null, 2, 0);
        assertEquals(1, editor.tattooViews.size());
        assertSame(editor.currentTattoo, editor.drawingLayout.getChildAt(0));
        assertTrue(editor.currentTattoo.isInEdit());
        assertEquals(View.VISIBLE, editor.menuLayout.getVisibility());
        Bitmap photo = TattoEditActivity.photo;
        System.out.println("photo " + photo.getWidth() + "x" + photo.getHeight() + " frame " + editor.photoFrame.getWidth() + "x" + editor.photoFrame.getHeight());
    }
}
