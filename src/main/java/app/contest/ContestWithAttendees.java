/*
 * Contest that also reads an integer Attendees count from JSON, with no getter.
 */
package app.contest;

import com.google.gson.annotations.SerializedName;

public class ContestWithAttendees extends Contest {

    @SerializedName("Attendees")
    private int attendees;
}
