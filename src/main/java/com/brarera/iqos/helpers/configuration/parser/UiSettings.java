package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

/**
 * Looks of the date pickers: whether their step buttons show.
 */
public class UiSettings {

    @SerializedName("PICKER_BUTTONS_VISIBLE")
    private boolean pickerButtonsVisible;

    public boolean arePickerButtonsVisible() {
        return pickerButtonsVisible;
    }
}
