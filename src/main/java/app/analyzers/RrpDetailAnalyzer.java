/*
 * Validates the RRP_DETAIL screen section against a nested description of its keys. Besides flat
 * entries, the spec holds sub-maps for TOP_HEADER and RELATED_CONTENT, and RELATED_CONTENT in turn
 * holds LEFT and RIGHT entries. A missing section disables the spec before any of this is built.
 */
package app.analyzers;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.HwModeStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ImageGradientStructure;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.TextStructure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;
import config.rules.ScreenSpec;

public class RrpDetailAnalyzer implements ScreenSpec {

    private static final String sectionName = "RRP_DETAIL";
    private final Map<String, Object> configuration = ConfigurationManager.getInstance().getSectionConfig(sectionName);
    private RulesBuilder analyzer;

    public RrpDetailAnalyzer() {
        if (configuration == null) return;

        //Direct screen elements
        Map<String, Object> main = new HashMap<>();
        main.put("HW", new HwModeStructure());
        main.put("BACKGROUND", new ImageGradientStructure());

        Map<String, Object> topHeader = new HashMap<>();
        // The sub-map is stored before it is filled; because the same object is referenced, the
        // entries added later still reach the validator.
        main.put("TOP_HEADER", topHeader);

        main.put("WATCH_VIDEO_BUTTON", new ImageGradientStructure());
        // BODY is given as a bare Map.class token rather than a described sub-map, so its inner
        // keys are not listed here.
        main.put("BODY", Map.class);

        Map<String, Object> relatedContent = new HashMap<>();
        main.put("RELATED_CONTENT", relatedContent);

        topHeader.put("BACK_BUTTON", new ImageGradientStructure());
        topHeader.put("TITLE", new TextStructure());
        topHeader.put("BACKGROUND", new ImageGradientStructure());

        relatedContent.put("TITLE", new TextStructure());
        relatedContent.put("WATCH_VIDEO_BUTTON", new ImageGradientStructure());
        relatedContent.put("BACKGROUND", new ImageGradientStructure());

        Map<String, Object> leftRight = new HashMap<>();
        // LEFT and RIGHT share one map instance, so any key added to it applies to both sides.
        relatedContent.put("LEFT", leftRight);
        relatedContent.put("RIGHT", leftRight);
        leftRight.put("TITLE", new TextStructure());
        leftRight.put("SUBTITLE", new TextStructure());

        // Runs last so every nested map is complete when validation reads the spec.
        analyzer = ConfigValidator.validate(configuration, main);
    }


    @Override
    public boolean isEnabled() {
        return configuration != null;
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
