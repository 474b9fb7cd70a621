package navigation;

import android.os.Bundle;

/**
 * A screen that opens a section inside itself (a "sub_section_link" action) instead of pushing a
 * new screen.
 */
public interface SubSectionNavigator {

    void openSubSection(String sectionLink, Bundle arguments, String configSection);
}
