/*
 * Builds the key rules for the DEVICE_LIST configuration section and reports how the loaded
 * section compares with them. The constructor fetches the section, maps each expected key to a
 * structure object, nests the per-item keys in a map of their own, and hands both to
 * ConfigValidator. The three key getters then return lists from the stored result.
 */
package screens;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ConnectionStateStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.BatteryImageStructure;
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

public class DeviceListSection implements ScreenSpec {

    private static final String SECTION = "DEVICE_LIST";
    private final Map<String, Object> config;
    private RulesBuilder screenData;

    /**
     * When the section is absent, the constructor returns early, so isEnabled is false and
     * screenData stays null; call the key getters only when isEnabled is true.
     */
    public DeviceListSection() {
        config = ConfigurationManager.getInstance().getSectionConfig(SECTION);
        if (config == null)
            return;

        Map<String, Object> rules = new HashMap<>();
        rules.put("HW", new HwModeStructure());
        rules.put("NO_DEVICES_IMAGE", new ImageGradientStructure());
        rules.put("NO_DEVICES_TITLE", new TextStructure());
        rules.put("NO_DEVICES_SUBTITLE", new TextStructure());
        rules.put("ADD_BUTTON", new UnconstrainedStructure());
        Map rules_items_configuration = new HashMap<>();
        rules_items_configuration.put("IMAGE", new ImageGradientStructure());
        rules_items_configuration.put("MODEL", new TextStructure());
        rules_items_configuration.put("NAME", new TextStructure());
        // The nested map is stored by reference, so the two entries added after this line still
        // appear under ITEMS_CONFIGURATION when validation runs.
        rules.put("ITEMS_CONFIGURATION", rules_items_configuration);
        rules_items_configuration.put("CONNECTION_STATE", new ConnectionStateStructure());
        rules_items_configuration.put("BATTERY_VALUE", new BatteryImageStructure());
        screenData = ConfigValidator.validate(config, rules);
    }

    @Override
    public boolean isEnabled() {
        return config != null;
    }

    /**
     * Returns the validator's missing-key list, so a missing key shows up as required.
     */
    @Override
    public List<String> getRequiredKeys() {
        return screenData.getMissingKeys();
    }

    /**
     * The key lists come from the same stored result, so getting them again does not check the
     * section a second time.
     */
    @Override
    public List<String> getExcludedKeys() {
        return screenData.getPresentKeys();
    }

    @Override
    public List<String> getOptionalKeys() {
        return screenData.getExtraKeys();
    }

    @Override
    public String getSection() {
        return SECTION;
    }
}
