/*
 * Gives the presenter the pager, the tab strip and the next and finish buttons whose visibility it
 * switches per page.
 */
package com.brarera.iqos.main.fragments.qsg;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface QuickStartGuideView extends FragmentView {

    ViewPager2 getViewPager();

    TabLayout getTabLayout();

    View getNextButton();

    View getFinishButton();

}
