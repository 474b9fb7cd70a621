/*
 * Describes one serializable bottom-navigation section: its id, icon, title key and name, plus a
 * selected flag that can be changed.
 */
package com.obdefen.support.configurable.views.bottom_navigation_view;

import java.io.Serializable;

public interface NavigationSection extends Serializable {
    int getId();

    int getIcon();

    String getTitleKey();

    String getSectionName();

    boolean isSelected();

    void setSelected(boolean newValue);
}
