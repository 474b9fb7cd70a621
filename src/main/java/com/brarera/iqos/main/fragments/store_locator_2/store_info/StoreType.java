/*
 * Maps store type keys to pin drawables. getType returns the constant whose key matches
 * case-insensitively, or TYPE_UNKNOWN when none does. Two static helpers return the pin for stores
 * with several types and for stores with none, each in a selected or normal form.
 */
package com.brarera.iqos.main.fragments.store_locator_2.store_info;

import androidx.annotation.NonNull;

import com.brarera.store.PMIAPPM06543.R;

public enum StoreType {
	TYPE_DEVICES("IsDevices", R.drawable.pin_devices, null),
	TYPE_HEATSTICKS("IsHeatsticks", R.drawable.pin_heets_2, null),
	TYPE_ACCESSORIES("IsAccessories", R.drawable.pin_q, null),
	TYPE_FRIENDLY_PLACE("IsFriendlyPlace", R.drawable.pin_coffee, null),
	TYPE_SERVICE_CENTER("IsServiceCenter", R.drawable.pin_q, null),
	TYPE_APPOINTMENT("IsAppointment", R.drawable.pin_q, null),
	TYPE_PICKUP_POINT("IsPickupPoint", R.drawable.pin_q, null),
	TYPE_DESIGN_MYIQOS("IsDesignMyIqos", R.drawable.pin_q, null),
	TYPE_UNKNOWN("", R.drawable.unknown, null);

	private final String key;
	private final int icon;
	private final String textKey;

	StoreType(String key, int icon, String textKey) {
		this.key = key;
		this.icon = icon;
		this.textKey = textKey;
	}

	@NonNull
	public static StoreType getType(String key) {
		for (StoreType type : StoreType.values()) {
			// equalsIgnoreCase returns false for a null argument, so a null key falls through to
			// TYPE_UNKNOWN; isheatsticks matches TYPE_HEATSTICKS.
			if (type.getKey().equalsIgnoreCase(key)) {
				return type;
			}
		}
		return TYPE_UNKNOWN;
	}

	public static int getCombinedPin(boolean selected) {
		return selected ? R.drawable.selected_q : R.drawable.pin_q;
	}

	public static int getEmptyPin(boolean selected) {
		return selected ? R.drawable.selected_unknown : R.drawable.unknown;
	}

	public int getIcon() {
		return icon;
	}

	public String getKey() {
		return key;
	}

	public String getTextKey() {
		return textKey;
	}
}
