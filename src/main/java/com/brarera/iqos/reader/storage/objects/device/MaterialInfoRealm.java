/*
 * Persists the descriptive material data of a device as a Realm object keyed by device serial
 * number, copying nine text fields from a MaterialInfo. The constructor sets the key first and
 * then runs updateFields. updateFields can be called again to overwrite the nine fields while
 * leaving the key unchanged. Only the serial number has a setter, and the other fields are read
 * through getters.
 */
package com.brarera.iqos.reader.storage.objects.device;

import com.brarera.iqos.data.consumer.MaterialInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MaterialInfoRealm extends RealmObject {

    /**
     * Text copies of two persisted field names, to be kept in step with those fields.
     */
    public static final String PRODUCT_DIFFERENTIATOR = "productDifferentiator";
    public static final String DEVICE_SERIAL_NUMBER = "deviceSerialNumber";

    @SuppressWarnings("unused")
    private String materialDescription;
    @SuppressWarnings("unused")
    private String materialColor;
    @SuppressWarnings("unused")
    private String materialModel;
    @SuppressWarnings("unused")
    private String materialName;
    @SuppressWarnings("unused")
    private String materialModelNumber;
    @SuppressWarnings("unused")
    private String materialGroup;
    @SuppressWarnings("unused")
    private String materialBrandFamily;
    @SuppressWarnings("unused")
    private String materialVersion;
    @SuppressWarnings("unused")
    private String productDifferentiator;
    /**
     * As the primary key, Realm allows only one stored record per serial number value.
     */
    @SuppressWarnings("unused")
    @PrimaryKey
    private String deviceSerialNumber;

    /**
     * Realm requires a public no-argument constructor so it can build instances itself.
     */
    public MaterialInfoRealm() {

    }

    public MaterialInfoRealm(MaterialInfo materialInfo, String deviceSerialNumber) {
        // The key is assigned before copying so the object carries its serial number even if
        // updateFields throws on a null source.
        setDeviceSerialNumber(deviceSerialNumber);
        updateFields(materialInfo);
    }

    /**
     * Every field is overwritten, nulls from the source included, with no guard, unlike the masked
     * and null checks used for the device. materialInfo must be non-null because it is
     * dereferenced directly.
     */
    public void updateFields(MaterialInfo materialInfo){
        this.materialDescription = materialInfo.getMaterialDescription();
        this.materialColor = materialInfo.getMaterialColor();
        this.materialModel = materialInfo.getMaterialModel();
        this.materialName = materialInfo.getMaterialName();
        this.materialModelNumber = materialInfo.getMaterialModelNumber();
        this.materialGroup = materialInfo.getMaterialGroup();
        this.materialBrandFamily = materialInfo.getMaterialBrandFamily();
        this.materialVersion = materialInfo.getMaterialVersion();
        this.productDifferentiator = materialInfo.getProductDifferentiator();
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public String getMaterialColor() {
        return materialColor;
    }

    public String getMaterialModel() {
        return materialModel;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialModelNumber() {
        return materialModelNumber;
    }

    public String getMaterialGroup() {
        return materialGroup;
    }

    public String getMaterialBrandFamily() {
        return materialBrandFamily;
    }

    public String getMaterialVersion() {
        return materialVersion;
    }

    public String getProductDifferentiator() {
        return productDifferentiator;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }
}
