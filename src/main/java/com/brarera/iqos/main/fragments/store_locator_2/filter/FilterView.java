/*
 * View-side contract the filter presenter uses to reach the screen's pager, tab layout, buttons
 * container, and confirm and cancel buttons.
 */
package com.brarera.iqos.main.fragments.store_locator_2.filter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface FilterView extends FragmentView {
    ViewPager getPager();

    TabLayout getTabLayout();

    View getButtonsContainer();

    ConfigurableButton getConfirmButton();

    ConfigurableButton getCancelButton();
}
