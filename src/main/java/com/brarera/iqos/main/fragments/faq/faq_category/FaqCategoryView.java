/*
 * Lists the views FaqCategoryPresenterImpl reads and changes on the FAQ category screen,
 * implemented by FaqCategoryFragment with one getter per view.
 */
package com.brarera.iqos.main.fragments.faq.faq_category;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableCustomSearchView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.viewpresenter.FragmentView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;

@Deprecated
public interface FaqCategoryView extends FragmentView {
    AppBarLayout getAppBar();

    ConfigurableCustomSearchView getSearchView();

    ConfigurableAppCompatImageView getCancelSearchButton();

    RecyclerView getRecyclerView();

    View getToolbarSeparator();

    ConfigurableTextView getHeaderText();

    Toolbar getToolbar();

    View getResultTextContainer();

    ConfigurableTextView getResultTitleText();

    ConfigurableTextView getResultDescription();

    View getSearchContainer();

    View getTitleContainer();
}
