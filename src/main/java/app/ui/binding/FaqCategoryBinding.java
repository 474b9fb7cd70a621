/*
 * Gives typed access to the views of the faq_category layout: a collapsing app bar with two
 * toolbars, back and cancel-search buttons, a search view, title, header, description and result
 * texts, and a RecyclerView list. Either inflate overload creates the view tree and hands it to
 * bind. bind resolves each child by id in a fixed order and then calls the private constructor, so
 * an instance exists only once all seventeen children were found. The view fields are final and
 * public, while the root stays private and is read through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableCustomSearchView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class FaqCategoryBinding implements ViewBinding {

    /**
     * The inflated top-level view itself; bind casts the passed root to CoordinatorLayout, so the
     * layout's root element must be of that type.
     */
    @NonNull
    private final CoordinatorLayout root;

    /**
     * Each public view field is assigned once from bind's lookups and never reassigned, so holding
     * the binding keeps these view references reachable.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    @NonNull
    public final ConfigurableAppCompatImageView cancelSearchButton;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final ConfigurableTextView headerText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConfigurableTextView resultDescription;

    @NonNull
    public final LinearLayout resultTextContainer;

    @NonNull
    public final ConfigurableTextView resultTitleText;

    @NonNull
    public final RelativeLayout searchContainer;

    @NonNull
    public final ConfigurableCustomSearchView searchView;

    @NonNull
    public final ConfigurableTextView titleText;

    @NonNull
    public final LinearLayout titleTextContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View toolbarSeparator;

    @NonNull
    public final Toolbar toolbarWithSearch;

    private FaqCategoryBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
            @NonNull ConfigurableAppCompatImageView backButton,
            @NonNull ConfigurableAppCompatImageView cancelSearchButton,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ConfigurableTextView descriptionText, @NonNull ConfigurableTextView headerText,
            @NonNull RecyclerView list, @NonNull ConfigurableTextView resultDescription,
            @NonNull LinearLayout resultTextContainer,
            @NonNull ConfigurableTextView resultTitleText, @NonNull RelativeLayout searchContainer,
            @NonNull ConfigurableCustomSearchView searchView,
            @NonNull ConfigurableTextView titleText, @NonNull LinearLayout titleTextContainer,
            @NonNull Toolbar toolbar, @NonNull View toolbarSeparator,
            @NonNull Toolbar toolbarWithSearch) {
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

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout so callers can use
     * coordinator-specific methods without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Same as passing a null parent and false; with no parent, LayoutInflater creates no
     * LayoutParams for the root view, so its layout size attributes take effect only once a
     * container supplies params.
     */
    @NonNull
    public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * root; with a null parent the flag must be false.
     */
    @NonNull
    public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets LayoutInflater build LayoutParams from
        // parent for the root, while the attach step stays under this method's control below.
        View root = inflater.inflate(R.layout.faq_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The attached or detached root goes through the same lookup path, so a missing child
        // fails the same way in both cases.
        return bind(root);
    }

    /**
     * Fails with NullPointerException for the first child, in the order listed, that
     * findChildViewById cannot find, and with ClassCastException if a found view or the root has a
     * different type than expected.
     */
    @NonNull
    public static FaqCategoryBinding bind(@NonNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // Each step writes the id it is about to look up into id before searching, so a break
        // leaves id naming the view that was not found; only the return inside the block skips the
        // throw below.
        missingId: {
            // findChildViewById searches rootView's children and their descendants, not rootView
            // itself, and returns null when nothing matches.
            id = R.id.faq_category_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.faq_category_back_button;
            ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.faq_category_cancel_search_button;
            ConfigurableAppCompatImageView cancelSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelSearchButton == null) {
                break missingId;
            }

            id = R.id.faq_category_collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.faq_category_description_text;
            ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.faq_category_header_text;
            ConfigurableTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.faq_category_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.faq_category_result_description;
            ConfigurableTextView resultDescription = ViewBindings.findChildViewById(rootView, id);
            if (resultDescription == null) {
                break missingId;
            }

            id = R.id.faq_category_result_text_container;
            LinearLayout resultTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultTextContainer == null) {
                break missingId;
            }

            id = R.id.faq_category_result_title_text;
            ConfigurableTextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
            if (resultTitleText == null) {
                break missingId;
            }

            id = R.id.faq_category_search_container;
            RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.faq_category_search_view;
            ConfigurableCustomSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.faq_category_title_text;
            ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.faq_category_title_text_container;
            LinearLayout titleTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleTextContainer == null) {
                break missingId;
            }

            id = R.id.faq_category_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.faq_category_toolbar_separator;
            View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSeparator == null) {
                break missingId;
            }

            id = R.id.faq_category_toolbar_with_search;
            Toolbar toolbarWithSearch = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWithSearch == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast requires the inflated
            // root to be a CoordinatorLayout.
            return new FaqCategoryBinding((CoordinatorLayout) rootView, appBar, backButton,
                    cancelSearchButton, collapsingToolbar, descriptionText, headerText, list,
                    resultDescription, resultTextContainer, resultTitleText, searchContainer,
                    searchView, titleText, titleTextContainer, toolbar, toolbarSeparator,
                    toolbarWithSearch);
        }
        // getResourceName turns the numeric id into its full package:type/entry name; for example,
        // if the back button is absent, id still holds faq_category_back_button and the message
        // ends with :id/faq_category_back_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout missing a required view fails at bind time rather than returning
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
