/*
 * Declares the Realm accessor pairs for a charger record that is still pending. It has many of the
 * same fields as the charger record, along with links to one holder device and one material-info
 * object. It has no epoch, consumer id, battery level, pairing flags or firmware-availability
 * fields, but it adds an isBLE flag that the charger record does not have. Realm proxies implement
 * each pair against the matching database column.
 */
package io.realm;

import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;

public interface com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface {
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$codeIdentify();
    public void realmSet$codeIdentify(String value);
    public String realmGet$softwareRevision();
    public void realmSet$softwareRevision(String value);
    public String realmGet$engineSoftwareRevision();
    public void realmSet$engineSoftwareRevision(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$parentCodeIdentify();
    public void realmSet$parentCodeIdentify(String value);
    public String realmGet$parentProductId();
    public void realmSet$parentProductId(String value);
    public long realmGet$creationTimeStamp();
    public void realmSet$creationTimeStamp(long value);
    public String realmGet$configurationCodes();
    public void realmSet$configurationCodes(String value);
    public String realmGet$registrationFailureReason();
    public void realmSet$registrationFailureReason(String value);
    public long realmGet$registrationTime();
    public void realmSet$registrationTime(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$uamConnectionDeviceStatus();
    public void realmSet$uamConnectionDeviceStatus(String value);
    public String realmGet$uamAssets();
    public void realmSet$uamAssets(String value);
    public String realmGet$uamAssetId();
    public void realmSet$uamAssetId(String value);
    public String realmGet$assetKey();
    public void realmSet$assetKey(String value);
    public String realmGet$holderUamAssets();
    public void realmSet$holderUamAssets(String value);
    /**
     * deviceNumber is a primitive long, matching the type the charger and holder records use.
     */
    public long realmGet$deviceNumber();
    public void realmSet$deviceNumber(long value);
    public String realmGet$deviceSerialNumber();
    public void realmSet$deviceSerialNumber(String value);
    /**
     * materialInfo is a to-one link to a MaterialInfoRealm object.
     */
    public MaterialInfoRealm realmGet$materialInfo();
    public void realmSet$materialInfo(MaterialInfoRealm value);
    public boolean realmGet$isBLE();
    public void realmSet$isBLE(boolean value);
    public boolean realmGet$isNotifyHolderCharged();
    public void realmSet$isNotifyHolderCharged(boolean value);
    public boolean realmGet$isNotifyHolderNotCharging();
    public void realmSet$isNotifyHolderNotCharging(boolean value);
    public int realmGet$holderChargedVibrationMills();
    public void realmSet$holderChargedVibrationMills(int value);
    /**
     * holderDevice is a to-one link to a HolderDeviceRealm object. It is the same link type the
     * charger record uses.
     */
    public HolderDeviceRealm realmGet$holderDevice();
    public void realmSet$holderDevice(HolderDeviceRealm value);
}
