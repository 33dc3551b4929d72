/*
 * Click handler that opens ImageViewer for ImageShow's current image, passing imagePath as a
 * string extra under the key "galaryImage".
 */
package com.sylevo.tattoonphoto;

import android.content.Intent;
import android.view.View;

class OpenImageListener implements View.OnClickListener {
    final ImageShow activity;

    OpenImageListener(ImageShow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, ImageViewer.class);
        intent.putExtra("galaryImage", this.activity.imagePath);
        this.activity.startActivity(intent);
    }
}
