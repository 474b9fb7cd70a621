/*
 * Mutable model for one card in the device info list: a fixed title and subtitle, an ordered list
 * of key/value rows, and enabled and registered flags that start as false. The adapter reads row 0
 * as the code pair and row 1 as firmware, so the order of the addItem calls decides what each line
 * shows.
 */
package com.brarera.iqos.main.fragments.device_about.helper;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoGroup {
    private final List<DeviceInfoRow> items = new ArrayList<>();
    private final String title;
    private final String subtitle;
    private boolean enabled;
    private boolean registered;

    public DeviceInfoGroup(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public void addItem(DeviceInfoRow row) {
        items.add(row);
    }

    /**
     * Returns the internal list itself, so changes made by callers show up in the group.
     */
    public List<DeviceInfoRow> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
