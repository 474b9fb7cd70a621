/*
 * Keeps per-install settings in a private SharedPreferences file: a generated device GUID, a
 * rolling notification id counter, the update package, the config validation state, debug
 * settings, and the last config update time and base name. One instance is created lazily by
 * getInstance and dropped by release. Every read and write goes through getPreferences, which
 * looks the file up through the inherited context. Object values are stored as JSON strings and
 * their keys are removed when set to null; debug settings are also cached in memory after the
 * first successful read.
 */
package app.devicesettings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.UpdatePackage;
import com.brarera.iqos.helpers.configuration.ConfigurationCache;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.GsonHelper;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.main.activities.debug.DebugConfiguration;
import com.brarera.iqos.reader.helpers.AppPreferences;

import java.util.UUID;

@Instrumented
public class DeviceSettingsManager extends ManagersHelper {

    private static final String TAG = "a";

    private static final String PREFS_NAME = "iqosprefsdevice";

    private static final String KEY_CONF_UPDATE_TIME = "conf_update_time_mills";
    private static final String KEY_CONF_BASE_NAME = "conf_base_name";
    private static final String KEY_DEVICE_GUID = "device_guid";
    private static final String KEY_PACKAGE = "package";
    private static final String KEY_LAST_VERSION_CODE = "last_version_code";
    private static final String KEY_DEBUG_MODE_SETTINGS = "debug_mode_settings";
    private static final String KEY_CONFIG_VALIDATION_STATE = "config_validation_state";
    private static final String KEY_NOTIFICATION_ID = "SHARED_PREFERENCES_NOTIFICATION_ID";

    private static DeviceSettingsManager instance;

    private DebugConfiguration debugModeSettings;

    public static DeviceSettingsManager getInstance() {
        if (instance == null) {
            instance = new DeviceSettingsManager();
        }
        return instance;
    }

    @Override
    public void release() {
        releaseResources();
        // Clearing the field makes the next getInstance build a fresh manager instead of handing
        // back the released one.
        instance = null;
    }

    // Values from 0 up to 102 are replaced by 103
    public synchronized int nextNotificationId() {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            // With nothing stored, the default 103 gives a first id of 104, and a stored 500 gives
            // 501. A stored Integer.MAX_VALUE wraps to a negative sum, which lies outside 0 to 102
            // and is kept as it is.
            int result = prefs.getInt(KEY_NOTIFICATION_ID, 103) + 1;
            if (result < 103 && result >= 0) {
                result = 103;
            }
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the new value, so the next call counts on from it.
            prefs.edit().putInt(KEY_NOTIFICATION_ID, result).apply();
            return result;
        }
        return -1;
    }

    @Nullable
    public ConfigurationCache getConfigValidationState() {
        String json =  getPreferences().getString(KEY_CONFIG_VALIDATION_STATE, null);
        if (json != null) {
            return GsonHelper.fromJson(json, ConfigurationCache.class);
        } else {
            return null;
        }
    }

    @Nullable
    public DebugConfiguration getDebugModeSettings() {
        // The parsed value is cached in the field, so the stored JSON is read only until a parse
        // succeeds. A failed parse leaves the field null, and the next call tries again.
        if (debugModeSettings == null) {
            String json = getPreferences().getString(KEY_DEBUG_MODE_SETTINGS, null);
            if (json != null) {
                try {
                    Gson gson = new Gson();
                    debugModeSettings = GsonInstrumentation.fromJson(gson, json, DebugConfiguration.class);
                } catch (JsonParseException ignored) {
                    // invalid stored settings are ignored
                }
            }
        }
        return debugModeSettings;
    }

    public String getDeviceGuid() {
        // The GUID is created on the first call and reused after that, so it lasts across restarts
        // until the app's data is cleared.
        String guid = getPreferences().getString(KEY_DEVICE_GUID, null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            getPreferences().edit().putString(KEY_DEVICE_GUID, guid).apply();
        }
        return guid;
    }

    // Stored language first, then the configured values
    public String getDeviceModelName() {
        String lang = AppPreferences.getInstance().getLanguage();
        if (lang != null) return lang.toUpperCase();
        String value = ConfigurationManager.getInstance().getUserSetting().getValue();
        if (value != null) {
            return value.toString();
        }
        return ConfigurationManager.getInstance().getDefaultSetting().getValue();
    }

    @Nullable
    public UpdatePackage getPackage() {
        String json = getPreferences().getString(KEY_PACKAGE, null);
        if (json != null) {
            return GsonHelper.fromJson(json, UpdatePackage.class);
        }
        return null;
    }

    /**
     * Null removes the key rather than storing JSON, so getConfigValidationState returns null
     * again.
     */
    public void setConfigValidationState(@Nullable ConfigurationCache value) {
        if (value == null) {
            getPreferences().edit().remove(KEY_CONFIG_VALIDATION_STATE).apply();
        } else {
            getPreferences().edit().putString(KEY_CONFIG_VALIDATION_STATE, GsonHelper.toJson(value)).apply();
        }
    }

    public void setPackage(@Nullable UpdatePackage value) {
        if (value == null) {
            getPreferences().edit().remove(KEY_PACKAGE).apply();
        } else {
            getPreferences().edit().putString(KEY_PACKAGE, GsonHelper.toJson(value)).apply();
        }
    }

    /**
     * The time and the base name go through one editor, so they are applied together.
     */
    public void saveConfigUpdate(final long time, final String baseName) {
        getPreferences().edit().putLong(KEY_CONF_UPDATE_TIME, time)
                .putString(KEY_CONF_BASE_NAME, baseName)
                .apply();
    }

    public void setDebugModeSettings(DebugConfiguration value) {
        // The cache is set first, so getDebugModeSettings returns the new value without parsing
        // again. After null, the key is removed and reads still give null.
        debugModeSettings = value;
        if (debugModeSettings == null) {
            getPreferences().edit().remove(KEY_DEBUG_MODE_SETTINGS).apply();
        } else {
            Gson gson = new Gson();
            String json = GsonInstrumentation.toJson(gson, debugModeSettings);
            getPreferences().edit().putString(KEY_DEBUG_MODE_SETTINGS, json).apply();
        }
    }

    private DeviceSettingsManager() {
    }

    /**
     * Private mode keeps the file readable only by this app.
     */
    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 until saveConfigUpdate has stored a time.
     */
    public long getConfigUpdateTimeMillis() {
        return getPreferences().getLong(KEY_CONF_UPDATE_TIME, 0);
    }

    public void saveLastVersionCode() {
        getPreferences().edit().putInt(KEY_LAST_VERSION_CODE, 29).apply();
    }
}
