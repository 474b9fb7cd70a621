/*
 * Builds the flat list of notification settings rows from configuration once, in the constructor,
 * and wraps it in an adapter. It attaches that adapter to the view's RecyclerView when bindAdapter
 * is called.
 */
package com.brarera.iqos.main.fragments.notifications_settings;

import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.viewpresenter.BasePresenter;

import settingsmodel.ItemGroup;
import settingsmodel.KeyedItem;
import settingsmodel.NotificationSettings;

import java.util.ArrayList;
import java.util.List;

public class NotificationsSettingsPresenter extends BasePresenter<NotificationsSettingsScreen> implements NotificationsSettingsContract {
    private final NotificationsSettingsAdapter adapter;

    public NotificationsSettingsPresenter(NotificationsSettingsScreen screen) {
        super(screen);
        adapter = new NotificationsSettingsAdapter(loadSettingsItems());
    }

    /**
     * Flattens the config with the optional disable-all entry first, then each group followed by
     * its items. Groups A{a1,a2} and B{b1} give [disableAll, A, a1, a2, B, b1]. A null config
     * yields an empty list. When filtering is on, only items whose text key is in
     * NOTIFICATION_KEYS remain.
     */
    private List<KeyedItem> loadSettingsItems() {
        List<KeyedItem> groups = new ArrayList<>();
        NotificationSettings notificationSettings = ConfigurationManager.getInstance().getBannerConfig();

        if (notificationSettings != null) {
            if (notificationSettings.getDisableAllNotification() != null)
                groups.add(notificationSettings.getDisableAllNotification());
            for (ItemGroup group : notificationSettings.getItemTypes()) {
                groups.add(group);
                groups.addAll(group.getItems());
            }
        }
        return ConfigurationManager.getInstance().isNotificationItemsFiltered() ?
                Stream.of(groups).filter(NotificationsSettingsPresenter::isNotificationItem).toList()
                : groups;
    }

    private static boolean isNotificationItem(KeyedItem keyedItem) {
        return NOTIFICATION_KEYS.contains(keyedItem.getTextKey());
    }


    @Override
    public void bindAdapter() {
        // Requires the view to have created its items container first.
        getViewTarget().getItemsContainer().setAdapter(adapter);
    }
}
