/*
 * Builds a three-level rule tree for a notifications screen: a list block, two buttons, and an
 * unseen banner that itself holds a COUNTER block. It then runs ConfigValidator.validate over that
 * tree.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.Map;

public class NotificationsStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        Map<String, Object> rules = new HashMap<>();

        Map<String, Object> notificationsListRules = new HashMap<>();
        // Nested maps are put into their parents while still empty and filled afterwards; this
        // works because the parent holds the same instance.
        rules.put("NOTIFICATIONS_LIST", notificationsListRules);

        rules.put("CLEAR_TABLE_BUTTON", new UnconstrainedStructure());
        rules.put("HIDE_BUTTON", new ImageGradientStructure());

        Map<String, Object> unseenNotificationsBannerRules = new HashMap<>();
        rules.put("UNSEEN_NOTIIFICATIONS_BANNER", unseenNotificationsBannerRules);

        notificationsListRules.put("BACKGROUND", new ImageGradientStructure());
        notificationsListRules.put("LEFT_IMAGE", new ImageGradientStructure());
        notificationsListRules.put("RIGHT_BUTTON", new ImageGradientStructure());
        notificationsListRules.put("style", String.class);

        unseenNotificationsBannerRules.put("BACKGROUND", new ImageGradientStructure());
        unseenNotificationsBannerRules.put("TITLE", new TextStructure());

        Map<String, Object> counterRules = new HashMap<>();
        unseenNotificationsBannerRules.put("COUNTER", counterRules);

        // COUNTER sits under the banner map, so its rules apply at the banner's COUNTER key and
        // not at the top level.
        counterRules.put("BACKGROUND", new ImageGradientStructure());
        counterRules.put("style", String.class);

        return ConfigValidator.validate(map, rules, prefix);
    }
}
