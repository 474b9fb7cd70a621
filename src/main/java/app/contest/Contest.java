/*
 * Gson data holder for one contest, read from JSON keys in capitalized form, with read-only
 * getters. It implements Serializable so instances can go through Java serialization.
 * ContestWithAttendees extends it with an attendee count.
 */
package app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Contest implements Serializable {

    @SerializedName("CloseTime")
    private Date closeTime;

    @SerializedName("ContestId")
    private String contestId;

    @SerializedName("Description")
    private String description;

    @SerializedName("EndTime")
    private Date endTime;
    private String reserved;

    @SerializedName("StartTime")
    private Date startTime;

    @SerializedName("Status")
    private String status;

    @SerializedName("SystemName")
    private String systemName;

    @SerializedName("Text")
    private String text;

    public Date getCloseTime() {
        return this.closeTime;
    }

    public String getContestId() {
        return this.contestId;
    }

    public String getDescription() {
        return this.description;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    /**
     * Constant path, the same for every contest whatever its data holds.
     */
    public String getIconPath() {
        return "benefit/account.png";
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSystemName() {
        return this.systemName;
    }

    public String getText() {
        return this.text;
    }
}
