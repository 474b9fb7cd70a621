/*
 * Serializable gallery entry exposing a video URL and an image source, either of which an
 * implementation may return as null.
 */
package com.brarera.iqos.main.adapters.galleryadapter;

import app.task.AssetSource;

import java.io.Serializable;

public interface GalleryItem extends Serializable {
    String getVideoUrl();

    AssetSource getImageSource();
}
