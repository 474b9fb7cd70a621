/*
 * Enumerates backend-reported failures, each holding a fixed description that getDescription
 * returns through getDescriptionName.
 */
package app.error;

public enum BackendError implements ErrorInfo {
    DEVICE_REGISTRATION_DENIED("Device registration denied"),
    DEVICE_ALREADY_REGISTERED("Device already registered"),
    DEVICE_ALREADY_REGISTERED_FOR_ANOTHER_USER("Device is already registered for another user"),
    SERVER_MAINTENANCE("Server is down for maintenance");

    private final String descriptionName;

    BackendError(String descriptionName) {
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
        // The same category label is returned for every constant, so only the description
        // separates them.
        return "Backend";
    }
}
