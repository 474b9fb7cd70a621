/*
 * Maps each location attribute key to a pair of map pin drawables, one normal and one for the
 * selected, scaled state. getPin searches every constant for a key and falls back to the unknown
 * pins.
 */
package com.brarera.iqos.data;

import com.brarera.store.PMIAPPM06543.R;

/**
 * Several types share the pin_q and selected_q drawables, which is the same pair getCombinedPin
 * returns.
 */
public enum LocationType {

	TYPE_DEVICES("IsDevices", R.drawable.pin_devices, R.drawable.selected_devices),
	TYPE_HEATSTICKS("IsHeatsticks", R.drawable.pin_heets_2, R.drawable.selected_heets),
	TYPE_ACCESSORIES("IsAccessories", R.drawable.pin_q, R.drawable.selected_q),
	TYPE_FRIENDLY_PLACE("IsFriendlyPlace", R.drawable.pin_coffee, R.drawable.selected_coffee),

	TYPE_SERVICE_CENTER("IsServiceCenter", R.drawable.pin_q, R.drawable.selected_q),
	TYPE_APPOINTMENT("IsAppointment", R.drawable.pin_q, R.drawable.selected_q),
	TYPE_PICKUP_POINT("IsPickupPoint", R.drawable.pin_q, R.drawable.selected_q),
	TYPE_DESIGN_MYIQOS("IsDesignMyIqos", R.drawable.pin_q, R.drawable.selected_q);

	private final String key;
	private final int normalPin;
	private final int scaledPin;

	LocationType(String key, int pin, int scaledPin) {
		this.key = key;
		this.normalPin = pin;
		this.scaledPin = scaledPin;
	}

	public String getKey() {
		return key;
	}

	public int getNormalPin() {
		return normalPin;
	}

	public int getScaledPin() {
		return scaledPin;
	}

	/**
	 * Keys are compared ignoring case, so "isdevices" finds TYPE_DEVICES. A null or unmatched key
	 * gives the empty pin for the requested size.
	 */
	public static int getPin(String key, boolean scaled) {
		for (LocationType type : LocationType.values()) {
			if (type.getKey().equalsIgnoreCase(key)) {
				return scaled ? type.getScaledPin() : type.getNormalPin();
			}
		}
		return getEmptyPin(scaled);
	}

	public static int getCombinedPin(boolean scaled) {
		if (scaled)
			return R.drawable.selected_q;
		else
			return R.drawable.pin_q;
	}

	public static int getEmptyPin(boolean scaled) {
		if (scaled)
			return R.drawable.selected_unknown;
		else
			return R.drawable.unknown;
	}
}
