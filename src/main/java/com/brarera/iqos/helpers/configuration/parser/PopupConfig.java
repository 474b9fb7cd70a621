/*
 * Gson reads the title, the message and each button as a small object rather than a bare string; a
 * missing entry stays null, as does the button list when BUTTONS is absent.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A popup of the settings' "POPUPS": title, message and button text keys.
 */
public class PopupConfig {

    @SerializedName("TITLE")
    private PopupText title;

    @SerializedName("MESSAGE")
    private PopupText message;

    @SerializedName("BUTTONS")
    private List<PopupText> buttons;

    public PopupText getTitle() {
        return title;
    }

    public PopupText getMessage() {
        return message;
    }

    public List<PopupText> getButtons() {
        return buttons;
    }

    /**
     * Holds one text under a lower-case "text" key, unlike the upper-case keys around it.
     */
    public static class PopupText {

        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
