/*
 * Fixed gallery entry that returns the video URL and image source given to its constructor,
 * unchanged and unchecked.
 */
package com.brarera.iqos.main.adapters.galleryadapter;

import app.task.AssetSource;

public class MediaGalleryItem implements GalleryItem {
    private final String videoUrl;
    private final AssetSource imageSource;

    public MediaGalleryItem(final String videoUrl, final AssetSource imageSource) {
        this.videoUrl = videoUrl;
        this.imageSource = imageSource;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public AssetSource getImageSource() {
        return imageSource;
    }
}
