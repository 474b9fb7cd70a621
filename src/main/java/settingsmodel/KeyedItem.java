/*
 * Gson base model pairing a text key from "TEXT_KEY" with an optional preference key from
 * "PREFERENCE_KEY"; each is null when missing from the JSON.
 */
package settingsmodel;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class KeyedItem {

    @SerializedName("TEXT_KEY")
    private String textKey;

    @SerializedName("PREFERENCE_KEY")
    private String preferenceKey;

    @Nullable
    public String getPreferenceKey() {
        return preferenceKey;
    }

    public String getTextKey() {
        return textKey;
    }
}
