/*
 * Outer object of the decoded message; its result key holds the UpdateInfo.
 */
package app.firmware;

import com.google.gson.annotations.SerializedName;

public class UpdateResponse {
    @SerializedName("result")
    private UpdateInfo result;

    public UpdateResponse() {
    }

    public UpdateInfo getResult() {
        return result;
    }
}
