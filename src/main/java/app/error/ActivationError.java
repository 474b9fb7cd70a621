/*
 * Enumerates activation failures, each carrying a fixed description that getDescription returns
 * through getDescriptionName. getName gives one category label shared by every constant.
 */
package app.error;

public enum ActivationError implements ErrorInfo {
    SEND_COMMAND_FAIL("Activaon command send error"),
    REGISTRATION_DEVICE_ERROR("Error while trying register device"),
    GET_ASSET_ID_ERROR("Error while requesting yap asset id"),
    PRODUCT_ACTIVATION_ERROR("Error while send product activation request"),
    WEB_SOCKET_CREATE_ERROR("Error while creating websocket session");

    private final String descriptionName;

    ActivationError(String descriptionName) {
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
        // Every constant returns this same label, so only the description tells them apart in
        // reports.
        return "Activation";
    }
}
