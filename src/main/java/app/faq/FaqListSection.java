/*
 * Validates a configuration section named by the caller against the FAQ list screen structure,
 * then answers key-list queries from the stored result. The name passed to the constructor is both
 * the lookup key and the value getSection returns, so one class can serve several sections that
 * share this layout.
 */
package app.faq;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.HwModeStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaqListSection implements ScreenSpec {

    private final String sectionName;
    private final Map<String, Object> config;
    private RulesBuilder analyzer;

    public FaqListSection(String sectionName){
        this.sectionName = sectionName;
        config = ConfigurationManager.getInstance().getSectionConfig(sectionName);

        // A missing section leaves analyzer null, so the key-list getters are usable only after
        // isEnabled has returned true.
        if (config == null) {
            return;
        }
        Map<String, Object> structure = new HashMap<>();
        structure.put("HW", new HwModeStructure());
        structure.put("BACKGROUND", new ImageGradientStructure());
        structure.put("BACK_BUTTON", new ImageGradientStructure());
        structure.put("NAVIGATION_TITLE", new TextStructure());
        Map<String, Object> lstMap = new HashMap<>();
        // The LIST map is stored before ITEMS is added to it; structure keeps the reference, so
        // validate still sees the entry added on the next line.
        structure.put("LIST", lstMap);
        lstMap.put("ITEMS", Collections.singletonList(Map.class));
        analyzer = ConfigValidator.validate(config, structure);
    }

    @Override
    public boolean isEnabled() {
        return  (config != null);
    }

    @Override
    public List<String> getRequiredKeys() {
        return  analyzer.getMissingKeys();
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
