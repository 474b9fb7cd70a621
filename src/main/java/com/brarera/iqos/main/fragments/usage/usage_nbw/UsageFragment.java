/*
 * Shows one of three states: the consent blocker, the no-device invitation, or a pager of usage
 * options, as UsagePresenter decides. options is the single list that the adapter, the tab titles
 * and showOnly all read. Each show method replaces it and notifies the adapter before switching
 * visibility. A page shows an option's icon and texts, a warning when its device is not
 * registered, and a button that hands the option back to the presenter to open its details.
 */
package com.brarera.iqos.main.fragments.usage.usage_nbw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.usage.UsageHelper;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.UsageLayoutBinding;
import app.ui.binding.UsagePagerItemBinding;

/**
 * USAGE (tab): a page per usage type with its description and the button to its day and week
 * charts (USAGE_DETAILS).
 */
public class UsageFragment extends BaseFragment2 implements UsageView {

    private final UsagePresenter presenter;
    /**
     * Emptied by showBlocker and showNoDevice, so no earlier pages stay bound behind the hidden
     * pager.
     */
    private final List<UsageHelper.UsageOption> options = new ArrayList<>();
    private final OptionsAdapter adapter = new OptionsAdapter();
    private UsageLayoutBinding binding;

    public UsageFragment() {
        screenName = "USAGE";
        presenter = new UsagePresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = UsageLayoutBinding.inflate(inflater, container, false);
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(ConfigurationManager.getInstance().localize(options.get(position).usageType.titleKey))).attach();
        binding.usageBlockerContainer.confirmButton.setOnClickListener(v -> presenter.onConsentClicked());
        binding.usageNoConnectedDeviceContainer.button.setOnClickListener(v -> presenter.onPairDeviceClicked());
        // These two containers and the top reminder start hidden, and nothing in this class shows
        // them.
        binding.usageDisclaimerContainer.getRoot().setVisibility(View.GONE);
        binding.usageFirstSyncContainer.getRoot().setVisibility(View.GONE);
        binding.topReminder.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the bottom navigation that the details screen hides.
        setNavigationVisible(true);
        presenter.onResume();
        // Called right after onResume subscribes, so the screen is filled at once and again on
        // each DeviceUsageStore emission.
        presenter.loadUsage();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Makes exactly one of the blocker, the no-device view and the pager visible. The tab row
     * shows only with the pager and two or more options. Example: a single option shows its page
     * with no tabs.
     */
    private void showOnly(View visible) {
        binding.usageBlockerContainer.getRoot().setVisibility(visible == binding.usageBlockerContainer.getRoot() ? View.VISIBLE : View.GONE);
        binding.usageNoConnectedDeviceContainer.getRoot().setVisibility(visible == binding.usageNoConnectedDeviceContainer.getRoot() ? View.VISIBLE : View.GONE);
        binding.viewPager.setVisibility(visible == binding.viewPager ? View.VISIBLE : View.GONE);
        binding.tabLayout.setVisibility(visible == binding.viewPager && options.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBlocker() {
        options.clear();
        adapter.notifyDataSetChanged();
        showOnly(binding.usageBlockerContainer.getRoot());
    }

    @Override
    public void showNoDevice() {
        options.clear();
        adapter.notifyDataSetChanged();
        showOnly(binding.usageNoConnectedDeviceContainer.getRoot());
    }

    @Override
    public void showUsageOptions(List<UsageHelper.UsageOption> usageOptions, int selectedIndex) {
        // The list is filled before notifying and before showOnly, so showOnly's tab count sees
        // the new options.
        options.clear();
        options.addAll(usageOptions);
        adapter.notifyDataSetChanged();
        showOnly(binding.viewPager);
        // No smooth scroll, so the pager jumps straight to the selected page without animating
        // past the others.
        binding.viewPager.setCurrentItem(selectedIndex, false);
    }

    private class OptionsAdapter extends RecyclerView.Adapter<OptionHolder> {

        @NonNull
        @Override
        public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionHolder(UsagePagerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
            holder.bind(options.get(position));
        }

        @Override
        public int getItemCount() {
            return options.size();
        }
    }

    private class OptionHolder extends RecyclerView.ViewHolder {

        private final UsagePagerItemBinding itemBinding;

        OptionHolder(UsagePagerItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        void bind(UsageHelper.UsageOption option) {
            itemBinding.usageIcon.setImageResource(option.usageType.icon);
            itemBinding.usageTitle.setTextByKey(option.usageType.titleKey);
            itemBinding.usageDescription.setTextByKey(option.usageType.descriptionKey);
            itemBinding.usageButton.setTextByKey(option.usageType.buttonTextKey);
            // An unregistered option keeps its page and button but shows the warning.
            itemBinding.notRegisteredWarning.setVisibility(option.hasRegistered ? View.GONE : View.VISIBLE);
            // The listener captures this bind's option, so a recycled holder reports the option it
            // shows now.
            itemBinding.usageButton.setOnClickListener(v -> presenter.onUsageOptionClicked(option));
        }
    }
}
