/*
 * Builds an article page of the home carousel with its collapsed and expanded states in one
 * layout. The page fields come from the item's collapsed getters and the app bar's fields from its
 * expanded ones. The two toolbar buttons open or close the app bar. Through
 * CarouselPageFragment.setExpanded they also post a ToggleEvent, so the carousel stays locked
 * while the page is open.
 */
package com.brarera.iqos.main.fragments.home.home_carousel_item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.home.CarouselPageFragment;

import app.home.CarouselItem;
import app.ui.binding.HomeCarouselItemBinding;

/**
 * A home carousel page for an article: collapsed, its image, title and description; expanded (the
 * app bar opened), its expanded title, description, image and action button.
 */
public class CarouselItemFragment extends CarouselPageFragment {

    /**
     * With no item, the texts and images keep their layout defaults, but the expand and collapse
     * buttons still work.
     */
    public CarouselItemFragment() {
        this(null, 0);
    }

    public CarouselItemFragment(@Nullable CarouselItem item, int position) {
        super(item, position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HomeCarouselItemBinding binding = HomeCarouselItemBinding.inflate(inflater, container, false);
        if (item != null) {
            binding.title.setTextSaveStyle(item.getCollapsedTitle());
            binding.description.setTextSaveStyle(item.getCollapsedDescription());
            binding.toolbarTitleText.setTextSaveStyle(item.getExpandedTitle());
            binding.toolbarDescriptionText.setTextSaveStyle(item.getExpandedDescription());
            showImage(binding.background, item.getCollapsedImage());
            showImage(binding.toolbarBackground, item.getExpandedImage());
            bindAction(binding.actionButton);
        }
        // The app bar and the ToggleEvent are set together, so the carousel lock matches the bar's
        // state; the base class's onPause releases the lock if the page is left open.
        binding.toolbarExpandButton.setOnClickListener(v -> {
            binding.appBar.setExpanded(true);
            setExpanded(true);
        });
        binding.collapseToolbarButton.setOnClickListener(v -> {
            binding.appBar.setExpanded(false);
            setExpanded(false);
        });
        return binding.getRoot();
    }
}
