/*
 * Decides what the USAGE tab shows. While usage-history display is off it shows the blocker. With
 * no available options it shows the no-device view. Otherwise it shows the options with the
 * resolved usage type selected. It reloads on each DeviceUsageStore emission through one
 * subscription, which onPause disposes. Clicks lead to consent, to pairing on the device list, or
 * to USAGE_DETAILS with the option's type and registration flag.
 */
package com.brarera.iqos.main.fragments.usage.usage_nbw;

import android.os.Bundle;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageStore;
import com.brarera.iqos.main.fragments.usage.UsageHelper;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The USAGE tab: the usage types the user's devices and usage history offer, each leading to its
 * details; the consent blocker while usage tracking is off.
 */
public class UsagePresenter extends BasePresenter<UsageView> {

    private Disposable usageSubscription;

    public UsagePresenter(UsageView view) {
        super(view);
    }

    public void onResume() {
        // The previous subscription is disposed first, so repeated resumes leave only one active.
        disposeQuietly(usageSubscription);
        usageSubscription = DeviceUsageStore.getInstance().observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usage -> loadUsage());
    }

    public void onPause() {
        disposeQuietly(usageSubscription);
    }

    public void loadUsage() {
        // The display setting is checked first, so the blocker shows even when options exist.
        if (!UserManager.getInstance().isUsageHistoryDisplayEnabled()) {
            getViewTarget().showBlocker();
            return;
        }
        final List<UsageHelper.UsageOption> options = UsageHelper.getAvailableUsageOptions(DeviceUsageStore.getInstance().getUsage());
        if (options.isEmpty()) {
            getViewTarget().showNoDevice();
            return;
        }
        // Example: with options [A, B] and a resolved type of B the index is 1. A type that no
        // option has gives 0.
        getViewTarget().showUsageOptions(options, selectedIndex(options, UsageHelper.resolveUsageType()));
    }

    /**
     * The index of the option of the given type, 0 when none has it.
     */
    static int selectedIndex(List<UsageHelper.UsageOption> options, UsageHelper.UsageType usageType) {
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).usageType == usageType) {
                return i;
            }
        }
        return 0;
    }

    public void onConsentClicked() {
        navigateTo("USAGE_CONSENT");
    }

    public void onPairDeviceClicked() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SHOULD_OPEN_PAIR_DEVICE", true);
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    public void onUsageOptionClicked(UsageHelper.UsageOption option) {
        final Bundle bundle = new Bundle();
        // usageDeviceTypeKey is the key UsageDetailsFragment.getUsageType reads back.
        bundle.putSerializable(UsageHelper.usageDeviceTypeKey, option.usageType);
        bundle.putBoolean(UsageHelper.hasRegisteredDeviceKey, option.hasRegistered);
        navigateWithBundle("USAGE_DETAILS", bundle);
    }
}
