/*
 * Binds the notification inbox item layout, a ConstraintLayout root with body, date, headline and
 * label text views, an image view and a plain view, to typed final fields. Either inflate variant
 * inflates the layout, optionally attaches it to parent, and passes the root to bind. bind looks
 * up the six children one at a time; the first one not found ends the labeled block with id still
 * holding its id, and the code after the block throws a NullPointerException naming that resource.
 * contentLayout is not looked up at all: it is the root itself, so it can never be the missing
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNotificationInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableTextView itemNotificationInboxBody;

  @NonNull
  public final ConfigurableTextView itemNotificationInboxDate;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConfigurableTextView itemNotificationInboxHeadline;

  @NonNull
  public final ConfigurableTextView itemNotificationInboxLabel;

  @NonNull
  public final AppCompatImageView itemNotificationInboxView;

  /**
   * Kept as a plain View, so the layout may use any view type under this id.
   */
  @NonNull
  public final View itemNotificationInboxViewed;

  private LayoutNotificationInboxBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableTextView itemNotificationInboxBody,
      @NonNull ConfigurableTextView itemNotificationInboxDate,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConfigurableTextView itemNotificationInboxHeadline,
      @NonNull ConfigurableTextView itemNotificationInboxLabel,
      @NonNull AppCompatImageView itemNotificationInboxView,
      @NonNull View itemNotificationInboxViewed) {
    this.root = root;
    this.itemNotificationInboxBody = itemNotificationInboxBody;
    this.itemNotificationInboxDate = itemNotificationInboxDate;
    this.contentLayout = contentLayout;
    this.itemNotificationInboxHeadline = itemNotificationInboxHeadline;
    this.itemNotificationInboxLabel = itemNotificationInboxLabel;
    this.itemNotificationInboxView = itemNotificationInboxView;
    this.itemNotificationInboxViewed = itemNotificationInboxViewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNotificationInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attachment is done explicitly
    // below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_inbox_nbw2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationInboxBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order of checks decides which id is reported: with both body and label missing, the
      // body is named because it is checked first.
      id = R.id.item_notification_inbox_body;
      ConfigurableTextView itemNotificationInboxBody = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationInboxBody == null) {
        break missingId;
      }

      id = R.id.item_notification_inbox_date;
      ConfigurableTextView itemNotificationInboxDate = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationInboxDate == null) {
        break missingId;
      }

      // Taken from rootView directly, so there is nothing to check here; this cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.item_notification_inbox_headline;
      ConfigurableTextView itemNotificationInboxHeadline = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationInboxHeadline == null) {
        break missingId;
      }

      id = R.id.item_notification_inbox_label;
      ConfigurableTextView itemNotificationInboxLabel = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationInboxLabel == null) {
        break missingId;
      }

      id = R.id.item_notification_inbox_view;
      AppCompatImageView itemNotificationInboxView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationInboxView == null) {
        break missingId;
      }

      id = R.id.item_notification_inbox_viewed;
      // No cast follows, so any view found under this id is accepted.
      View itemNotificationInboxViewed = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationInboxViewed == null) {
        break missingId;
      }

      return new LayoutNotificationInboxBinding((ConstraintLayout) rootView,
          itemNotificationInboxBody, itemNotificationInboxDate, contentLayout,
          itemNotificationInboxHeadline, itemNotificationInboxLabel, itemNotificationInboxView,
          itemNotificationInboxViewed);
    }
    // id still holds the id of the lookup that broke out of the block; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
