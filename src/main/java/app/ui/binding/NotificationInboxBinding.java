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

public final class NotificationInboxBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final ConfigurableTextView configurableText;

  @androidx.annotation.NonNull
  public final AppCompatImageView emptyBoxIcon;

  @androidx.annotation.NonNull
  public final ConfigurableAppCompatImageView iconedDivider;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat filterButton;

  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final ConfigurableAppCompatImageView backButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout emptyLayout;

  @androidx.annotation.NonNull
  public final RecyclerView itemsList;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after all nine lookups returned non-null. Several
   * parameters share the same type, so the argument order in bind must match this list.
   */
  private NotificationInboxBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull ConfigurableTextView configurableText,
      @androidx.annotation.NonNull AppCompatImageView emptyBoxIcon,
      @androidx.annotation.NonNull ConfigurableAppCompatImageView iconedDivider,
      @androidx.annotation.NonNull LinearLayoutCompat filterButton, @androidx.annotation.NonNull AppBarLayout appBarLayout,
      @androidx.annotation.NonNull ConfigurableAppCompatImageView backButton,
      @androidx.annotation.NonNull ConstraintLayout emptyLayout, @androidx.annotation.NonNull RecyclerView itemsList,
      @androidx.annotation.NonNull Toolbar toolbar) {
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
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NotificationInboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NotificationInboxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated FrameLayout itself is returned for bind. The parent,
    // when given, still supplies layout params. Attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.layout_inbox_nbw2, parent, false);
    // When attachToParent is true, the parent may not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NotificationInboxBinding bind(@androidx.annotation.NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the view that was not
    // found. That is the one reported, even though later views in the list were never searched.
    int id;
    missingId: {
      // The casts that follow require each id to belong to a view of the stated type. For
      // instance, an inbox_filter_button that is not a LinearLayoutCompat throws
      // ClassCastException instead of the missing-view error.
      id = R.id.configurableTextView;
      ConfigurableTextView configurableText = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (configurableText == null) {
        break missingId;
      }

      id = R.id.empty_box_icon;
      AppCompatImageView emptyBoxIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyBoxIcon == null) {
        break missingId;
      }

      id = R.id.iconed_list_item_divider;
      ConfigurableAppCompatImageView iconedDivider =
          (ConfigurableAppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconedDivider == null) {
        break missingId;
      }

      id = R.id.inbox_filter_button;
      LinearLayoutCompat filterButton = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.notification_inbox_app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.notification_inbox_back_button;
      ConfigurableAppCompatImageView backButton =
          (ConfigurableAppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.notification_inbox_empty_layout;
      ConstraintLayout emptyLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.notification_inbox_items_list;
      RecyclerView itemsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.notification_inbox_toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a FrameLayout for this cast.
      return new NotificationInboxBinding((FrameLayout) rootView, configurableText, emptyBoxIcon,
          iconedDivider, filterButton, appBarLayout, backButton, emptyLayout, itemsList, toolbar);
    }
    // For example, a missing toolbar gives "Missing required view with ID: " followed by the full
    // resource name, of the form package:id/notification_inbox_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
