/*
 * Wraps the fragment_home_carousel_item_list layout in a typed holder. inflate builds the view
 * tree from the layout and passes its root to bind. bind looks up twelve required child views by
 * ID, and the private constructor stores them alongside the CoordinatorLayout root. A caller can
 * also call bind directly on a tree that is already inflated; either way the returned binding has
 * every public field filled. If a child is absent, bind stops at the first missing ID and throws,
 * so no partially filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.iqos.views.ConfigurableAppLogoView;
import com.brarera.iqos.views.TopCropImageView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCarouselItemListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the concrete CoordinatorLayout type
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final ConfigurableAppCompatImageView collapseToolbarButton;

  @NonNull
  public final AppCompatImageView listBackground;

  @NonNull
  public final ConstraintLayout collapsedLayout;

  @NonNull
  public final ConfigurableButton itemsActionButton;

  /**
   * bind only finds this list view; adapter and layout manager setup is done elsewhere.
   */
  @NonNull
  public final RecyclerView itemsContainer;

  @NonNull
  public final TopCropImageView toolbarBackground;

  @NonNull
  public final ConfigurableTextView toolbarDescriptionText;

  @NonNull
  public final ConfigurableAppCompatImageView toolbarExpandButton;

  @NonNull
  public final ConfigurableAppLogoView toolbarLogo;

  @NonNull
  public final ConfigurableTextView toolbarSwipeMoreText;

  @NonNull
  public final ConfigurableTextView toolbarTitleText;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor itself checks nothing.
   */
  private HomeCarouselItemListBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout homeAppBar,
      @NonNull ConfigurableAppCompatImageView collapseToolbarButton,
      @NonNull AppCompatImageView listBackground, @NonNull ConstraintLayout collapsedLayout,
      @NonNull ConfigurableButton itemsActionButton, @NonNull RecyclerView itemsContainer,
      @NonNull TopCropImageView toolbarBackground,
      @NonNull ConfigurableTextView toolbarDescriptionText,
      @NonNull ConfigurableAppCompatImageView toolbarExpandButton,
      @NonNull ConfigurableAppLogoView toolbarLogo,
      @NonNull ConfigurableTextView toolbarSwipeMoreText,
      @NonNull ConfigurableTextView toolbarTitleText) {
    this.root = root;
    this.homeAppBar = homeAppBar;
    this.collapseToolbarButton = collapseToolbarButton;
    this.listBackground = listBackground;
    this.collapsedLayout = collapsedLayout;
    this.itemsActionButton = itemsActionButton;
    this.itemsContainer = itemsContainer;
    this.toolbarBackground = toolbarBackground;
    this.toolbarDescriptionText = toolbarDescriptionText;
    this.toolbarExpandButton = toolbarExpandButton;
    this.toolbarLogo = toolbarLogo;
    this.toolbarSwipeMoreText = toolbarSwipeMoreText;
    this.toolbarTitleText = toolbarTitleText;
  }

  /**
   * Returns the same view that bind received, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_width and layout_height attributes take effect only once it is added to a parent.
   */
  @NonNull
  public static HomeCarouselItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCarouselItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater because with true it would return the parent
    // instead of the layout's root, which bind must receive. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_carousel_item_list, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when all of them are
   * found.
   */
  @NonNull
  public static HomeCarouselItemListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found
    // and skips every later lookup.
    missingId: {
      id = R.id.home_app_bar;
      // findChildViewById returns null when no view below rootView has this ID. The result is cast
      // to the declared type at this assignment, so a view of another class with this ID throws
      // ClassCastException here rather than reporting a missing view.
      AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, R.id.home_app_bar);
      if (homeAppBar == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_collapse_toolbar_button;
      ConfigurableAppCompatImageView collapseToolbarButton = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_collapse_toolbar_button);
      if (collapseToolbarButton == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_background;
      AppCompatImageView listBackground = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_background);
      if (listBackground == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_collapsed_layout;
      ConstraintLayout collapsedLayout = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_collapsed_layout);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_items_action_button;
      ConfigurableButton itemsActionButton = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_items_action_button);
      if (itemsActionButton == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_items_container;
      RecyclerView itemsContainer = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_items_container);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_toolbar_background;
      TopCropImageView toolbarBackground = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_toolbar_background);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_toolbar_description_text;
      ConfigurableTextView toolbarDescriptionText = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_toolbar_description_text);
      if (toolbarDescriptionText == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_toolbar_expand_button;
      ConfigurableAppCompatImageView toolbarExpandButton = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_toolbar_expand_button);
      if (toolbarExpandButton == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_toolbar_logo;
      ConfigurableAppLogoView toolbarLogo = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_toolbar_logo);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_toolbar_swipe_more_text;
      ConfigurableTextView toolbarSwipeMoreText = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_toolbar_swipe_more_text);
      if (toolbarSwipeMoreText == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_list_toolbar_title_text;
      ConfigurableTextView toolbarTitleText = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_list_toolbar_title_text);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new HomeCarouselItemListBinding((CoordinatorLayout) rootView, homeAppBar,
          collapseToolbarButton, listBackground, collapsedLayout, itemsActionButton, itemsContainer,
          toolbarBackground, toolbarDescriptionText, toolbarExpandButton, toolbarLogo,
          toolbarSwipeMoreText, toolbarTitleText);
    }
    // Example: if the app bar and collapse button are found but home_carousel_item_list_background
    // is not, id still holds that background ID, and getResourceName yields a name of the form
    // package:id/home_carousel_item_list_background.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing null was dereferenced, so code that
    // handles it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
