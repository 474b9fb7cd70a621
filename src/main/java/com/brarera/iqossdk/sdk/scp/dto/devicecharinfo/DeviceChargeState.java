/*
 * Holds a device's charging state, holder state, connection state and three flags. It can be built
 * from a legacy status record, from a system status record, or from defaults. Three nested enums
 * pair each constant with a wire integer, and each has a lookup that falls back to a default
 * constant. equals and hashCode cover all six fields.
 */
package com.brarera.iqossdk.sdk.scp.dto.devicecharinfo;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceStatus;
import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceSystemStatus;

public class DeviceChargeState
{
  /**
   * deviceState, generalSystemFailure and extraFlag can change through setters, and all three take
   * part in equals and hashCode. Changing them while the object sits in a hash-based collection
   * stops lookups from finding it.
   */
  private DeviceState deviceState;
  private final ChargingState   chargingState;
  private final ConnectionState connectionState;
  private final boolean         chargingRequired;
  private boolean               generalSystemFailure, extraFlag;

  /**
   * Missing fields get defaults: a missing charger state gives a null chargingState, a missing
   * holder state gives CONNECTING_TO_IOT, and a missing connection gives CONNECTED.
   */
  public DeviceChargeState(DeviceStatus deviceStatus)
  {
    // chargingState
    if (deviceStatus.getChargerState() != null)
    {
      // An enum's valueOf matches a constant by its name, not by the integer that fromInt uses,
      // and it throws IllegalArgumentException for a name it does not know.
      chargingState = ChargingState.valueOf(deviceStatus.getChargerState());
    }
    else
    {
      chargingState = null;
    }

    // deviceState
    if (deviceStatus.getHolderState() != null)
    {
      deviceState = deviceStatus.getHolderState();
    }
    else
    {
      deviceState = DeviceState.CONNECTING_TO_IOT;
    }

    // connectionState
    if (deviceStatus.getHolderConnection() != null)
    {
      connectionState = ConnectionState.valueOf(deviceStatus.getHolderConnection());
    }
    else
    {
      connectionState = ConnectionState.CONNECTED;
    }

    // chargingRequired
    chargingRequired = deviceStatus.isLowBat();

    // generalSystemFailure
    generalSystemFailure = deviceStatus.isChargerDefect();
    // extraFlag takes the holder-defect flag, while generalSystemFailure above takes the
    // charger-defect flag.
    extraFlag = deviceStatus.isHolderDefect();
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    DeviceChargeState that = (DeviceChargeState) o;
    // Enum constants are singletons, so comparing them with == is enough, and this also handles a
    // null chargingState.
    return chargingRequired == that.chargingRequired
      && generalSystemFailure == that.generalSystemFailure
      && extraFlag == that.extraFlag
      && chargingState == that.chargingState
      && deviceState == that.deviceState
      && connectionState == that.connectionState;
  }

  @Override
  public int hashCode()
  {
    // Combines the fields in the same order as equals, using a multiplier of 31. A null field
    // counts as 0, and each boolean counts as 1 or 0.
    int result = chargingState != null ? chargingState.hashCode() : 0;
    result = 31 * result + (deviceState != null ? deviceState.hashCode() : 0);
    result = 31 * result + (connectionState != null ? connectionState.hashCode() : 0);
    result = 31 * result + (chargingRequired ? 1 : 0);
    result = 31 * result + (generalSystemFailure ? 1 : 0);
    result = 31 * result + (extraFlag ? 1 : 0);
    return result;
  }

  /**
   * This record gives no holder or connection data, so those states are fixed at READY_TO_USE and
   * CONNECTED, and extraFlag is false. Only the charging state and the two flags come from the
   * record.
   */
  public DeviceChargeState(DeviceSystemStatus deviceSystemStatus)
  {
    chargingState = ChargingState.getByMultiState(deviceSystemStatus);
    deviceState = DeviceState.READY_TO_USE;
    connectionState = ConnectionState.CONNECTED;
    chargingRequired = deviceSystemStatus.getBatteryState() == DeviceSystemStatus.BatteryState.CHARGING_REQUIRED;
    generalSystemFailure = deviceSystemStatus.getSystemDefect() == DeviceSystemStatus.SystemDefectState.GENERAL_SYSTEM_FAILURE;
    extraFlag = false;
  }

  /**
   * chargingState is null here, so callers must handle a missing charging state.
   */
  public DeviceChargeState()
  {
    chargingState = null;
    deviceState = DeviceState.READY_TO_USE;
    connectionState = ConnectionState.CONNECTED;
    chargingRequired = false;
    generalSystemFailure = false;
    extraFlag = false;
  }

  public ChargingState getChargingState()
  {
    return chargingState;
  }

  public ConnectionState getConnectionState()
  {
    return connectionState;
  }

  public DeviceState getDeviceState()
  {
    return deviceState;
  }

  public boolean isGeneralSystemFailure()
  {
    return generalSystemFailure;
  }

  public boolean isExtraFlag()
  {
    return extraFlag;
  }

  public boolean isChargingRequired()
  {
    return chargingRequired;
  }

  public void setGeneralSystemFailure(boolean generalSystemFailure)
  {
    // The qualified this refers to the same object as a plain this.
    DeviceChargeState.this.generalSystemFailure = generalSystemFailure;
  }

  public void setExtraFlag(boolean extra)
  {
    DeviceChargeState.this.extraFlag = extra;
  }

  public void setDeviceState(DeviceState deviceState)
  {
    this.deviceState = deviceState;
  }

  @NonNull
  @Override
  public String toString()
  {
    return super.toString();
  }

  public enum ConnectionState
  {
    CONNECTED(0x00),
    RX_PIN_NOT_CONNECTED(0x01),
    TX_PIN_NOT_CONNECTED(0x02),
    NOT_CONNECTED(0x03);
    private final int value;

    ConnectionState(int v)
    {
      value = v;
    }

    /**
     * This is a linear search of the constants. Any integer that matches none of them, such as
     * 0x07, returns CONNECTED.
     */
    public static ConnectionState fromInt(int v)
    {
      for (ConnectionState s : ConnectionState.values())
      {
        if (s.value == v) return s;
      }
      return CONNECTED;
    }
  }

  public enum ChargingState
  {
    IDLE(0x00),
    CHARGING(0x01),
    CHARGED(0x02),
    READY(0x03),
    IN_PROGRESS(0x04),
    GHOST_CHARGING(0x05);

    private final int value;

    ChargingState(int v) {value = v;}

    public int getValue() {return value;}

    public static ChargingState fromInt(int v)
    {
      for (ChargingState s : ChargingState.values())
      {
        if (s.getValue() == v) return s;
      }
      return IDLE;
    }

    /**
     * A battery that is charged or needs charging maps to READY when no clean is due, and to
     * CHARGED for any other clean-due state. A battery in charge maps to CHARGING, and every other
     * battery state maps to IDLE. A null battery state throws NullPointerException in the switch.
     */
    public static ChargingState getByMultiState(DeviceSystemStatus deviceSystemStatus)
    {
      switch (deviceSystemStatus.getBatteryState())
      {
        case CHARGING_REQUIRED:
        case BATTERY_CHARGED:
          return deviceSystemStatus.getCleanDueState() == DeviceSystemStatus.CleanDueState.NO_CLEAN_DUE
            ? READY
            : CHARGED;
        case BATTERY_IN_CHARGE:
          return CHARGING;
        default:
          return IDLE;
      }
    }
  }

  public enum DeviceState
  {
    UNPLUGGED(0x00),
    CHARGING(0x01),
    CHARGED(0x02),
    READY_TO_USE(0x03),
    CLEANING(0x04),
    UNCHARGED(0x05),
    CONNECTING_TO_IOT(0x06),
    CONNECT_TO_IOT_FAIL(0x07);

    private final int value;

    DeviceState(int v) {value = v;}

    /**
     * An integer that matches no constant, such as 0x09, returns UNPLUGGED.
     */
    public static DeviceState fromInt(int v)
    {
      for (DeviceState s : DeviceState.values())
      {
        if (s.getValue() == v) return s;
      }
      return UNPLUGGED;
    }

    public int getValue() {return value;}
  }
}
