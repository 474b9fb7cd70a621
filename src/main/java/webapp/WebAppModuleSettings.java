package webapp;

import com.google.gson.annotations.SerializedName;

/**
 * Web app module settings of the market: where the tips and support and the contests web modules
 * are, and which contest group the NBW2 home previews.
 */
public class WebAppModuleSettings {

    @SerializedName("TIPS_URL")
    private String tipsUrl;

    @SerializedName("CONTESTS_URL")
    private String contestsUrl;

    @SerializedName("CONTEST_PREVIEW_GROUP")
    private String contestPreviewGroup;

    public String getTipsUrl() {
        return tipsUrl;
    }

    public String getContestsUrl() {
        return contestsUrl;
    }

    public String getContestPreviewGroup() {
        return contestPreviewGroup;
    }
}
