/*
 * Builds the settings list once, when the presenter is constructed, and routes taps on its rows to
 * navigation. The list starts from every SettingsItem, drops the language selector when the
 * configuration has a single country, then keeps only entries whose section is an enabled feature.
 * A tap on either of the two network-backed entries while offline shows a no-internet popup; any
 * other tap navigates to the section with its extra arguments.
 */
package com.brarera.iqos.main.fragments.profile_settings;

import android.os.Bundle;

import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class AppSettingsPresenterImpl extends BasePresenter<AppSettingsView> implements AppSettingsPresenter,
        AppSettingsAdapter.SectionListener {

    private final AppSettingsAdapter adapter;

    AppSettingsPresenterImpl(AppSettingsView viewTarget) {
        super(viewTarget);
        // The list is computed here once and not rebuilt later, so configuration changes after
        // this point do not alter the rows.
        adapter = new AppSettingsAdapter(loadItems(), this);
    }

    private List<SettingsItem> loadItems() {
        // Copied into an ArrayList because the list from Arrays.asList cannot have elements
        // removed.
        List<SettingsItem> items = new ArrayList<>(Arrays.asList(SettingsItem.values()));

        if (ConfigurationManager.getInstance().hasSingleCountry()) {
            items.remove(SettingsItem.SELECTOR);
        }

        return Stream.of(items)
                .filter(AppSettingsPresenterImpl::isSectionEnabled)
                .toList();
    }

    @Override
    public void onSectionSelected(String section) {
        if (("PREFERENCE_CENTER".equalsIgnoreCase(section) || "LEGAL_STATEMENTS".equalsIgnoreCase(section)) &&
                !NetworkConnectionManager.getInstance().isConnected()) {
            PopupManager.showNoInternetWithoutAction(getHostActivity(), false);
        } else {
            Bundle args = new Bundle();
            if ("SELECTOR".equalsIgnoreCase(section)) {
                args.putString("KEY_SELECTOR", "KEY_SELECTOR_LANGUAGE");
            }
            if ("PREFERENCE_CENTER".equalsIgnoreCase(section)) {
                args.putBoolean("KEY_PREFERENCE_IS_OPEN_FROM_SETTINGS", true);
            }
            navigate(section, null, args);
        }
    }

    private static boolean isSectionEnabled(SettingsItem item) {
        return ConfigurationManager.getInstance().isFeatureEnabled(item.getSection());
    }

    @Override
    public void showItems() {
        getViewTarget()
                .getRecyclerView()
                .setAdapter(adapter);
    }

}
