/*
 * Builds a setting update that selects one haptic pattern, sending the pattern's string value
 * under the haptic_pattern key.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

public class HapticPatternSetting extends AbstractUamCall {
    public enum HapticPattern {
        VIVALDI("VIVALDI"),
        BUBBLY("BUBBLY"),
        SIREN("SIREN"),
        TRIPLET("TRIPLET"),
        ALLEGRO("ALLEGRO"),
        CRESCENDO("CRESCENDO"),
        DISABLED("DISABLED");

        /**
         * Each constant's value equals its own name (SIREN carries "SIREN", for example), so the
         * string sent matches what Gson reads back for the hapticPattern key.
         */
        private final String value;

        HapticPattern(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    @SerializedName("hapticPattern")
    private final HapticPattern hapticPattern;

    public HapticPatternSetting(HapticPattern hapticPattern) {
        this.hapticPattern = hapticPattern;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> settingPayload = new HashMap<>();
        // hapticPattern must not be null, because reading value from a null field throws
        // NullPointerException before the update is built.
        settingPayload.put("haptic_pattern", hapticPattern.value);
        // The update is filed under responsive_draw_profile, with the pattern as its only entry.
        return new UamSettingUpdate("responsive_draw_profile", settingPayload);
    }

    public HapticPattern getHapticPattern() {
        return hapticPattern;
    }
}
