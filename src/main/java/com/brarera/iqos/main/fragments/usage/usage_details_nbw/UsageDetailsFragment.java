/*
 * Shows the details screen for one usage type. It reads the type from its arguments, sets the
 * titles and description from it, and hands it to UsageDetailsPresenter, which fills the screen
 * through the UsageDetailsView methods. All pager work goes to a UsageDetailsPagerHelper built
 * once the binding exists. The presenter is created in the constructor, before any view exists.
 * onResume and onPause start and stop its work.
 */
package com.brarera.iqos.main.fragments.usage.usage_details_nbw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.usage.UsageDateItem;
import com.brarera.iqos.main.fragments.usage.UsageHelper;
import com.brarera.iqos.main.fragments.usage.usage_details_nbw.details_pager.DetailsPagerItem;

import java.util.List;

import app.ui.binding.UsageDetailsBinding;

/**
 * USAGE_DETAILS: the day and week charts of the usage type passed under
 * UsageHelper.usageDeviceTypeKey, one tab per consumable.
 */
public class UsageDetailsFragment extends BaseFragment2 implements UsageDetailsView {

    /**
     * Created once with this fragment as its view, so it outlives any single view of the fragment.
     */
    private final UsageDetailsPresenter presenter;
    private UsageDetailsBinding binding;
    /**
     * Built in onCreateView. setPagerItems, setDetailsItems and updateChildItems forward to it, so
     * they need onCreateView to have run first.
     */
    private UsageDetailsPagerHelper pagerHelper;

    public UsageDetailsFragment() {
        screenName = "USAGE_DETAILS";
        presenter = new UsageDetailsPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = UsageDetailsBinding.inflate(inflater, container, false);
        // The presenter is also the pager's UsageDetailsListener, so switch changes and feature
        // buttons inside the tabs reach it directly.
        pagerHelper = new UsageDetailsPagerHelper(requireActivity(), binding.usageDetailsPager, binding.usageDetailsTabLayout, presenter);

        binding.usageDetailsBackButton.setOnClickListener(this::onBackClicked);
        binding.usageDetailsCollapsedBackButton.setOnClickListener(this::onBackClicked);
        // Tapping the get-started banner reports onDeviceRegistered to the presenter, and its
        // close button reports onDeviceDetailsShown.
        binding.kodakGetStartedNotification.notificationView.setOnClickListener(v -> presenter.onDeviceRegistered());
        binding.kodakGetStartedNotification.closeButton.setOnClickListener(v -> presenter.onDeviceDetailsShown());
        // The banner and the top reminder start hidden. Only showDeviceAvailable,
        // setDataSyncingVisible and showSyncReminder make them visible.
        binding.kodakGetStartedNotification.getRoot().setVisibility(View.GONE);
        binding.usageDetailsTopReminder.setVisibility(View.GONE);

        final UsageHelper.UsageType usageType = getUsageType();
        binding.usageDetailsTitle.setTextByKey(usageType.detailsTitleKey);
        binding.usageDetailsCollapsedTitle.setTextByKey(usageType.detailsTitleKey);
        binding.usageDetailsDescription.setTextByKey(usageType.detailsDescriptionKey);
        // Called last, after the titles, binding and pagerHelper are set, so any view call it
        // leads to finds them ready.
        presenter.onUsageTypeSelected(usageType);
        return binding.getRoot();
    }

    private UsageHelper.UsageType getUsageType() {
        final Bundle arguments = getArguments();
        final Object usageType = arguments != null ? arguments.getSerializable(UsageHelper.usageDeviceTypeKey) : null;
        // A value of another type, or no arguments at all, falls back to
        // UsageHelper.resolveUsageType(). The instanceof test also rejects a null value.
        return usageType instanceof UsageHelper.UsageType ? (UsageHelper.UsageType) usageType : UsageHelper.resolveUsageType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The details screen hides the bottom navigation. UsageFragment turns it back on in its
        // own onResume.
        setNavigationVisible(false);
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    @NonNull
    @Override
    public View getPagerContainer() {
        // The get-started banner's root is what this view offers as its pager container.
        return binding.kodakGetStartedNotification.getRoot();
    }

    @Override
    public void setDataSyncingVisible(boolean visible) {
        binding.usageDetailsTopReminder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSyncReminder(boolean visible, @NonNull String textKey) {
        // The key is set even when hiding, so a later show by setDataSyncingVisible displays the
        // last key given here.
        binding.usageDetailsTopReminder.setTextByKey(textKey);
        binding.usageDetailsTopReminder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPagerItems(@NonNull List<DetailsPagerItem> items) {
        pagerHelper.setPagerItems(items);
    }

    @Override
    public void setDetailsItems(@NonNull List<List<UsageDetailsItem>> items, @NonNull String lastCollectedText) {
        pagerHelper.setDetailsItems(items);
        // lastCollectedText is shown as given, not looked up by key like the other texts of this
        // screen.
        binding.usageDetailsLastSynced.setText(lastCollectedText);
    }

    @Override
    public void updateChildItems(@NonNull UsageDetailsPagerHelper.ItemType itemType, @NonNull List<UsageDateItem> items) {
        pagerHelper.updateChildItems(itemType, items);
    }

    @Override
    public void showDeviceAvailable() {
        // Fills the banner with fixed keys and shows it. Only onCreateView hides it again.
        binding.kodakGetStartedNotification.title.setTextByKey("USAGE_LEVIA_IN_LINE_NOTIFICATION_TITLE");
        binding.kodakGetStartedNotification.description.setTextByKey("USAGE_LEVIA_IN_LINE_NOTIFICATION_DESCRIPTION");
        binding.kodakGetStartedNotification.getRoot().setVisibility(View.VISIBLE);
    }
}
