/*
 * Views the tutorials presenter reads from its fragment: the pager it fills, the next-section
 * title, and the button container.
 */
package com.brarera.iqos.main.fragments.tips.content;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

@Deprecated
public interface TutorialsView extends FragmentView {

    ViewPager getViewPager();

    ConfigurableTextView getNextTitle();

    View getButtonsContainer();
}
