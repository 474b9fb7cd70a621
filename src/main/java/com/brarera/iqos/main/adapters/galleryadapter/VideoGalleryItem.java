/*
 * Gallery entry that carries only a video URL.
 */
package com.brarera.iqos.main.adapters.galleryadapter;

import app.task.AssetSource;

public class VideoGalleryItem implements GalleryItem {

    private final String videoUrl;

    public VideoGalleryItem(final String url) {
        videoUrl = url;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Always null, so callers must handle video-only entries that have no image.
     */
    @Override
    public AssetSource getImageSource() {
        return null;
    }
}
