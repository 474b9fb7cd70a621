package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.iqos.views.ConfigurableAppLogoView;
import com.brarera.iqos.views.TopCropImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for the home carousel usage layout: an app bar with toolbar controls, a collapsed layout
 * and the usage texts. All fourteen child views are required, and bind throws if any is absent.
 */
public final class FragmentHomeCarouselUsageBinding implements c_2 {
  @m0_2
  private final CoordinatorLayout rootView;

  @m0_2
  public final RelativeLayout carouselUsageCollapsedLayout;

  @m0_2
  public final ConfigurableButton usageActionButton;

  @m0_2
  public final AppBarLayout usageAppBar;

  @m0_2
  public final ConfigurableAppCompatImageView usageCollapseToolbarButton;

  @m0_2
  public final ConfigurableTextView usageDescription;

  @m0_2
  public final ConfigurableTextView usageTitle;

  @m0_2
  public final TopCropImageView usageToolbarBackground;

  @m0_2
  public final ConfigurableButton usageToolbarConfirmButton;

  @m0_2
  public final ConfigurableAppCompatImageView usageToolbarExpandButton;

  @m0_2
  public final ConfigurableAppLogoView usageToolbarLogo;

  @m0_2
  public final ConfigurableTextView usageToolbarSwipeMoreText;

  @m0_2
  public final ConfigurableTextView usageToolbarTitle;

  @m0_2
  public final ConfigurableTextView usageValue;

  @m0_2
  public final ConfigurableTextView usageValueDescription;

  /**
   * Arguments are positional. Six are ConfigurableTextView, two are ConfigurableButton and two are
   * ConfigurableAppCompatImageView, so a reordering in the call from bind would still compile but
   * bind fields to the wrong views.
   */
  private FragmentHomeCarouselUsageBinding(@m0_2 CoordinatorLayout rootView,
      @m0_2 RelativeLayout carouselUsageCollapsedLayout,
      @m0_2 ConfigurableButton usageActionButton, @m0_2 AppBarLayout usageAppBar,
      @m0_2 ConfigurableAppCompatImageView usageCollapseToolbarButton,
      @m0_2 ConfigurableTextView usageDescription, @m0_2 ConfigurableTextView usageTitle,
      @m0_2 TopCropImageView usageToolbarBackground,
      @m0_2 ConfigurableButton usageToolbarConfirmButton,
      @m0_2 ConfigurableAppCompatImageView usageToolbarExpandButton,
      @m0_2 ConfigurableAppLogoView usageToolbarLogo,
      @m0_2 ConfigurableTextView usageToolbarSwipeMoreText,
      @m0_2 ConfigurableTextView usageToolbarTitle,
      @m0_2 ConfigurableTextView usageValue,
      @m0_2 ConfigurableTextView usageValueDescription) {
    this.rootView = rootView;
    this.carouselUsageCollapsedLayout = carouselUsageCollapsedLayout;
    this.usageActionButton = usageActionButton;
    this.usageAppBar = usageAppBar;
    this.usageCollapseToolbarButton = usageCollapseToolbarButton;
    this.usageDescription = usageDescription;
    this.usageTitle = usageTitle;
    this.usageToolbarBackground = usageToolbarBackground;
    this.usageToolbarConfirmButton = usageToolbarConfirmButton;
    this.usageToolbarExpandButton = usageToolbarExpandButton;
    this.usageToolbarLogo = usageToolbarLogo;
    this.usageToolbarSwipeMoreText = usageToolbarSwipeMoreText;
    this.usageToolbarTitle = usageToolbarTitle;
    this.usageValue = usageValue;
    this.usageValueDescription = usageValueDescription;
  }

  @Override
  @m0_2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static FragmentHomeCarouselUsageBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FragmentHomeCarouselUsageBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_carousel_usage, parent, false);
    // Attached by hand after inflating with attach off, so bind receives the layout root and not
    // the parent. A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FragmentHomeCarouselUsageBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's argument order. The first null result leaves the block with
    // id still pointing at that view, so only that view is named even when several are missing.
    missingId: {
      id = R.id.home_carousel_item_usage_collapsed_layout;
      RelativeLayout carouselUsageCollapsedLayout = (RelativeLayout) d_2.a(rootView, id);
      if (carouselUsageCollapsedLayout == null) {
        break missingId;
      }

      id = R.id.home_item_usage_action_button;
      ConfigurableButton usageActionButton = (ConfigurableButton) d_2.a(rootView, id);
      if (usageActionButton == null) {
        break missingId;
      }

      id = R.id.home_item_usage_app_bar;
      AppBarLayout usageAppBar = (AppBarLayout) d_2.a(rootView, id);
      if (usageAppBar == null) {
        break missingId;
      }

      id = R.id.home_item_usage_collapse_toolbar_button;
      // The collapse and expand buttons share a type, so swapping their ids would compile and
      // exchange them without any error.
      ConfigurableAppCompatImageView usageCollapseToolbarButton =
          (ConfigurableAppCompatImageView) d_2.a(rootView, id);
      if (usageCollapseToolbarButton == null) {
        break missingId;
      }

      id = R.id.home_item_usage_description;
      ConfigurableTextView usageDescription = (ConfigurableTextView) d_2.a(rootView, id);
      if (usageDescription == null) {
        break missingId;
      }

      id = R.id.home_item_usage_title;
      ConfigurableTextView usageTitle = (ConfigurableTextView) d_2.a(rootView, id);
      if (usageTitle == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_background;
      TopCropImageView usageToolbarBackground = (TopCropImageView) d_2.a(rootView, id);
      if (usageToolbarBackground == null) {
        break missingId;
      }

      // This confirm button has the same type as the action button above, so a swapped id would go
      // unnoticed.
      id = R.id.home_item_usage_toolbar_confirm_button;
      ConfigurableButton usageToolbarConfirmButton = (ConfigurableButton) d_2.a(rootView, id);
      if (usageToolbarConfirmButton == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_expand_button;
      ConfigurableAppCompatImageView usageToolbarExpandButton =
          (ConfigurableAppCompatImageView) d_2.a(rootView, id);
      if (usageToolbarExpandButton == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_logo;
      ConfigurableAppLogoView usageToolbarLogo = (ConfigurableAppLogoView) d_2.a(rootView, id);
      if (usageToolbarLogo == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_swipe_more_text;
      ConfigurableTextView usageToolbarSwipeMoreText = (ConfigurableTextView) d_2.a(rootView, id);
      if (usageToolbarSwipeMoreText == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_title;
      ConfigurableTextView usageToolbarTitle = (ConfigurableTextView) d_2.a(rootView, id);
      if (usageToolbarTitle == null) {
        break missingId;
      }

      id = R.id.home_item_usage_value;
      ConfigurableTextView usageValue = (ConfigurableTextView) d_2.a(rootView, id);
      if (usageValue == null) {
        break missingId;
      }

      id = R.id.home_item_usage_value_description;
      ConfigurableTextView usageValueDescription = (ConfigurableTextView) d_2.a(rootView, id);
      if (usageValueDescription == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a CoordinatorLayout.
      return new FragmentHomeCarouselUsageBinding((CoordinatorLayout) rootView,
          carouselUsageCollapsedLayout, usageActionButton, usageAppBar, usageCollapseToolbarButton,
          usageDescription, usageTitle, usageToolbarBackground, usageToolbarConfirmButton,
          usageToolbarExpandButton, usageToolbarLogo, usageToolbarSwipeMoreText, usageToolbarTitle,
          usageValue, usageValueDescription);
    }
    // The id is turned into its resource name so the exception names the layout view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
