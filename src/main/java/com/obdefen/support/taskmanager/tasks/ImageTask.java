package com.obdefen.support.taskmanager.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obdefen.support.helpers.ImageCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the bitmap at a path (a local file, a file: URL, or an http(s) URL) and hands it to
 * the view on the main thread. Bitmaps are kept in the ImageCache by path.
 */
abstract class ImageTask extends BaseTask<Bitmap> {

    protected final String url;

    ImageTask(String url) {
        this.url = url;
    }

    @Override
    public Bitmap execute() throws IOException {
        if (url == null || url.isEmpty()) {
            return null;
        }
        Bitmap cached = ImageCache.getInstance().getBitmap(url);
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap;
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")) {
            try (InputStream stream = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
        } else {
            bitmap = BitmapFactory.decodeFile(url);
        }
        if (bitmap != null) {
            ImageCache.getInstance().putBitmap(url, bitmap);
        }
        return bitmap;
    }

    @Override
    protected boolean runOnMainThread() {
        return true;
    }
}
