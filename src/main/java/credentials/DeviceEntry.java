/*
 * Gson fills the fields from the serialNumber, region and identityId keys of each entry in
 * CredentialPayload's devices list; a key missing from the JSON leaves its field null.
 */
package credentials;

import com.google.gson.annotations.SerializedName;

/**
 * A device's IoT identity in one region.
 */
public class DeviceEntry {

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("region")
    private String region;

    @SerializedName("identityId")
    private String identityId;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getRegion() {
        return region;
    }

    public String getIdentityId() {
        return identityId;
    }
}
