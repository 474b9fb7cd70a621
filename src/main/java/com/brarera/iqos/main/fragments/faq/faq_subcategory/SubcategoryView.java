/*
 * Gives the presenter the screen's back button, title text and list, so it can attach the adapter
 * and set the title.
 */
package com.brarera.iqos.main.fragments.faq.faq_subcategory;

import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;

@Deprecated
public interface SubcategoryView extends FragmentView {

    ConfigurableAppCompatImageView getBackButton();

    ConfigurableTextView getTitleText();

    RecyclerView getListView();
}
