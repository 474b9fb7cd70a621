/*
 * Declares the expected layout of the ENTER_PIN_SCREEN configuration section and exposes the
 * validator's findings through ScreenSpec. The section is fetched once per instance. When it is
 * present, seven key rules are passed with it to ConfigValidator, and the resulting RulesBuilder
 * supplies the missing, extra and present key lists.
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

public class EnterPinScreen implements ScreenSpec {
    private static final String SECTION_NAME = "ENTER_PIN_SCREEN";
    private final Map<String, Object> config = ConfigurationManager
            .getInstance()
            .getSectionConfig(SECTION_NAME);
    private RulesBuilder layout;

    public EnterPinScreen() {
        if (config == null) return;
        Map<String, Object> structure = new HashMap<String, Object>();
        structure.put("BACKGROUND", new ImageGradientStructure());
        structure.put("BACK_BUTTON", new ImageGradientStructure());
        structure.put("TOUCH_ID_MESSAGE", new TextStructure());
        // DOTS maps to the Map class object itself rather than to a structure instance, so how it
        // is checked depends on how ConfigValidator treats Class values.
        structure.put("DOTS", Map.class);
        structure.put("TITLE_IMAGE", new ImageGradientStructure());
        structure.put("TITLE_TEXT", new TextStructure());
        structure.put("KEYBOARD_LAYOUT", new KeypadStructure());
        layout = ConfigValidator.validate(config, structure);
    }

    @Override
    public boolean isEnabled() {
        // Only this getter is usable when the section is absent, since layout is then never
        // assigned.
        return config != null;
    }

    @Override
    public List<String> getRequiredKeys() {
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
