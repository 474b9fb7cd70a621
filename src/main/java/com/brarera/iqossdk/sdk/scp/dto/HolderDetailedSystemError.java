/*
 * Turns a holder's detailed error mask into fixed error names once, at construction. Bit positions
 * 0 to 21 are tested in ascending order and each set position adds its one name, so the list
 * follows bit order and never holds duplicates.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;
import app.dispatch.ByteUtils;

import java.util.ArrayList;

public class HolderDetailedSystemError implements ScpDto {
  /**
   * Kept unchanged so callers can still inspect positions that have no name.
   */
  private final long errorMask;
  /**
   * Written only by the constructor and read out through copies.
   */
  private final ArrayList<String> errorDescriptions = new ArrayList();

  /**
   * Example: for a mask where isLongBitSet reports positions 0 and 13, the list holds two names:
   * the hardware safety trigger first, then the high ambient temperature entry. A mask with none
   * of positions 0 to 21 set gives an empty list, and set positions above 21 add nothing.
   */
  public HolderDetailedSystemError(long errorMask) {
    this.errorMask = errorMask;
    if (ByteUtils.isLongBitSet(errorMask, 0)) {
      this.errorDescriptions.add("HEATING_SYSTEM_FAULT_HW_SAFETY_TRIGGERED");
    }
    if (ByteUtils.isLongBitSet(errorMask, 1)) {
      this.errorDescriptions.add("HEATING_SYSTEM_FAULT_UNEXP_VOLTAGE_SW_OFF");
    }
    if (ByteUtils.isLongBitSet(errorMask, 2)) {
      this.errorDescriptions.add("HEATING_SYSTEM_FAULT_NO_VOLTAGE_VH-_SW_ON");
    }
    if (ByteUtils.isLongBitSet(errorMask, 3)) {
      this.errorDescriptions.add("HEATING_SYSTEM_FAULT_NO_VOLTAGE_VH+_SW_ON");
    }
    if (ByteUtils.isLongBitSet(errorMask, 4)) {
      this.errorDescriptions.add("HW_ISSUES_PWR_DIST_FAILURE");
    }
    if (ByteUtils.isLongBitSet(errorMask, 5)) {
      this.errorDescriptions.add("HEATING_SYSTEM_FAULT_CANT_START_HW_SAFETY");
    }
    if (ByteUtils.isLongBitSet(errorMask, 6)) {
      this.errorDescriptions.add("HEATING_SYSTEM_FAULT_POWER_DIST_FAILURE");
    }
    if (ByteUtils.isLongBitSet(errorMask, 7)) {
      this.errorDescriptions.add("INTERNAL_ERR_ADC_COMP_TIMEOUT");
    }
    // Positions 8 and 21 report low and high MCU voltage, so either or both may appear.
    if (ByteUtils.isLongBitSet(errorMask, 8)) {
      this.errorDescriptions.add("ENV_LOW_MCU_VOLTAGE");
    }
    if (ByteUtils.isLongBitSet(errorMask, 9)) {
      this.errorDescriptions.add("SYSTEM_FAULT_EXT_VOLTAGE_REF_FAILURE");
    }
    if (ByteUtils.isLongBitSet(errorMask, 10)) {
      this.errorDescriptions.add("SYSTEM_FAULT_HEATER_BROKEN_OR_ABSENT");
    }
    if (ByteUtils.isLongBitSet(errorMask, 11)) {
      this.errorDescriptions.add("SYSTEM_FAULT_UNEXP_HEATER_CURRENT_SW_ON");
    }
    if (ByteUtils.isLongBitSet(errorMask, 12)) {
      this.errorDescriptions.add("ENV_AMB_TEMP_LOW");
    }
    if (ByteUtils.isLongBitSet(errorMask, 13)) {
      this.errorDescriptions.add("ENV_AMB_TEMP_HIGH");
    }
    if (ByteUtils.isLongBitSet(errorMask, 14)) {
      this.errorDescriptions.add("SYSTEM_FAULT_INV_MANUF_INFO_BLOCK_CRC");
    }
    if (ByteUtils.isLongBitSet(errorMask, 15)) {
      this.errorDescriptions.add("HEATING_REGULATION_HEATER_CURRENT_LOW");
    }
    if (ByteUtils.isLongBitSet(errorMask, 16)) {
      this.errorDescriptions.add("HEATING_REGULATION_HEATER_CURRENT_HIGH");
    }
    if (ByteUtils.isLongBitSet(errorMask, 17)) {
      this.errorDescriptions.add("HEATING_REGULATION_HEATER_TEMP_ABOVE_LIMIT");
    }
    if (ByteUtils.isLongBitSet(errorMask, 18)) {
      this.errorDescriptions.add("HEATING_REGULATION_HEATER_POWER_OUT_RANGE");
    }
    if (ByteUtils.isLongBitSet(errorMask, 19)) {
      this.errorDescriptions.add("SYSTEM_FAULT_RTC_OSC_FAULT");
    }
    if (ByteUtils.isLongBitSet(errorMask, 20)) {
      this.errorDescriptions.add("SYSTEM_FAULT_TOO_MUCH_UNEXP_DUTY_CYCLE_VAR");
    }
    // Last named position; a new name needs its check appended here to keep the list in bit order.
    if (ByteUtils.isLongBitSet(errorMask, 21)) {
      this.errorDescriptions.add("ENV_HIGH_MCU_VOLTAGE");
    }
  }

  /**
   * Returns a copy, so callers cannot change the stored names.
   */
  public ArrayList<String> getErrorDescriptions() {
    return new ArrayList(this.errorDescriptions);
  }

  public long getErrorMask() {
    return this.errorMask;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}
