/*
 * Lists the device variants as plain constants with no fields or behaviour, with UNKNOWN as the
 * last constant.
 */
package app.dispatch;

public enum DeviceType {
    DEVICE_TYPE_2_4_PLUS,
    DEVICE_TYPE_3_0_CORTEZ,
    DEVICE_TYPE_3_0_VESPUCCI,
    DEVICE_TYPE_3_0_SOYUZ,
    DEVICE_TYPE_P4,
    DEVICE_TYPE_P1_40,
    DEVICE_TYPE_P1_40M,
    DEVICE_TYPE_P1_40D,
    DEVICE_TYPE_P1_41M,
    DEVICE_TYPE_P1_41P,
    DEVICE_TYPE_P1_41J,
    DEVICE_TYPE_P1V31,
    DEVICE_TYPE_P1V31M,
    DEVICE_TYPE_P1_ARIANE,
    UNKNOWN
}
