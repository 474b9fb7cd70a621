package com.brarera.iqos.helpers.medialoader.image;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One image load into one view, that can be told what to do when the image is there and can be
 * cancelled (a cancelled request loads nothing more into the view and calls nothing back).
 */
public class ImageRequest {

    private final ImageView view;
    private int placeholder;
    private Runnable onLoaded;
    private boolean cancelled;

    private ImageRequest(ImageView view) {
        this.view = view;
    }

    public static ImageRequest with(ImageView view) {
        return new ImageRequest(view);
    }

    public ImageRequest noPlaceholder() {
        this.placeholder = 0;
        return this;
    }

    public ImageRequest onLoaded(Runnable onLoaded) {
        this.onLoaded = onLoaded;
        return this;
    }

    public void load(String url) {
        new ImageLoader.ImageRequestBuilder(view.getContext(), new ImageLoader())
                .load(url)
                .placeholder(placeholder)
                .listener(new ImageLoadListener() {
                    @Override
                    public void onLoadSuccess(Uri uri) {
                        if (!cancelled && onLoaded != null) {
                            onLoaded.run();
                        }
                    }
                })
                .into(view);
    }

    public void cancel() {
        cancelled = true;
        Glide.with(view.getContext()).clear(view);
    }
}
