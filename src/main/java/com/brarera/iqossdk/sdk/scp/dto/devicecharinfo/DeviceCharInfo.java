/*
 * Builds a device's decoded status from an assets response. The constructor uses the device type
 * to choose which bitfields of the system-error record to read. It passes each non-null bitfield
 * to DeviceCharInfoErrorDecoder, which appends readable entries to one of the four string lists,
 * and it keeps the raw value in a matching count field. It then builds the charge state from one
 * of two status records. Later calls to setExtraCount and reset change the same lists and counts
 * in place.
 */
package com.brarera.iqossdk.sdk.scp.dto.devicecharinfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.ByteUtils;
import app.dispatch.DeviceType;

import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceAssets;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Device status together with the error, warning, alert and notice lists
 * decoded from it for the given device type.
 */
public class DeviceCharInfo
{
  private static final String TAG = "d";

  /**
   * These lists are final and created here, so their getters never return null. The decoder
   * appends into these same objects, and reset clears them in place, so any list a caller already
   * holds sees both changes.
   */
  private final ArrayList<String> codes = new ArrayList<>();
  private final ArrayList<String> warnings = new ArrayList<>();
  private final ArrayList<String> alerts = new ArrayList<>();
  private final ArrayList<String> notices = new ArrayList<>();
  private final DeviceChargeState chargeInfo;

  /**
   * Raw bitfield values are null until the constructor or setExtraCount sets them, and reset sets
   * them to 0 rather than back to null.
   */
  private Long primaryCount, secondaryCount, tertiaryCount;
  private Long extraCount;

  /**
   * devAssets must be non-null because it is dereferenced at once. For a device type not named in
   * the switch, the lists stay empty and the counts stay null.
   */
  public DeviceCharInfo(DeviceAssets devAssets, DeviceType deviceType)
  {
    // system errors mapping, depending on device type
    if (devAssets.getDeviceSystemError() != null)
    {
      // Switching on an enum throws NullPointerException when deviceType is null, but only when a
      // system-error record is present.
      switch (deviceType)
      {
        case DEVICE_TYPE_3_0_SOYUZ:
        case DEVICE_TYPE_3_0_CORTEZ:
        case DEVICE_TYPE_P1V31:
        case DEVICE_TYPE_P1_40D:
        case DEVICE_TYPE_2_4_PLUS:
          // For these types, charger errors go to codes, holder errors to warnings and holder
          // warnings to alerts. Each block runs only when its own field is non-null.
          if (devAssets.getDeviceSystemError().getChargerErrors() != null)
          {
            DeviceCharInfoErrorDecoder.appendChargerErrors(deviceType, devAssets.getDeviceSystemError().getChargerErrors(), codes);
            primaryCount = devAssets.getDeviceSystemError().getChargerErrors();
          }

          if (devAssets.getDeviceSystemError().getHolderErrors() != null)
          {
            DeviceCharInfoErrorDecoder.appendHolderErrors(deviceType, devAssets.getDeviceSystemError().getHolderErrors(), warnings);
            secondaryCount = devAssets.getDeviceSystemError().getHolderErrors();
          }

          if (devAssets.getDeviceSystemError().getHolderWarnings() != null)
          {
            DeviceCharInfoErrorDecoder.appendHolderWarnings(deviceType, devAssets.getDeviceSystemError().getHolderWarnings(), alerts);
            tertiaryCount = devAssets.getDeviceSystemError().getHolderWarnings();
          }
          break;
        case DEVICE_TYPE_P4:
          if (devAssets.getDeviceSystemError().getErrors() != null)
          {
            DeviceCharInfoErrorDecoder.appendBatteryBoardErrors(devAssets.getDeviceSystemError().getErrors(), codes);
            primaryCount = devAssets.getDeviceSystemError().getErrors();
          }
          break;
        case DEVICE_TYPE_3_0_VESPUCCI:
          // Both blocks append to codes, with self-test entries first and system entries after
          // them, so the order of the list follows this order of steps.
          if (devAssets.getDeviceSystemError().getSelfTestErrors() != null)
          {
            DeviceCharInfoErrorDecoder.appendDetailedSystemErrorsExtra(devAssets.getDeviceSystemError().getSelfTestErrors(), codes);
            extraCount = devAssets.getDeviceSystemError().getSelfTestErrors();
          }

          if (devAssets.getDeviceSystemError().getSystemErrors() != null)
          {
            DeviceCharInfoErrorDecoder.appendDetailedSystemErrors(devAssets.getDeviceSystemError().getSystemErrors(), codes);
            primaryCount = devAssets.getDeviceSystemError().getSystemErrors();
          }
          break;
      }
    }

    // The Vespucci branch reads the device system status without a null check. The other types use
    // the system status when it is present, and otherwise leave chargeInfo null, which is why
    // getChargeInfo is marked @Nullable.
    if (deviceType == DeviceType.DEVICE_TYPE_3_0_VESPUCCI)
    {
      chargeInfo = new DeviceChargeState(devAssets.getDeviceSystemStatus());
    }
    else if (devAssets.getSystemStatus() != null)
    {
      chargeInfo = new DeviceChargeState(devAssets.getSystemStatus());
    }
    else
    {
      chargeInfo = null;
    }
  }

  /**
   * Only the lists and the counts are reset. chargeInfo and the two status fields keep their
   * values.
   */
  public void reset()
  {
    codes.clear();
    warnings.clear();
    alerts.clear();
    notices.clear();

    primaryCount = (long) 0x00;
    secondaryCount = (long) 0x00;
    tertiaryCount = (long) 0x00;
    extraCount = (long) 0x00;
  }

  /**
   * Compares chargeInfo, the four lists by content and order, primaryStatus and secondaryStatus.
   * The count fields are not compared, so two objects that differ only in their counts are equal.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    DeviceCharInfo myDeviceCharInfo = (DeviceCharInfo) o;
    return !(!Objects.equals(chargeInfo, myDeviceCharInfo.chargeInfo)
      || !(codes.equals(myDeviceCharInfo.codes))
      || !(warnings.equals(myDeviceCharInfo.warnings))
      || !(alerts.equals(myDeviceCharInfo.alerts))
      || !(notices.equals(myDeviceCharInfo.notices))
      || !Objects.equals(primaryStatus, myDeviceCharInfo.primaryStatus)
      || !Objects.equals(secondaryStatus, myDeviceCharInfo.secondaryStatus));
  }

  /**
   * Hashes exactly the fields that equals compares, which keeps the two consistent.
   */
  @Override
  public int hashCode()
  {
    return Objects.hash(
      chargeInfo,
      codes,
      warnings,
      alerts,
      notices,
      primaryStatus,
      secondaryStatus);
  }

  /**
   * A null count does nothing. Each non-null call appends its decoded notices without clearing
   * earlier ones, but it overwrites extraCount.
   */
  public void setExtraCount(DeviceType deviceType, Long count)
  {
    if (count != null)
    {
      DeviceCharInfoErrorDecoder.appendDeviceErrors(deviceType, count, notices);
      extraCount = count;
    }
  }

  /**
   * Unlike the other constructor, this one gives a non-null default charge state, while the lists
   * stay empty and the counts stay null.
   */
  public DeviceCharInfo()
  {
    chargeInfo = new DeviceChargeState();
  }

  // Checks whether the payload holds at least as many bytes as the entries flagged in the bitmask need
  private boolean countRequiredBytes(int infoPayloadNumOfValues, int bitmask)
  {
    int count = 0;

    // Bits 1, 6 and 11 need 2 bytes each, bits 5 and 10 need 4, and the other bits up to 11 need
    // 1. Bits above 11 are ignored. For example, bitmask 0x23 (bits 0, 1 and 5) needs 1+2+4=7
    // bytes, so the method returns true only when the payload count is at least 7.
    for (int i = 0; i < 12; i++)
    {
      if (ByteUtils.isBitSet(bitmask, i))
      {
        if (i == 1 || i == 6 || i == 11)
        {
          // 2 bytes per entry
          count += 2;
        }
        else if (i == 5 || i == 10)
        {
          // 4 bytes per entry
          count += 4;
        }
        else
        {
          // just 1 byte per entry
          count++;
        }
      }
    }

    return infoPayloadNumOfValues >= count;
  }

  public Long getPrimaryCount()
  {
    return primaryCount;
  }

  @NonNull
  public ArrayList<String> getCodes()
  {
    return codes;
  }

  @Nullable
  public DeviceChargeState getChargeInfo()
  {
    return chargeInfo;
  }

  public Long getExtraCount()
  {
    return extraCount;
  }

  @NonNull
  public ArrayList<String> getNotices()
  {
    return notices;
  }

  @NonNull
  public ArrayList<String> getWarnings()
  {
    return warnings;
  }

  public StatusInfo getPrimaryStatus()
  {
    return primaryStatus;
  }

  private StatusInfo primaryStatus;
  private StatusInfo secondaryStatus;

  @NonNull
  public ArrayList<String> getAlerts()
  {
    return alerts;
  }

  public StatusInfo getSecondaryStatus()
  {
    return secondaryStatus;
  }

  public Long getSecondaryCount()
  {
    return secondaryCount;
  }

  public Long getTertiaryCount()
  {
    return tertiaryCount;
  }

  @NonNull
  @Override
  public String toString()
  {
    // Gives Object's default text, the class name and hash, not the field contents.
    return super.toString();
  }
}
