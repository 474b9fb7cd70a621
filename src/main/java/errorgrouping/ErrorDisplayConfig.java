package errorgrouping;

import com.google.gson.annotations.SerializedName;

/**
 * Whether device errors are shown to the user at all.
 */
public class ErrorDisplayConfig {

    @SerializedName("ENABLED")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
