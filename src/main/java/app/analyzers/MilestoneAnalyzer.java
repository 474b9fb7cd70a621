/*
 * Declares the expected keys for the MILESTONE screen section, six elements in all, and validates
 * the loaded section against them. Without that section, the constructor returns early, isEnabled
 * reports false and the analyzer field is never set. With it, the result of
 * ConfigValidator.validate answers getRequiredKeys, getOptionalKeys and getExcludedKeys by
 * delegation.
 */
package app.analyzers;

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

public class MilestoneAnalyzer implements ScreenSpec {

    private static final String sectionName = "MILESTONE";
    private final Map<String, Object> configuration = ConfigurationManager.getInstance().getSectionConfig(sectionName);
    private RulesBuilder analyzer;

    public MilestoneAnalyzer() {
        // Returning here skips validating a missing section; afterwards only isEnabled and
        // getSection are usable without a null analyzer.
        if (configuration == null) return;

        //Direct screen elements
        Map<String, Object> main = new HashMap<>();
        main.put("HW", new HwModeStructure());
        main.put("BACKGROUND", new ImageGradientStructure());
        main.put("UPPER_TEXT", new TextStructure());
        main.put("TITLE_TEXT", new TextStructure());
        main.put("DESCRIPTION_TEXT", new TextStructure());
        main.put("BOTTOM_BUTTON", new UnconstrainedStructure());

        analyzer = ConfigValidator.validate(configuration, main);
    }


    @Override
    public boolean isEnabled() {
        // Reflects only whether the section exists, not whether validation found problems.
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
        return analyzer.getPresentKeys();
    }

    @Override
    public String getSection() {
        return sectionName;
    }
}
