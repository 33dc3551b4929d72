/*
 * Gives each overlay one bitmap placed by a single Matrix that drawing, corner lookup, hit testing
 * and touch handling all read, so a change made by a drag or a handle shows at the next draw. The
 * matrix is set once, on the first real size, and from then on only touch moves change it. A touch
 * down picks a mode: delete, transform, drag, or none, in which case the event is refused. Later
 * moves apply that mode. Subclasses decide what delete and select mean.
 */
package com.sylevo.sticker.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A layer over the photo: a view as large as its parent that draws its bitmap under a matrix.
 * In edit it shows a frame, a delete handle (top left) and a scale/rotate handle (bottom right).
 * Touches outside the bitmap and its handles pass to the views below.
 */
public abstract class BaseLayer extends View {
    /**
     * Touch modes: a down event chooses one, move events act on it, and every other action resets
     * it to NONE.
     */
    private static final int NONE = 0, DRAG = 1, TRANSFORM = 2;

    final Bitmap bitmap;
    final Matrix matrix = new Matrix();
    final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private boolean inEdit = true;
    /**
     * Set after the first non-zero size so later size changes, such as a rotation or a new layout,
     * do not undo the user's position and scale.
     */
    private boolean placed;
    private int mode = NONE;
    /**
     * Touch point of the last event that reached the end of onTouchEvent; moves apply the change
     * from it rather than absolute positions.
     */
    private float lastX, lastY;

    BaseLayer(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        // Handle radius in pixels: 14 dp, so 28 pixels on a density of 2.0.
        handleRadius = 14 * context.getResources().getDisplayMetrics().density;
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** The delete handle was touched. */
    abstract void onDelete();

    /** The bitmap was touched. */
    abstract void onSelect();

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean isInEdit() {
        return inEdit;
    }

    /** The bitmap's corners on the view: top left, top right, bottom right, bottom left. */
    public float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: a 1080x1920 view and an 800x400 bitmap give 1080 / 2 / 800 = 0.675, so the
        // bitmap shows at 540x270 with its top left at (270, 825). A 200x100 bitmap would give
        // 2.7, which is capped at 1 so small bitmaps are never enlarged.
        if (!placed && w > 0 && h > 0) {
            // At first the bitmap sits in the middle, at most half as large as the view.
            float scale = Math.min(1f, Math.min(w, h) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            matrix.setScale(scale, scale);
            matrix.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (inEdit) {
            float[] c = corners();
            framePaint.setColor(Color.WHITE);
            // corners() lists the points in order around the bitmap, so (i + 2) % 8 wraps the
            // fourth edge back to the top-left corner and closes the frame.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            framePaint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], handleRadius, framePaint);
            framePaint.setColor(Color.BLUE);
            canvas.drawCircle(c[4], c[5], handleRadius, framePaint);
        }
    }

    /**
     * A touch counts as on a handle within 1.5 radii of its centre, a target larger than the drawn
     * circle: 42 pixels at a 28-pixel radius.
     */
    private boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= handleRadius * 1.5;
    }

    /**
     * Maps the touch back into bitmap coordinates through the inverse matrix, so the bounds test
     * stays correct for rotated and scaled layers.
     */
    private boolean onBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float[] c = corners();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete handle is tested first and wins over the others; it returns at once
                // without changing mode or the last touch point.
                if (inEdit && near(x, y, c[0], c[1])) {
                    onDelete();
                    return true;
                }
                if (inEdit && near(x, y, c[4], c[5])) {
                    mode = TRANSFORM;
                } else if (onBitmap(x, y)) {
                    mode = DRAG;
                    onSelect();
                    // Moves this view to the top of its parent's children, so it draws above the
                    // other layers and is asked first about later touches.
                    bringToFront();
                } else {
                    // Refusing a down outside the bitmap and handles lets the parent offer the
                    // gesture to the views below, since this view covers its whole parent.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == TRANSFORM) {
                    // Scales and rotates about the bitmap's centre, midway between opposite
                    // corners. Example: centre (100,100), finger from (150,100) to (200,100) gives
                    // scale 100 / 50 = 2 and angle 0, so the bitmap doubles about its centre.
                    float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    double angle = Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx);
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate((float) Math.toDegrees(angle), cx, cy);
                }
                invalidate();
                break;
            default:
                mode = NONE;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
