/*
 * Binds fragment_video: a RelativeLayout root holding a video wrapper with a VideoView, a preview
 * image, an action icon, a close icon, a ProgressBar and a SubtitleView. Callers either inflate
 * the layout through one of the inflate methods or pass an existing view to bind. Both paths
 * resolve the seven children and fail with a NullPointerException naming the first missing ID. The
 * binding only hands out the views; it starts no playback and changes no visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarera.iqos.views.SubtitleView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Fields map to IDs that differ from their names in places: progressBar to progress_view and
 * subtitles to subs_box.
 */
public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView actionVideo;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SubtitleView subtitles;

    /**
     * Bound to video_view; videoWrapper, bound to video_wrapper, is a separate RelativeLayout
     * lookup.
     */
    @NonNull
    public final VideoView videoView;

    @NonNull
    public final RelativeLayout videoWrapper;

    private VideoPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView actionVideo, @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView previewImage, @NonNull ProgressBar progressBar,
            @NonNull SubtitleView subtitles, @NonNull VideoView videoView,
            @NonNull RelativeLayout videoWrapper) {
        this.rootView = rootView;
        this.actionVideo = actionVideo;
        this.closeButton = closeButton;
        this.previewImage = previewImage;
        this.progressBar = progressBar;
        this.subtitles = subtitles;
        this.videoView = videoView;
        this.videoWrapper = videoWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are applied only once a container
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the returned view is this layout's RelativeLayout
        // root, which bind casts.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run from action_video through video_wrapper, and the first null leaves id on
        // that view. If the layout lacked both close_button and subs_box, close_button would be
        // reported.
        missingId: {
            id = R.id.action_video;
            AppCompatImageView actionVideo = ViewBindings.findChildViewById(rootView, R.id.action_video);
            if (actionVideo == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.preview_image;
            AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, R.id.preview_image);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_view);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subs_box;
            SubtitleView subtitles = ViewBindings.findChildViewById(rootView, R.id.subs_box);
            if (subtitles == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.video_wrapper;
            RelativeLayout videoWrapper = ViewBindings.findChildViewById(rootView, R.id.video_wrapper);
            if (videoWrapper == null) {
                break missingId;
            }

            // Throws ClassCastException here if the layout's root is not a RelativeLayout, even
            // when every child was found.
            return new VideoPlayerBinding((RelativeLayout) rootView, actionVideo, closeButton,
                    previewImage, progressBar, subtitles, videoView, videoWrapper);
        }
        // The resource name in package:id/entry form is appended to the fixed message before the
        // throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
