/*
 * Describes a screen by section name, enabled flag and three key lists.
 */
package config.rules;

import java.util.List;

public interface ScreenSpec {
    boolean isEnabled();

    List<String> getRequiredKeys();

    List<String> getOptionalKeys();

    List<String> getExcludedKeys();

    String getSection();
}
