/*
 * Builds a video-article page of the home carousel and plays its video only while the page is
 * resumed. onCreateView keeps the binding in a field so onResume and onPause can reach the
 * VideoView. onResume starts playback when the item has a video. onPause pauses it if it is
 * playing, after the base class has posted the collapse.
 */
package com.brarera.iqos.main.fragments.home.home_carousel_video_item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.home.CarouselPageFragment;

import app.home.CarouselItem;
import app.ui.binding.HomeCarouselVideoItemBinding;

/**
 * A home carousel page for a video article (HomepageListVideo): its background image and
 * description, and the video, which plays while the page is shown.
 */
public class CarouselVideoItemFragment extends CarouselPageFragment {

    private HomeCarouselVideoItemBinding binding;

    public CarouselVideoItemFragment() {
        this(null, 0);
    }

    public CarouselVideoItemFragment(@Nullable CarouselItem item, int position) {
        super(item, position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeCarouselVideoItemBinding.inflateAndAttach(inflater, container, false);
        if (item != null) {
            binding.descriptionText.setTextSaveStyle(item.getCollapsedDescription());
            showImage(binding.backgroundImage, item.getCollapsedImage());
            bindAction(binding.actionButton);
            if (item.hasVideo() && item.getVideoUrl().getVideoUrl() != null) {
                binding.videoView.setVideoPath(item.getVideoUrl().getVideoUrl());
            } else {
                binding.videoView.setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the page continues the video that onPause
        // paused.
        if (item != null && item.hasVideo()) {
            binding.videoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isPlaying check means a page without a video, or one whose video has already
        // stopped, is left as it is.
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }
}
