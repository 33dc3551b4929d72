package com.sylevo.sticker.layer;

/**
 * What a TextLayer reports: its delete handle, and a touch on its text.
 */
public interface TextLayerListener {
    void removeLayer();

    void selectLayer(TextLayer layer);

    void bringLayerToFront(TextLayer layer);
}
