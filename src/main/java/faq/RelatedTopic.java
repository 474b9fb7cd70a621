package faq;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An FAQ answer item's link to another question: the group (device type) the question is filed
 * under and the question's key.
 */
public class RelatedTopic implements Serializable {

    @SerializedName("CATEGORY")
    private DeviceFaqGroup.DeviceType category;

    @SerializedName("QUESTION_KEY")
    private String questionKey;

    public DeviceFaqGroup.DeviceType getCategory() {
        return category;
    }

    public String getQuestionKey() {
        return questionKey;
    }
}
