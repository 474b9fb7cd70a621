/*
 * Serializable holder for a device's vibration settings, made of up to three optional parts: an
 * assets state read from a heating vibration response, one read from a UI heating vibration
 * response, and a toggle state. Each nested ToggleState type derives its on/off flag from a
 * different source, while the AssetsState types expose four feature flags plus whether the
 * settings are active or match the enabled preset for a device. Static factories build enabled and
 * disabled presets, using a mixed form for devices that DeviceCapabilityChecks.isP1V40FamilyDevice
 * accepts. The holder is active when any present part is active.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.connection.uam.assets_resposne.UiHeatingVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryChargedVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryVibrationSettings;
import com.brarera.iqossdk.connection.uam.holder_assets_response.ExtHapticProfile;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HapticDuration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HeatingVibration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceSettingsState implements Serializable {
    private ConfiguredAssetsState assetsState;
    private DeviceAssetsState deviceAssets;
    private ToggleState toggleState;

    /**
     * The returned toggle starts enabled and keeps its flag inside the anonymous instance; device
     * is captured only for getStateCode.
     */
    public static ToggleState createToggleState(ChargerDevice device) {

        return new ToggleState() {
            boolean enabled = true;

            @Override
            public boolean isEnabled() {
                return enabled;
            }

            @Override
            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            @Override
            public int getStateCode() {
                // the platform is read, but every platform yields code 0
                device.getPlatform().ordinal();
                return 0;
            }
        };
    }

    public static ConfiguredAssetsState createDisabledAssetsState(final ChargerDevice device) {

        if (DeviceCapabilityChecks.isP1V40FamilyDevice(device)) {
            return ConfiguredAssetsState.createDisabled();
        }
        // The first HeatingVibration argument here is 0, equal to STATE_NONE, while the enabled
        // variant passes 3, equal to STATE_ON; all four flags are false in both.
        return new ConfiguredAssetsState(new HeatingVibration(0, 0, false, false, false, false));
    }

    public static ConfiguredAssetsState createEnabledAssetsState(final ChargerDevice device) {

        // Family devices get the mixed preset that isEnabledFor accepts for them.
        if (DeviceCapabilityChecks.isP1V40FamilyDevice(device)) {
            return ConfiguredAssetsState.createEnabled();
        }
        return new ConfiguredAssetsState(new HeatingVibration(3, 0, false, false, false, false));
    }

    @Nullable
    public ConfiguredAssetsState getAssetsState() {
        return assetsState;
    }

    @Nullable
    public ToggleState getToggleState() {
        return toggleState;
    }

    /**
     * && binds tighter than ||, so each part counts only when present; with all three parts null
     * the result is false.
     */
    public boolean isActive() {
        return getAssetsState() != null && getAssetsState().isActive() ||
                getToggleState() != null && getToggleState().isEnabled() ||
                getDeviceAssets() != null && getDeviceAssets().isActive();
    }

    public void setAssetsState(ConfiguredAssetsState assetsState) {
        this.assetsState = assetsState;
    }

    public DeviceAssetsState getDeviceAssets() {
        return deviceAssets;
    }

    public void setDeviceAssets(DeviceAssetsState deviceAssets) {
        this.deviceAssets = deviceAssets;
    }

    public void setToggleState(ToggleState toggleState) {
        this.toggleState = toggleState;
    }

    /**
     * Shallow: the copy points at the same part objects, so setEnabled on the copy's toggle also
     * changes the original's.
     */
    public DeviceSettingsState copy() {
        DeviceSettingsState copy = new DeviceSettingsState();
        copy.assetsState = assetsState;
        copy.deviceAssets = deviceAssets;
        copy.toggleState = toggleState;
        return copy;
    }

    /**
     * In both implementations C, D, E and F follow the heating sequence: start or pre-heat, fully
     * heated or heating, near end, end of heating.
     */
    public interface AssetsState extends Serializable {
        boolean isFeatureC();
        boolean isFeatureD();
        boolean isFeatureE();
        boolean isFeatureF();
        boolean hasState();
        boolean isMixed();
        boolean isEnabledFor(ChargerDevice device);
        boolean isActive();
    }

    public interface ToggleState extends Serializable {
        boolean isEnabled();
        void setEnabled(boolean enabled);
        int getStateCode();
    }


    public static class ItemListToggleState implements DeviceSettingsState.ToggleState {
        /**
         * Holds the durations; only the entry at index INITIAL_STATE, which is 0, decides
         * isEnabled.
         */
        private final List<HapticDuration> items = new ArrayList<>();
        /**
         * Taken from the profile's feature value at construction; setEnabled leaves it unchanged.
         */
        private final int stateCode;
        static final short DEFAULT_STATE = 0;
        static final short ACTIVE_LEVEL = 10;
        static final short INITIAL_STATE = 0;

        public ItemListToggleState(ExtHapticProfile hapticProfile) {
            items.clear();
            items.addAll(hapticProfile.getDurations());
            stateCode = hapticProfile.getFeature();
        }

        public static List<HapticDuration> createItems(boolean enabled) {
            List<HapticDuration> hapticDurationList = new ArrayList<>();
            // For example, createItems(true) yields 13 entries: (true, 10) first, then twelve
            // (false, 0); with false the first entry is (false, 0) as well.
            hapticDurationList.add( new HapticDuration(enabled, enabled ? ACTIVE_LEVEL : DEFAULT_STATE) );
            // nCopies repeats one shared instance, so the twelve trailing entries are the same
            // object.
            hapticDurationList.addAll(Collections.nCopies(12, new HapticDuration(false,DEFAULT_STATE)));
            return hapticDurationList;
        }

        @Override
        public boolean isEnabled() {
            // Gives false on an empty list or a null first entry rather than throwing.
            return !items.isEmpty() && items.get(INITIAL_STATE) != null && items.get(INITIAL_STATE).isDurationOn();
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Replaces the whole list, so the durations read from the profile are lost and the
            // list becomes exactly 13 entries.
            this.items.clear();
            this.items.addAll(createItems(enabled));
        }

        @Override
        public int getStateCode() {
            return stateCode;
        }

        public int getItemCount() { return items.size(); }
    }

    public static class LegacyToggleState implements ToggleState {
        private boolean enabled;

        public LegacyToggleState(BatteryChargedVibration haptic) {
            // Only the battery-charged value seeds the flag; later changes come through
            // setEnabled.
            this.enabled = haptic.isBatteryCharged();
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public int getStateCode() {
            return 0;
        }
    }

    public static class ConfigToggleState implements ToggleState {
        private boolean enabled;

        public ConfigToggleState(BatteryVibrationSettings batteryVibrationSettings) {
            // On only when both battery-charged switches are ON; one ON and one OFF gives false.
            enabled = batteryVibrationSettings.getBatteryChargedTwoExp() == BatteryVibrationSettings.SwitchState.ON &&
                    batteryVibrationSettings.getBatteryChargedOneExp() == BatteryVibrationSettings.SwitchState.ON;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public int getStateCode() {
            return 0;
        }
    }

    public static class ConfiguredAssetsState implements AssetsState {
        /**
         * STATE_NONE and STATE_UNKNOWN share the value 0, so a zero state counts as both: hasState
         * and isActive are then false.
         */
        public static final int STATE_NONE = 0;
        public static final int STATE_UNKNOWN = 0;
        public static final int STATE_ON = 3;
        public static final int STATE_MIXED = 16;

        private final int state;
        private final boolean featureC;
        private final boolean featureD;
        private final boolean featureE;
        private final boolean featureF;

        @NonNull
        public static ConfiguredAssetsState createEnabled() {
            // C, D and E true with F false is exactly the combination isEnabledFor accepts for
            // family devices; createDisabled clears all four.
            return new ConfiguredAssetsState(new HeatingVibration(STATE_MIXED, STATE_UNKNOWN, true, true, true, false));
        }

        @NonNull
        public static ConfiguredAssetsState createDisabled() {
            return new ConfiguredAssetsState(new HeatingVibration(STATE_MIXED, STATE_UNKNOWN, false, false, false, false));
        }


        public ConfiguredAssetsState(HeatingVibration assetsResponse) {
            state = assetsResponse.getHapticProfile();
            featureC = assetsResponse.isStartHeating();
            featureD = assetsResponse.isFullyHeated();
            featureE = assetsResponse.isNearEnd();
            featureF = assetsResponse.isEndOfHeating();
        }

        @NonNull
        public HeatingVibration toAssetsResponse() {
            // The second argument is always STATE_NONE, because the constructor keeps only the
            // state and the four flags from its source.
            return new HeatingVibration(state, STATE_NONE, featureC, featureD, featureE, featureF);
        }

        @Override
        public boolean isMixed() {
            return state == STATE_MIXED;
        }

        @Override
        public boolean hasState() {
            return state != STATE_UNKNOWN;
        }

        @Override
        public boolean isFeatureC() {
            return featureC;
        }

        @Override
        public boolean isFeatureD() {
            return featureD;
        }

        @Override
        public boolean isFeatureE() {
            return featureE;
        }

        @Override
        public boolean isFeatureF() {
            return featureF;
        }

        @Override
        public boolean isEnabledFor(ChargerDevice device) {
            // Family devices need the mixed state with C, D and E on and F off; other devices only
            // need state 3. For example, state 16 with F also on gives false.
            if (DeviceCapabilityChecks.isP1V40FamilyDevice(device)) {
                return state == STATE_MIXED && featureC && featureD && featureE && !featureF;
            }
            return state == STATE_ON;
        }

        @Override
        public boolean isActive() {
            // State 0 gives false, 3 gives true, 16 is active when any flag is set, and any other
            // value, such as 5, gives false.
            if (state == STATE_UNKNOWN) {
                return false;
            } else if (state == STATE_MIXED) {
                return featureC || featureD || featureE || featureF;
            } else if (state == STATE_ON) {
                return true;
            }

            return false;
        }


    }

    public static class DeviceAssetsState implements AssetsState {
        /**
         * Every answer is read live from this response; the four vibration values are compared
         * against 0 or 1, not taken as booleans.
         */
        private final UiHeatingVibration assetsResponse;

        public DeviceAssetsState(UiHeatingVibration assetsResponse) {
            this.assetsResponse = assetsResponse;
        }

        @Override
        public boolean isFeatureC() {
            return assetsResponse.getPreHeatVibration() != 0;
        }

        @Override
        public boolean isFeatureD() {
            return assetsResponse.getHeatingVibration() != 0;
        }

        @Override
        public boolean isFeatureE() {
            return assetsResponse.getNearEndHeatVibration() != 0;
        }

        @Override
        public boolean isFeatureF() {
            return assetsResponse.getHeatingEndVibration() != 0;
        }

        /**
         * Fixed answers: no single state and always mixed, whatever the response holds.
         */
        @Override
        public boolean hasState() {
            return false;
        }

        @Override
        public boolean isMixed() {
            return true;
        }

        @Override
        public boolean isEnabledFor(ChargerDevice device) {
            // The device argument is not consulted. Enabled means 1, 1, 1 and 0 for heating,
            // pre-heat, near end and heating end; a value of 2 in any of the first three makes the
            // state active but not enabled.
            return assetsResponse.getHeatingVibration() == 1 &&
                    assetsResponse.getPreHeatVibration() == 1 &&
                    assetsResponse.getHeatingEndVibration() == 0 &&
                    assetsResponse.getNearEndHeatVibration() == 1;
        }

        @Override
        public boolean isActive() {
            return assetsResponse.getHeatingVibration() != 0 ||
                    assetsResponse.getPreHeatVibration() != 0 ||
                    assetsResponse.getHeatingEndVibration() != 0 ||
                    assetsResponse.getNearEndHeatVibration() != 0;
        }

        @NonNull
        public UiHeatingVibration toAssetsResponse() {
            // Builds a fresh response from the current values in the constructor order pre-heat,
            // near end, heating, heating end, end charge; the end-charge value plays no part in
            // the flags above.
            return new UiHeatingVibration(assetsResponse.getPreHeatVibration(),
                    assetsResponse.getNearEndHeatVibration(),
                    assetsResponse.getHeatingVibration(),
                    assetsResponse.getHeatingEndVibration(),
                    assetsResponse.getEndChargeVibration());
        }
    }
}
