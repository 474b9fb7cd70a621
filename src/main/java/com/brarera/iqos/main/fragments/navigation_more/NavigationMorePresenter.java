/*
 * Defines what the menu screen's presenter exposes: an adapter, and the MenuItem enum listing
 * every possible entry. Each entry carries an icon drawable, a title text key, a section string
 * used both for visibility checks and navigation, and a string resource for its content
 * description. The presenter filters values() in declaration order, so the order of constants is
 * the order shown on screen.
 */
package com.brarera.iqos.main.fragments.navigation_more;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.DrawableRes;

import com.brarera.iqos.viewpresenter.BundleHandler;
import com.brarera.store.PMIAPPM06543.R;

public interface NavigationMorePresenter extends BundleHandler {
    /**
     * Raw adapter type, so the fragment can attach it without knowing the holder type.
     */
    RecyclerView.Adapter getAdapter();

    /**
     * Each constant's section string equals its own name; the presenter's click handling matches
     * on these strings, for example "LIVE_CHAT" and "FAQ_CATEGORY".
     */
    public enum MenuItem {
        STORE_LOCATOR(R.drawable.icon_navigation_more_location, "NAVIGATION_MORE_MENU_STORE_LOCATOR_TITLE_TEXT", "STORE_LOCATOR", R.string.moreBtnNearestStore),
        BUY_HEETS(R.drawable.icon_navigation_more_e_shop, "NAVIGATION_MORE_MENU_BUY_HEETS_TITLE_TEXT", "BUY_HEETS", R.string.moreBtnShopOnline),
        APP_SETTINGS(R.drawable.icon_navigation_more_settings, "NAVIGATION_MORE_MENU_PROFILE_SETTINGS_TITLE_TEXT", "APP_SETTINGS", R.string.moreBtnSetting),
        FAQ_CATEGORY(R.drawable.icon_navigation_more_faq, "NAVIGATION_MORE_MENU_FAQ_TITLE_TEXT", "FAQ_CATEGORY", R.string.moreBtnFAQ),
        CONTACT_US(R.drawable.icon_navigation_more_contact_us, "NAVIGATION_MORE_MENU_CONTACT_US_TITLE_TEXT", "CONTACT_US", R.string.moreBtnContactUs),
        LIVE_CHAT(R.drawable.icon_speech_bubble, "NAVIGATION_MORE_MENU_LIVE_CHAT_TITLE_TEXT", "LIVE_CHAT", R.string.moreBtnLiveChatApp),
        ABOUT_APP(R.drawable.icon_navigation_more_my_app, "NAVIGATION_MORE_MENU_ABOUT_APP_TITLE_TEXT", "ABOUT_APP", R.string.moreBtnAboutTheApp),
        IMPORTANT_INFORMATION(R.drawable.icon_navigation_more_information, "NAVIGATION_MORE_MENU_IMPORTANT_INFORMATION_TITLE_TEXT", "IMPORTANT_INFORMATION", R.string.moreBtnImportantInformation);
        
        private final String section;
        private final String titleTextKey;
        @DrawableRes
        private final int itemIcon;
        /**
         * A string resource id, unlike titleTextKey, which is a key string resolved by
         * setTextByKey.
         */
        private final int contentDescriptionKey;

        /**
         * The argument order is icon, title key, section, description resource, which differs from
         * the order the fields are declared in.
         */
        MenuItem(int itemIcon, String titleTextKey, String section, int contentDescriptionKey) {
            this.itemIcon = itemIcon;
            this.titleTextKey = titleTextKey;
            this.section = section;
            this.contentDescriptionKey = contentDescriptionKey;
        }

        public int getContentDescriptionKey() {
            return this.contentDescriptionKey;
        }

        public int getItemIcon() {
            return this.itemIcon;
        }

        public String getSection() {
            return this.section;
        }

        public String getTitleTextKey() {
            return this.titleTextKey;
        }
    }
}
