/*
 * Builds and fills the NBW2 account tab. onViewReady shows the user name and the row list from
 * buildItems, which reads section flags from ConfigurationManager and the live chat flag from
 * UserManager. Row taps and the profile button navigate by section name. Logout sends the
 * ACTION_NOT_AUTHORISED local broadcast, as the account tab's logout does.
 */
package com.brarera.iqos.main.fragments.account_nbw2;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.navigation_more.NavigationMorePresenter;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The NBW2 account tab. The NBW2 tab set has no "more" tab, so this screen carries the more menu's
 * entries (same icons, texts, sections and visibility rule), then the legal entries, below the
 * profile and logout.
 */
public class Nbw2AccountPresenter extends BasePresenter<Nbw2AccountView> {

    public Nbw2AccountPresenter(Nbw2AccountView view) {
        super(view);
    }

    List<Nbw2AccountItem> buildItems() {
        ConfigurationManager config = ConfigurationManager.getInstance();
        List<Nbw2AccountItem> items = new ArrayList<>();
        items.add(Nbw2AccountItem.title("CONSUMER_PROFILE_ACCOUNT_SETTINGS_TITLE"));
        // Entries follow the more menu's declaration order. IMPORTANT_INFORMATION is skipped here
        // because it is added below as a legal row.
        for (NavigationMorePresenter.MenuItem menuItem : NavigationMorePresenter.MenuItem.values()) {
            if (menuItem == NavigationMorePresenter.MenuItem.IMPORTANT_INFORMATION) {
                continue;
            }
            // Live chat depends on the user's EnableLiveChat flag, which is false when absent;
            // every other entry depends on its section being enabled.
            boolean visible = menuItem == NavigationMorePresenter.MenuItem.LIVE_CHAT
                    ? UserManager.getInstance().getBooleanByKey("EnableLiveChat", false)
                    : config.isSectionEnabled(menuItem.getSection());
            if (visible) {
                items.add(Nbw2AccountItem.entry(menuItem.getTitleTextKey(), menuItem.getItemIcon(), menuItem.getSection()));
            }
        }
        if (config.isSectionEnabled("IMPORTANT_INFORMATION")) {
            items.add(Nbw2AccountItem.legal(NavigationMorePresenter.MenuItem.IMPORTANT_INFORMATION.getTitleTextKey(), "IMPORTANT_INFORMATION"));
        }
        // Example: with only LIVE_CHAT on for the user and only LEGAL_STATEMENTS enabled, the list
        // is the title, the live chat entry and the legal statements row, whose text key is its
        // section name.
        if (config.isSectionEnabled("LEGAL_STATEMENTS")) {
            items.add(Nbw2AccountItem.legal("LEGAL_STATEMENTS", "LEGAL_STATEMENTS"));
        }
        return items;
    }

    public void onViewReady() {
        getViewTarget().showUserName(UserManager.getInstance().getUserName());
        getViewTarget().showItems(buildItems());
    }

    public void onSectionClicked(String section) {
        navigateTo(section);
    }

    public void onShowProfileClicked() {
        navigateTo("ACCOUNT_DETAIL");
    }

    public void onLogoutClicked() {
        withActivity(activity -> LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_NOT_AUTHORISED")));
    }
}
