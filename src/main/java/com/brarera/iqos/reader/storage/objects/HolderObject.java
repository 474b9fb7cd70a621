/*
 * Realm row for a holder, keyed by a numeric device number, with a creation timestamp and a
 * serial-number string. Equality and hashing use only the device number. getDeviceNumberString
 * renders the low 32 bits of that number as 0x followed by eight uppercase hex digits.
 */
package com.brarera.iqos.reader.storage.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm object for a holder. By the class name you can find its table in the database.
 * For every field of this object there is a column of its own type in the table.
 */

public class HolderObject extends RealmObject {

  @PrimaryKey
  private long deviceNumber;
  private long creationTimeStamp;
  private String holderSerialNumber;

  public HolderObject() {
  }

  /**
   * Splits the low 32 bits into four bytes, least significant first, and drops any higher bits.
   */
  private byte[] convertLongToByteArray(final long deviceNumber) {
    final byte[] result = new byte[4];

    result[0] = (byte) (deviceNumber & 0xFF);
    result[1] = (byte) ((deviceNumber >>> 8) & 0xFF);
    result[2] = (byte) ((deviceNumber >>> 16) & 0xFF);
    result[3] = (byte) ((deviceNumber >>> 24) & 0xFF);

    return result;
  }

  public long getCreationTimeStamp() {
    return creationTimeStamp;
  }

  public long getDeviceNumber() {
    return deviceNumber;
  }

  public String getDeviceNumberString() {
    final byte[] deviceNumberByteArray = convertLongToByteArray(deviceNumber);
    // Reads the bytes from index 3 down to 0, so the output is most significant first. %02X prints
    // bytes at or above 0x80 as two unsigned digits. For example, 0x0012AB80 gives the bytes [80,
    // AB, 12, 00] and renders as "0x0012AB80".
    return "0x" + String.format("%02X", deviceNumberByteArray[3]) +
            String.format("%02X", deviceNumberByteArray[2]) +
            String.format("%02X", deviceNumberByteArray[1]) +
            String.format("%02X", deviceNumberByteArray[0]);
  }

  public String getHolderSerialNumber() {
    return holderSerialNumber;
  }

  public void setCreationTimeStamp(long creationTimeStamp) {
    this.creationTimeStamp = creationTimeStamp;
  }

  public void setDeviceNumber(long deviceNumber) {
    this.deviceNumber = deviceNumber;
  }

  public void setHolderSerialNumber(String holderSerialNumber) {
    this.holderSerialNumber = holderSerialNumber;
  }

  /**
   * Omits the holder serial number.
   */
  @Override
  public String toString() {
    return "HolderObject{" +
        ", deviceNumber=" + deviceNumber +
        ", creationTimeStamp=" + creationTimeStamp +
        '}';
  }

  /**
   * XORs the high and low halves of the key, which stays consistent with equals.
   */
  @Override
  public int hashCode() {
    return (int) (deviceNumber ^ (deviceNumber >>> 32));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    HolderObject that = (HolderObject) o;

    return deviceNumber == that.deviceNumber;
  }
}
