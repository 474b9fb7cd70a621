/*
 * Declares the settings presenter and the fixed set of entries the settings list can show. Each
 * SettingsItem bundles a drawable icon, a text key for its title, a section string and a string
 * resource id. In the implementation the section string does two jobs: it is checked as a feature
 * name to decide whether the entry is listed, and it is passed on as the navigation target when
 * the entry is tapped.
 */
package com.brarera.iqos.main.fragments.profile_settings;

import androidx.annotation.DrawableRes;

import com.brarera.iqos.viewpresenter.BundleHandler;
import com.brarera.store.PMIAPPM06543.R;

public interface AppSettingsPresenter extends BundleHandler {

    void showItems();

    /**
     * Declaration order is the row order, since the list is built from values().
     */
    enum SettingsItem {
        NOTIFICATIONS_SETTINGS(R.drawable.icon_bell,
                "APP_SETTINGS_ITEM_NOTIFICATION_TITLE_TEXT",
                "NOTIFICATIONS_SETTINGS",
                R.string.moreSettingsBtnNotifications),
        SELECTOR(R.drawable.icon_language,
                "APP_SETTINGS_ITEM_LANGUAGE_SELECTOR_TITLE_TEXT",
                "SELECTOR",
                R.string.moreSettingsLanguage),
        PREFERENCE_CENTER(R.drawable.icon_preferense_center,
                "APP_SETTINGS_ITEM_PREFERENCE_CENTER_TEXT",
                "PREFERENCE_CENTER",
                R.string.moreSettingsBtnPreferenceCenter),
        LEGAL_STATEMENTS(R.drawable.icon_disclaimer_24__new,
                "APP_SETTINGS_ITEM_LEGAL_STATEMENTS_TEXT",
                "LEGAL_STATEMENTS",
                R.string.moreSettingsBtnLegalPrivacy);

        @DrawableRes
        private final int itemIcon;
        private final String titleTextKey;
        /**
         * Equals the constant's own name for every entry, and is compared by that name in the
         * click handler.
         */
        private final String section;
        private final int contentDescriptionKey;

        public int getContentDescriptionKey() {
            return contentDescriptionKey;
        }

        SettingsItem(int itemIcon, String titleTextKey, String section, int contentDescriptionKey) {
            this.itemIcon = itemIcon;
            this.titleTextKey = titleTextKey;
            this.section = section;
            this.contentDescriptionKey = contentDescriptionKey;
        }

        public int getItemIcon() {
            return itemIcon;
        }

        public String getSection() {
            return section;
        }

        public String getTitleTextKey() {
            return titleTextKey;
        }
    }

}
