package benefits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The BENEFITS part of the settings' benefits entry (BenefitsInfo): the benefits the
 * no-registered-devices "learn more" screen lists. Null when the entry has no list.
 */
public class BenefitsConfig {

    @SerializedName("ITEMS")
    private List<BenefitItem> benefits;

    public List<BenefitItem> getBenefits() {
        return benefits;
    }
}
