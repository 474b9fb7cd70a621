package com.brarera.iqos.reader.storage.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm object for a charger. By the class name you can find its table in the database.
 * For every field of this object there is a column of its own type in the table.
 */

public class ChargerObject extends RealmObject {

  /**
   * Primary key, so there is one row per charger serial. equals and hashCode use only this field.
   */
  @PrimaryKey
  private String serialNumber;
  private long   creationTimeStamp;

  public ChargerObject() {
  }

  public long getCreationTimeStamp() {
    return creationTimeStamp;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setCreationTimeStamp(long creationTimeStamp) {
    this.creationTimeStamp = creationTimeStamp;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  @Override
  public String toString() {
    return "ChargerObject{" +
        ", serialNumber=" + serialNumber +
        ", creationTimeStamp=" + creationTimeStamp +
        '}';
  }

  @Override
  public int hashCode() {
    // A null serial hashes to 0, which matches equals treating two null serials as equal.
    return serialNumber != null ? serialNumber.hashCode() : 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ChargerObject that = (ChargerObject) o;

    return serialNumber != null ? serialNumber.equals(that.serialNumber) : that.serialNumber == null;
  }
}
