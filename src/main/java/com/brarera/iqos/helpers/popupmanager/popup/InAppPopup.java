/*
 * Common contract for popups shown over an activity: a DialogInterface plus show, a visibility
 * check, a dismiss listener, a display timeout, and lookups of boolean flags and string values by
 * the key constants below. DEFAULT_TIMEOUT_MS is the fallback used by NotificationTimeouts.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

public interface InAppPopup extends DialogInterface {
  String DEVICE_SERIAL_KEY = "KEY_DEVICE_SERIAL";
  String DEVICE_DISCONNECTED_KEY = "KEY_DEVICE_DISCONNECTED";
  String BATTERY_WARNING_KEY = "KEY_BATTERY_WARNING";
  String NO_INTERNET_KEY = "KEY_NO_INTERNET_CONNECTION";
  String TRY_FEATURE_KEY = "KEY_TRY_FEATURE";
  String HOW_TO_USE_P4_KEY = "KEY_HOW_TO_USE_P4";

  int DEFAULT_TIMEOUT_MS = 5000;

  int getTimeoutMillis();

  boolean getFlag(String key);

  boolean hasStringValue(String key, String value);

  Activity getActivity();

  boolean isShowing();

  void setOnDismissListener(@Nullable OnDismissListener listener);

  void show();
}
