package com.sylevo.sticker.layer;

/**
 * What a TattooLayer reports: its delete handle, and a touch on its bitmap.
 */
public interface LayerListener {
    void removeLayer();

    void selectLayer(TattooLayer layer);

    void bringLayerToFront(TattooLayer layer);
}
