/*
 * Declares the Realm accessor pairs for a paired charger record. Most fields are strings or
 * numbers stored directly on the row. Two accessors hold links to other stored objects: one holder
 * device and one material-info record. Realm proxies implement every pair, so each get and set
 * goes to the database, not to a Java field. The pending-charger interface repeats many of these
 * fields, so a change to one field's type here may need the same change there.
 */
package io.realm;

import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;

public interface com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface {
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * epoch is a boxed Long and can hold null, unlike the primitive long epoch on the holder
     * record.
     */
    public Long realmGet$epoch();
    public void realmSet$epoch(Long value);
    public long realmGet$deviceNumber();
    public void realmSet$deviceNumber(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$defaultChargerName();
    public void realmSet$defaultChargerName(String value);
    public String realmGet$codeIdentify();
    public void realmSet$codeIdentify(String value);
    public String realmGet$softwareRevision();
    public void realmSet$softwareRevision(String value);
    public String realmGet$engineSoftwareRevision();
    public void realmSet$engineSoftwareRevision(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$consumerId();
    public void realmSet$consumerId(String value);
    public String realmGet$parentCodeIdentify();
    public void realmSet$parentCodeIdentify(String value);
    public String realmGet$parentProductId();
    public void realmSet$parentProductId(String value);
    public long realmGet$creationTimeStamp();
    public void realmSet$creationTimeStamp(long value);
    public String realmGet$configurationCodes();
    public void realmSet$configurationCodes(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$deviceSerialNumber();
    public void realmSet$deviceSerialNumber(String value);
    public long realmGet$registrationTime();
    public void realmSet$registrationTime(long value);
    /**
     * This and the next few booleans are primitive, so their columns cannot be null and read false
     * when unset.
     */
    public boolean realmGet$shouldNotification6BeReminded();
    public void realmSet$shouldNotification6BeReminded(boolean value);
    public boolean realmGet$isNotifyHolderCharged();
    public void realmSet$isNotifyHolderCharged(boolean value);
    public boolean realmGet$isNotifyHolderNotCharging();
    public void realmSet$isNotifyHolderNotCharging(boolean value);
    public int realmGet$holderChargedVibrationMills();
    public void realmSet$holderChargedVibrationMills(int value);
    public String realmGet$registrationFailureReason();
    public void realmSet$registrationFailureReason(String value);
    /**
     * uamAssets and holderUamAssets are single strings, not lists, so any structure inside them
     * has to be encoded and parsed by the caller.
     */
    public String realmGet$uamAssets();
    public void realmSet$uamAssets(String value);
    public String realmGet$uamAssetId();
    public void realmSet$uamAssetId(String value);
    public String realmGet$assetKey();
    public void realmSet$assetKey(String value);
    public String realmGet$uamConnectionDeviceStatus();
    public void realmSet$uamConnectionDeviceStatus(String value);
    public String realmGet$holderUamAssets();
    public void realmSet$holderUamAssets(String value);
    public int realmGet$sblMajorVersion();
    public void realmSet$sblMajorVersion(int value);
    public String realmGet$latestAvailableFwVersion();
    public void realmSet$latestAvailableFwVersion(String value);
    public int realmGet$remainingExperiences();
    public void realmSet$remainingExperiences(int value);
    /**
     * The holder device is a to-one link to a separate HolderDeviceRealm object, not an embedded
     * copy, so setting it points this row at that object.
     */
    public HolderDeviceRealm realmGet$holderDevice();
    public void realmSet$holderDevice(HolderDeviceRealm value);
    /**
     * materialInfo is another to-one link, to a MaterialInfoRealm object of the same type that
     * holder records use.
     */
    public MaterialInfoRealm realmGet$materialInfo();
    public void realmSet$materialInfo(MaterialInfoRealm value);
    public boolean realmGet$unpaired();
    public void realmSet$unpaired(boolean value);
    public boolean realmGet$isPairing();
    public void realmSet$isPairing(boolean value);
    /**
     * batteryLevel is a primitive int, so it has no null state.
     */
    public int realmGet$batteryLevel();
    public void realmSet$batteryLevel(int value);
}
