/*
 * Server reply decoded in two stages: Gson first fills the status code and message, then
 * parseResult decodes the message text into UpdateResponse, whose result leads to UpdateInfo and
 * its FirmwareUpdate list.
 */
package app.firmware;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.configuration.GsonHelper;

public class ServerResponse {

    @SerializedName("ResponseStatusCode")
    private Integer statusCode;

    @SerializedName("ResponseMessage")
    private String message;

    public ServerResponse() {
    }

    // The message carries the update result as a JSON string.
    public UpdateResponse parseResult() {
        return GsonHelper.fromJsonClass(message, UpdateResponse.class);
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
