/*
 * Maps a serial number's first and second parts to a DeviceType. The parts are tested as pairs in
 * a fixed if/else chain, and the first matching pair decides the result. A pair that matches no
 * branch yields UNKNOWN.
 */
package app.devicetype;

import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import app.dispatch.DeviceType;

public class DeviceTypeMapper {

    // Maps the pair of serial number parts to the known device types
    public static DeviceType getDeviceType(final SerialNumber serialNumber) {

        // Four pairs lead to DEVICE_TYPE_2_4_PLUS. The last one compares the first part with the
        // number 26 rather than with a character literal.
        if (((serialNumber.getSecondPart() == 'C') && (serialNumber.getFirstPart() == '#'))
                || ((serialNumber.getSecondPart() == 'L') && (serialNumber.getFirstPart() == '.'))
                || ((serialNumber.getSecondPart() == 'E') && (serialNumber.getFirstPart() == '$'))
                || ((serialNumber.getSecondPart() == 'C') && (serialNumber.getFirstPart() == 26))) {
            return DeviceType.DEVICE_TYPE_2_4_PLUS;
        } else if ((serialNumber.getSecondPart() == 'G')
                && (serialNumber.getFirstPart() == '(')) {
            return DeviceType.DEVICE_TYPE_3_0_CORTEZ;
        } else if ((serialNumber.getSecondPart() == 'I')
                && (serialNumber.getFirstPart() == '-')) {
            return DeviceType.DEVICE_TYPE_3_0_VESPUCCI;
        } else if ((serialNumber.getSecondPart() == 'R')
                && (serialNumber.getFirstPart() == '/')) {
            return DeviceType.DEVICE_TYPE_P4;
        } else if (((serialNumber.getSecondPart() == 'S')
                && (serialNumber.getFirstPart() == '(')) || ((serialNumber.getSecondPart() == '`')
                && (serialNumber.getFirstPart() == '(')) || ((serialNumber.getSecondPart() == 'a')
                && (serialNumber.getFirstPart() == '7')) || ((serialNumber.getSecondPart() == 'b')
                && (serialNumber.getFirstPart() == '7'))) {
            // Reached by any of four pairs. First part '(' also appears in the CORTEZ branch
            // above, so only the second part tells the two apart.
            return DeviceType.DEVICE_TYPE_3_0_SOYUZ;
        }
        else if ((serialNumber.getSecondPart() == 'W')
                && (serialNumber.getFirstPart() == '3')) {
            // Several P1 types share first part '3' and differ only in the second part ('W', 'Z',
            // 'i', 'j'), so a change to one of those letters moves a device between types.
            return DeviceType.DEVICE_TYPE_P1_40;
        }
        else if ((serialNumber.getSecondPart() == 'Z')
                && (serialNumber.getFirstPart() == '3')) {
            return DeviceType.DEVICE_TYPE_P1_40M;
        } else if ((serialNumber.getSecondPart() == '\\')
                && (serialNumber.getFirstPart() == '4')) {
            return DeviceType.DEVICE_TYPE_P1_40D;
        }
        else if ((serialNumber.getSecondPart() == 'i')
                && (serialNumber.getFirstPart() == '3')) {
            return DeviceType.DEVICE_TYPE_P1_41P;
        }
        else if ((serialNumber.getSecondPart() == 'j')
                && (serialNumber.getFirstPart() == '3')) {
            return DeviceType.DEVICE_TYPE_P1_41M;
        } else if ((serialNumber.getSecondPart() == 'h')
                && (serialNumber.getFirstPart() == '4')) {
            return DeviceType.DEVICE_TYPE_P1_41J;
        }
        else if ((serialNumber.getSecondPart() == '^')
                && (serialNumber.getFirstPart() == '6')) {
            return DeviceType.DEVICE_TYPE_P1V31M;
        } else if ((serialNumber.getSecondPart() == 'O')
                && (serialNumber.getFirstPart() == '0')) {
            return DeviceType.DEVICE_TYPE_P1_ARIANE;
        }

        // Reached when no pair matched; callers get UNKNOWN rather than null.
        return DeviceType.UNKNOWN;
    }
}
