/*
 * Holds the single mobile-device error, raised when pairing is attempted without BLE support,
 * under the category label Mobile device.
 */
package app.error;

public enum MobileDeviceError implements ErrorInfo {
    PAIRING_WITHOUT_BLE("Pairing can\u2019t be done without BLE support");

    private final String descriptionName;

    MobileDeviceError(String descriptionName) {
        this.descriptionName = descriptionName;
    }
    @Override
    public String getDescription() {
        return getDescriptionName();
    }

    public String getDescriptionName() {
        return descriptionName;
    }

    @Override
    public String getName() {
        return "Mobile device";
    }
}
