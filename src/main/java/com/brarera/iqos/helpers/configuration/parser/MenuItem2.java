/*
 * A menu entry that holds display text and an untyped action map read as-is from JSON.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MenuItem2 {

    @SerializedName("text")
    private String text;

    @SerializedName("action")
    private Map action;

    public Map getAction() {
        return action;
    }

    public String getText() {
        return text;
    }
}
