package com.brarera.iqos.main.fragments.home.home_usage_expand_item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.home.CarouselPageFragment;

import app.ui.binding.FragmentHomeCarouselUsageBinding;

/**
 * The last home carousel page, shown while usage can be shown: the usage card, whose button opens
 * the usage screen.
 */
public class UsageExpandItemFragment extends CarouselPageFragment {

    public UsageExpandItemFragment() {
        this(0);
    }

    public UsageExpandItemFragment(int position) {
        super(null, position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeCarouselUsageBinding binding = FragmentHomeCarouselUsageBinding.inflate(inflater, container, false);
        binding.usageTitle.setTextByKey("HOME_USAGE_TITLE_TEXT");
        binding.usageDescription.setTextByKey("HOME_USAGE_DESCRIPTION_TEXT");
        binding.usageToolbarTitle.setTextByKey("HOME_USAGE_TITLE_TEXT");
        binding.usageActionButton.setTextByKey("HOME_USAGE_BUTTON_TEXT");
        binding.usageActionButton.setOnClickListener(v -> {
            if (getActivity() != null) {
                ConfigurationManager.openSectionLink(getActivity(), "USAGE", null);
            }
        });
        binding.usageToolbarExpandButton.setOnClickListener(v -> {
            binding.usageAppBar.setExpanded(true);
            setExpanded(true);
        });
        binding.usageCollapseToolbarButton.setOnClickListener(v -> {
            binding.usageAppBar.setExpanded(false);
            setExpanded(false);
        });
        return binding.getRoot();
    }
}
