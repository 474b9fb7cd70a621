package model;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of ProductActivationRequest: the activation code of the device (the consumer
 * id the YAP activation sends).
 */
public class ProductActivationBody {

    @SerializedName("ActivationCode")
    private final String activationCode;

    public ProductActivationBody(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getActivationCode() {
        return activationCode;
    }
}
