/*
 * Validates the STORE_LOCATOR configuration section against a fixed structure. The structure has
 * top-level buttons, map settings and coordinates, plus two nested groups for the search and
 * filter controls. It is fully assembled before the single ConfigValidator.validate call, and the
 * key-list getters only read the RulesBuilder that call returns.
 */
package app.storelocator;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.HwModeStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.UnconstrainedStructure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreLocatorSection implements ScreenSpec {

    private static final String SECTION_NAME = "STORE_LOCATOR";

    /**
     * This is initialized before the constructor body runs, so the null check below sees the
     * loaded section.
     */
    private final Map<String, Object> config = ConfigurationManager.getInstance().getSectionConfig(SECTION_NAME);


    private RulesBuilder analyzer;

    public StoreLocatorSection() {
        // A missing section leaves analyzer null, so the key-list getters are usable only when
        // isEnabled is true.
        if (config == null) {
            return;
        }
        Map<String, Object> structure = new HashMap<>();
        structure.put("HW", new HwModeStructure());
        structure.put("BACKGROUND", new ImageGradientStructure());
        structure.put("CLOSE_BUTTON", new ImageGradientStructure());
        // Some entries take a plain class, such as Map, Double or String, rather than a structure
        // object.
        structure.put("MAP_PINS", Map.class);
        structure.put("SEARCH_AREA_BUTTON", new UnconstrainedStructure());
        structure.put("default_latitude", Double.class);
        structure.put("default_longitude", Double.class);

        Map<String, Object> searchControlMap = new HashMap<>();
        // Both nested maps are stored empty and filled further down; structure holds the
        // references, so their entries still reach validate.
        structure.put("SEARCH_CONTROL", searchControlMap);

        Map<String, Object> filterControlMap = new HashMap<>();
        structure.put("FILTER_CONTROL", filterControlMap);

        structure.put("STORE_LIST", Map.class);

        // This BACKGROUND is a separate key from the top-level BACKGROUND because it lives in the
        // nested search-control map.
        searchControlMap.put("BACKGROUND", new ImageGradientStructure());
        searchControlMap.put("max_items_number", String.class);
        searchControlMap.put("max_distance", String.class);
        searchControlMap.put("SEARCH_BUTTON", new ImageGradientStructure());
        searchControlMap.put("CURRENT_LOCATION_BUTTON", new ImageGradientStructure());
        searchControlMap.put("SEARCH_INPUT", Map.class);

        filterControlMap.put("BACKGROUND", new ImageGradientStructure());
        filterControlMap.put("style", String.class);
        filterControlMap.put("active_style", String.class);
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
        return SECTION_NAME;
    }
}
