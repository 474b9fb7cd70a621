/*
 * Mirrors one holder asset entry: string identifiers and nested HolderTracking, HolderMaterial and
 * HolderAssets objects, each read from the JSON key in its annotation. Unlike Asset, every field
 * also has a setter, so an entry can be built or patched after Gson fills it. Fields whose keys
 * are missing stay null.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;

public class HolderAsset {
    public String getAssetId() {
        return assetId;
    }

    /**
     * Named getDevice, but returns the HolderAssets block read from the device key, which holds
     * the holder's settings, versions and status.
     */
    public HolderAssets getDevice() {
        return device;
    }

    public HolderMaterial getMaterial() {
        return material;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSubType() {
        return subType;
    }

    public HolderTracking getTracking() {
        return tracking;
    }

    public String getType() {
        return type;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setDevice(HolderAssets device) {
        this.device = device;
    }

    public void setMaterial(HolderMaterial material) {
        this.material = material;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTracking(HolderTracking tracking) {
        this.tracking = tracking;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("assetId")
    private String assetId;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("type")
    private String type;
    @SerializedName("subType")
    private String subType;
    @SerializedName("tracking")
    private HolderTracking tracking;
    @SerializedName("material")
    private HolderMaterial material;
    @SerializedName("device")
    private HolderAssets device;
}
