/*
 * Contract for a holder's status, with readable and settable mode, status code, temperature,
 * voltage and current, plus read-only error code, flags and timestamp.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public interface HolderStatus extends ScpDto {
  /**
   * Named short codes grouped by prefix; each group uses 0 for its empty, none, off, open or idle
   * case, and the int getters and setters do not check values against them.
   */
  short BATTERY_EMPTY = 0;
  short BATTERY_FULL = 3;
  short BATTERY_LOW = 1;
  short BATTERY_OK = 2;
  short CONNECTION_NONE = 0;
  short CONNECTION_USB = 1;
  short ERROR_CRITICAL = 3;
  short ERROR_FAULT = 2;
  short ERROR_NONE = 0;
  short ERROR_WARNING = 1;
  short LED_BLUE = 3;
  short LED_GREEN = 2;
  short LED_OFF = 0;
  short LED_RED = 1;
  short LOCK_CLOSED = 1;
  short LOCK_FAULT = 3;
  short LOCK_OPEN = 0;
  short LOCK_PENDING = 2;
  short PHASE_COOLING = 3;
  short PHASE_HEATING = 1;
  short PHASE_HOLD = 2;
  short PHASE_IDLE = 0;
  short SENSOR_ACTIVE = 1;
  short SENSOR_ERROR = 3;
  short SENSOR_NONE = 0;
  short SENSOR_STANDBY = 2;

  int getCurrent();

  int getErrorCode();

  int getFlags();

  int getMode();

  int getStatusCode();

  int getTemperature();

  long getTimestamp();

  int getVoltage();

  void setMode(int value);

  void setStatusCode(int value);

  void setTemperature(int value);

  void setVoltage(int value);

  void setCurrent(int value);
}
