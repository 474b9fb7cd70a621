package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RootViewProvider;
import app.ui.ViewFinder;
import annotation.NeverNull;
import annotation.MaybeNull;
import com.obdefen.support.configurable.views.ConfigurableCustomSearchView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Typed references to the views of the faq_category layout, all resolved once in bind. Every field
 * is final and set only by the private constructor, so a constructed instance always holds all
 * eighteen views.
 */
public final class FaqCategoryBinding implements RootViewProvider {

    /**
     * The layout's top-level view. It is kept private and exposed through getRoot, which fixes its
     * type as CoordinatorLayout.
     */
    @NeverNull
    private final CoordinatorLayout root;

    @NeverNull
    public final AppBarLayout appBar;

    @NeverNull
    public final ConfigurableAppCompatImageView backButton;

    @NeverNull
    public final ConfigurableAppCompatImageView cancelSearchButton;

    @NeverNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NeverNull
    public final ConfigurableTextView descriptionText;

    @NeverNull
    public final ConfigurableTextView headerText;

    @NeverNull
    public final RecyclerView list;

    @NeverNull
    public final ConfigurableTextView resultDescription;

    @NeverNull
    public final LinearLayout resultTextContainer;

    @NeverNull
    public final ConfigurableTextView resultTitleText;

    @NeverNull
    public final RelativeLayout searchContainer;

    @NeverNull
    public final ConfigurableCustomSearchView searchView;

    @NeverNull
    public final ConfigurableTextView titleText;

    @NeverNull
    public final LinearLayout titleTextContainer;

    @NeverNull
    public final Toolbar toolbar;

    @NeverNull
    public final View toolbarSeparator;

    @NeverNull
    public final Toolbar toolbarWithSearch;

    /**
     * Private so that instances come only from bind, which checks every view before construction.
     */
    private FaqCategoryBinding(@NeverNull CoordinatorLayout root, @NeverNull AppBarLayout appBar,
            @NeverNull ConfigurableAppCompatImageView backButton,
            @NeverNull ConfigurableAppCompatImageView cancelSearchButton,
            @NeverNull CollapsingToolbarLayout collapsingToolbar,
            @NeverNull ConfigurableTextView descriptionText, @NeverNull ConfigurableTextView headerText,
            @NeverNull RecyclerView list, @NeverNull ConfigurableTextView resultDescription,
            @NeverNull LinearLayout resultTextContainer,
            @NeverNull ConfigurableTextView resultTitleText, @NeverNull RelativeLayout searchContainer,
            @NeverNull ConfigurableCustomSearchView searchView,
            @NeverNull ConfigurableTextView titleText, @NeverNull LinearLayout titleTextContainer,
            @NeverNull Toolbar toolbar, @NeverNull View toolbarSeparator,
            @NeverNull Toolbar toolbarWithSearch) {
        this.root = root;
        this.appBar = appBar;
        this.backButton = backButton;
        this.cancelSearchButton = cancelSearchButton;
        this.collapsingToolbar = collapsingToolbar;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.list = list;
        this.resultDescription = resultDescription;
        this.resultTextContainer = resultTextContainer;
        this.resultTitleText = resultTitleText;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.titleText = titleText;
        this.titleTextContainer = titleTextContainer;
        this.toolbar = toolbar;
        this.toolbarSeparator = toolbarSeparator;
        this.toolbarWithSearch = toolbarWithSearch;
    }

    @Override
    @NeverNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout root's layout attributes have nothing to resolve
     * against. The caller attaches the returned root itself.
     */
    @NeverNull
    public static FaqCategoryBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, parent.addView is reached,
     * and a null parent throws NullPointerException.
     */
    @NeverNull
    public static FaqCategoryBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view below means bind always gets the inflated root.
        // LayoutInflater would return the parent instead if asked to attach.
        View root = inflater.inflate(R.layout.faq_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an already inflated tree. Throws NullPointerException naming the id
     * when any required child is absent.
     */
    @NeverNull
    public static FaqCategoryBinding bind(@NeverNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // A break leaves this labeled block with id still holding the failed lookup. Code after
        // the block therefore runs only when a view was missing.
        missingId: {
            // Lookups run in field order, so reordering them changes which id is reported when
            // several are missing.
            id = R.id.faq_category_app_bar;
            AppBarLayout appBar = ViewFinder.findViewInTree(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.faq_category_back_button;
            ConfigurableAppCompatImageView backButton = ViewFinder.findViewInTree(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.faq_category_cancel_search_button;
            ConfigurableAppCompatImageView cancelSearchButton = ViewFinder.findViewInTree(rootView, id);
            if (cancelSearchButton == null) {
                break missingId;
            }

            id = R.id.faq_category_collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewFinder.findViewInTree(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.faq_category_description_text;
            ConfigurableTextView descriptionText = ViewFinder.findViewInTree(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.faq_category_header_text;
            ConfigurableTextView headerText = ViewFinder.findViewInTree(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.faq_category_list;
            RecyclerView list = ViewFinder.findViewInTree(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.faq_category_result_description;
            ConfigurableTextView resultDescription = ViewFinder.findViewInTree(rootView, id);
            if (resultDescription == null) {
                break missingId;
            }

            id = R.id.faq_category_result_text_container;
            LinearLayout resultTextContainer = ViewFinder.findViewInTree(rootView, id);
            if (resultTextContainer == null) {
                break missingId;
            }

            id = R.id.faq_category_result_title_text;
            ConfigurableTextView resultTitleText = ViewFinder.findViewInTree(rootView, id);
            if (resultTitleText == null) {
                break missingId;
            }

            id = R.id.faq_category_search_container;
            RelativeLayout searchContainer = ViewFinder.findViewInTree(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.faq_category_search_view;
            ConfigurableCustomSearchView searchView = ViewFinder.findViewInTree(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.faq_category_title_text;
            ConfigurableTextView titleText = ViewFinder.findViewInTree(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.faq_category_title_text_container;
            LinearLayout titleTextContainer = ViewFinder.findViewInTree(rootView, id);
            if (titleTextContainer == null) {
                break missingId;
            }

            id = R.id.faq_category_toolbar;
            Toolbar toolbar = ViewFinder.findViewInTree(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.faq_category_toolbar_separator;
            View toolbarSeparator = ViewFinder.findViewInTree(rootView, id);
            if (toolbarSeparator == null) {
                break missingId;
            }

            id = R.id.faq_category_toolbar_with_search;
            Toolbar toolbarWithSearch = ViewFinder.findViewInTree(rootView, id);
            if (toolbarWithSearch == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout, even when every
            // child was found.
            return new FaqCategoryBinding((CoordinatorLayout) rootView, appBar, backButton,
                    cancelSearchButton, collapsingToolbar, descriptionText, headerText, list,
                    resultDescription, resultTextContainer, resultTitleText, searchContainer,
                    searchView, titleText, titleTextContainer, toolbar, toolbarSeparator,
                    toolbarWithSearch);
        }
        // Gives the full resource name rather than the raw integer. For the list view, the name
        // ends in ":id/faq_category_list".
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the readable id name so a layout mismatch can be traced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
