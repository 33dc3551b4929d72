/*
 * Displays one image file whose path arrives as the galaryImage extra. The image can be sent to a
 * named app or through the system chooser, or deleted after a Yes/No dialog. Subclasses change the
 * behaviour by overriding createShareListener and the no-argument showDeleteDialog, while the
 * dialog builder and share helpers stay fixed.
 */
package com.sylevo.tattoonphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

/**
 * Shows the image passed as "galaryImage", shares it and deletes it after asking.
 */
public class ImageViewer extends BaseAppActivity {
    String imagePath;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        imagePath = getIntent().getStringExtra("galaryImage");
        imageView = findViewById(R.id.image);
        // decodeFile returns null for a missing or unreadable file, which leaves the view empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        // One listener serves all four buttons. It is built once, through an overridable method,
        // before any subclass onCreate code runs.
        View.OnClickListener listener = createShareListener();
        findViewById(R.id.share_btn_whatsapp).setOnClickListener(listener);
        findViewById(R.id.share_btn_instagram).setOnClickListener(listener);
        findViewById(R.id.share_btn_more).setOnClickListener(listener);
        findViewById(R.id.share_btn_delete).setOnClickListener(listener);
    }

    View.OnClickListener createShareListener() {
        return new ViewerShareListener(this);
    }

    private Intent shareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        return intent;
    }

    /** Sends the image to one app, with a toast when that app is missing. */
    private void shareTo(String packageName, String appName) {
        Intent intent = shareIntent();
        intent.setPackage(packageName);
        // When the check fails the user gets a toast naming the app instead of an activity start.
        if (StartScreen.isIntentAvailable(intent, this)) {
            startActivity(intent);
        } else {
            Toast.makeText(this, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    void shareWhatsApp() {
        shareTo("com.whatsapp", "WhatsApp");
    }

    void shareInstagram() {
        shareTo("com.instagram.android", "Instagram");
    }

    void shareMore() {
        // The chooser offers every app that accepts this image send intent.
        startActivity(Intent.createChooser(shareIntent(), "Share image"));
    }

    void showDeleteDialog() {
        showDeleteDialog(new DeleteImageListener(this), new DialogDismissListener(this));
    }

    /**
     * Final so the base and subclass dialogs keep the same title, message and buttons; only the
     * two click listeners differ.
     */
    final void showDeleteDialog(DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        new android.app.AlertDialog.Builder(this)
                .setTitle("Delete")
                .setMessage("Delete this image?")
                .setPositiveButton("Yes", yes)
                .setNegativeButton("No", no)
                .create()
                .show();
    }
}
