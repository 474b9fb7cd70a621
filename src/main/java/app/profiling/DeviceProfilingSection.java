/*
 * Loads the PROFILING_DEVICE section from ConfigurationManager when an instance is built and, if
 * it exists, checks it against nine element rules through ConfigValidator. The RulesBuilder that
 * comes back feeds the three key-list getters. isEnabled only reports whether the section was
 * found, so callers should test it before calling any getter, because analyzer stays null for an
 * absent section.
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

public class DeviceProfilingSection implements ScreenSpec {

    /**
     * This runs before the constructor body. SECTION_NAME is a static constant, so it already
     * holds its value even though it is declared further down.
     */
    private final Map<String, Object> config = ConfigurationManager.getInstance().getSectionConfig(SECTION_NAME);
    private RulesBuilder analyzer;

    @Override
    public boolean isEnabled() {
        return config != null;
    }

    public DeviceProfilingSection()
    {
        // With no section there is nothing to validate, so analyzer is left null.
        if(config==null)
            return;

        // Maps each expected element key to its own new structure object. The three TEXT keys and
        // the three image-gradient keys do not share instances.
        Map<String,Object> rules = new HashMap<>();

        rules.put("HW",new HwModeStructure());

        rules.put("BACKGROUND",new ImageGradientStructure());

        rules.put("TEXT_1",new TextStructure());
        rules.put("TEXT_2",new TextStructure());
        rules.put("TEXT_3",new TextStructure());

        rules.put("HOLDER_IMAGE",new ImageGradientStructure());
        rules.put("CHARGER_IMAGE",new ImageGradientStructure());

        rules.put("SKIP_BUTTON",new UnconstrainedStructure());
        rules.put("SYNC_BUTTON",new UnconstrainedStructure());

        // Keeps the RulesBuilder built from this section map and rule map.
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

    private static final String SECTION_NAME = "PROFILING_DEVICE";

    @Override
    public String getSection() {
        return SECTION_NAME;
    }
}
