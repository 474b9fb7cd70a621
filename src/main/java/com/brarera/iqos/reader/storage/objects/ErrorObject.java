/*
 * Realm row for one reported error. It links to a ChargerObject and a HolderObject and holds
 * numeric charger and holder error, warning and system-error codes, timestamps, software
 * revisions, a consumer id and a synchronization flag. Equality and hashing cover only the two
 * links and the four code fields, so the id, timestamps, revisions, consumer id and flag do not
 * affect them. Two rows with different ids can therefore compare equal.
 */
package com.brarera.iqos.reader.storage.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm object for an error. By the class name you can find its table in the database.
 * For every field of this object there is a column of its own type in the table.
 */
public class ErrorObject extends RealmObject {

    /**
     * Two named codes carry negative values, CORRUPTED_STORAGE at -1 and SCP_ERROR at -2, and
     * intValue returns them.
     */
    public enum ErrorCode {
        CORRUPTED_STORAGE(-1),
        SCP_ERROR(-2);

        private final int intValue;

        ErrorCode(final int intValue) {
            this.intValue = intValue;
        }

        public int intValue() {
            return intValue;
        }
    }

    /**
     * Nothing in this class generates ids, so whoever calls setId must supply a value that is not
     * already used by another stored error.
     */
    @PrimaryKey
    private int id;
    private HolderObject holderObject;
    private long holderOneSystemError;
    private long creationTimeStamp;
    private ChargerObject chargerObject;
    private long chargerError;
    private int holderOneError;
    private int holderOneWarning;
    private long chargerEpochTime;
    private String softwareRevision;
    private String holderSoftwareRevision;
    private boolean isSynchronized;
    private String consumerId;


    public ErrorObject() {
        // A newly constructed error starts out marked as not synchronized.
        isSynchronized = false;
    }

    public long getChargerError() {
        return chargerError;
    }

    public ChargerObject getChargerObject() {
        return chargerObject;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public long getCreationTimeStamp() {
        return creationTimeStamp;
    }

    public HolderObject getHolderObject() {
        return holderObject;
    }

    public int getHolderOneError() {
        return holderOneError;
    }

    public long getHolderOneSystemError() {
        return holderOneSystemError;
    }

    public int getHolderOneWarning() {
        return holderOneWarning;
    }

    public int getId() {
        return id;
    }

    public String getSoftwareRevision() {
        return softwareRevision;
    }

    public void setChargerError(long chargerError) {
        this.chargerError = chargerError;
    }

    public void setChargerObject(ChargerObject chargerObject) {
        this.chargerObject = chargerObject;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setCreationTimeStamp(long creationTimeStamp) {
        this.creationTimeStamp = creationTimeStamp;
    }

    public void setHolderObject(HolderObject holderObject) {
        this.holderObject = holderObject;
    }

    public void setHolderOneError(int holderOneError) {
        this.holderOneError = holderOneError;
    }

    public void setHolderOneSystemError(long holderOneSystemError) {
        this.holderOneSystemError = holderOneSystemError;
    }

    public void setHolderOneWarning(int holderOneWarning) {
        this.holderOneWarning = holderOneWarning;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setChargerEpochTime(long chargerEpochTime) {
        this.chargerEpochTime = chargerEpochTime;
    }

    public void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    public void setHolderSoftwareRevision(String holderSoftwareRevision) {
        this.holderSoftwareRevision = holderSoftwareRevision;
    }

    /**
     * Lists the id, the linked charger and holder, the four codes and the creation timestamp. It
     * leaves out the revisions, the consumer id, the epoch time and the flag.
     */
    @Override
    public String toString() {
        return "ErrorObject{" +
                "id=" + id +
                ", chargerObject=" + chargerObject +
                ", holderObject=" + holderObject +
                ", chargerError=" + chargerError +
                ", holderOneError=" + holderOneError +
                ", holderOneWarning=" + holderOneWarning +
                ", holderOneSystemError=" + holderOneSystemError +
                ", creationTimeStamp=" + creationTimeStamp +
                '}';
    }

    /**
     * Uses the usual multiply-by-31 chaining over exactly the fields equals compares, so equal
     * objects get equal hashes. A null link contributes 0.
     */
    @Override
    public int hashCode() {
        int result = chargerObject != null ? chargerObject.hashCode() : 0;
        result = 31 * result + (holderObject != null ? holderObject.hashCode() : 0);
        // Folds a long into an int by XORing its high and low halves. For chargerError
        // 0x100000002, the shift gives 1, the XOR gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (chargerError ^ (chargerError >>> 32));
        result = 31 * result + holderOneError;
        result = 31 * result + holderOneWarning;
        result = 31 * result + (int) (holderOneSystemError ^ (holderOneSystemError >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ErrorObject that = (ErrorObject) o;
        if (chargerError != that.chargerError) {
            return false;
        }
        if (holderOneError != that.holderOneError) {
            return false;
        }
        if (holderOneWarning != that.holderOneWarning) {
            return false;
        }
        if (holderOneSystemError != that.holderOneSystemError) {
            return false;
        }
        // The linked objects use their own equals methods: chargers compare by serial number only,
        // and holders compare by device number only.
        if (chargerObject != null ? !chargerObject.equals(that.chargerObject)
                : that.chargerObject != null) {
            return false;
        }
        return holderObject != null ? holderObject.equals(that.holderObject)
                : that.holderObject == null;
    }
}
