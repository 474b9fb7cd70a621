package credentials;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of the IoT credentials service (mob/v1/credentials): {"data": {"credentials": ...}}.
 */
public class CredentialEnvelope {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("credentials")
        private CredentialPayload credentials;

        public CredentialPayload getCredentials() {
            return credentials;
        }
    }
}
