/*
 * Holds the two battery-charged vibration switch states and turns them into one UAM setting update
 * named "ui_battery_charged_vibration". The payload map uses the snake_case keys
 * "battery_charged_one_exp" and "battery_charged_two_exp", each holding the enum's "ON" or "OFF"
 * string.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

public class BatteryVibrationSettings extends AbstractUamCall {
	/**
	 * The argument order is two-exp first, then one-exp, which is the reverse of the payload keys,
	 * so callers must not swap them.
	 */
	public BatteryVibrationSettings(BatteryVibrationSettings.SwitchState batteryChargedTwoExp, BatteryVibrationSettings.SwitchState batteryChargedOneExp) {
		this.batteryChargedTwoExp = batteryChargedTwoExp;
		this.batteryChargedOneExp = batteryChargedOneExp;
	}

	@SerializedName("batteryChargedTwoExp")
	private BatteryVibrationSettings.SwitchState batteryChargedTwoExp;
	@SerializedName("batteryChargedOneExp")
	private BatteryVibrationSettings.SwitchState batteryChargedOneExp;

	@Override
	protected Object buildPayload() {
		// Both states must be non-null here, since each one's value is read directly.
		Map<String, Object> batterySetup = new HashMap<>();
		batterySetup.put("battery_charged_one_exp", batteryChargedOneExp.value);
		batterySetup.put("battery_charged_two_exp", batteryChargedTwoExp.value);
		return new UamSettingUpdate("ui_battery_charged_vibration", batterySetup);
	}

	public BatteryVibrationSettings.SwitchState getBatteryChargedTwoExp() {
		return batteryChargedTwoExp;
	}

	public BatteryVibrationSettings.SwitchState getBatteryChargedOneExp() {
		return batteryChargedOneExp;
	}

	public enum SwitchState {
		@SerializedName("ON")
		ON("ON"),
		@SerializedName("OFF")
		OFF("OFF");
		String value;

		SwitchState(String value) {
			this.value = value;
		}
	}
}
