package faq;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Points at one FAQ question: the device category it is filed under and the question's key.
 */
public class DevicePointer implements Serializable {

    @SerializedName("FAQ_CATEGORY")
    private DeviceFaqGroup.DeviceType faqCategory;

    @SerializedName("FAQ_ID")
    private String faqId;

    public DeviceFaqGroup.DeviceType getFaqCategory() {
        return faqCategory;
    }

    public String getFaqId() {
        return faqId;
    }
}
