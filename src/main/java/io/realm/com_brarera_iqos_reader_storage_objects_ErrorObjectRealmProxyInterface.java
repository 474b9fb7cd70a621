/*
 * Declares thirteen getter and setter pairs for one record type, covering two linked objects,
 * timestamps, identifiers, revision strings, a sync flag and numeric codes; it holds no state or
 * logic of its own.
 */
package io.realm;

import com.brarera.iqos.reader.storage.objects.ChargerObject;
import com.brarera.iqos.reader.storage.objects.HolderObject;

public interface com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface {
    /**
     * These two pairs take and return references to other record types rather than primitive
     * values.
     */
    public ChargerObject realmGet$chargerObject();
    public void realmSet$chargerObject(ChargerObject value);
    public HolderObject realmGet$holderObject();
    public void realmSet$holderObject(HolderObject value);
    public long realmGet$creationTimeStamp();
    public void realmSet$creationTimeStamp(long value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$consumerId();
    public void realmSet$consumerId(String value);
    public String realmGet$softwareRevision();
    public void realmSet$softwareRevision(String value);
    public String realmGet$holderSoftwareRevision();
    public void realmSet$holderSoftwareRevision(String value);
    /**
     * This boolean pair is the only flag among the accessors.
     */
    public boolean realmGet$isSynchronized();
    public void realmSet$isSynchronized(boolean value);
    public long realmGet$chargerEpochTime();
    public void realmSet$chargerEpochTime(long value);
    /**
     * The charger error and holder system error are typed long while the holder warning and error
     * are int, so each setter accepts only values that fit its own width.
     */
    public long realmGet$chargerError();
    public void realmSet$chargerError(long value);
    public int realmGet$holderOneWarning();
    public void realmSet$holderOneWarning(int value);
    public int realmGet$holderOneError();
    public void realmSet$holderOneError(int value);
    public long realmGet$holderOneSystemError();
    public void realmSet$holderOneSystemError(long value);
}
