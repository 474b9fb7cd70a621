package com.obdefen.support.configurable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.VideoPlayerButtonBinding;

/**
 * The play or pause button of ConfigurableVideoView (layout_video_player_button): an icon with a
 * ring of progress around it showing how far the video has played.
 */
public class VideoPlayerButton extends FrameLayout {

    private final VideoPlayerButtonBinding binding;

    public VideoPlayerButton(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayerButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = VideoPlayerButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Progress of the video, 0 to 100. */
    public void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.icon.setEnabled(enabled);
        binding.icon.setAlpha(enabled ? 1f : 0.4f);
    }
}
