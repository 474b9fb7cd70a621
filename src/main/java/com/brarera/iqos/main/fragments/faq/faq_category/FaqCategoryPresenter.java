/*
 * Declares what FaqCategoryPresenterImpl does for the category screen: loading categories,
 * following the app bar's offset, pause and resume, and the search flow. It also handles item
 * clicks from the search popup through the ItemClickListener it extends.
 */
package com.brarera.iqos.main.fragments.faq.faq_category;

import com.obdefen.support.configurable.views.ConfigurableCustomSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.viewpresenter.BundleHandler;

import faq.FaqQuestion;

@Deprecated
public interface FaqCategoryPresenter extends BundleHandler, ConfigurableCustomSearchView.ItemClickListener<FaqQuestion> {
    /**
     * Keys for the Bundle arguments that loadCategories reads, and that FaqCategoryAdapter also
     * uses for the title it passes on.
     */
    String TITLE_KEY_NAME = "TITLE_KEY";
    String DEVICE_TYPE_KEY_NAME = "DEVICE_TYPE";

    void loadCategories();

    void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);

    void onPause();

    void onResume();

    void resetSearch();

    void setSearchMode(boolean searchMode);

    void onSearchSubmitted();
}
