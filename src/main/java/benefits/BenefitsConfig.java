package benefits;

import com.brarera.iqos.main.fragments.benefit.BenefitItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The BENEFITS part of the settings' benefits entry (BenefitsInfo): the benefit items the
 * no-registered-devices "learn more" screen lists, in the same ITEMS shape as the BENEFIT screen's
 * settings (image and text key per item). Null when the entry has no list.
 */
public class BenefitsConfig {

    @SerializedName("ITEMS")
    private List<BenefitItem> benefits;

    public List<BenefitItem> getBenefits() {
        return benefits;
    }
}
