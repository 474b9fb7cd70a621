package credentials;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Temporary AWS session credentials for the IoT services, with their expiry (ISO 8601) and the IoT
 * identity of each requested device by region.
 */
public class CredentialPayload {

    @SerializedName("accessKeyId")
    private String accessKeyId;

    @SerializedName("secretKey")
    private String secretKey;

    @SerializedName("sessionToken")
    private String sessionToken;

    @SerializedName("expiration")
    private String expiration;

    @SerializedName("devices")
    private List<DeviceEntry> devices;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public List<DeviceEntry> getDevices() {
        return devices;
    }
}
