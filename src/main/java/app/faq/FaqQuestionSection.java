/*
 * Validates a caller-named configuration section against the FAQ question screen structure. That
 * structure holds top-level text and image elements plus two nested groups, WATCH_VIDEO and
 * QUESTIONS_LIST. The constructor builds the whole structure first and calls
 * ConfigValidator.validate once at the end, so every nested entry must be added before that call.
 * The getters only read the stored RulesBuilder.
 */
package app.faq;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.HwModeStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.UnconstrainedStructure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaqQuestionSection implements ScreenSpec {

    private final String sectionName;
    private final Map<String, Object> config;
    private RulesBuilder analyzer;

    public FaqQuestionSection(String sectionName) {
        this.sectionName = sectionName;
        config = ConfigurationManager.getInstance().getSectionConfig(this.sectionName);

        // Returning early leaves analyzer null, so the key-list getters may be called only after
        // isEnabled returns true.
        if (config == null) {
            return;
        }
        Map<String, Object> structure = new HashMap<>();
        structure.put("HW", new HwModeStructure());
        structure.put("NAVIGATION_TITLE", new TextStructure());
        structure.put("BACKGROUND", new ImageGradientStructure());
        structure.put("BACK_BUTTON", new ImageGradientStructure());
        structure.put("VIDEO_TITLE", new TextStructure());
        structure.put("TITLE", new TextStructure());
        structure.put("DESCRIPTION", new TextStructure());
        structure.put("LANGUAGE_TITLE", new TextStructure());
        structure.put("SCHEDULE_TITLE", new TextStructure());
        structure.put("CONTACT_BUTTON", new UnconstrainedStructure());
        // Lowercase keys, here and in the nested maps, get a plain class such as String.class
        // instead of a structure object.
        structure.put("question_sub_category_1", String.class);


        Map<String, Object> videoMap = new HashMap<>();
        // videoMap goes into structure empty and is filled afterwards; because the reference is
        // stored, validate sees both of its entries.
        structure.put("WATCH_VIDEO", videoMap);
        videoMap.put("image", String.class);
        videoMap.put("WATCH_VIDEO_BUTTON", new ImageGradientStructure());


        Map<String, Object> lstMap = new HashMap<>();
        // QUESTIONS_LIST follows the same pattern: its four entries are added after the map is
        // stored, and all of them come before validate.
        structure.put("QUESTIONS_LIST", lstMap);
        lstMap.put("style", String.class);
        lstMap.put("RIGHT_IMAGE", new ImageGradientStructure());
        lstMap.put("SEPARATOR", new ImageGradientStructure());
        lstMap.put("ITEMS", Collections.singletonList(Map.class));
        analyzer = ConfigValidator.validate(config, structure);
    }

    @Override
    public boolean isEnabled() {
        return (config != null);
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
