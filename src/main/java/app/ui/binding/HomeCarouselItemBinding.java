/*
 * Binds the home carousel item screen: a coordinator layout root with an app bar, toolbar views
 * (logo, title, description and swipe text, expand and collapse buttons, background), a scrollable
 * collapsed layout, a background image, a title, a description and an action button. inflate
 * builds the view tree and hands it to bind, which resolves fourteen children by id and fails on
 * the first one absent. bind can also be called directly on a view inflated elsewhere. All fields
 * are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.iqos.views.ConfigurableAppLogoView;
import com.brarera.iqos.views.TopCropImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class HomeCarouselItemBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's top view; callers reach it through getRoot, which
   * returns the same instance every time.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConfigurableButton actionButton;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ConfigurableAppCompatImageView collapseToolbarButton;

  @NonNull
  public final ConstraintLayout collapsedLayout;

  /**
   * Distinct from collapsedLayout: this is the scroll view found under its own id, while
   * collapsedLayout is the constraint layout looked up separately.
   */
  @NonNull
  public final NestedScrollView collapsedLayoutContainer;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final ConfigurableTextView title;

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
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null by the
   * time it is stored.
   */
  private HomeCarouselItemBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull ConfigurableButton actionButton, @NonNull AppCompatImageView background,
      @NonNull ConfigurableAppCompatImageView collapseToolbarButton,
      @NonNull ConstraintLayout collapsedLayout,
      @NonNull NestedScrollView collapsedLayoutContainer, @NonNull ConfigurableTextView description,
      @NonNull ConfigurableTextView title, @NonNull TopCropImageView toolbarBackground,
      @NonNull ConfigurableTextView toolbarDescriptionText,
      @NonNull ConfigurableAppCompatImageView toolbarExpandButton,
      @NonNull ConfigurableAppLogoView toolbarLogo,
      @NonNull ConfigurableTextView toolbarSwipeMoreText,
      @NonNull ConfigurableTextView toolbarTitleText) {
    this.root = root;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.background = background;
    this.collapseToolbarButton = collapseToolbarButton;
    this.collapsedLayout = collapsedLayout;
    this.collapsedLayoutContainer = collapsedLayoutContainer;
    this.description = description;
    this.title = title;
    this.toolbarBackground = toolbarBackground;
    this.toolbarDescriptionText = toolbarDescriptionText;
    this.toolbarExpandButton = toolbarExpandButton;
    this.toolbarLogo = toolbarLogo;
    this.toolbarSwipeMoreText = toolbarSwipeMoreText;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes the root's layout params during inflation; attachment is a
   * separate addView step, so attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static HomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCarouselItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress; after a break it is the one that came back
    // null.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if the app bar
      // and action button are found but the background id is absent, the block breaks with id set
      // to the background id and the remaining eleven views are never searched.
      id = R.id.home_app_bar;
      // findChildViewById searches below the root, not the root itself, and its result is cast to
      // the declared type, so a view with the right id but another class fails here with
      // ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_action_button;
      ConfigurableButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_collapse_toolbar_button;
      ConfigurableAppCompatImageView collapseToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarButton == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_collapsed_layout;
      ConstraintLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_collapsed_layout_container;
      NestedScrollView collapsedLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayoutContainer == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_toolbar_background;
      TopCropImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_toolbar_description_text;
      ConfigurableTextView toolbarDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDescriptionText == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_toolbar_expand_button;
      ConfigurableAppCompatImageView toolbarExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpandButton == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_toolbar_logo;
      ConfigurableAppLogoView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_toolbar_swipe_more_text;
      ConfigurableTextView toolbarSwipeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSwipeMoreText == null) {
        break missingId;
      }

      id = R.id.home_carousel_item_toolbar_title_text;
      ConfigurableTextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The root is cast last, so a root of a different class is only detected once all fourteen
      // children are found.
      return new HomeCarouselItemBinding((CoordinatorLayout) rootView, appBar, actionButton,
          background, collapseToolbarButton, collapsedLayout, collapsedLayoutContainer, description,
          title, toolbarBackground, toolbarDescriptionText, toolbarExpandButton, toolbarLogo,
          toolbarSwipeMoreText, toolbarTitleText);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message; the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
