/*
 * Builds a campaign page of the home carousel from the item kept by CarouselPageFragment. The
 * layout is inflated for each view and filled from the item when there is one. Images and the
 * action button go through the base class's showImage and bindAction, which hide their views when
 * the data is missing.
 */
package com.brarera.iqos.main.fragments.home.home_carousel_campaign_item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.home.CarouselPageFragment;

import app.home.CarouselItem;
import app.ui.binding.CampaignItemBinding;

/**
 * A home carousel page for a campaign (HomepageListCampaign): its background, its centre image
 * (the item's icon), its description and the campaign's action button.
 */
public class CarouselCampaignItemFragment extends CarouselPageFragment {

    /**
     * The no-argument form gives a page with no item and position 0, so onCreateView binds nothing
     * and shows the bare layout.
     */
    public CarouselCampaignItemFragment() {
        this(null, 0);
    }

    public CarouselCampaignItemFragment(@Nullable CarouselItem item, int position) {
        super(item, position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CampaignItemBinding binding = CampaignItemBinding.inflate(inflater, container, false);
        if (item != null) {
            binding.descriptionText.setTextSaveStyle(item.getCollapsedDescription());
            showImage(binding.background, item.getCollapsedImage());
            showImage(binding.centerImage, item.getCollapsedIconImage());
            bindAction(binding.actionButton);
        }
        return binding.getRoot();
    }
}
