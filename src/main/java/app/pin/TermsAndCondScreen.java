/*
 * Declares the expected layout of the TERMS&COND configuration section, including a nested
 * TOP_HEADER group, and exposes the validation result through ScreenSpec. The section is fetched
 * per instance. If it is present, the constructor assembles the rule map and validates it once.
 * The key-list getters read from the stored RulesBuilder, so they require isEnabled to be true.
 */
package app.pin;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.UnconstrainedStructure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

public class TermsAndCondScreen implements ScreenSpec {
    private static final String SECTION_NAME = "TERMS&COND";
    private final Map<String, Object> config = ConfigurationManager
            .getInstance()
            .getSectionConfig(SECTION_NAME);
    private RulesBuilder layout;

    public TermsAndCondScreen() {
        if (config == null) return;

        Map<String, Object> structure = new HashMap<>();

        Map<String, Object> topHeader = new HashMap<>();
        // TOP_HEADER is added while still empty. Because the map is held by reference, the two
        // button rules put into it further down are part of what the validator sees, as long as
        // they are added before validate runs.
        structure.put("TOP_HEADER", topHeader);

        structure.put("POPUPS", Map.class);
        structure.put("BOTTOM_BACKGROUND", new ImageGradientStructure());
        structure.put("BACKGROUND", new ImageGradientStructure());
        structure.put("TITLE", new TextStructure());
        structure.put("DESCRIPTION", new TextStructure());
        structure.put("CHECKBOX", new ImageGradientStructure());
        structure.put("CHECKBOX_TEXT", new TextStructure());
        structure.put("AGREE_BUTTON", new UnconstrainedStructure());

        topHeader.put("BACK_BUTTON", new ImageGradientStructure());
        topHeader.put("CLOSE_BUTTON", new ImageGradientStructure());

        // Both levels of the structure must be complete at this point, because the result is
        // stored once and never recomputed.
        layout = ConfigValidator.validate(config, structure);
    }

    @Override
    public boolean isEnabled() {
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
