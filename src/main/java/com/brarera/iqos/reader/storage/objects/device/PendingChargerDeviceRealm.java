/*
 * Persists one pending charger device record as a Realm object keyed by serial number, built by
 * copying either a ChargerDevice or a PendingChargerDevice wrapper. Both copy constructors write
 * every value through the realmSet$ methods, so the same code fills a plain in-memory instance or
 * a Realm-managed proxy. A nested holder device and material info are copied into their own Realm
 * objects and linked from here. Configuration codes are kept as a single string, converted by
 * RealmHelper on the way in and out. The public getters and setters forward to the
 * realmGet$/realmSet$ pairs, which a Realm proxy subclass overrides to read and write the
 * database.
 */
package com.brarera.iqos.reader.storage.objects.device;

import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqos.reader.storage.RealmHelper;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements the Realm-generated proxy interface, which declares the realmGet$/realmSet$ pair for
 * every persisted field; the bodies at the end of the class serve unmanaged instances, and a
 * managed proxy supplies its own.
 */
public class PendingChargerDeviceRealm extends RealmObject
        implements com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface {

    /**
     * Each string equals the name of a persisted field below, so a field renamed without its
     * constant no longer matches what these strings refer to.
     */
    public static final String DEVICE_SERIAL_NUMBER = "deviceSerialNumber";
    public static final String ADDRESS = "address";
    public static final String UAM_ASSET_ID_FIELD = "uamAssetId";

    /**
     * Realm enforces uniqueness here, so two records with the same serial number cannot coexist in
     * one Realm; the serial number is also handed to MaterialInfoRealm when it is built.
     */
    @PrimaryKey
    private String deviceSerialNumber;
    private long deviceNumber;
    private String productId;
    private String parentCodeIdentify;
    private String parentProductId;
    private boolean isBLE;
    private String assetKey;
    private String name;
    private String codeIdentify;
    private String address;
    private String uamConnectionDeviceStatus;

    /**
     * Link to a separate Realm object; it stays null when the source wrapper has no holder device.
     */
    private HolderDeviceRealm holderDevice;

    /**
     * Set only by the PendingChargerDevice constructor or setMaterialInfo; the ChargerDevice
     * constructor leaves it null.
     */
    private MaterialInfoRealm materialInfo;

    private String softwareRevision;
    private String engineSoftwareRevision;
    private boolean isNotifyHolderNotCharging;
    private boolean isNotifyHolderCharged;
    private int holderChargedVibrationMills;
    private String status;
    private long registrationTime;
    private String registrationFailureReason;
    private long creationTimeStamp;
    private String uamAssetId;

    /**
     * Configuration codes flattened into one string by RealmHelper.mapConfigurationCodeToString;
     * getConfigurationCodes turns it back into a ConfigurationCode.
     */
    private String configurationCodes;
    /**
     * Asset data kept in the raw string form the wrappers return from getUamAssetsRaw and
     * getHolderUamAssetsRaw, and handed back unchanged by the getters.
     */
    private String uamAssets;
    private String holderUamAssets;

    /**
     * Realm needs a public no-argument constructor to create managed instances and instances read
     * back from the database.
     */
    public PendingChargerDeviceRealm() {
        // A managed proxy must have its object context injected before any realmSet$ call runs,
        // otherwise writes through the proxy have no Realm row to land on; a plain instance skips
        // this and just uses its fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies a ChargerDevice wrapper field by field; chargerDevice must be non-null, and so must
     * its getStatus(), because getValue() is called on it directly.
     */
    public PendingChargerDeviceRealm(ChargerDevice chargerDevice) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through realmSet$ rather than direct field assignment so a proxy subclass can
        // take the write; assigning the field would bypass a managed object.
        realmSet$deviceSerialNumber(chargerDevice.getSerialNumber());
        realmSet$deviceNumber(chargerDevice.getDeviceNumber());
        realmSet$productId(chargerDevice.getProductId());
        realmSet$parentCodeIdentify(chargerDevice.getParentCodeIdentify());
        realmSet$parentProductId(chargerDevice.getParentProductId());
        realmSet$isBLE(chargerDevice.isActive());
        realmSet$assetKey(chargerDevice.getAssetKey());
        realmSet$name(chargerDevice.getName());
        realmSet$codeIdentify(chargerDevice.getCodeIdentify());
        realmSet$address(chargerDevice.getAddress());
        realmSet$uamConnectionDeviceStatus(chargerDevice.getUamConnectionDeviceStatus());

        // The holder is wrapped in a new HolderDeviceRealm instead of sharing an object, so this
        // record owns its own copy of the holder.
        HolderDevice holderDeviceToCopy = chargerDevice.getHolderDevice();
        if (holderDeviceToCopy != null) {
            realmSet$holderDevice(new HolderDeviceRealm(holderDeviceToCopy));
        }

        realmSet$softwareRevision(chargerDevice.getSoftwareRevision());
        realmSet$engineSoftwareRevision(chargerDevice.getHolderName());
        realmSet$isNotifyHolderNotCharging(chargerDevice.isHolderNotCharging());
        realmSet$isNotifyHolderCharged(chargerDevice.isHolderCharged());
        realmSet$holderChargedVibrationMills(chargerDevice.getHolderChargedVibrationMills());
        // Status is stored as the string from getValue(); a null status object throws
        // NullPointerException here and aborts construction.
        realmSet$status(chargerDevice.getStatus().getValue());
        realmSet$registrationTime(chargerDevice.getRegistrationTime());
        realmSet$registrationFailureReason(chargerDevice.getRegistrationFailureReason());
        realmSet$creationTimeStamp(chargerDevice.getCreationTimeStamp());

        realmSet$uamAssetId(chargerDevice.getUamAssetId());
        realmSet$uamAssets(chargerDevice.getUamAssetsRaw());
        realmSet$holderUamAssets(chargerDevice.getHolderUamAssetsRaw());

        // A null configuration code leaves configurationCodes null rather than passing null to the
        // mapper.
        final ConfigurationCode configurationCode = chargerDevice.getConfigurationCode();
        if (configurationCode != null) {
            realmSet$configurationCodes(RealmHelper.mapConfigurationCodeToString(configurationCode));
        }
    }

    /**
     * Copies a PendingChargerDevice wrapper, the reverse of the conversion this class is read back
     * through; deviceToCopy and its getStatus() must be non-null.
     */
    public PendingChargerDeviceRealm(final PendingChargerDevice deviceToCopy) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The serial number is set first because the MaterialInfoRealm built further down reads it
        // back through realmGet$deviceSerialNumber; moving this line after that block would give
        // the material info a null serial.
        realmSet$deviceSerialNumber(deviceToCopy.getDeviceSerialNumber());
        realmSet$deviceNumber(deviceToCopy.getDeviceNumber());
        realmSet$productId(deviceToCopy.getProductId());
        realmSet$parentCodeIdentify(deviceToCopy.getParentCodeIdentify());
        realmSet$parentProductId(deviceToCopy.getParentProductId());
        realmSet$isBLE(deviceToCopy.isBLE());
        realmSet$assetKey(deviceToCopy.getAssetKey());
        realmSet$name(deviceToCopy.getName());
        realmSet$codeIdentify(deviceToCopy.getCodeIdentify());
        realmSet$uamConnectionDeviceStatus(deviceToCopy.getUamConnectionDeviceStatus());

        // Same ownership rule as the other constructor: a fresh HolderDeviceRealm is built from
        // the wrapper, and a null holder leaves the link null.
        HolderDevice holderDeviceToCopy = deviceToCopy.getHolderDevice();
        if (holderDeviceToCopy != null) {
            realmSet$holderDevice(new HolderDeviceRealm(holderDeviceToCopy));
        }

        realmSet$softwareRevision(deviceToCopy.getSoftwareRevision());
        realmSet$engineSoftwareRevision(deviceToCopy.getDescription());
        realmSet$isNotifyHolderNotCharging(deviceToCopy.isNotifyHolderNotCharging());
        realmSet$isNotifyHolderCharged(deviceToCopy.isNotifyHolderCharged());
        realmSet$holderChargedVibrationMills(deviceToCopy.getHolderChargedVibrationMills());
        realmSet$status(deviceToCopy.getStatus().getValue());
        realmSet$registrationTime(deviceToCopy.getRegistrationTime());
        realmSet$registrationFailureReason(deviceToCopy.getRegistrationFailureReason());
        realmSet$creationTimeStamp(deviceToCopy.getCreationTimeStamp());

        // Material info gets this record's serial number as its second argument, tying the copied
        // object to this device; it is only created when the wrapper has material info.
        final MaterialInfo materialInfoToCopy = deviceToCopy.getMaterialInfo();
        if (materialInfoToCopy != null) {
            realmSet$materialInfo(new MaterialInfoRealm(materialInfoToCopy, realmGet$deviceSerialNumber()));
        }

        realmSet$uamAssetId(deviceToCopy.getUamAssetId());
        realmSet$uamAssets(deviceToCopy.getUamAssetsRaw());
        realmSet$holderUamAssets(deviceToCopy.getHolderUamAssetsRaw());

        // Same null guard as in the other constructor: configurationCodes stays null when there is
        // no ConfigurationCode to map.
        final ConfigurationCode configurationCode = deviceToCopy.getConfigurationCode();
        if (configurationCode != null) {
            realmSet$configurationCodes(RealmHelper.mapConfigurationCodeToString(configurationCode));
        }
    }

    public String getDeviceSerialNumber() {
        return realmGet$deviceSerialNumber();
    }

    public void setDeviceSerialNumber(String serialNumber) {
        realmSet$deviceSerialNumber(serialNumber);
    }

    public long getDeviceNumber() {
        return realmGet$deviceNumber();
    }

    public void setDeviceNumber(long number) {
        realmSet$deviceNumber(number);
    }

    public String getProductId() {
        return realmGet$productId();
    }

    public void setProductId(String pId) {
        realmSet$productId(pId);
    }

    public String getParentCodeIdentify() {
        return realmGet$parentCodeIdentify();
    }

    public void setParentCodeIdentify(String parentCodeIdentify) {
        realmSet$parentCodeIdentify(parentCodeIdentify);
    }

    public String getParentProductId() {
        return realmGet$parentProductId();
    }

    public void setParentProductId(String parentProductId) {
        realmSet$parentProductId(parentProductId);
    }

    public boolean isBLE() {
        return realmGet$isBLE();
    }

    public void setBLE(boolean BLE) {
        realmSet$isBLE(BLE);
    }

    public String getAssetKey() {
        return realmGet$assetKey();
    }

    public void setAssetKey(String assetKey) {
        realmSet$assetKey(assetKey);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCodeIdentify() {
        return realmGet$codeIdentify();
    }

    public void setCodeIdentify(String codeIdentify) {
        realmSet$codeIdentify(codeIdentify);
    }

    /**
     * Address has a getter but no public setter; outside the constructors it can only change
     * through realmSet$address.
     */
    public String getAddress() {
        return realmGet$address();
    }

    public String getUamConnectionDeviceStatus() {
        return realmGet$uamConnectionDeviceStatus();
    }

    public void setUamConnectionDeviceStatus(String uamConnectionDeviceStatus) {
        realmSet$uamConnectionDeviceStatus(uamConnectionDeviceStatus);
    }

    public HolderDeviceRealm getHolderDevice() {
        return realmGet$holderDevice();
    }

    public void setHolderDevice(HolderDeviceRealm holderDevice) {
        realmSet$holderDevice(holderDevice);
    }

    public MaterialInfoRealm getMaterialInfo() {
        return realmGet$materialInfo();
    }

    public void setMaterialInfo(MaterialInfoRealm materialInfo) {
        realmSet$materialInfo(materialInfo);
    }

    public String getSoftwareRevision() {
        return realmGet$softwareRevision();
    }

    public void setSoftwareRevision(String softwareRevision) {
        realmSet$softwareRevision(softwareRevision);
    }

    /**
     * This value and the notification flags, vibration value, and raw asset strings below are
     * read-only from outside; only the constructors or the realmSet$ methods assign them.
     */
    public String getEngineSoftwareRevision() {
        return realmGet$engineSoftwareRevision();
    }

    public boolean isNotifyHolderNotCharging() {
        return realmGet$isNotifyHolderNotCharging();
    }

    public boolean isNotifyHolderCharged() {
        return realmGet$isNotifyHolderCharged();
    }

    public int getHolderChargedVibrationMills() {
        return realmGet$holderChargedVibrationMills();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public long getRegistrationTime() {
        return realmGet$registrationTime();
    }

    public void setRegistrationTime(long registrationTime) {
        realmSet$registrationTime(registrationTime);
    }

    public String getRegistrationFailureReason() {
        return realmGet$registrationFailureReason();
    }

    public void setRegistrationFailureReason(String registrationFailureReason) {
        realmSet$registrationFailureReason(registrationFailureReason);
    }

    public long getCreationTimeStamp() {
        return realmGet$creationTimeStamp();
    }

    public void setCreationTimeStamp(long creationTimeStamp) {
        realmSet$creationTimeStamp(creationTimeStamp);
    }

    public String getUamAssetId() {
        return realmGet$uamAssetId();
    }

    public void setUamAssetId(String uamAssetId) {
        realmSet$uamAssetId(uamAssetId);
    }

    /**
     * Returns the stored string as is; any parsing into asset objects happens in the callers.
     */
    public String getUamAssets() {
        return realmGet$uamAssets();
    }

    public String getHolderUamAssets() {
        return realmGet$holderUamAssets();
    }

    /**
     * Rebuilds a ConfigurationCode from the stored string on every call, so each call returns a
     * newly mapped result rather than a cached one.
     */
    public ConfigurationCode getConfigurationCodes() {
        return RealmHelper.mapStringToConfigurationCode(realmGet$configurationCodes());
    }

    /**
     * Unlike the constructors, this calls the mapper even when configurationCode is null; what
     * gets stored then depends on RealmHelper.mapConfigurationCodeToString.
     */
    public void setConfigurationCodes(ConfigurationCode configurationCode) {
        realmSet$configurationCodes(RealmHelper.mapConfigurationCodeToString(configurationCode));
    }

    /**
     * The realmGet$ bodies from here on read plain fields and apply only to unmanaged instances;
     * on a managed proxy the overriding versions read the Realm row, so these fields are not
     * updated by database changes.
     */
    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public String realmGet$assetKey() {
        return this.assetKey;
    }

    @Override
    public String realmGet$codeIdentify() {
        return this.codeIdentify;
    }

    @Override
    public String realmGet$configurationCodes() {
        return this.configurationCodes;
    }

    @Override
    public long realmGet$creationTimeStamp() {
        return this.creationTimeStamp;
    }

    @Override
    public long realmGet$deviceNumber() {
        return this.deviceNumber;
    }

    @Override
    public String realmGet$deviceSerialNumber() {
        return this.deviceSerialNumber;
    }

    @Override
    public String realmGet$engineSoftwareRevision() {
        return this.engineSoftwareRevision;
    }

    @Override
    public int realmGet$holderChargedVibrationMills() {
        return this.holderChargedVibrationMills;
    }

    @Override
    public HolderDeviceRealm realmGet$holderDevice() {
        return this.holderDevice;
    }

    @Override
    public String realmGet$holderUamAssets() {
        return this.holderUamAssets;
    }

    @Override
    public boolean realmGet$isBLE() {
        return this.isBLE;
    }

    @Override
    public boolean realmGet$isNotifyHolderCharged() {
        return this.isNotifyHolderCharged;
    }

    @Override
    public boolean realmGet$isNotifyHolderNotCharging() {
        return this.isNotifyHolderNotCharging;
    }

    @Override
    public MaterialInfoRealm realmGet$materialInfo() {
        return this.materialInfo;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$parentCodeIdentify() {
        return this.parentCodeIdentify;
    }

    @Override
    public String realmGet$parentProductId() {
        return this.parentProductId;
    }

    @Override
    public String realmGet$productId() {
        return this.productId;
    }

    @Override
    public String realmGet$registrationFailureReason() {
        return this.registrationFailureReason;
    }

    @Override
    public long realmGet$registrationTime() {
        return this.registrationTime;
    }

    @Override
    public String realmGet$softwareRevision() {
        return this.softwareRevision;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    /**
     * Getter for the field whose name UAM_ASSET_ID_FIELD holds; it is copied from the same-named
     * getter in both constructors.
     */
    @Override
    public String realmGet$uamAssetId() {
        return this.uamAssetId;
    }

    @Override
    public String realmGet$uamAssets() {
        return this.uamAssets;
    }

    @Override
    public String realmGet$uamConnectionDeviceStatus() {
        return this.uamConnectionDeviceStatus;
    }

    /**
     * The realmSet$ bodies from here on write plain fields only; on a managed proxy the overrides
     * write to the database and must run inside a Realm write transaction.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$assetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    @Override
    public void realmSet$codeIdentify(String codeIdentify) {
        this.codeIdentify = codeIdentify;
    }

    @Override
    public void realmSet$configurationCodes(String configurationCodes) {
        this.configurationCodes = configurationCodes;
    }

    @Override
    public void realmSet$creationTimeStamp(long creationTimeStamp) {
        this.creationTimeStamp = creationTimeStamp;
    }

    @Override
    public void realmSet$deviceNumber(long deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    @Override
    public void realmSet$deviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    @Override
    public void realmSet$engineSoftwareRevision(String engineSoftwareRevision) {
        this.engineSoftwareRevision = engineSoftwareRevision;
    }

    @Override
    public void realmSet$holderChargedVibrationMills(int holderChargedVibrationMills) {
        this.holderChargedVibrationMills = holderChargedVibrationMills;
    }

    /**
     * Stores the reference as given; with a managed proxy Realm handles linking or copying the
     * holder object.
     */
    @Override
    public void realmSet$holderDevice(HolderDeviceRealm holderDevice) {
        this.holderDevice = holderDevice;
    }

    @Override
    public void realmSet$holderUamAssets(String holderUamAssets) {
        this.holderUamAssets = holderUamAssets;
    }

    @Override
    public void realmSet$isBLE(boolean isBLE) {
        this.isBLE = isBLE;
    }

    @Override
    public void realmSet$isNotifyHolderCharged(boolean isNotifyHolderCharged) {
        this.isNotifyHolderCharged = isNotifyHolderCharged;
    }

    @Override
    public void realmSet$isNotifyHolderNotCharging(boolean isNotifyHolderNotCharging) {
        this.isNotifyHolderNotCharging = isNotifyHolderNotCharging;
    }

    /**
     * Same as the holder link: an unmanaged instance just keeps the reference passed in.
     */
    @Override
    public void realmSet$materialInfo(MaterialInfoRealm materialInfo) {
        this.materialInfo = materialInfo;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentCodeIdentify(String parentCodeIdentify) {
        this.parentCodeIdentify = parentCodeIdentify;
    }

    @Override
    public void realmSet$parentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$registrationFailureReason(String registrationFailureReason) {
        this.registrationFailureReason = registrationFailureReason;
    }

    @Override
    public void realmSet$registrationTime(long registrationTime) {
        this.registrationTime = registrationTime;
    }

    @Override
    public void realmSet$softwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    /**
     * Written by both constructors from the wrappers' getUamAssetId, and by setUamAssetId.
     */
    @Override
    public void realmSet$uamAssetId(String uamAssetId) {
        this.uamAssetId = uamAssetId;
    }

    @Override
    public void realmSet$uamAssets(String uamAssets) {
        this.uamAssets = uamAssets;
    }

    @Override
    public void realmSet$uamConnectionDeviceStatus(String uamConnectionDeviceStatus) {
        // Last of the setter bodies; every persisted field has one here, and a new persisted field
        // needs both a realmGet$ and a realmSet$ body to satisfy the proxy interface.
        this.uamConnectionDeviceStatus = uamConnectionDeviceStatus;
    }
}
