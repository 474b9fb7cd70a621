/*
 * Mirrors the material block of an asset: seven strings, each read from a JSON key that adds a
 * material prefix to the field name, such as materialName for name. Getters and setters pass
 * values through unchanged, so a caller may overwrite any field after Gson has filled it.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class MaterialInfo {
    public String getBrandFamily() {
        return brandFamily;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public void setBrandFamily(String brandFamily) {
        this.brandFamily = brandFamily;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Field names drop the material prefix of their keys. Renaming a field is harmless, but
     * changing an annotation changes which key is read.
     */
    @SerializedName("materialName")
    private String name;
    @SerializedName("materialDescription")
    private String description;
    @SerializedName("materialGroup")
    private String group;
    @SerializedName("materialModelNumber")
    private String modelNumber;
    @SerializedName("materialBrandFamily")
    private String brandFamily;
    @SerializedName("materialVersion")
    private String version;
    /**
     * Any key absent from the response leaves its field null, and no getter substitutes a default.
     */
    @SerializedName("materialColor")
    private String color;

}
