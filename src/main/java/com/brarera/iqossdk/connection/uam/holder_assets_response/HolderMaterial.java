/*
 * Holds four strings for a holder's material, read from keys prefixed with material. It decodes
 * the same group, model number, brand family and color keys as MaterialInfo, but Gson skips the
 * name, description and version keys because no field here binds them.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;

/**
 *
 * Class Represents material of holder.
 */
public class HolderMaterial {
    public String getBrandFamily() {
        return brandFamily;
    }

    public String getColor() {
        return color;
    }

    public String getGroup() {
        return group;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setBrandFamily(String brandFamily) {
        this.brandFamily = brandFamily;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    /**
     * An absent key leaves its field null, and the setters overwrite values without checks.
     */
    @SerializedName("materialGroup")
    private String group;
    @SerializedName("materialModelNumber")
    private String modelNumber;
    @SerializedName("materialBrandFamily")
    private String brandFamily;
    @SerializedName("materialColor")
    private String color;
}
