/*
 * Presenter contract for the pre-update screen, with the shared minimum battery percentage.
 */
package com.brarera.iqos.main.fragments.before_firmware_update;

public interface BeforeFirmwareUpdateActions {
	int MIN_BATTERY_PERCENT = 25;
	String DEFAULT_TAG = "e";

	void initialize();
	void onStartUpdateRequested();

	void onPause();
	void onResume();
}
