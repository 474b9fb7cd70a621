/*
 * One firmware update entry, filled by Gson from snake_case keys and changeable through setters;
 * UpdateInfo holds a list of these.
 */
package app.firmware;

import com.google.gson.annotations.SerializedName;

public class FirmwareUpdate {

    /**
     * Boxed, so Gson leaves null rather than zero when the sequence key is absent.
     */
    @SerializedName("sequence")
    private Integer sequence;

    @SerializedName("version")
    private String version;

    @SerializedName("firmware_type")
    private String firmwareType;

    @SerializedName("download_url")
    private String downloadUrl;

    /**
     * No-argument constructor that Gson can use to create instances before setting fields.
     */
    public FirmwareUpdate() {
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFirmwareType() {
        return firmwareType;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getVersion() {
        return version;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFirmwareType(String firmwareType) {
        this.firmwareType = firmwareType;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
