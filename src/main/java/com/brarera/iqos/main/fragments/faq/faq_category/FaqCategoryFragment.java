/*
 * Hosts the FAQ category screen: a collapsing app bar holding a title block and a search field,
 * over a list that shows either categories or search results. The fragment only inflates views,
 * wires listeners and exposes the views through FaqCategoryView getters. FaqCategoryPresenterImpl
 * does all the logic and reads those views back through the getters. Every user event (back,
 * header tap, cancel, search submit, focus change, app bar offset) is passed straight to the
 * presenter, as are onPause and onResume.
 */
package com.brarera.iqos.main.fragments.faq.faq_category;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableCustomSearchView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

@Deprecated
public class FaqCategoryFragment extends BaseFragment implements FaqCategoryView {
    private final FaqCategoryPresenter presenter;
    private AppBarLayout appBar;
    private RecyclerView recyclerView;
    private View backButton;
    private ConfigurableTextView headerText;
    private ConfigurableCustomSearchView searchView;
    private RelativeLayout searchContainer;
    private ConfigurableTextView resultTitleText;
    private ConfigurableTextView resultDescription;
    private ConfigurableAppCompatImageView cancelSearchButton;
    private ConfigurableTextView titleText;
    private ConfigurableTextView descriptionText;
    private View titleContainer;
    private Toolbar toolbarWithSearch;
    private View toolbarSeparator;
    private View resultTextContainer;
    private CollapsingToolbarLayout collapsingToolbar;
    private Toolbar toolbar;
    private View rootView;

    /**
     * The presenter is built here with this fragment as its view, so it exists before onCreateView
     * calls it.
     */
    public FaqCategoryFragment() {
        screenName = "FAQ_CATEGORY";
        presenter = new FaqCategoryPresenterImpl(this);
    }

    /**
     * Makes the collapsing area as tall as the measured title block plus 145 dp, then expands the
     * bar without animation so it opens at the new height.
     */
    private void adjustHeaderHeight() {
        ViewGroup.LayoutParams layoutParams = collapsingToolbar.getLayoutParams();
        layoutParams.height = titleContainer.getHeight() + BasePresenter.dpToPx(titleContainer.getContext(), 145);
        collapsingToolbar.setLayoutParams(layoutParams);
        appBar.setExpanded(true, false);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        headerText.setOnClickListener(this::onHeaderBackClicked);
        cancelSearchButton.setOnClickListener(this::onCancelSearchClicked);
        searchView.setOnEditorActionListener(this::onSearchEditorAction);
        searchView.setOnFocusChangeListener(this::onSearchFocusChanged);
        // The cast picks the listener interface for the method reference, and the presenter turns
        // each offset into padding, alpha and visibility changes.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) presenter::onAppBarOffsetChanged);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        // A behavior is attached when the layout has none, so the drag callback below always has a
        // Behavior to go on.
        if (layoutParams.getBehavior() == null) {
            layoutParams.setBehavior(new AppBarLayout.Behavior());
        }

        // The app bar may only be collapsed by scrolling the list, not by dragging it
        ((AppBarLayout.Behavior) layoutParams.getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });

        // Posted because the title container reports a height of 0 until layout has run, which
        // would leave only the 145 dp.
        titleContainer.post(this::adjustHeaderHeight);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached, so a later onCreateView returns the same view and skips
        // re-finding views, reloading and rebinding listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.faq_category, container, false);

            backButton = rootView.findViewById(R.id.faq_category_back_button);
            headerText = rootView.findViewById(R.id.faq_category_header_text);
            recyclerView = rootView.findViewById(R.id.faq_category_list);
            toolbar = rootView.findViewById(R.id.faq_category_toolbar);
            searchView = rootView.findViewById(R.id.faq_category_search_view);
            appBar = rootView.findViewById(R.id.faq_category_app_bar);
            searchContainer = rootView.findViewById(R.id.faq_category_search_container);
            resultTitleText = rootView.findViewById(R.id.faq_category_result_title_text);
            resultDescription = rootView.findViewById(R.id.faq_category_result_description);
            resultTextContainer = rootView.findViewById(R.id.faq_category_result_text_container);
            cancelSearchButton = rootView.findViewById(R.id.faq_category_cancel_search_button);

            titleText = rootView.findViewById(R.id.faq_category_title_text);
            descriptionText = rootView.findViewById(R.id.faq_category_description_text);
            titleContainer = rootView.findViewById(R.id.faq_category_title_text_container);

            toolbarWithSearch = rootView.findViewById(R.id.faq_category_toolbar_with_search);
            toolbarSeparator = rootView.findViewById(R.id.faq_category_toolbar_separator);

            collapsingToolbar = rootView.findViewById(R.id.faq_category_collapsing_toolbar);

            // Posted so the popup is aligned against the root and the search toolbar after they
            // have been laid out.
            rootView.post(this::initSearchView);


            // Must follow all the findViewById calls, because loadCategories reads the header
            // text, the search view and the recycler view through the getters.
            presenter.loadCategories();

            bindListeners();
        }
        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    private void initSearchView() {
        searchView.alignPopup(rootView, toolbarWithSearch);
    }

    private void onBackClicked(View view) {
        // Both back controls call the presenter's onLoadFailed, which clears the search while the
        // search field has focus and otherwise hands off to the base presenter.
        presenter.onLoadFailed();
    }

    private void onHeaderBackClicked(View view) {
        presenter.onLoadFailed();
    }

    private void onCancelSearchClicked(View view) {
        presenter.resetSearch();
    }

    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the DONE and NEXT keyboard actions submit the search, and other actions are
        // ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            presenter.onSearchSubmitted();
        }
        // Returning false leaves the event unconsumed, so the search view's default editor
        // handling still runs.
        return false;
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        // Gaining focus collapses the app bar and shows the cancel icon, and losing it expands the
        // bar and shows the search icon again.
        presenter.setSearchMode(hasFocus);
    }

    /**
     * The getters below are the FaqCategoryView contract through which the presenter drives every
     * view on this screen.
     */
    @Override
    public ConfigurableTextView getResultTitleText() {
        return resultTitleText;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public ConfigurableAppCompatImageView getCancelSearchButton() {
        return cancelSearchButton;
    }

    @Override
    public ConfigurableCustomSearchView getSearchView() {
        return searchView;
    }

    @Override
    public ConfigurableTextView getHeaderText() {
        return headerText;
    }

    @Override
    public View getSearchContainer() {
        return searchContainer;
    }

    @Override
    public AppBarLayout getAppBar() {
        return appBar;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public View getToolbarSeparator() {
        return toolbarSeparator;
    }

    @Override
    public View getResultTextContainer() {
        return resultTextContainer;
    }

    @Override
    public ConfigurableTextView getResultDescription() {
        return resultDescription;
    }

    @Override
    public View getTitleContainer() {
        return titleContainer;
    }
}
