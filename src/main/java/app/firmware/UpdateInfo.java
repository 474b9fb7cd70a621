/*
 * Decoded update result: a boxed updatable flag, null when the key is absent, and the
 * FirmwareUpdate list under updates.
 */
package app.firmware;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateInfo {

    @SerializedName("updatable")
    private Boolean updatable;

    @SerializedName("updates")
    private List<FirmwareUpdate> updates;

    public UpdateInfo() {
    }

    public Boolean getUpdatable() {
        return updatable;
    }

    public List<FirmwareUpdate> getUpdates() {
        return updates;
    }
}
