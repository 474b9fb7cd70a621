/*
 * Declares the expected layout of the PAIRING_MILESTONE configuration section and exposes how the
 * loaded section compares to it. The section map is looked up at construction. If it exists, a
 * flat map of six key rules is validated against it, and the resulting RulesBuilder backs the
 * key-list getters, which assume isEnabled is true.
 */
package app.pairing;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.HwModeStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.UnconstrainedStructure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

public class PairingMilestoneScreen implements ScreenSpec {
    private static final String SECTION_NAME = "PAIRING_MILESTONE";
    private final Map<String, Object> config = ConfigurationManager
            .getInstance()
            .getSectionConfig(SECTION_NAME);
    private RulesBuilder layout;

    public PairingMilestoneScreen() {
        // A missing section leaves layout null; isEnabled then reports false, and the other
        // getters must not be called.
        if (config == null) return;
        Map<String, Object> structure = new HashMap<>();
        structure.put("HW", new HwModeStructure());

        structure.put("BACKGROUND", new ImageGradientStructure());
        structure.put("UPPER_TEXT", new TextStructure());
        structure.put("TITLE_TEXT", new TextStructure());
        structure.put("DESCRIPTION_TEXT", new TextStructure());
        structure.put("BOTTOM_BUTTON", new UnconstrainedStructure());
        layout = ConfigValidator.validate(config, structure);
    }

    @Override
    public boolean isEnabled() {
        return config != null;
    }

    @Override
    public List<String> getRequiredKeys() {
        // Returns the validator's missing-key list, not a fixed list of the six keys declared
        // above.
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
