package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * One row of the account details screen (ACCOUNT_DETAIL screen settings, ITEMS): a title key, a
 * text mask key whose placeholders take the profile values named in values, in order.
 */
public class AccountDetailItem {

    @SerializedName(value = "TITLE_KEY", alternate = {"title_key", "TITLE"})
    private String titleKey;

    @SerializedName(value = "TEXT_MASK_KEY", alternate = {"text_mask_key", "TEXT_MASK"})
    private String textMaskKey;

    @SerializedName(value = "VALUES", alternate = {"values"})
    private List<Value> values;

    public String getTitleKey() {
        return titleKey;
    }

    public String getTextMaskKey() {
        return textMaskKey;
    }

    public List<Value> getValues() {
        return values != null ? values : Collections.emptyList();
    }

    /**
     * A profile field (ExternalConsumerProfile.getValue key) and how to show it.
     */
    public static class Value {

        @SerializedName(value = "KEY", alternate = {"key"})
        private String key;

        @SerializedName(value = "TYPE", alternate = {"type"})
        private ValueType type;

        public String getKey() {
            return key;
        }

        public ValueType getType() {
            return type != null ? type : ValueType.text;
        }
    }
}
