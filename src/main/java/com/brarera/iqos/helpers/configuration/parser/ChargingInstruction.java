/*
 * Gson-mapped charging instruction entry carrying holder, charger and key strings, label, title
 * and description texts, and a list position. Only position can change after construction, through
 * setPosition.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class ChargingInstruction {

    @SerializedName("HOLDER")
    private String holder;
    @SerializedName("CHARGER")
    private String charger;
    @SerializedName("KEY")
    private String key;
    @SerializedName("LABEL_TEXT")
    private final String labelText;
    @SerializedName("TITLE_TEXT")
    private final String titleText;
    @SerializedName("DESCRIPTION_TEXT")
    private final String descriptionText;
    /**
     * It has no SerializedName, so Gson matches the JSON key "position" by the field's name, and
     * an absent key leaves it at 0.
     */
    private int position;

    /**
     * Builds an entry in code; holder, charger and key stay null on this path.
     */
    public ChargingInstruction(String labelText, String titleText, String descriptionText, int position) {
        this.labelText = labelText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.position = position;
    }

    public String getCharger() {
        return charger;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getHolder() {
        return holder;
    }

    public int getPosition() {
        return position;
    }

    public String getKey() {
        return key;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
