/*
 * Marker view type for the menu screen, adding nothing to FragmentView.
 */
package com.brarera.iqos.main.fragments.navigation_more;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface NavigationMoreView extends FragmentView {
}
