package diagnosticssettings;

import com.google.gson.annotations.SerializedName;

/**
 * The diagnostics phase settings of one device type (DIAGNOSTICS_PHASES_SETTINGS): whether the
 * full advanced diagnostics flow (damage check first) is enabled for it.
 */
public class DiagnosticsSettingsItem {

    @SerializedName("ENABLED")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
