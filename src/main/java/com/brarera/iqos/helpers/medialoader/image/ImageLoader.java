/*
 * Loads an image from a URL or a local path through Glide, either into an image view or, when no
 * view is given, into Glide's file cache, and tells an optional ImageLoadListener how it went.
 * ImageRequestBuilder collects the url, placeholder, background colour and listener, and its
 * into() hands the builder to load(), which picks the path. A null or empty url makes no Glide
 * request: it shows the placeholder and reports a failure.
 */
package com.brarera.iqos.helpers.medialoader.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Loads images (a local file path or a URL) through Glide, into an image view or, without a view,
 * into a local file whose location the listener gets. Screens build one request at a time with
 * ImageRequestBuilder.
 */
public class ImageLoader {

    void load(@NonNull Context context, @NonNull ImageRequestBuilder request, @Nullable ImageView view) {
        // onLoadStarted fires before the url is checked, so a listener of an empty request gets
        // started and then failed.
        ImageLoadListener listener = request.listener;
        if (view != null && request.backgroundColor != 0) {
            view.setBackgroundColor(ContextCompat.getColor(context, request.backgroundColor));
        }
        if (listener != null) {
            listener.onLoadStarted();
        }
        // Both placeholder and backgroundColor use 0 for "not set", so a zero resource id is
        // skipped here and in the view path below.
        if (request.url == null || request.url.isEmpty()) {
            if (view != null && request.placeholder != 0) {
                view.setImageResource(request.placeholder);
            }
            if (listener != null) {
                listener.onLoadFailed();
            }
            return;
        }
        Object source = isRemote(request.url) ? request.url : new File(request.url);
        // With no view there is nothing to set a placeholder on, so the file fetch reports only
        // the outcome.
        if (view == null) {
            fetch(context, source, listener);
            return;
        }
        Uri uri = source instanceof File ? Uri.fromFile((File) source) : Uri.parse(request.url);
        RequestBuilder<Drawable> glideRequest = Glide.with(context).load(source);
        if (request.placeholder != 0) {
            glideRequest = glideRequest.placeholder(request.placeholder);
        }
        if (listener != null) {
            glideRequest = glideRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                    listener.onLoadFailed();
                    // Returning false lets Glide still put the error or placeholder drawable into
                    // the view itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                    listener.onLoadSuccess(uri);
                    // Returning false likewise lets Glide set the drawable into the view after the
                    // listener has been told.
                    return false;
                }
            });
        }
        glideRequest.into(view);
    }

    /**
     * Brings the image into Glide's file cache and reports the local file.
     */
    private static void fetch(Context context, Object source, @Nullable ImageLoadListener listener) {
        // asFile() makes Glide deliver the downloaded or cached file itself, whose location
        // becomes the success uri.
        Glide.with(context).asFile().load(source).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                if (listener != null) {
                    listener.onLoadSuccess(Uri.fromFile(resource));
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // A clear before the file arrives, as when the target is released, is reported as
                // a cancellation, not a failure.
                if (listener != null) {
                    listener.onLoadCancelled();
                }
            }
        });
    }

    private static boolean isRemote(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * One image request: where the image is, what shows meanwhile, and who is told the outcome.
     */
    public static class ImageRequestBuilder {

        private final Context context;
        private final ImageLoader loader;
        private String url;
        private int placeholder;
        /**
         * A colour resource id, resolved through ContextCompat only when the request has a view.
         */
        @ColorRes
        private int backgroundColor;
        private ImageLoadListener listener;

        public ImageRequestBuilder(Context context, ImageLoader loader) {
            this.context = context;
            this.loader = loader;
        }

        public ImageRequestBuilder load(@Nullable String url) {
            this.url = url;
            return this;
        }

        /**
         * Shown until the image is there, and instead of a missing image.
         */
        public ImageRequestBuilder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageRequestBuilder backgroundColor(@ColorRes int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        public ImageRequestBuilder listener(@Nullable ImageLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Loads the image into the view; without a view it is only brought into a local file.
         */
        public void into(@Nullable ImageView view) {
            // The request runs with the context given to this builder, not with the view's
            // context.
            loader.load(context, this, view);
        }
    }
}
