/*
 * Holds one asset entry as Gson reads it from a response: string identifiers plus nested tracking,
 * material and device objects, each bound to the JSON key named in its annotation. Values are
 * exposed only through getters and there are no setters, so each field holds whatever the JSON
 * gave it, and any key missing from the JSON leaves its field null.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

/**
 *
 * Class that represents Asset data transfer. Contains asset params for model
 */
public class Asset {
    public String getAssetId() {
        return assetId;
    }

    public DeviceAssets getDevice() {
        return device;
    }

    public MaterialInfo getMaterial() {
        return material;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSubType() {
        return subType;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public String getType() {
        return type;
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
    private Tracking tracking;
    @SerializedName("material")
    private MaterialInfo material;
    @SerializedName("device")
    private DeviceAssets device;


}
