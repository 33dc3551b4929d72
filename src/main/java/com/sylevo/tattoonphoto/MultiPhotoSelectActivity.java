/*
 * Lists the regular files in the album folder on external storage, sorted by path. Their full
 * paths and names go into two lists at matching indexes. The paths are shown in a three-column
 * grid, and taps go to GalleryItemClickListener.
 */
package com.sylevo.tattoonphoto;

import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The album: a grid of the images saved in the album folder, with their names.
 */
public class MultiPhotoSelectActivity extends BaseAppActivity {
    ArrayList<String> imagePaths = new ArrayList<>();
    ArrayList<String> imageNames = new ArrayList<>();
    MultiPhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = new File(Environment.getExternalStorageDirectory(), Constants.ALBUM_FOLDER).listFiles();
        // listFiles returns null when the folder is missing or unreadable, and the album then
        // simply shows empty.
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    imagePaths.add(file.getAbsolutePath());
                    imageNames.add(file.getName());
                }
            }
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new MultiPhotoAdapter(this, this, imagePaths);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new GalleryItemClickListener(this));
        setContentView(grid);
    }
}
