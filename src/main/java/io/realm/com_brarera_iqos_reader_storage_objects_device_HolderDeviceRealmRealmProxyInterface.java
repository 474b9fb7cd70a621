/*
 * Declares the Realm accessor pairs for a stored holder device. The record holds identifiers,
 * status and registration data, firmware revisions, a BLE flag and a paired-history flag. It also
 * has one link to a MaterialInfoRealm object. Charger and pending-charger records point to this
 * type through their holderDevice link.
 */
package io.realm;

import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;

public interface com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface {
    public String realmGet$codeIdentify();
    public void realmSet$codeIdentify(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$deviceNumber();
    public void realmSet$deviceNumber(long value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$parentCodeIdentify();
    public void realmSet$parentCodeIdentify(String value);
    public String realmGet$parentProductId();
    public void realmSet$parentProductId(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$registrationTime();
    public void realmSet$registrationTime(long value);
    public String realmGet$deviceSerialNumber();
    public void realmSet$deviceSerialNumber(String value);
    public boolean realmGet$isBLE();
    public void realmSet$isBLE(boolean value);
    public String realmGet$configurationCodes();
    public void realmSet$configurationCodes(String value);
    /**
     * Unlike the charger's boxed Long epoch, this epoch is a primitive long, so it cannot be null.
     */
    public long realmGet$epoch();
    public void realmSet$epoch(long value);
    public String realmGet$softwareRevision();
    public void realmSet$softwareRevision(String value);
    public String realmGet$engineSoftwareRevision();
    public void realmSet$engineSoftwareRevision(String value);
    public String realmGet$registrationFailureReason();
    public void realmSet$registrationFailureReason(String value);
    public String realmGet$uamAssetId();
    public void realmSet$uamAssetId(String value);
    public String realmGet$assetKey();
    public void realmSet$assetKey(String value);
    public String realmGet$uamConnectionDeviceStatus();
    public void realmSet$uamConnectionDeviceStatus(String value);
    public String realmGet$latestAvailableFwVersion();
    public void realmSet$latestAvailableFwVersion(String value);
    public String realmGet$consumerId();
    public void realmSet$consumerId(String value);
    /**
     * materialInfo is a to-one link to a separate MaterialInfoRealm object.
     */
    public MaterialInfoRealm realmGet$materialInfo();
    public void realmSet$materialInfo(MaterialInfoRealm value);
    /**
     * wasPaired is a primitive boolean, so its column has no null state.
     */
    public boolean realmGet$wasPaired();
    public void realmSet$wasPaired(boolean value);
}
