package faq;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The FAQ section of the configuration: its groups in display order and the types this market
 * leaves out.
 */
public class FaqConfig implements Serializable {

    @SerializedName("GROUPS")
    private List<DeviceFaqGroup> groups;

    @SerializedName("DISABLED_TYPES")
    private List<DeviceFaqGroup.DeviceType> disabledTypes;

    public List<DeviceFaqGroup> getGroups() {
        return groups != null ? groups : Collections.emptyList();
    }

    public boolean isTypeDisabled(DeviceFaqGroup.DeviceType type) {
        return disabledTypes != null && disabledTypes.contains(type);
    }

    /**
     * The FAQ is shown as a web module (FAQ_WEB_MODULE) instead of the native screens.
     */
    public static boolean isWebModuleEnabled() {
        return FaqWebModule.isEnabled();
    }
}
