/*
 * Describes which configuration keys the EVENT screen section is expected to hold and reports how
 * the loaded section compares with that description. The section map is fetched once per instance;
 * if it is absent, the instance stays disabled and no check runs. Otherwise the constructor builds
 * an expected-key map and hands it, with the section, to ConfigValidator.validate, whose result
 * backs the three key-list getters.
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

public class EventAnalyzer implements ScreenSpec {

    private static final String sectionName = "EVENT";
    /**
     * Field initializers run before the constructor body, so this lookup has already happened when
     * the null check there executes.
     */
    private final Map<String, Object> configuration = ConfigurationManager.getInstance().getSectionConfig(sectionName);
    private RulesBuilder analyzer;

    public EventAnalyzer() {
        if (configuration == null) return;

        //Direct screen elements
        Map<String, Object> main = new HashMap<>();
        main.put("HW", new HwModeStructure());
        main.put("HEADER", new ImageGradientStructure());
        main.put("BACK_BUTTON", new ImageGradientStructure());
        main.put("TITLE", new TextStructure());
        main.put("DATE", new TextStructure());
        main.put("PLACE", new TextStructure());
        main.put("DESCRIPTION", new TextStructure());
        main.put("RSVP_BUTTON", new UnconstrainedStructure());
        main.put("BACKGROUND", new ImageGradientStructure());


        // The result is assigned only on this path, so the key-list getters below need isEnabled()
        // to be true first.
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
        return analyzer.getPresentKeys();
    }

    @Override
    public String getSection() {
        return sectionName;
    }
}
