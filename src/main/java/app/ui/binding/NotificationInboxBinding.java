package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds layout_inbox_nbw2, which has a FrameLayout root. All nine child views are required,
 * including the empty-state ones, so the layout must always contain them.
 */
public final class NotificationInboxBinding implements x0.c_2 {
  @b.m0_2
  private final FrameLayout rootView;

  @b.m0_2
  public final ConfigurableTextView configurableText;

  @b.m0_2
  public final AppCompatImageView emptyBoxIcon;

  @b.m0_2
  public final ConfigurableAppCompatImageView iconedDivider;

  @b.m0_2
  public final LinearLayoutCompat filterButton;

  @b.m0_2
  public final AppBarLayout appBarLayout;

  @b.m0_2
  public final ConfigurableAppCompatImageView backButton;

  @b.m0_2
  public final ConstraintLayout emptyLayout;

  @b.m0_2
  public final RecyclerView itemsList;

  @b.m0_2
  public final Toolbar toolbar;

  private NotificationInboxBinding(@b.m0_2 FrameLayout rootView,
      @b.m0_2 ConfigurableTextView configurableText,
      @b.m0_2 AppCompatImageView emptyBoxIcon,
      @b.m0_2 ConfigurableAppCompatImageView iconedDivider,
      @b.m0_2 LinearLayoutCompat filterButton, @b.m0_2 AppBarLayout appBarLayout,
      @b.m0_2 ConfigurableAppCompatImageView backButton,
      @b.m0_2 ConstraintLayout emptyLayout, @b.m0_2 RecyclerView itemsList,
      @b.m0_2 Toolbar toolbar) {
    this.rootView = rootView;
    this.configurableText = configurableText;
    this.emptyBoxIcon = emptyBoxIcon;
    this.iconedDivider = iconedDivider;
    this.filterButton = filterButton;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.emptyLayout = emptyLayout;
    this.itemsList = itemsList;
    this.toolbar = toolbar;
  }

  @Override
  @b.m0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @b.m0_2
  public static NotificationInboxBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static NotificationInboxBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching with a null parent would throw
    // at addView.
    View root = inflater.inflate(R.layout.layout_inbox_nbw2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static NotificationInboxBinding bind(@b.m0_2 View rootView) {
    int id;
    missingId: {
      // Each step sets id first, so the error after a break names exactly the view that was
      // absent.
      id = R.id.configurableTextView;
      ConfigurableTextView configurableText = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (configurableText == null) {
        break missingId;
      }

      id = R.id.empty_box_icon;
      AppCompatImageView emptyBoxIcon = (AppCompatImageView) x0.d_2.a(rootView, id);
      if (emptyBoxIcon == null) {
        break missingId;
      }

      id = R.id.iconed_list_item_divider;
      // iconedDivider and backButton share this type. Swapping their IDs would still cast but
      // would bind the wrong views.
      ConfigurableAppCompatImageView iconedDivider =
          (ConfigurableAppCompatImageView) x0.d_2.a(rootView, id);
      if (iconedDivider == null) {
        break missingId;
      }

      id = R.id.inbox_filter_button;
      LinearLayoutCompat filterButton = (LinearLayoutCompat) x0.d_2.a(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.notification_inbox_app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) x0.d_2.a(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.notification_inbox_back_button;
      ConfigurableAppCompatImageView backButton =
          (ConfigurableAppCompatImageView) x0.d_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.notification_inbox_empty_layout;
      ConstraintLayout emptyLayout = (ConstraintLayout) x0.d_2.a(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.notification_inbox_items_list;
      // Must be a RecyclerView. Another class at this ID throws ClassCastException rather than a
      // missing-view error.
      RecyclerView itemsList = (RecyclerView) x0.d_2.a(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.notification_inbox_toolbar;
      Toolbar toolbar = (Toolbar) x0.d_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Same-typed parameters, such as the two
      // image views, would compile even if swapped.
      return new NotificationInboxBinding((FrameLayout) rootView, configurableText, emptyBoxIcon,
          iconedDivider, filterButton, appBarLayout, backButton, emptyLayout, itemsList, toolbar);
    }
    // Only reached by a break, so id holds the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
