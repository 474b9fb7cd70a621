package haptic;

import com.brarera.store.PMIAPPM06543.R;

/**
 * The responsive draw patterns as the app shows them. Each names the device pattern it sends
 * (HapticPatternSetting.HapticPattern), its texts (configuration keys), its icon and its analytics
 * value. UNKNOWN stands for a device value the app does not know; it is never listed.
 */
public enum HapticPattern {
    VIVACE("ALLEGRO", "VIVACE", R.drawable.icon_responsive_draw_vivace),
    STACCATO("VIVALDI", "STACCATO", R.drawable.icon_responsive_draw_staccato),
    CRESCENDO("CRESCENDO", "CRESCENDO", R.drawable.icon_responsive_draw_crescendo),
    SIREN("SIREN", "SIREN", R.drawable.icon_responsive_draw_siren),
    BUBBLY("BUBBLY", "BUBBLY", R.drawable.icon_responsive_draw_bubbly),
    OFF("DISABLED", "OFF", R.drawable.icon_responsive_draw_none),
    UNKNOWN("", "NONE", R.drawable.icon_responsive_draw_none);

    private final String hapticPattern;
    private final String keyName;
    private final int iconResId;

    HapticPattern(String hapticPattern, String keyName, int iconResId) {
        this.hapticPattern = hapticPattern;
        this.keyName = keyName;
        this.iconResId = iconResId;
    }

    /**
     * The device's name for the pattern, as HapticPatternSetting.HapticPattern spells it.
     */
    public String getHapticPattern() {
        return hapticPattern;
    }

    public String getTitleKey() {
        // OFF has no title key of its own: it shows the NONE title.
        return "DEVICE_SETTINGS_RESPONSIVE_DRAW_" + (this == OFF ? "NONE" : keyName) + "_TITLE_TEXT_KEY";
    }

    public String getDescriptionKey() {
        return "DEVICE_SETTINGS_RESPONSIVE_DRAW_" + keyName + "_DESCRIPTION_TEXT_KEY";
    }

    public int getIconActiveResId() {
        return iconResId;
    }

    public int getIconNotActiveResId() {
        return iconResId;
    }

    public String getAnalyticsParameter() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * The pattern the device reports under this name, or UNKNOWN.
     */
    public static HapticPattern getByResponsiveFlow(String responsiveFlow) {
        for (HapticPattern pattern : values()) {
            if (pattern != UNKNOWN && pattern.hapticPattern.equals(responsiveFlow)) {
                return pattern;
            }
        }
        return UNKNOWN;
    }
}
