/*
 * Validates the PROFILING_PROGRESS_BAR section at construction against seven element rules: HW,
 * top and bottom gradient backgrounds, three text entries and BUTTON. The section map comes from
 * ConfigurationManager. ConfigValidator returns a RulesBuilder, and the three key-list getters
 * delegate to it. An absent section leaves isEnabled false and analyzer null, so callers must
 * check isEnabled before asking for key lists.
 */
package app.profiling;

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

public class ProgressBarSection implements ScreenSpec {

    /**
     * Initialized before the constructor runs. The static SECTION_NAME constant is already set,
     * despite being declared lower down.
     */
    private final Map<String, Object> config = ConfigurationManager.getInstance().getSectionConfig(SECTION_NAME);
    private RulesBuilder analyzer;

    @Override
    public boolean isEnabled() {
        return config != null;
    }

    public ProgressBarSection()
    {
        // Skips rule building entirely, so analyzer stays null.
        if(config==null)
            return;

        Map<String,Object> rules = new HashMap<>();

        rules.put("HW",new HwModeStructure());

        rules.put("BACKGROUND_TOP",new ImageGradientStructure());
        rules.put("BACKGROUND_BOTTOM",new ImageGradientStructure());

        rules.put("TEXT_1",new TextStructure());
        rules.put("TEXT_2",new TextStructure());
        rules.put("TEXT_3",new TextStructure());

        rules.put("BUTTON",new UnconstrainedStructure());


        // The RulesBuilder stored here is the only source for the three getters below.
        analyzer = ConfigValidator.validate(config, rules);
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

    private static final String SECTION_NAME = "PROFILING_PROGRESS_BAR";

    @Override
    public String getSection() {
        return SECTION_NAME;
    }
}
