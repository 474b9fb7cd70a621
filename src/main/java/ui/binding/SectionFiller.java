/*
 * Fills a given SectionView from a String-to-String parameter map in a single call.
 */
package ui.binding;

import java.util.Map;

public interface SectionFiller {
    void fill(SectionView sectionView, Map<String, String> params);

}
