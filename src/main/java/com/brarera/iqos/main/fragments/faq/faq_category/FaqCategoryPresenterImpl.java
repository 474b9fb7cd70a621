/*
 * Runs the FAQ category screen on a FaqCategoryView. loadCategories reads the device type and
 * title from the fragment's arguments, builds the category tree and flattens it into one question
 * list. That list feeds the autocomplete popup (title matches) and full search on submit
 * (answer-text matches). The recycler view switches between the category adapter and a reused
 * result adapter, and setSearchMode switches the app bar, the nested scrolling and the icon on the
 * cancel/search button. Category clicks, popup item clicks and full-search results lead on to
 * other screens through navigate.
 */
package com.brarera.iqos.main.fragments.faq.faq_category;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obdefen.support.configurable.views.ConfigurableCustomSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.faq.FaqCategoryLoader;
import com.brarera.iqos.main.fragments.faq.FaqNode;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import app.analytics.firebase.FirebaseAnalyticsManager;

import faq.DeviceFaqGroup;
import faq.FaqContent;
import faq.FaqQuestion;

import java.util.List;
import java.util.Locale;

@Deprecated
class FaqCategoryPresenterImpl extends BasePresenter<FaqCategoryView> implements FaqCategoryPresenter {
    /**
     * Stays null when no FAQ content is configured, and then the list gets a null adapter
     * everywhere this field is set.
     */
    private FaqCategoryAdapter categoryAdapter;
    /**
     * Every question in the loaded tree, in depth-first order, searched by both the autocomplete
     * popup and full search.
     */
    private List<FaqQuestion> allQuestions;
    private FaqCategoryAutocompleteAdapter autocompleteAdapter;
    /**
     * Created on the first search that finds something and reused after that, with only its
     * question list replaced.
     */
    private FaqCategoryAdapter2 resultAdapter;

    FaqCategoryPresenterImpl(FaqCategoryView viewTarget) {
        super(viewTarget);
    }

    /**
     * Target of FaqCategoryAdapter's click listener: forwards the screen key and category Bundle
     * to navigate.
     */
    private void openCategory(String screenKey, Bundle args) {
        navigate(screenKey, null, args);
    }

    @Override
    public void loadCategories() {
        FaqContent content = ConfigurationManager.getInstance().getFaqContent();
        // Without content or categories, no adapters are built and the search view is not set up,
        // but the header title is not set either.
        if (content != null && content.getCategories() != null) {
            List<FaqNode> categories;
            DeviceFaqGroup.DeviceType deviceType = null;
            String titleKey = null;
            Bundle arguments = getViewTarget().getArguments();
            if (arguments != null) {
                deviceType = SafeCasts.castOrNull(arguments.getSerializable(DEVICE_TYPE_KEY_NAME), DeviceFaqGroup.DeviceType.class);
                // With a default of "", a missing title arrives as an empty string, and the line
                // below treats that the same as null.
                titleKey = SafeCasts.castOrNull(arguments.getString(TITLE_KEY_NAME, "") , String.class);
            }
            // Openers without a title (Home's link, the device-not-supported popup) get the FAQ's
            // own title, the key FaqCategoryAdapter passes on to the FAQ's next screens.
            getViewTarget().getHeaderText().setTextByKey(titleKey == null || titleKey.isEmpty() ? "FAQ_TITLE_TEXT" : titleKey);

            categories = FaqCategoryLoader.getFaqCategories(deviceType);

            categoryAdapter = new FaqCategoryAdapter(categories);
            // Flattened once here, so search covers the questions of every nested subcategory and
            // not just the top level.
            allQuestions = FaqCategoryUtils.flattenFaqs(categories);
            autocompleteAdapter = new FaqCategoryAutocompleteAdapter(getHostActivity(), R.layout.faq_category_search_autocomplete_item, allQuestions);


            categoryAdapter.setListener(this::openCategory);

            setupSearchView();
        }

        getViewTarget().getRecyclerView().setAdapter(categoryAdapter);
    }

    private void setupSearchView() {
        ConfigurableCustomSearchView searchView = getViewTarget().getSearchView();

        searchView.setPredictionsPopupAdapter(autocompleteAdapter);
        searchView.setPredictionsPopupItemClickListener(this);
        searchView.setHintByKey("FAQ_SEARCH_HINT_TEXT");
    }

    @Override
    public void onSearchSubmitted() {
        // Hides the keyboard, drops focus and closes the popup before reading the text, so the
        // full results are not covered by the predictions.
        ConfigurationManager.hideKeyboard(getHostActivity(), getViewTarget().getSearchView().getWindowToken());
        getViewTarget().getSearchView().clearFocus();
        getViewTarget().getSearchView().dismissPopup();

        CharSequence query = getViewTarget().getSearchView().getText();

        if (query != null && query.length() > 0) {
            sendSearchAnalytics(query);
            getViewTarget().getResultTextContainer().setVisibility(View.VISIBLE);

            // Full search also looks through the answer texts
            List<FaqQuestion> filteredQuestions = FaqCategoryUtils.filterFaqs(allQuestions, query, false);

            if (filteredQuestions.isEmpty()) {
                getViewTarget().getResultTitleText().setTextByKey("FAQ_SEARCH_FAILED_TITLE_TEXT");
                getViewTarget().getResultDescription().setTextByKey("FAQ_SEARCH_FAILED_DESCRIPTION_TEXT");

                // With no matches, the failure text shows above the full category list instead of
                // an empty list.
                getViewTarget().getRecyclerView().setAdapter(categoryAdapter);
            } else {
                String titleText = ConfigurationManager.getInstance().localize("FAQ_SEARCH_SUCCESSFUL_TITLE_TEXT");
                // Locale.US keeps the count in ASCII digits. With 3 matches for "case", the
                // template's first placeholder gets 3 and the second gets "case".
                titleText = String.format(Locale.US, titleText, filteredQuestions.size(), query);

                getViewTarget().getResultTitleText().setText(titleText);
                getViewTarget().getResultDescription().setTextByKey("FAQ_SEARCH_SUCCESSFUL_DESCRIPTION_TEXT");

                if (resultAdapter == null) {
                    resultAdapter = new FaqCategoryAdapter2(filteredQuestions);
                }
                resultAdapter.setQuestions(filteredQuestions);


                getViewTarget().getRecyclerView().setAdapter(resultAdapter);
            }

            // Comes after clearFocus above, so the screen ends up in the collapsed search layout
            // while the results are shown.
            setSearchMode(true);
        } else {
            // An empty submit hides the result header and goes back to the categories, the same as
            // a reset but without clearing the text.
            getViewTarget().getResultTextContainer().setVisibility(View.GONE);
            getViewTarget().getRecyclerView().setAdapter(categoryAdapter);

            setSearchMode(false);
        }
    }

    private void sendSearchAnalytics(CharSequence query) {
        Bundle params = new Bundle();
        params.putString("type", "faq");
        params.putString("searchValue", String.valueOf(query));
        FirebaseAnalyticsManager.Companion.getInstance().logEvent("search", params);
    }

    @Override
    public void setSearchMode(boolean searchMode) {
        if (searchMode) {
            // The bar is collapsed and nested scrolling is switched off, so scrolling the results
            // does not expand the header again.
            getViewTarget().getAppBar().setExpanded(false);
            getViewTarget().getRecyclerView().setNestedScrollingEnabled(false);
            // The same button calls resetSearch when clicked, so only its icon and spoken label
            // change between the two modes.
            getViewTarget().getCancelSearchButton().setImageResource(R.drawable.cancel_icon);
            getViewTarget().getCancelSearchButton().setAccessibilityTextKey("FAQ_SEARCH_CANCEL_TEXT_ACCESSIBILITY");
        } else {
            getViewTarget().getAppBar().setExpanded(true);
            getViewTarget().getRecyclerView().setNestedScrollingEnabled(true);
            getViewTarget().getCancelSearchButton().setImageResource(R.drawable.search_icon);
            getViewTarget().getCancelSearchButton().setAccessibilityTextKey("FAQ_SEARCH_TEXT_ACCESSIBILITY");
        }
    }

    @Override
    public void onLoadFailed() {
        // While the search field has focus, back only clears the search and the screen stays open.
        if (getViewTarget().getSearchView().isFocused()) {

            resetSearch();
        } else {

            // The screen-ready callback is cleared before the base handling runs.
            runOnScreenReady(null);
            super.onLoadFailed();
        }
    }

    @Override
    public void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 0 when fully expanded, 1 when fully collapsed
        float scrollFactor = -(float) verticalOffset / appBarLayout.getTotalScrollRange();
        FragmentActivity context = getHostActivity();
        if (context != null) {
            // Linear steps by the factor: at 0.5 the search padding is 20 + 0.5 × 40 = 40 dp, and
            // the toolbar top padding is 0.5 × 10 = 5 dp.
            float searchPadding = 20 + scrollFactor * (60 - 20);
            float toolbarTopPadding = 0 + scrollFactor * (20 - 10);

            // Only an exact, full collapse shows the separator and hides the header text.
            if (scrollFactor == 1) {
                getViewTarget().getToolbarSeparator().setVisibility(View.VISIBLE);
                getViewTarget().getHeaderText().setVisibility(View.GONE);
            } else {
                getViewTarget().getToolbarSeparator().setVisibility(View.GONE);
                getViewTarget().getHeaderText().setVisibility(View.VISIBLE);
            }

            // Both alphas reach 0 at half collapse. For example, a factor of 0.25 gives 0.5.
            getViewTarget().getHeaderText().setAlpha(1.0f - scrollFactor * 2);
            getViewTarget().getTitleContainer().setAlpha(1.0f - scrollFactor * 2);

            View side = getViewTarget().getSearchContainer();
            // The padding goes on the start side of the search container: right in right-to-left
            // layouts, left otherwise.
            if (IQOSApplication.isRightToLeft()) {

                side.setPadding(side.getPaddingLeft(), side.getPaddingTop(),
                        BasePresenter.dpToPx(context, (int)searchPadding), side.getPaddingBottom());
            } else {
                side.setPadding(BasePresenter.dpToPx(context, (int)searchPadding), side.getPaddingTop(),
                        side.getPaddingRight(), side.getPaddingBottom());
            }

            View toolbar = getViewTarget().getToolbar();
            toolbar.setPadding(toolbar.getPaddingLeft(), BasePresenter.dpToPx(context, (int)toolbarTopPadding),
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }

    @Override
    public void onPause() {
        // Clears the callback that onResume sets and resets the search, so the screen comes back
        // without a stale query or popup.
        runOnScreenReady(null);

        resetSearch();
    }

    @Override
    public void onResume() {
        // onLoadFailed is registered each time the screen resumes, and onPause clears it again.
        runOnScreenReady(this::onLoadFailed);

        setSearchMode(false);
    }

    @Override
    public void resetSearch() {
        // Restores the category list, hides the result header, clears and unfocuses the search
        // view, and hides the keyboard, then switches back to browse mode.
        getViewTarget().getRecyclerView().setAdapter(categoryAdapter);
        getViewTarget().getResultTextContainer().setVisibility(View.GONE);
        getViewTarget().getSearchView().clearText();
        getViewTarget().getSearchView().dismissPopup();
        getViewTarget().getSearchView().clearFocus();
        ConfigurationManager.hideKeyboard(getHostActivity(), getViewTarget().getSearchView().getWindowToken());
        setSearchMode(false);
    }

    @Override
    public void onItemClick(FaqQuestion item) {
        // A null item skips navigation, but the search is still reset below.
        if (item != null) {
            Bundle args = new Bundle();
            // The chosen question goes under "QUESTION" to the "FAQ_ANSWER" screen.
            args.putSerializable("QUESTION", item);

            navigate("FAQ_ANSWER", null, args);
            ConfigurationManager.hideKeyboard(getHostActivity(), getViewTarget().getSearchView().getWindowToken());
        }
        resetSearch();
    }
}
