package app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The consumer's contests as the contest service groups them: current, upcoming, closed, those
 * with new winners, the popular ones, and the most recently started one.
 */
public class ContestGroup implements Serializable {

    @SerializedName("current")
    private List<Contest> current;

    @SerializedName("upcoming")
    private List<Contest> upcoming;

    @SerializedName("closed")
    private List<Contest> closed;

    @SerializedName("newWinners")
    private List<Contest> newWinners;

    @SerializedName("popular")
    private List<Contest> popular;

    @SerializedName("recent")
    private Contest recent;

    public List<Contest> getCurrent() {
        return current;
    }

    public List<Contest> getUpcoming() {
        return upcoming;
    }

    public List<Contest> getClosed() {
        return closed;
    }

    public List<Contest> getNewWinners() {
        return newWinners;
    }

    public List<Contest> getPopular() {
        return popular;
    }

    public Contest getRecent() {
        return recent;
    }
}
