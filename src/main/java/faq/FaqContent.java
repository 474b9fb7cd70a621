package faq;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The FAQ_CONTENT section of the configuration: the FAQ categories this market has. The FAQ
 * category screen is built only when it has some.
 */
public class FaqContent implements Serializable {

    @SerializedName("CATEGORIES")
    private List<DeviceFaqGroup> categories;

    public List<DeviceFaqGroup> getCategories() {
        return categories;
    }
}
