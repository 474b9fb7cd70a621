/*
 * Declares the expected key layout of the DEVICE_CONNECTED configuration section and reports how
 * the loaded section compares to it. The section map is fetched when an instance is created. The
 * constructor then builds a map from key names to structure rules, with a nested map for
 * FINAL_FLOW, and hands both to ConfigValidator, keeping the returned RulesBuilder. The key-list
 * getters read from that result, so they are only usable on an instance whose isEnabled returns
 * true.
 */
package app.pairing;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.EmptyStructure;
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

public class DeviceConnectedScreen implements ScreenSpec {
    private static final String SECTION_NAME = "DEVICE_CONNECTED";
    /**
     * Field initializers run before the constructor body, so this lookup has already happened when
     * the null check below runs.
     */
    private final Map<String, Object> config = ConfigurationManager
            .getInstance()
            .getSectionConfig(SECTION_NAME);
    private RulesBuilder layout;

    public DeviceConnectedScreen() {
        // With no section, layout is never assigned, so the key-list getters would throw
        // NullPointerException.
        if (config == null) return;

        Map<String, Object> structure = new HashMap<>();

        structure.put("HW", new HwModeStructure());
        structure.put("BACKGROUND", new ImageGradientStructure());
        structure.put("BACK_BUTTON", new ImageGradientStructure());
        structure.put("SKIP_BUTTON", new UnconstrainedStructure());
        structure.put("TITLE_IMAGE", new ImageGradientStructure());
        structure.put("TITLE_TEXT", new TextStructure());
        structure.put("DESCRIPTION_TEXT", new TextStructure());
        structure.put("DEVICE_NAME", new EmptyStructure());
        structure.put("DEVICE_NAME_BOTTOM_IMAGE", new ImageGradientStructure());
        structure.put("BOTTOM_BUTTON", new UnconstrainedStructure());

        Map<String, Object> finalFlowSub = new HashMap<>();
        // The sub-map is stored by reference, so the entries added to it below are still part of
        // the structure passed to the validator.
        structure.put("FINAL_FLOW", finalFlowSub);

        finalFlowSub.put("TITLE_TEXT", new TextStructure());
        finalFlowSub.put("IMAGE", new ImageGradientStructure());
        finalFlowSub.put("CIRCLE", new ImageGradientStructure());
        finalFlowSub.put("TEXT", new TextStructure());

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
