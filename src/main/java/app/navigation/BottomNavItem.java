/*
 * Fixed set of bottom navigation entries, each with a numeric id, drawable icon, title key,
 * section name and a mutable selected flag. findBySection maps a section name back to an entry;
 * callers read the rest through NavigationSection.
 */
package app.navigation;

import androidx.annotation.DrawableRes;

import com.obdefen.support.configurable.views.bottom_navigation_view.NavigationSection;
import com.brarera.store.PMIAPPM06543.R;

public enum BottomNavItem implements NavigationSection {
    HOME(1, R.drawable.bottom_navigation_icon_home, "BOTTOM_NAVIGATION_ITEM_HOME", "HOME"),
    /**
     * Same id 1, icon and title key as HOME; only the section name differs, so lookup by section
     * tells them apart but id does not.
     */
    HOME_NBW(1, R.drawable.bottom_navigation_icon_home, "BOTTOM_NAVIGATION_ITEM_HOME", "HOME_NBW2"),
    DEVICE_LIST(2, R.drawable.bottom_navigation_icon_devices, "BOTTOM_NAVIGATION_ITEM_DEVICES", "DEVICE_LIST"),
    USAGE(3, R.drawable.bottom_navigation_icon_usage, "BOTTOM_NAVIGATION_ITEM_USAGE", "USAGE"),
    USAGE_NBW(3, R.drawable.bottom_navigation_icon_usage, "BOTTOM_NAVIGATION_ITEM_USAGE", "USAGE_NBW2"),
    SERVICES(4, R.drawable.bottom_navigation_icon_services, "BOTTOM_NAVIGATION_ITEM_SERVICES", "SERVICE_NBW2"),
    ACCOUNT(5, R.drawable.bottom_navigation_icon_account, "BOTTOM_NAVIGATION_ITEM_ACCOUNT", "ACCOUNT"),
    /**
     * Unlike the HOME and USAGE pairs, this variant takes its own id 6 instead of sharing
     * ACCOUNT's 5.
     */
    ACCOUNT_NBW(6, R.drawable.bottom_navigation_icon_account, "BOTTOM_NAVIGATION_ITEM_ACCOUNT", "NBW2_ACCOUNT"),
    NAVIGATION_MORE(7, R.drawable.bottom_navigation_icon_more, "BOTTOM_NAVIGATION_ITEM_MORE", "NAVIGATION_MORE");

    @DrawableRes
    private final int icon;
    private final int id;
    /**
     * Not final: enum constants are single instances, so a selection set here is seen by every
     * user of that constant.
     */
    private boolean isSelected;
    private final String sectionName;
    private final String titleKey;

    /**
     * Argument order is id, icon, titleKey, sectionName.
     */
    BottomNavItem(int id, int icon, String titleKey, String sectionName) {
        this.id = id;
        this.icon = icon;
        this.titleKey = titleKey;
        this.sectionName = sectionName;
    }

    // Returns the first item with the given section name, or null if none matches.
    public static NavigationSection findBySection(String sectionName) {
        for (NavigationSection navigationSection : values()) {
            // Scans in declaration order and calls equals on the entry's non-null name, so a null
            // argument gives null rather than throwing; for example, USAGE_NBW2 returns USAGE_NBW.
            if (navigationSection.getSectionName().equals(sectionName)) {
                return navigationSection;
            }
        }
        return null;
    }

    @Override // com.obdefen.support.configurable.views.bottom_navigation_view.NavigationSection
    public int getIcon() {
        return this.icon;
    }

    @Override // com.obdefen.support.configurable.views.bottom_navigation_view.NavigationSection
    public int getId() {
        return this.id;
    }

    @Override // com.obdefen.support.configurable.views.bottom_navigation_view.NavigationSection
    public String getSectionName() {
        return this.sectionName;
    }

    @Override // com.obdefen.support.configurable.views.bottom_navigation_view.NavigationSection
    public String getTitleKey() {
        return this.titleKey;
    }

    @Override // com.obdefen.support.configurable.views.bottom_navigation_view.NavigationSection
    public boolean isSelected() {
        return this.isSelected;
    }

    @Override // com.obdefen.support.configurable.views.bottom_navigation_view.NavigationSection
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
