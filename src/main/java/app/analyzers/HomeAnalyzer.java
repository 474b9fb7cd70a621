/*
 * Checks the HOME screen section of the loaded configuration against an expected layout of keys
 * and exposes the outcome through the ScreenSpec key lists. The section is read once per instance;
 * a missing section leaves the spec disabled and skips validation entirely. The expected layout
 * mixes three kinds of values: structure objects for styled elements, Class tokens such as
 * Double.class for plain numbers, and one-element lists holding Map.class for ITEMS and
 * NOTIFICATION_DATA.
 */
package app.analyzers;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.HwModeStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.NotificationsStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.SupportScreenStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TrackStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.UnconstrainedStructure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

public class HomeAnalyzer implements ScreenSpec {

    private static final String sectionName = "HOME";
    private final Map<String, Object> configuration = ConfigurationManager.getInstance().getSectionConfig(sectionName);
    private RulesBuilder analyzer;

    public HomeAnalyzer() {
        if (configuration == null) return;

        //Direct screen elements
        Map<String, Object> main = new HashMap<>();
        main.put("converted_percent", Double.class);
        main.put("HW", new HwModeStructure());
        main.put("DAYS_TO_LOAD", Double.class);
        main.put("BACKGROUND", new ImageGradientStructure());
        main.put("LOGO", new ImageGradientStructure());
        main.put("NAME_TITLE", new TextStructure());
        main.put("MESSAGE_TITLE", new TextStructure());
        main.put("MANAGE_MY_PROGRESS_BUTTON", new UnconstrainedStructure());
        main.put("DASHBOARD_BUTTON", new UnconstrainedStructure());
        main.put("SHADOW_IMAGE", new ImageGradientStructure());
        main.put("PROGRESS_BAR", new TrackStructure());
        main.put("NAVIGATION", new SupportScreenStructure());
        main.put("DATE_CONFIGURATION", new TextStructure());

        //ITEMS
        List<Class<Map>> items = Collections.singletonList(Map.class);
        main.put("ITEMS", items);

        //NOTIFICATIONS
        main.put("NOTIFICATIONS", new NotificationsStructure());

        List<Class<Map>> notificationData = Collections.singletonList(Map.class);
        main.put("NOTIFICATION_DATA", notificationData);

        // Every entry must be in the map before this call, because the getters read only the
        // returned RulesBuilder, which stays null when the section is missing.
        analyzer = ConfigValidator.validate(configuration, main);
    }


    @Override
    public boolean isEnabled() {
        return configuration != null;
    }

    @Override
    public List<String> getRequiredKeys() {
        return analyzer.getMissingKeys();
    }

    @Override
    public List<String> getOptionalKeys() {
        return analyzer.getExtraKeys();
    }

    @Override
    public List<String> getExcludedKeys() {
        // Returns the keys the validator reports as present; like the other two key getters, it
        // requires isEnabled() to be true.
        return analyzer.getPresentKeys();
    }

    @Override
    public String getSection() {
        return sectionName;
    }
}
