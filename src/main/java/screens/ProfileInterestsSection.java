/*
 * Builds the key rules for the PROFILE_INTERESTS configuration section and reports how the loaded
 * section compares with them. The constructor fetches the section, maps the top-level keys to
 * structure objects, describes INTEREST_VIEW with a nested map, and runs ConfigValidator once,
 * storing the result for the key getters.
 */
package screens;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.HwModeStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.UnconstrainedStructure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

public class ProfileInterestsSection implements ScreenSpec {

    private static final String SECTION = "PROFILE_INTERESTS";
    private final Map<String, Object> config;
    private RulesBuilder screenData;

    /**
     * If the section is missing, nothing is validated and screenData stays null, so the key
     * getters may be called only after isEnabled returns true.
     */
    public ProfileInterestsSection() {
        config = ConfigurationManager.getInstance().getSectionConfig(SECTION);
        if (config == null)
            return;
        Map<String, Object> rules = new HashMap<>();
        rules.put("HW", new HwModeStructure());
        rules.put("NAVIGATION_TITLE", new TextStructure());
        rules.put("ERROR_TEXT", new TextStructure());
        rules.put("BACKGROUND", new ImageGradientStructure());
        rules.put("BACK_IMAGE", new ImageGradientStructure());
        rules.put("TEXT_1", new TextStructure());
        rules.put("TEXT_2", new TextStructure());
        // Unlike the other rules, these entries name Java types: Double for the two counts, String
        // for the style and colour keys, and, for ITEMS, a single-element list holding Map.class.
        Map rules_interest_view = new HashMap<>();
        rules_interest_view.put("min_count", Double.class);
        rules_interest_view.put("max_count", Double.class);
        rules_interest_view.put("ITEMS", Collections.singletonList(Map.class));
        rules_interest_view.put("style", String.class);
        rules_interest_view.put("active_style", String.class);
        rules_interest_view.put("color", String.class);
        rules_interest_view.put("border_color", String.class);
        // The nested map is fully filled before it is added, and it is kept as one rules entry
        // under INTEREST_VIEW.
        rules.put("INTEREST_VIEW", rules_interest_view);
        rules.put("SAVE_BUTTON", new UnconstrainedStructure());
        screenData = ConfigValidator.validate(config, rules);
    }

    @Override
    public boolean isEnabled() {
        return config != null;
    }

    /**
     * Returns the validator's missing-key list under the name of required keys.
     */
    @Override
    public List<String> getRequiredKeys() {
        return screenData.getMissingKeys();
    }

    @Override
    public List<String> getExcludedKeys() {
        return screenData.getPresentKeys();
    }

    @Override
    public List<String> getOptionalKeys() {
        return screenData.getExtraKeys();
    }

    @Override
    public String getSection() {
        return SECTION;
    }
}
