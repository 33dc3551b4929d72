/*
 * Runs the editor over the bitmap put in the static photo field before start. That field is read
 * only in onCreate. The photo is shown in a GPUImageView, which can take a filter. Each tattoo or
 * text becomes a full-size layer view stacked in drawingLayout. The lists keep every layer for
 * saving, and the current fields hold the latest layer of each kind, so adding a layer can take
 * the earlier ones out of edit. Saving draws the photoFrame view into a bitmap and writes it as a
 * JPEG in the album folder.
 */
package com.sylevo.widgets;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.sylevo.color.ColorPalette;
import com.sylevo.sticker.layer.TattooLayer;
import com.sylevo.sticker.layer.TextLayer;
import com.sylevo.tattoonphoto.BaseAppActivity;
import com.sylevo.tattoonphoto.Constants;
import com.sylevo.tattoonphoto.FilterChooser;
import com.sylevo.tattoonphoto.ImageShow;
import com.sylevo.tattoonphoto.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The photo editor: tattoos and text as layers over the cropped photo, their opacity and
 * colour, a filter on the photo, and saving it all as one image.
 */
public class TattoEditActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code for TextActivity; onActivityResult acts only on results carrying it.
     */
    static final int TEXT_REQUEST = 1;

    /** The cropped photo, handed on by CropActivity. */
    public static Bitmap photo;

    GPUImageView gpuImageHelper;
    View photoFrame;
    FrameLayout drawingLayout;
    LinearLayout menuLayout;
    LinearLayout tattooMenuLayout;
    ListView tattooLayout;
    TattooListAdapter tattooListAdapter;
    TattooCategory currentCategory;
    /**
     * One item list per category, built once when the activity is created. showCategory swaps
     * which list the single adapter shows, and the birds and animals list is the first shown.
     */
    List<TattooItem> birdsAnimalsItems = items(ImageResources.birdsAndAnimalsIcons);
    List<TattooItem> dragonItems = items(ImageResources.dragonIcons);
    List<TattooItem> skullItems = items(ImageResources.skullIcons);
    List<TattooItem> styleItems = items(ImageResources.styleIcons);
    List<TattooItem> tribalItems = items(ImageResources.tribalIcons);
    List<TattooItem> zodiacItems = items(ImageResources.zodiacIcons);
    /**
     * Every layer added, kept so saving can take each one out of edit before drawing.
     */
    ArrayList<TattooLayer> tattooViews = new ArrayList<>();
    ArrayList<TextLayer> stickerViews = new ArrayList<>();
    /**
     * The most recently added layer of each kind, taken out of edit when any new layer is added.
     */
    TattooLayer currentTattoo;
    TextLayer currentText;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Wraps each drawable id in a TattooItem, keeping the array's order.
     */
    private static List<TattooItem> items(int[] ids) {
        List<TattooItem> items = new ArrayList<>();
        for (int id : ids) {
            items.add(new TattooItem(id));
        }
        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tatto_edit);
        gpuImageHelper = findViewById(R.id.photo);
        gpuImageHelper.setImage(photo);
        photoFrame = findViewById(R.id.photo_frame);
        drawingLayout = findViewById(R.id.drawing_layout);
        menuLayout = findViewById(R.id.menu);
        tattooMenuLayout = findViewById(R.id.tattoo_menu);
        tattooLayout = findViewById(R.id.tattoo_list);
        tattooListAdapter = new TattooListAdapter(this, this, birdsAnimalsItems);
        tattooLayout.setAdapter(tattooListAdapter);
        tattooLayout.setOnItemClickListener(new TattooItemClickListener(this));
        ((DiscreteSeekBar) findViewById(R.id.opacity)).setOnProgressChangeListener(new AlphaSeekListener(this));
        // Every button in this array goes to onClick, which branches on the view id; a new button
        // needs an entry here and a case there.
        int[] buttons = {R.id.tattoo, R.id.text, R.id.filter, R.id.colour, R.id.save, R.id.birds_animals,
                R.id.dragon, R.id.skull, R.id.style, R.id.tribal, R.id.zodiac};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        // The interstitial starts loading now so it may be ready by the first save.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_intertestial_id));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Records the category, points the shared adapter at that category's list and makes the list
     * visible.
     */
    private void showCategory(TattooCategory category, List<TattooItem> items) {
        currentCategory = category;
        tattooListAdapter.setItems(items);
        tattooLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tattoo:
                // Swaps the main menu for the category menu.
                menuLayout.setVisibility(View.GONE);
                tattooMenuLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.birds_animals:
                showCategory(TattooCategory.BIRDS_AND_ANIMALS, birdsAnimalsItems);
                break;
            case R.id.dragon:
                showCategory(TattooCategory.DRAGON, dragonItems);
                break;
            case R.id.skull:
                showCategory(TattooCategory.SKULL, skullItems);
                break;
            case R.id.style:
                showCategory(TattooCategory.STYLE, styleItems);
                break;
            case R.id.tribal:
                showCategory(TattooCategory.TRIBAL, tribalItems);
                break;
            case R.id.zodiac:
                showCategory(TattooCategory.ZODIAC, zodiacItems);
                break;
            case R.id.text:
                // The typed text comes back in onActivityResult under TEXT_REQUEST; addText reads
                // the typeface and colour from TextActivity's static fields.
                startActivityForResult(new Intent(this, TextActivity.class), TEXT_REQUEST);
                break;
            case R.id.filter:
                FilterChooser.show(this, new FilterCallbackImpl(this));
                break;
            case R.id.colour:
                // The palette's listener gets the tapped colour; the dialog itself offers only
                // Cancel.
                new AlertDialog.Builder(this)
                        .setTitle("Colour")
                        .setView(new ColorPalette(this, new ColorPickListener(this)))
                        .setNegativeButton("Cancel", new CancelDialogListener(this))
                        .show();
                break;
            case R.id.save:
                // true asks for the ad first when one is loaded.
                saveImage(true);
                break;
        }
    }

    /** Adds a layer over the photo; it is the one in edit, so the layer that was goes out of it. */
    private void addLayer(View layer) {
        // Both current layers leave edit, not only the one of the new layer's kind, so only the
        // new layer shows its frame and handles.
        if (currentTattoo != null) {
            currentTattoo.setInEdit(false);
        }
        if (currentText != null) {
            currentText.setInEdit(false);
        }
        // The layer must fill the area: it draws and hit-tests across its whole size, and its
        // first sizing centres the bitmap in it.
        drawingLayout.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void addTattoo(int id) {
        TattooLayer layer = new TattooLayer(this, BitmapFactory.decodeResource(getResources(), id));
        // The listener is given the layer so its callbacks know which layer they come from.
        layer.setLayerListener(new TattooLayerListener(this, layer));
        addLayer(layer);
        tattooViews.add(layer);
        currentTattoo = layer;
    }

    void addText(String text) {
        TextLayer layer = new TextLayer(this, text, TextActivity.selectedTypeface, TextActivity.textColor);
        layer.setLayerListener(new TextLayerEditListener(this, layer));
        addLayer(layer);
        stickerViews.add(layer);
        currentText = layer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result adds text; leaving TextActivity in any other way leaves the
        // layers as they are.
        if (requestCode == TEXT_REQUEST && resultCode == RESULT_OK) {
            addText(data.getStringExtra(TextActivity.EXTRA_TEXT));
        }
    }

    void setFilter(GPUImageFilter filter) {
        gpuImageHelper.setFilter(filter);
    }

    /**
     * With showAd and an ad loaded, shows the ad first and saves when it closes. Otherwise draws
     * the photo and its layers into one image in the album folder and opens ImageShow on it.
     */
    void saveImage(boolean showAd) {
        // On this path nothing is written; the save is left to the ad's listener.
        if (showAd && interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new SaveImageAdListener(this));
            return;
        }
        // Frames and handles must be off before drawing, or they end up in the saved image; they
        // stay off after the save.
        for (TattooLayer layer : tattooViews) {
            layer.setInEdit(false);
        }
        for (TextLayer layer : stickerViews) {
            layer.setInEdit(false);
        }
        // The bitmap matches photoFrame's current size, so the view must already be laid out with
        // a non-zero size.
        Bitmap image = Bitmap.createBitmap(photoFrame.getWidth(), photoFrame.getHeight(), Bitmap.Config.ARGB_8888);
        photoFrame.draw(new Canvas(image));
        File folder = new File(Environment.getExternalStorageDirectory(), Constants.ALBUM_FOLDER);
        folder.mkdirs();
        // Named by the current time in milliseconds, so each save makes a new file and the album's
        // sort by path puts equal-length names in save order.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 on a 0 to 100 scale.
            image.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        // The saved path goes under the galaryImage key that ImageViewer reads.
        Intent intent = new Intent(this, ImageShow.class);
        intent.putExtra("galaryImage", file.getAbsolutePath());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the dialog's three listeners handle leaving, staying and
        // exiting.
        new AlertDialog.Builder(this)
                .setMessage("Leave the editor? Your changes are not saved.")
                .setPositiveButton("Leave", new ExitDialogListener(this))
                .setNegativeButton("Stay", new NegativeDialogListener(this))
                .setNeutralButton("Exit app", new RateDialogListener(this))
                .show();
    }
}
