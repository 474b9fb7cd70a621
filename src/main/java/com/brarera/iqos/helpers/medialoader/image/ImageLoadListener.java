package com.brarera.iqos.helpers.medialoader.image;

import android.net.Uri;

/**
 * Told how an image load goes: started, failed, cancelled, or done with the image's location.
 */
public interface ImageLoadListener {

    default void onLoadStarted() {
    }

    default void onLoadFailed() {
    }

    default void onLoadSuccess(Uri uri) {
    }

    default void onLoadCancelled() {
    }
}
