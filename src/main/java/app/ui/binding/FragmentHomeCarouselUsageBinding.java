/*
 * Binds the fragment_home_carousel_usage layout to fourteen typed public fields. Its
 * CoordinatorLayout root holds text views, buttons, image views, an AppBarLayout and a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds each view by id
 * in a fixed order and stops at the first one missing, naming it in a NullPointerException. Only
 * when all fourteen are found does bind call the private constructor, so every instance holds
 * non-null references that stay fixed for its life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.iqos.views.ConfigurableAppLogoView;
import com.brarera.iqos.views.TopCropImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeCarouselUsageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every field here, this one is filled by an id search through the whole tree below the
   * root, so the view need not be a direct child of the CoordinatorLayout.
   */
  @NonNull
  public final RelativeLayout carouselUsageCollapsedLayout;

  @NonNull
  public final ConfigurableButton usageActionButton;

  /**
   * Typed as the Material AppBarLayout, so the layout must declare that class or a subclass under
   * this id for bind to succeed.
   */
  @NonNull
  public final AppBarLayout usageAppBar;

  @NonNull
  public final ConfigurableAppCompatImageView usageCollapseToolbarButton;

  @NonNull
  public final ConfigurableTextView usageDescription;

  @NonNull
  public final ConfigurableTextView usageTitle;

  @NonNull
  public final TopCropImageView usageToolbarBackground;

  @NonNull
  public final ConfigurableButton usageToolbarConfirmButton;

  @NonNull
  public final ConfigurableAppCompatImageView usageToolbarExpandButton;

  @NonNull
  public final ConfigurableAppLogoView usageToolbarLogo;

  @NonNull
  public final ConfigurableTextView usageToolbarSwipeMoreText;

  @NonNull
  public final ConfigurableTextView usageToolbarTitle;

  @NonNull
  public final ConfigurableTextView usageValue;

  @NonNull
  public final ConfigurableTextView usageValueDescription;

  /**
   * Parameters follow field order after the root. Six are ConfigurableTextView, and two each are
   * ConfigurableButton and ConfigurableAppCompatImageView. Swapping two of the same type in the
   * call from bind still compiles and wires a view to the wrong field.
   */
  private FragmentHomeCarouselUsageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout carouselUsageCollapsedLayout,
      @NonNull ConfigurableButton usageActionButton, @NonNull AppBarLayout usageAppBar,
      @NonNull ConfigurableAppCompatImageView usageCollapseToolbarButton,
      @NonNull ConfigurableTextView usageDescription, @NonNull ConfigurableTextView usageTitle,
      @NonNull TopCropImageView usageToolbarBackground,
      @NonNull ConfigurableButton usageToolbarConfirmButton,
      @NonNull ConfigurableAppCompatImageView usageToolbarExpandButton,
      @NonNull ConfigurableAppLogoView usageToolbarLogo,
      @NonNull ConfigurableTextView usageToolbarSwipeMoreText,
      @NonNull ConfigurableTextView usageToolbarTitle,
      @NonNull ConfigurableTextView usageValue,
      @NonNull ConfigurableTextView usageValueDescription) {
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
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCarouselUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCarouselUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, because with true the inflater returns
    // parent and bind needs the real root to cast to CoordinatorLayout. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_carousel_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCarouselUsageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if both home_item_usage_title and home_item_usage_value are absent, the sixth
    // lookup breaks first while id still holds the title's id. The message names only the title,
    // and the value is never searched.
    missingId: {
      id = R.id.home_carousel_item_usage_collapsed_layout;
      // The cast applies to the lookup's result. A missing id gives null and reaches the check
      // below, while a view present under the id but of another class throws ClassCastException
      // instead.
      RelativeLayout carouselUsageCollapsedLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (carouselUsageCollapsedLayout == null) {
        break missingId;
      }

      id = R.id.home_item_usage_action_button;
      ConfigurableButton usageActionButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
      if (usageActionButton == null) {
        break missingId;
      }

      id = R.id.home_item_usage_app_bar;
      AppBarLayout usageAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (usageAppBar == null) {
        break missingId;
      }

      id = R.id.home_item_usage_collapse_toolbar_button;
      ConfigurableAppCompatImageView usageCollapseToolbarButton =
          (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (usageCollapseToolbarButton == null) {
        break missingId;
      }

      id = R.id.home_item_usage_description;
      ConfigurableTextView usageDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageDescription == null) {
        break missingId;
      }

      id = R.id.home_item_usage_title;
      ConfigurableTextView usageTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageTitle == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_background;
      // Requires TopCropImageView or a subclass under this id. A plain image view with the same id
      // would fail the cast, not the null check.
      TopCropImageView usageToolbarBackground = (TopCropImageView) ViewBindings.findChildViewById(rootView, id);
      if (usageToolbarBackground == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_confirm_button;
      ConfigurableButton usageToolbarConfirmButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
      if (usageToolbarConfirmButton == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_expand_button;
      ConfigurableAppCompatImageView usageToolbarExpandButton =
          (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (usageToolbarExpandButton == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_logo;
      ConfigurableAppLogoView usageToolbarLogo = (ConfigurableAppLogoView) ViewBindings.findChildViewById(rootView, id);
      if (usageToolbarLogo == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_swipe_more_text;
      ConfigurableTextView usageToolbarSwipeMoreText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageToolbarSwipeMoreText == null) {
        break missingId;
      }

      id = R.id.home_item_usage_toolbar_title;
      ConfigurableTextView usageToolbarTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageToolbarTitle == null) {
        break missingId;
      }

      id = R.id.home_item_usage_value;
      ConfigurableTextView usageValue = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageValue == null) {
        break missingId;
      }

      id = R.id.home_item_usage_value_description;
      ConfigurableTextView usageValueDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageValueDescription == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The unchecked cast of the root to
      // CoordinatorLayout is the last step that can fail.
      return new FragmentHomeCarouselUsageBinding((CoordinatorLayout) rootView,
          carouselUsageCollapsedLayout, usageActionButton, usageAppBar, usageCollapseToolbarButton,
          usageDescription, usageTitle, usageToolbarBackground, usageToolbarConfirmButton,
          usageToolbarExpandButton, usageToolbarLogo, usageToolbarSwipeMoreText, usageToolbarTitle,
          usageValue, usageValueDescription);
    }
    // Only a break lands here. getResourceName turns the recorded id into its full resource name,
    // so the message identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
