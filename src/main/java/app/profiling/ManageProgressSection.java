/*
 * Validates the PROFILING_MANAGE_PROGRESS section against six element rules when constructed: HW,
 * a top and a bottom gradient background, two text entries and one unconstrained BUTTON.
 * ConfigurationManager supplies the section map, ConfigValidator turns it and the rule map into a
 * RulesBuilder, and the list getters read from that builder. When the section is missing,
 * isEnabled returns false and analyzer remains null, so the getters must not be called.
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

public class ManageProgressSection implements ScreenSpec {

    private final Map<String, Object> config = ConfigurationManager.getInstance().getSectionConfig(SECTION_NAME);
    private RulesBuilder analyzer;

    @Override
    public boolean isEnabled() {
        return config != null;
    }

    public ManageProgressSection()
    {
        if(config==null)
            return;

        Map<String,Object> rules = new HashMap<>();

        rules.put("HW",new HwModeStructure());

        rules.put("BACKGROUND_TOP",new ImageGradientStructure());
        rules.put("BACKGROUND_BOTTOM",new ImageGradientStructure());

        rules.put("TEXT_1",new TextStructure());
        rules.put("TEXT_2",new TextStructure());

        rules.put("BUTTON",new UnconstrainedStructure());


        analyzer = ConfigValidator.validate(config, rules);
    }

    @Override
    public List<String> getRequiredKeys() {
        // The builder's missing keys become this interface's required keys. Likewise, the optional
        // list below comes from the extra keys and the excluded list from the present keys.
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

    private static final String SECTION_NAME = "PROFILING_MANAGE_PROGRESS";

    @Override
    public String getSection() {
        return SECTION_NAME;
    }
}
