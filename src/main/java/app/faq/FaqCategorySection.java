/*
 * Checks the FAQ_CATEGORY configuration section against a fixed key structure and reports the key
 * lists the validator produces. The constructor builds the structure and calls ConfigValidator
 * once. The four key-list getters then only read the stored RulesBuilder, so they depend on that
 * constructor run having found a non-null section.
 */
package app.faq;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.HwModeStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.UnconstrainedStructure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaqCategorySection implements ScreenSpec {

    private static final String SECTION_NAME = "FAQ_CATEGORY";

    /**
     * Field initializers run before the constructor body, so config is already loaded when the
     * null check below reads it.
     */
    private final Map<String, Object> config = ConfigurationManager.getInstance().getSectionConfig(SECTION_NAME);


    private RulesBuilder analyzer;

    public FaqCategorySection() {
        // With no section, analyzer stays null and isEnabled returns false, so callers must check
        // isEnabled before any key-list getter.
        if (config == null) {
            return;
        }
        Map<String, Object> structure = new HashMap<>();
        structure.put("HW", new HwModeStructure());
        structure.put("BACKGROUND", new ImageGradientStructure());
        structure.put("NAVIGATION_TITLE", new TextStructure());
        structure.put("BACK_BUTTON", new ImageGradientStructure());
        structure.put("DESCRIPTION", new TextStructure());
        structure.put("CONTACT_BUTTON", new UnconstrainedStructure());
        structure.put("CATEGORIES_LIST", Collections.singletonList(Map.class));
        analyzer = ConfigValidator.validate(config, structure);
    }

    @Override
    public boolean isEnabled() {
        return  (config != null);
    }

    @Override
    public List<String> getRequiredKeys() {
        // Each getter passes on the analyzer's list as it is; no copy is made here.
        return  analyzer.getMissingKeys();
    }

    @Override
    public List<String> getOptionalKeys() {
        return analyzer.getExtraKeys();
    }

    @Override
    public List<String> getExcludedKeys() {
        return analyzer.getPresentKeys();
    }

    @Override
    public String getSection() {
        return SECTION_NAME;
    }
}
