/*
 * Enumerates pairing failures (none found, several found, timeout), each with a fixed description
 * returned through getDescriptionName, all under the category Pairing.
 */
package app.error;

public enum PairingError implements ErrorInfo {
    NO_DEVICE_FOUND("No device found"),
    MULTIPLE_DEVICE_FOUND("Multiple device found"),
    PAIRING_TIMEOUT("Pairing timeout");

    private final String descriptionName;

    PairingError(String descriptionName) {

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
        return "Pairing";
    }
}
