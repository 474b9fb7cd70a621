/*
 * Holds five vibration settings for the heating and charging cycle, decoded from asset JSON and
 * editable through setters. Unlike the command classes, it does not extend AbstractUamCall.
 * Instead, toJsonPayload builds the outgoing form itself: it maps each field to a snake_case key,
 * wraps the map in a UamSettingUpdate named "ui_heating_vibration" and passes that to
 * JsonUtils.toJson. Because the setters mutate the fields, toJsonPayload uses whatever values are
 * current when it is called.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;
import app.json.JsonUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "InconsistentCapitalization"})
public class UiHeatingVibration {
    @SerializedName("endChargeVibration")
    private int endChargeVibration;
    @SerializedName("heatingEndVibration")
    private int heatingEndVibration;
    @SerializedName("heatingVibration")
    private int heatingVibration;
    @SerializedName("nearEndHeatVibration")
    private int nearEndHeatVibration;
    @SerializedName("preHeatVibration")
    private int preHeatVibration;

    // The argument order differs from the field declaration order: pre-heat, near-end, heating,
    // heating-end, end-charge. Swapping two ints here still compiles but sends the wrong settings.
    public UiHeatingVibration(int preHeatVibration, int nearEndHeatVibration, int heatingVibration, int heatingEndVibration, int endChargeVibration) {
        this.preHeatVibration = preHeatVibration;
        this.nearEndHeatVibration = nearEndHeatVibration;
        this.heatingVibration = heatingVibration;
        this.heatingEndVibration = heatingEndVibration;
        this.endChargeVibration = endChargeVibration;
    }

    // Returns whatever JsonUtils.toJson yields, typed as Object, and each call builds a fresh map
    // from the current field values.
    public Object toJsonPayload() {
        Map<String, Object> m = new HashMap<>();
        m.put("pre_heat_vibration", preHeatVibration);
        m.put("near_end_heat_vibration", nearEndHeatVibration);
        m.put("heating_vibration", heatingVibration);
        m.put("heating_end_vibration", heatingEndVibration);
        m.put("end_charge_vibration", endChargeVibration);

        return JsonUtils.toJson(new UamSettingUpdate("ui_heating_vibration", m));
    }

    public int getEndChargeVibration() {
        return endChargeVibration;
    }

    public int getHeatingEndVibration() {
        return heatingEndVibration;
    }

    public int getHeatingVibration() {
        return heatingVibration;
    }

    public int getNearEndHeatVibration() {
        return nearEndHeatVibration;
    }

    public int getPreHeatVibration() {
        return preHeatVibration;
    }

    // Like every setter here, this takes any int with no range check, and the next toJsonPayload
    // call sends the value as given.
    public void setEndChargeVibration(int endChargeVibration) {
        this.endChargeVibration = endChargeVibration;
    }

    public void setHeatingEndVibration(int heatingEndVibration) {
        this.heatingEndVibration = heatingEndVibration;
    }

    public void setHeatingVibration(int heatingVibration) {
        this.heatingVibration = heatingVibration;
    }

    public void setNearEndHeatVibration(int nearEndHeatVibration) {
        this.nearEndHeatVibration = nearEndHeatVibration;
    }

    public void setPreHeatVibration(int preHeatVibration) {
        this.preHeatVibration = preHeatVibration;
    }
}
