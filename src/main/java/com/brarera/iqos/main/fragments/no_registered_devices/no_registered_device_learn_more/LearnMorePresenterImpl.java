/*
 * Decides what the benefits screen shows and where confirm leads. loadDevices reads the benefits
 * config from the ConfigurationManager singleton. A non-empty benefit list hides the static
 * container, shows the RecyclerView and appends the items to the adapter the fragment installed.
 * An empty or null list does the opposite. onConfirmClicked checks the coarse location permission
 * against the host activity and navigates by screen name.
 */
package com.brarera.iqos.main.fragments.no_registered_devices.no_registered_device_learn_more;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.viewpresenter.BasePresenter;

import benefits.BenefitItem;
import benefits.BenefitsConfig;

import java.util.List;

/**
 * Default implementation of {@link LearnMorePresenter}.
 * <p>
 * Shows the configured benefits, or the static ones when none are configured,
 * and on confirm opens location services when the coarse location permission
 * is missing, otherwise the device list chooser.
 * </p>
 */
public class LearnMorePresenterImpl extends BasePresenter<LearnMoreView> implements LearnMorePresenter {

    public LearnMorePresenterImpl(LearnMoreView fragmentView) {
        super(fragmentView);
    }

    @Override
    public void loadDevices() {
        BenefitsConfig config = ConfigurationManager.getInstance().getBenefitsConfig();
        // With no config at all, neither branch runs and both containers keep the visibility set
        // in the layout.
        if (config != null) {
            // A null list and an empty list are treated alike and both lead to the static
            // benefits.
            if (config.getBenefits() != null && !config.getBenefits().isEmpty()) {
                showDevices(config.getBenefits());
            } else {
                showEmpty();
            }
        }
    }

    @Override
    public void onConfirmClicked() {
        FragmentActivity activity = getHostActivity();
        // Without a host activity the permission cannot be checked, so the click is ignored.
        if (activity != null) {
            boolean isCoarseLocationDenied = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
            if (isCoarseLocationDenied) {
                navigateTo("LOCATION_SERVICES");
            } else {
                navigateTo("DEVICE_LIST_CHOOSER");
            }
        }
    }

    private void showDevices(List<BenefitItem> devices) {
        getViewTarget().getStaticBenefits().setVisibility(View.GONE);
        // Only the adapter update is handed to runOnBackground; both visibility changes run
        // directly on the calling thread.
        runOnBackground(() -> applyDevices(devices));
        getViewTarget().getDynamicBenefits().setVisibility(View.VISIBLE);
    }

    private void applyDevices(List<BenefitItem> devices) {
        updateAdapter(devices);
    }

    private void updateAdapter(List<BenefitItem> devices) {
        // The cast relies on the fragment having installed a LearnMoreAdapter; if no adapter is
        // set, the items are dropped without error.
        LearnMoreAdapter adapter = (LearnMoreAdapter) getViewTarget().getDynamicBenefits().getAdapter();
        if (adapter != null) {
            adapter.addItems(devices);
        }
    }

    private void showEmpty() {
        getViewTarget().getDynamicBenefits().setVisibility(View.GONE);
        getViewTarget().getStaticBenefits().setVisibility(View.VISIBLE);
    }
}
