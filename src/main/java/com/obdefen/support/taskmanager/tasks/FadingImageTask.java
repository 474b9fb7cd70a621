package com.obdefen.support.taskmanager.tasks;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows the image at a path in the image view, fading it in.
 */
public class FadingImageTask extends ImageTask {

    private static final long FADE_MILLIS = 200;

    private final ImageView view;

    public FadingImageTask(ImageView view, String url) {
        super(url);
        this.view = view;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        if (bitmap != null) {
            view.setAlpha(0f);
            view.setImageBitmap(bitmap);
            view.animate().alpha(1f).setDuration(FADE_MILLIS).start();
        }
    }
}
