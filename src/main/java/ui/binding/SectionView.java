/*
 * View contract holding a section name, reversed flag and parameter map, with reset; ENABLED and
 * DISABLED are implicitly public static final booleans.
 */
package ui.binding;

import androidx.annotation.Nullable;

import java.util.HashMap;

public interface SectionView {
    boolean ENABLED = true;
    boolean DISABLED = false;

    boolean isReversed();

    @Nullable
    String getSection();

    HashMap<String, String> getParams();

    void setReversed(Boolean reversed);

    void setSection(String section);

    void reset();
}
