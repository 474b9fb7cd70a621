/*
 * Gson root model for notification settings: item groups under
 * "NOTIFICATION_SETTINGS_ITEM_TYPE_LIST", empty when absent, and a "DISABLE_ALL_NOTIFICATION"
 * preference item that stays null when absent.
 */
package settingsmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class NotificationSettings {

    @SerializedName("NOTIFICATION_SETTINGS_ITEM_TYPE_LIST")
    private final List<ItemGroup> itemTypes = Collections.emptyList();

    @SerializedName("DISABLE_ALL_NOTIFICATION")
    private PreferenceItem disableAllNotification;

    public PreferenceItem getDisableAllNotification() {
        return disableAllNotification;
    }

    public List<ItemGroup> getItemTypes() {
        return itemTypes;
    }
}
