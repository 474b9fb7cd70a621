/*
 * Checks the PROFILE_ABOUT configuration section against the shared navigation-screen structure
 * and exposes the resulting key lists. Fetching and validating both happen once, in the
 * constructor.
 */
package screens;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.NavigationScreenStructure;

import java.util.List;
import java.util.Map;

import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

public class ProfileAboutSection implements ScreenSpec {

    private static final String SECTION = "PROFILE_ABOUT";
    private final Map<String, Object> config;
    private RulesBuilder screenData;

    public ProfileAboutSection() {
        config = ConfigurationManager.getInstance().getSectionConfig(SECTION);
        if (config == null)
            return;
        // Only this one structure object is used here, not a custom map of rules, and it runs only
        // when the section exists; otherwise screenData stays null and the key getters must not be
        // called.
        screenData = new NavigationScreenStructure().validate(config);
    }

    @Override
    public boolean isEnabled() {
        return config != null;
    }

    @Override
    public List<String> getRequiredKeys() {
        return screenData.getMissingKeys();
    }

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
