/*
 * Declares the expected layout of the SETUP_PIN_SCREEN configuration section and reports how the
 * loaded section compares to it. When the section exists, eight key rules are validated against it
 * once, at construction. The key-list getters then return lists from the stored RulesBuilder.
 */
package app.pin;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.KeypadStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

public class SetupPinScreen implements ScreenSpec {
    private static final String SECTION_NAME = "SETUP_PIN_SCREEN";
    private final Map<String, Object> config = ConfigurationManager
            .getInstance()
            .getSectionConfig(SECTION_NAME);
    private RulesBuilder layout;

    public SetupPinScreen() {
        if (config == null) return;
        Map<String, Object> structure = new HashMap<>();
        structure.put("BACKGROUND", new ImageGradientStructure());
        structure.put("BACK_BUTTON", new ImageGradientStructure());
        structure.put("TITLE_IMAGE", new ImageGradientStructure());
        // POPUPS and DOTS map to the Map class object rather than to a structure instance; how
        // they are checked is left to how ConfigValidator treats Class values.
        structure.put("POPUPS", Map.class);
        structure.put("DOTS", Map.class);
        structure.put("SETUP_TITLE_TEXT", new TextStructure());
        structure.put("CONFIRM_TITLE_TEXT", new TextStructure());
        structure.put("KEYBOARD_LAYOUT", new KeypadStructure());
        layout = ConfigValidator.validate(config, structure);
    }

    @Override
    public boolean isEnabled() {
        return config != null;
    }

    @Override
    public List<String> getRequiredKeys() {
        // Validation is not rerun here; the list comes from the single validate call made in the
        // constructor, and layout is null if the section was missing.
        return layout.getMissingKeys();
    }

    @Override
    public List<String> getOptionalKeys() {
        return layout.getExtraKeys();
    }

    @Override
    public List<String> getExcludedKeys() {
        return layout.getPresentKeys();
    }

    @Override
    public String getSection() {
        return SECTION_NAME;
    }
}
