/*
 * Builds the FAQ category list from the FAQ configuration held by ConfigurationManager, wrapping
 * each chosen group in a FaqNode. Given a device type, it returns a flat list of the groups for
 * that type or for all types. Given none, it returns the first DEVICES group as a root holding the
 * enabled device FAQ groups, followed by the general categories in configuration order. A missing
 * configuration gives an empty immutable list, and findQuestion separately scans the groups of one
 * exact type for a question key.
 */
package com.brarera.iqos.main.fragments.faq;

import faq.DeviceFaqGroup;
import faq.DeviceFaqGroup.DeviceType;
import faq.FaqConfig;
import faq.FaqQuestion;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class FaqCategoryLoader {

    /**
     * A null type selects the default tree.
     */
    public static List<FaqNode> getFaqCategories(DeviceType requestedType) {
        if (requestedType != null) {
            return getFaqCategoriesForType(requestedType);
        } else {
            return getDefaultFaqCategories();
        }
    }

    private static List<FaqNode> getFaqCategoriesForType(DeviceType requestedType) {
        FaqConfig faqConfig = ConfigurationManager.getInstance().getFaqConfig();
        if (faqConfig != null) {
            return Stream.of(faqConfig.getGroups())
                    .filter(group -> matchesType(requestedType, group))
                    .map(FaqNode::new)
                    .toList();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Groups without a type never match; for a request of P4, both a P4 group and a group whose
     * type is available for all device types pass.
     */
    private static boolean matchesType(DeviceType requestedType, DeviceFaqGroup group) {
        return group.getDeviceType() != null
                && (group.getDeviceType() == requestedType || group.getDeviceType().isAvailableForAllDeviceTypes());
    }

    private static List<FaqNode> getDefaultFaqCategories() {
        FaqConfig faqConfig = ConfigurationManager.getInstance().getFaqConfig();
        if (faqConfig != null) {
            List<FaqNode> result = new ArrayList<>();

            FaqNode deviceRoot = null;
            // Only the first DEVICES group becomes the root, and it always leads the result list.
            for (DeviceFaqGroup group : faqConfig.getGroups()) {
                if (group.getDeviceType() == DeviceType.DEVICES) {
                    deviceRoot = new FaqNode(group);
                    result.add(deviceRoot);
                    break;
                }
            }

            for (DeviceFaqGroup group : faqConfig.getGroups()) {
                // Disabled types are dropped here, before the device or general split, so a
                // disabled type appears nowhere in the result.
                if (group.getDeviceType() == null || faqConfig.isTypeDisabled(group.getDeviceType())) {
                    continue;
                }
                if (group.getDeviceType().isDeviceFaq()) {
                    boolean enabled = isFaqTypeEnabled(group.getDeviceType());

                    // With no DEVICES root, device FAQ groups are dropped. A group for all device
                    // types stands under the root with the enabled ones.
                    if (deviceRoot != null && (enabled || group.getDeviceType().isAvailableForAllDeviceTypes())) {
                        deviceRoot.addChild(new FaqNode(group));
                    }
                } else if (group.getDeviceType().isGeneralCategory()) {
                    result.add(new FaqNode(group));
                }
            }
            return result;
        } else {
            return Collections.emptyList();
        }
    }

    @Nullable
    public static FaqQuestion findQuestion(DeviceType deviceType, String key) {
        for (DeviceFaqGroup group : ConfigurationManager.getInstance().getFaqConfig().getGroups()) {
            if (group.getDeviceType() == deviceType) {
                for (FaqQuestion question : group.getQuestions()) {
                    if (question.getKey().equals(key)) {
                        return question;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The four base types share one flag, while each other listed type has its own. Any unlisted
     * type returns false, so it joins the DEVICES root only if it is available for all device
     * types.
     */
    private static boolean isFaqTypeEnabled(DeviceType deviceType) {
        switch (deviceType) {
            case SOYUZ:
            case ORDINARY:
            case VESPUCCI:
            case CORTEZ:
                return ConfigurationManager.getInstance().isBaseFaqEnabled();
            case P4:
                return ConfigurationManager.getInstance().isP4FaqEnabled();
            case P1V40D:
                return ConfigurationManager.getInstance().isP1V40DFaqEnabled();
            case P1V40M:
                return ConfigurationManager.getInstance().isP1V40MFaqEnabled();
            case P1V40:
                return ConfigurationManager.getInstance().isP1V40FaqEnabled();
            default:
                return false;
        }
    }
}
