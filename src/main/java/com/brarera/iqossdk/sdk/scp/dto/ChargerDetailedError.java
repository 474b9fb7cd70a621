/*
 * Holds four charger error codes and the text descriptions decoded from three of them. The
 * descriptions stay empty until updateDescriptions is called with a device type, which refills
 * them through DeviceCharInfoErrorDecoder. The getters hand out copies, so callers cannot alter
 * the stored lists.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfoErrorDecoder;
import app.dispatch.DeviceType;

import java.util.ArrayList;

public class ChargerDetailedError implements ScpDto {
  private final ArrayList<String> primaryDescriptions = new ArrayList();
  private final ArrayList<String> quaternaryDescriptions = new ArrayList();
  private final ArrayList<String> tertiaryDescriptions = new ArrayList();
  private final short primaryCode;
  private final short quaternaryCode;
  /**
   * Kept as a raw code only; no description list is built from it.
   */
  private final short secondaryCode;
  private final short tertiaryCode;

  public ChargerDetailedError(short primaryCode, short secondaryCode, short tertiaryCode, short quaternaryCode) {
    this.primaryCode = primaryCode;
    this.secondaryCode = secondaryCode;
    this.tertiaryCode = tertiaryCode;
    this.quaternaryCode = quaternaryCode;
  }

  public short getPrimaryCode() {
    return this.primaryCode;
  }

  /**
   * Returns a fresh copy, so edits by the caller never reach this object.
   */
  public ArrayList<String> getPrimaryDescriptions() {
    return new ArrayList(this.primaryDescriptions);
  }

  public short getQuaternaryCode() {
    return this.quaternaryCode;
  }

  public ArrayList<String> getQuaternaryDescriptions() {
    return new ArrayList(this.quaternaryDescriptions);
  }

  public short getSecondaryCode() {
    return this.secondaryCode;
  }

  public short getTertiaryCode() {
    return this.tertiaryCode;
  }

  public ArrayList<String> getTertiaryDescriptions() {
    return new ArrayList(this.tertiaryDescriptions);
  }

  /**
   * Clearing first makes repeated calls replace the descriptions rather than add to them, so
   * calling again with another device type gives only that type's text.
   */
  public void updateDescriptions(DeviceType charInfo) {
    this.primaryDescriptions.clear();
    this.tertiaryDescriptions.clear();
    this.quaternaryDescriptions.clear();
    DeviceCharInfoErrorDecoder.appendChargerErrors(charInfo, this.primaryCode, this.primaryDescriptions);
    DeviceCharInfoErrorDecoder.appendHolderErrors(charInfo, this.tertiaryCode, this.tertiaryDescriptions);
    DeviceCharInfoErrorDecoder.appendHolderWarnings(charInfo, this.quaternaryCode, this.quaternaryDescriptions);
  }

  /**
   * Inherits Object's default class-name-and-hash text, so no codes appear in logs.
   */
  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}
