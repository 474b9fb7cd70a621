/*
 * Builds the adapter once, from MenuItem values that pass a visibility check, and registers itself
 * as the adapter's click listener. On a click it puts a fixed title key in a bundle and navigates
 * to the item's section. Live chat additionally gets a flag, and FAQ is rerouted to a web module
 * route when that module is enabled.
 */
package com.brarera.iqos.main.fragments.navigation_more;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.viewpresenter.BasePresenter;

import faq.FaqWebModule;

import java.util.List;

public class NavigationMorePresenterImpl extends BasePresenter<NavigationMoreView> implements NavigationMorePresenter, NavigationMoreAdapter.OnSectionClickListener {
    private final NavigationMoreAdapter adapter;

    public NavigationMorePresenterImpl(NavigationMoreView navigationMoreView) {
        super(navigationMoreView);
        this.adapter = new NavigationMoreAdapter(buildMenuItems(), this);
    }

    private List<NavigationMorePresenter.MenuItem> buildMenuItems() {
        // values() keeps declaration order, so the filtered list keeps the enum's order minus
        // hidden items.
        return Stream.of(NavigationMorePresenter.MenuItem.values()).filter(NavigationMorePresenterImpl::isItemVisible).toList();
    }

    private static boolean isItemVisible(NavigationMorePresenter.MenuItem menuItem) {
        // Live chat ignores section configuration and reads the user flag "EnableLiveChat",
        // defaulting to false, so it stays hidden unless the flag is set.
        if (menuItem == NavigationMorePresenter.MenuItem.LIVE_CHAT) {
            return UserManager.getInstance().getBooleanByKey("EnableLiveChat", false);
        }
        // Every other item appears only when configuration enables its section name, for example
        // "STORE_LOCATOR".
        return ConfigurationManager.getInstance().isSectionEnabled(menuItem.getSection());
    }

    @Override // com.brarera.iqos.main.fragments.navigation_more.NavigationMoreAdapter.OnSectionClickListener
    public void onSectionSelected(String section) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE_KEY", "NAVIGATION_MORE_TITLE_TEXT");
        // The section comes from an enum constant, so it is non-null here. For example,
        // FAQ_CATEGORY navigates to "FAQ_WEB_MODULE" when the web module is enabled and to
        // "FAQ_CATEGORY" otherwise; LIVE_CHAT keeps its name and adds is.live.chat true.
        if (section.equals("LIVE_CHAT")) {
            bundle.putBoolean("is.live.chat", true);
        } else if (section.equals("FAQ_CATEGORY") && FaqWebModule.isEnabled()) {
            // FAQ opens as a web module when that is enabled
            section = "FAQ_WEB_MODULE";
        }
        navigate(section, null, bundle);
    }

    @Override // com.brarera.iqos.main.fragments.navigation_more.NavigationMorePresenter
    public RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }
}
