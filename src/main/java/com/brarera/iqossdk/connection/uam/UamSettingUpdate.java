/*
 * Gson-serializable pair of a setting name and its new value map, written under the JSON keys
 * settingName and newValue.
 */
package com.brarera.iqossdk.connection.uam;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class UamSettingUpdate{

    @SerializedName("settingName")
    String settingName;

    @SerializedName("newValue")
    Map<String, Object> newValue;

    public UamSettingUpdate(String settingName, Map<String, Object> newValue) {
        this.settingName = settingName;
        this.newValue = newValue;
    }
}
