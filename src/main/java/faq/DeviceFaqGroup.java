package faq;

import com.brarera.store.PMIAPPM06543.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the FAQ configuration: the category or device it is about, the localization keys of
 * its title and description, its header image and background, and its questions.
 */
public class DeviceFaqGroup implements Serializable {

    @SerializedName("DEVICE_TYPE")
    private DeviceType deviceType;

    @SerializedName("TITLE")
    private String titleKey;

    @SerializedName("DESCRIPTION")
    private String descriptionKey;

    @SerializedName("IMAGE_URL")
    private String imageUrl;

    @SerializedName("DARK_BACKGROUND")
    private boolean darkBackground;

    @SerializedName("QUESTIONS")
    private List<FaqQuestion> questions;

    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * The group's category is its type (screen names of the analytics read it).
     */
    public DeviceType getCategory() {
        return deviceType;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isDarkBackground() {
        return darkBackground;
    }

    public List<FaqQuestion> getQuestions() {
        return questions;
    }

    /**
     * What a group is about. Device types (the device FAQs, under the DEVICES root) have a
     * subcategory tile; the general categories stand at the top of the FAQ; DEVICES is the root of
     * the device FAQs; DEVICES_GENERAL holds the questions shown for every device.
     */
    public enum DeviceType {
        APP(false, false, R.string.faqBtnApp),
        ACCOUNT(false, false, R.string.faqBtnAccount),
        ORDER(false, false, R.string.faqBtnOrder),
        TECHNOLOGY(false, false, R.string.faqBtnTechnology),
        SERVICE(false, false, R.string.faqBtnService),
        P4_PODS(false, false, R.string.faqBtnP4Pods),
        P1_V40_STICKS(false, false, R.string.faqBtnP1V40Sticks),
        BUY_HEETS(false, false, R.string.faqBtnBuyHeets),
        LEGALS(false, false, R.string.faqBtnLegals),
        HEALTH_AND_CARE(false, false, R.string.faqBtnHealthAndCare),
        DEVICES(false, false, R.string.faqBtnDevices),
        DEVICES_GENERAL(true, true, R.string.faqBtnDevicesGeneral),
        ORDINARY(true, false, R.string.faqBtnOrdinary),
        CORTEZ(true, false, R.string.faqBtnCortez),
        SOYUZ(true, false, R.string.faqBtnSoyuz),
        VESPUCCI(true, false, R.string.faqBtnVespucci),
        P4(true, false, R.string.faqBtnP4),
        P1V40(true, false, R.string.faqBtnP1V40),
        P1V40M(true, false, R.string.faqBtnP1V40M),
        P1V40D(true, false, R.string.faqBtnP1V40D);

        private final boolean deviceFaq;
        private final boolean availableForAllDeviceTypes;
        private final int accessibilityIdKey;

        DeviceType(boolean deviceFaq, boolean availableForAllDeviceTypes, int accessibilityIdKey) {
            this.deviceFaq = deviceFaq;
            this.availableForAllDeviceTypes = availableForAllDeviceTypes;
            this.accessibilityIdKey = accessibilityIdKey;
        }

        public boolean isDeviceFaq() {
            return deviceFaq;
        }

        public boolean isGeneralCategory() {
            return !deviceFaq && this != DEVICES;
        }

        public boolean isAvailableForAllDeviceTypes() {
            return availableForAllDeviceTypes;
        }

        /**
         * The string resource read out as the tile's content description.
         */
        public int getAccessibilityIdKey() {
            return accessibilityIdKey;
        }
    }
}
