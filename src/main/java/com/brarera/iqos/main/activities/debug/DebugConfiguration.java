/*
 * Debug mode settings, stored as JSON under Gson field names and kept by DeviceSettingsManager.
 * getCurrent loads the stored copy, which may be null. Changes made with the package-private
 * setters only persist after save. Users are kept as strings in a list that is created on the
 * first add.
 */
package com.brarera.iqos.main.activities.debug;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.devicesettings.DeviceSettingsManager;

public class DebugConfiguration {
    @SerializedName("configurationName")
    private String configurationName;
    @SerializedName("environment")
    private String environment;
    @SerializedName("selectedUser")
    private String selectedUser;
    @SerializedName("userList")
    private List<String> userList;
    @SerializedName("useEmbeddedConfiguration")
    private boolean useEmbeddedConfiguration;

    /**
     * Duplicates are allowed, since the list is not checked first; a null list is created on first
     * use.
     */
    void addUser(final String user) {
        if (userList == null) {
            userList = new ArrayList<>();
        }

        userList.add(user);
    }

    boolean hasUser(final String user) {
        return userList != null && userList.contains(user);
    }

    /**
     * Removes only the first matching entry and does nothing when no list exists yet.
     */
    void removeUser(final String user) {
        if (userList != null) {
            userList.remove(user);
        }
    }

    public String getConfigurationName() {
        return configurationName;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getSelectedUser() {
        return selectedUser;
    }

    @Nullable
    List<String> getUserList() {
        return userList;
    }

    /**
     * Both null and an empty string count as no selected user.
     */
    public boolean hasSelectedUser() {
        return selectedUser != null && !selectedUser.isEmpty();
    }

    public boolean isUseEmbeddedConfiguration() {
        return useEmbeddedConfiguration;
    }

    @Nullable
    public static DebugConfiguration getCurrent() {
        return DeviceSettingsManager.getInstance().getDebugModeSettings();
    }

    /**
     * Stores the current field values through DeviceSettingsManager; call after each change that
     * should survive.
     */
    public void save() {
        DeviceSettingsManager.getInstance().setDebugModeSettings(this);
    }

    void setEnvironment(final String environment) {
        this.environment = environment;
    }

    void setSelectedUser(final String selectedUser) {
        this.selectedUser = selectedUser;
    }

    void setUseEmbeddedConfiguration(final boolean useEmbeddedConfiguration) {
        this.useEmbeddedConfiguration = useEmbeddedConfiguration;
    }

    void setConfigurationName(final String configurationName) {
        this.configurationName = configurationName;
    }
}
