/*
 * Checks a profiling section whose name the caller supplies. The constructor fetches that section
 * from ConfigurationManager and, when it exists, validates it against five element rules through
 * ConfigValidator. The returned RulesBuilder supplies the three key lists, and getSection returns
 * the name passed in. Check isEnabled before calling the key getters, since analyzer stays null
 * for an absent section.
 */
package app.profiling;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.HwModeStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageValueStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.UnconstrainedStructure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

public class GenericSection implements ScreenSpec {

    private final Map<String, Object> config;
    private final String sectionName;
    private RulesBuilder analyzer;

    @Override
    public boolean isEnabled() {
        return config != null;
    }

    public GenericSection(String sectionName)
    {
        this.sectionName = sectionName;
        // Assigned in the constructor rather than at declaration, because the section name is only
        // known here.
        config = ConfigurationManager.getInstance().getSectionConfig(sectionName);

        // Both final fields are already set at this point, so an early return still leaves
        // getSection and isEnabled usable.
        if(config==null)
            return;
        Map<String,Object> rules = new HashMap<>();

        rules.put("HW",new HwModeStructure());
        rules.put("BACKGROUND",new ImageGradientStructure());
        rules.put("TEXT_1",new TextStructure());
        // Only this section maps an ImageValueStructure, under COUNTER.
        rules.put("COUNTER",new ImageValueStructure());
        rules.put("SUBMIT_BUTTON",new UnconstrainedStructure());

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


    @Override
    public String getSection() {
        return sectionName;
    }
}
