/*
 * Builds the ordered list of display groups for a device "about" screen, with title and value keys
 * that are resource-style names rather than final text. A charger found in storage yields a
 * charger group with codentify and firmware rows, optionally followed by a holder group. A pending
 * charger yields one group with only a codentify row. Any other device yields an empty list. Both
 * charger paths take their model heading from the same platform-to-key mapping, and each missing
 * value falls back to the "ABOUT_DEVICE_NA" key.
 */
package com.brarera.iqos.main.fragments.device_about.helper;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;

import java.util.ArrayList;
import java.util.List;

public class DeviceAboutInfo {

    /**
     * Every group made here has the charger-model title key, and its value key names the platform.
     * Any platform not listed in the switch gets the ORDINARY key.
     */
    @NonNull
    private static DeviceInfoGroup chargerModelItem(Device.DevicePlatform platform) {
        final DeviceInfoGroup group;
        switch (platform) {
            case CORTEZ:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_CORTEZ");
                break;
            case SOYUZ:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_SOYUZ");

                break;
            case ARIANE:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_ARIANE");
                break;
            case VESPUCCI:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_VESPUCCI");
                break;
            case P4:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P4");
                break;
            case P1V40:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P1V40");
                break;
            case P1V40M:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P1V40M");
                break;
            case P1V31:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P1V31");
                break;
            case P1V31M:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P1V31M");
                break;
            case P1V41P:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P1V41P");
                break;
            case P1V41M:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P1V41M");
                break;
            case P1V40D:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P1V40D");
                break;
            case P1V41J:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P1V41J");
                break;
            default:
                group = new DeviceInfoGroup("ABOUT_DEVICE_CHARGER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_ORDINARY");
                break;
        }

        return group;
    }

    /**
     * Returns a new list on each call, with the charger group first and, when present, the holder
     * group second. The deviceState argument only decides whether a holder group may be added.
     */
    public static List<DeviceInfoGroup> buildAboutItems(Device device, DeviceChargeState.DeviceState deviceState) {
        final ChargerDevice chargerDevice;
        final PendingChargerDevice pendingChargerDevice;
        final List<DeviceInfoGroup> infoGroups = new ArrayList<>();

        // After this split at most one of the two locals is non-null. For any other Device subtype
        // both stay null, so neither branch below runs and the list comes back empty.
        if (device instanceof ChargerDevice) {
            chargerDevice = (ChargerDevice) device;
            pendingChargerDevice = null;
        } else if (device instanceof PendingChargerDevice) {
            pendingChargerDevice = (PendingChargerDevice) device;
            chargerDevice = null;
        } else {
            pendingChargerDevice = null;
            chargerDevice = null;
        }

        if (chargerDevice != null) {
            // Re-reads the charger from storage by serial number, so the platform, status,
            // codentify and revision come from the stored record rather than from the object
            // passed in.
            final ChargerDevice chargerDb = ChargerDeviceStorage.getInstance().getDevice(chargerDevice.getSerialNumber());

            // A serial number that storage does not know produces an empty list with no charger
            // group.
            if (null == chargerDb) {
                return infoGroups;
            }

            final DeviceInfoGroup chargerGroup = chargerModelItem(chargerDb.getPlatform());
            // REGISTERED and UNREGISTERING both count as registered. For example, a charger that
            // is mid-unregistration still shows as registered, and any other status shows as not
            // registered.
            chargerGroup.setRegistered(chargerDb.getStatus() == Device.RegistrationStatus.REGISTERED ||
                    chargerDb.getStatus() == Device.RegistrationStatus.UNREGISTERING);

            // The charger group is marked enabled, while the holder group further down is marked
            // disabled.
            chargerGroup.setEnabled(true);

            chargerGroup.addItem(new DeviceInfoRow(
                    "ABOUT_DEVICE_CODENTIFY_NO_TITLE",
                    chargerDb.getCodeIdentify() != null ? chargerDb.getCodeIdentify() : "ABOUT_DEVICE_NA"
            ));

            chargerGroup.addItem(new DeviceInfoRow(
                    "ABOUT_DEVICE_FIRMWARE_NO_TITLE",
                    chargerDb.getSoftwareRevision() != null ? chargerDb.getSoftwareRevision() : "ABOUT_DEVICE_NA"
            ));

            infoGroups.add(chargerGroup);

            // A holder group is considered only if all three conditions hold: the charger platform
            // is neither VESPUCCI nor P4, the state is not UNPLUGGED, and the stored charger
            // reports holder charging. For example, a P1V40 charger in a non-UNPLUGGED state with
            // holder charging continues into this block, while a VESPUCCI charger in the same
            // state returns just the charger group.
            if ((chargerDb.getPlatform() != Device.DevicePlatform.VESPUCCI
                    && chargerDb.getPlatform() != Device.DevicePlatform.P4) &&
                    deviceState != DeviceChargeState.DeviceState.UNPLUGGED &&
                    chargerDb.hasHolderCharging()) {

                final HolderDevice holderDevice = chargerDb.getHolderDevice();

                // With no stored holder, the result holds only the charger group added above.
                if (null == holderDevice) {
                    return infoGroups;
                }

                final DeviceInfoGroup holderGroup;

                // The holder's own platform chooses its model key. For P1V40 and P1V41 holders the
                // charger's platform refines the choice.
                switch (holderDevice.getPlatform()) {
                    case HOLDER_3_0_CORTEZ:
                        holderGroup = new DeviceInfoGroup("ABOUT_DEVICE_HOLDER_MODEL_TITLE", "ABOUT_DEVICE_HOLDER_MODEL_CORTEZ");
                        break;
                    case HOLDER_3_0_SOYUZ:
                        holderGroup = new DeviceInfoGroup("ABOUT_DEVICE_HOLDER_MODEL_TITLE", "ABOUT_DEVICE_HOLDER_MODEL_SOYUZ");
                        break;
                    case HOLDER_P1V31:
                        holderGroup = new DeviceInfoGroup("ABOUT_DEVICE_HOLDER_MODEL_TITLE", "ABOUT_DEVICE_HOLDER_MODEL_P1V31");
                        break;
                    case HOLDER_P1V40:

                        // A P1V40 holder on a P1V40M charger takes the
                        // ABOUT_DEVICE_CHARGER_MODEL_P1V40M value key. On any other charger it
                        // takes the holder P1V40 key.
                        switch (chargerDb.getPlatform()) {
                            case P1V40M:
                                holderGroup = new DeviceInfoGroup("ABOUT_DEVICE_HOLDER_MODEL_TITLE", "ABOUT_DEVICE_CHARGER_MODEL_P1V40M");
                                break;
                            default:
                                holderGroup = new DeviceInfoGroup("ABOUT_DEVICE_HOLDER_MODEL_TITLE", "ABOUT_DEVICE_HOLDER_MODEL_P1V40");
                                break;
                        }
                        break;
                    case HOLDER_P1V41:
                        // A P1V41 holder on a P1V41M charger gets the P1V41M holder key. Every
                        // other charger platform, P1V41P included, gives the P1V41P key.
                        switch (chargerDb.getPlatform()) {
                            case P1V41M:
                                holderGroup = new DeviceInfoGroup("ABOUT_DEVICE_HOLDER_MODEL_TITLE", "ABOUT_DEVICE_HOLDER_MODEL_P1V41M");
                                break;
                            default:
                                holderGroup = new DeviceInfoGroup("ABOUT_DEVICE_HOLDER_MODEL_TITLE", "ABOUT_DEVICE_HOLDER_MODEL_P1V41P");
                                break;
                        }

                        break;
                    // HOLDER_2_4_THS maps to the ORDINARY_OLD key, and any holder platform not
                    // listed maps to ORDINARY.
                    case HOLDER_2_4_THS:
                        holderGroup = new DeviceInfoGroup("ABOUT_DEVICE_HOLDER_MODEL_TITLE", "ABOUT_DEVICE_HOLDER_MODEL_ORDINARY_OLD");
                        break;
                    default:
                        holderGroup = new DeviceInfoGroup("ABOUT_DEVICE_HOLDER_MODEL_TITLE", "ABOUT_DEVICE_HOLDER_MODEL_ORDINARY");
                        break;
                }

                // Holder rows follow the same order as the charger's rows, codentify first and
                // then firmware.
                holderGroup.addItem(new DeviceInfoRow(
                        "ABOUT_DEVICE_CODENTIFY_NO_TITLE",
                        holderDevice.getCodeIdentify() != null ? holderDevice.getCodeIdentify() : "ABOUT_DEVICE_NA"
                ));

                holderGroup.addItem(new DeviceInfoRow(
                        "ABOUT_DEVICE_FIRMWARE_NO_TITLE",
                        holderDevice.getSoftwareRevision() != null ? holderDevice.getSoftwareRevision() : "ABOUT_DEVICE_NA"
                ));

                holderGroup.setRegistered(holderDevice.getStatus() == Device.RegistrationStatus.REGISTERED ||
                        holderDevice.getStatus() == Device.RegistrationStatus.UNREGISTERING);

                holderGroup.setEnabled(false);

                infoGroups.add(holderGroup);
            }

        } else if (pendingChargerDevice != null) {
            // A pending charger is not looked up in storage. Its platform and status come straight
            // from the object, and it gets no firmware row and never a holder group.
            final DeviceInfoGroup chargerGroup = chargerModelItem(pendingChargerDevice.getDevicePlatform());

            chargerGroup.setRegistered(pendingChargerDevice.getStatus() == Device.RegistrationStatus.REGISTERED ||
                    pendingChargerDevice.getStatus() == Device.RegistrationStatus.UNREGISTERING);

            chargerGroup.setEnabled(true);

            chargerGroup.addItem(new DeviceInfoRow(
                    "ABOUT_DEVICE_CODENTIFY_NO_TITLE",
                    pendingChargerDevice.getCodeIdentify() != null ? pendingChargerDevice.getCodeIdentify() : "ABOUT_DEVICE_NA"
            ));


            infoGroups.add(chargerGroup);
        }

        // Reached for the pending and unrecognised cases. It is also reached for a stored charger,
        // holding one group or two depending on the holder checks.
        return infoGroups;
    }
}
