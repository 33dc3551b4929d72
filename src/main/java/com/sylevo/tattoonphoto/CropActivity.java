/*
 * Loads the photo named by the static imageUri, which has to be set before this activity starts,
 * and shows it in a CropView above a Done button. The CropView keeps its frame in photo pixels and
 * maps it to the screen only for drawing and touch input, through one matrix that fits the photo
 * into the view. Done copies the framed pixels into a new bitmap, hands it to the editor through a
 * static field, and finishes so back does not return here.
 */
package com.sylevo.tattoonphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sylevo.widgets.TattoEditActivity;

import java.io.InputStream;

/**
 * Shows the picked photo under a crop frame that the user drags out; Done opens the editor on
 * the cropped photo.
 */
public class CropActivity extends BaseAppActivity implements View.OnClickListener {
    static Uri imageUri;
    CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap photo = null;
        // decodeStream returns null for data it cannot decode, and any exception is caught here,
        // so both kinds of failure reach the null check below.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            photo = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (photo == null) {
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cropView = new CropView(this, photo);
        // Height 0 with weight 1 gives the crop view all the height the button leaves.
        layout.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(this);
        layout.addView(done);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        TattoEditActivity.photo = cropView.crop();
        startActivity(new Intent(this, TattoEditActivity.class));
        finish();
    }

    /**
     * Draws the photo fitted to the view and the crop frame over it. A drag sets the frame from
     * where it starts to where it ends; at first the frame is the whole photo.
     */
    static class CropView extends View {
        final Bitmap photo;
        /**
         * Kept in photo pixel coordinates, not view coordinates; it starts as the whole photo, so
         * Done without a drag keeps the full image.
         */
        final Rect frame;
        final Matrix matrix = new Matrix();
        final Paint paint = new Paint();
        float startX, startY;

        CropView(Context context, Bitmap photo) {
            super(context);
            this.photo = photo;
            frame = new Rect(0, 0, photo.getWidth(), photo.getHeight());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.YELLOW);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // CENTER keeps the aspect ratio and centres the photo. Example: a 2000x1000 photo in a
            // 1000x1000 view scales by 0.5 to 1000x500, placed 250 pixels down.
            matrix.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(photo, matrix, null);
            // The frame is mapped to view coordinates on every draw, so it follows the photo's fit
            // after a resize.
            RectF shown = new RectF(frame);
            matrix.mapRect(shown);
            canvas.drawRect(shown, paint);
        }

        /** Maps a point on the view to the photo's pixels, kept inside the photo. */
        private float[] toPhoto(float x, float y) {
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            // Clamping holds a drag that leaves the photo on its edge, so the frame never extends
            // past the photo and crop() stays within its bounds.
            point[0] = Math.max(0, Math.min(photo.getWidth(), point[0]));
            point[1] = Math.max(0, Math.min(photo.getHeight(), point[1]));
            return point;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] point = toPhoto(event.getX(), event.getY());
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startX = point[0];
                startY = point[1];
            } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                // Sorting the corners with min and max gives a valid rectangle for a drag in any
                // direction. Example: a start at (300,200) and a current point at (100,250) give
                // (100,200)-(300,250).
                Rect next = new Rect(Math.round(Math.min(startX, point[0])), Math.round(Math.min(startY, point[1])),
                        Math.round(Math.max(startX, point[0])), Math.round(Math.max(startY, point[1])));
                // A zero-width or zero-height rectangle, as from a tap, is ignored and the
                // previous frame stays, so crop() never asks for an empty bitmap.
                if (next.width() > 0 && next.height() > 0) {
                    frame.set(next);
                    invalidate();
                }
            }
            // Claiming every event keeps the whole gesture, including moves and the up, coming to
            // this view.
            return true;
        }

        Bitmap crop() {
            return Bitmap.createBitmap(photo, frame.left, frame.top, frame.width(), frame.height());
        }
    }
}
