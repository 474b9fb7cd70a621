package com.brarera.iqos.main.fragments.home.home_usage_expand_item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageStore;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.StatisticData;
import com.brarera.iqos.main.fragments.home.CarouselPageFragment;
import com.brarera.iqos.main.fragments.usage.UsageHelper;

import app.ui.binding.FragmentHomeCarouselUsageBinding;

/**
 * The last home carousel page, shown while usage can be shown: the usage card with this week's
 * figure of the usage type the usage screens show, whose buttons open the usage screen.
 */
public class UsageExpandItemFragment extends CarouselPageFragment {

    private FragmentHomeCarouselUsageBinding binding;

    public UsageExpandItemFragment() {
        this(0);
    }

    public UsageExpandItemFragment(int position) {
        super(null, position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeCarouselUsageBinding.inflate(inflater, container, false);
        binding.usageTitle.setTextByKey("HOME_USAGE_TITLE_TEXT");
        binding.usageDescription.setTextByKey("HOME_USAGE_DESCRIPTION_TEXT");
        binding.usageToolbarTitle.setTextByKey("HOME_USAGE_TITLE_TEXT");
        binding.usageActionButton.setTextByKey("HOME_USAGE_BUTTON_TEXT");
        binding.usageToolbarConfirmButton.setTextByKey("HOME_USAGE_BUTTON_TEXT");
        binding.usageToolbarSwipeMoreText.setTextByKey("HOME_COLLAPSE_SWIPE_TEXT");
        View.OnClickListener openUsage = v -> {
            if (getActivity() != null) {
                ConfigurationManager.openSectionLink(getActivity(), "USAGE", null);
            }
        };
        binding.usageActionButton.setOnClickListener(openUsage);
        binding.usageToolbarConfirmButton.setOnClickListener(openUsage);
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

    /**
     * Read each time the page shows: the current week's statistics from the usage store, as the
     * usage details' week list reads them, counted for the type the usage screens open with.
     */
    @Override
    public void onResume() {
        super.onResume();
        UsageHelper.UsageType type = UsageHelper.resolveUsageType();
        StatisticData week = UsageHelper.findCurrentWeekUsage(DeviceUsageStore.getInstance().getUsage());
        int value = type == UsageHelper.UsageType.P4 ? week.getTotalPuffCount()
                : type == UsageHelper.UsageType.P1V40 ? week.getTotalHolderUsageStatisticCount() : week.getTotalExperienceCount();
        binding.usageValue.setTextSaveStyle(String.valueOf(value));
        binding.usageValueDescription.setTextByKey("HOME_USAGE_" + type.name() + "_VALUE_DESCRIPTION_TEXT");
    }
}
