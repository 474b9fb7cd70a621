package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for layout_notification_inbox_nbw2. Six views are looked up as children, and
 * contentLayout is the root itself.
 */
public final class LayoutNotificationInboxBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final ConfigurableTextView itemNotificationInboxBody;

  @m0_2
  public final ConfigurableTextView itemNotificationInboxDate;

  /**
   * This is the same object as root, because bind passes rootView for both.
   */
  @m0_2
  public final ConstraintLayout contentLayout;

  @m0_2
  public final ConfigurableTextView itemNotificationInboxHeadline;

  @m0_2
  public final ConfigurableTextView itemNotificationInboxLabel;

  @m0_2
  public final AppCompatImageView itemNotificationInboxView;

  @m0_2
  public final View itemNotificationInboxViewed;

  private LayoutNotificationInboxBinding(@m0_2 ConstraintLayout root,
      @m0_2 ConfigurableTextView itemNotificationInboxBody,
      @m0_2 ConfigurableTextView itemNotificationInboxDate,
      @m0_2 ConstraintLayout contentLayout,
      @m0_2 ConfigurableTextView itemNotificationInboxHeadline,
      @m0_2 ConfigurableTextView itemNotificationInboxLabel,
      @m0_2 AppCompatImageView itemNotificationInboxView,
      @m0_2 View itemNotificationInboxViewed) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static LayoutNotificationInboxBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutNotificationInboxBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_inbox_nbw2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutNotificationInboxBinding bind(@m0_2 View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_notification_inbox_body;
      ConfigurableTextView itemNotificationInboxBody = (ConfigurableTextView) d_2.a(rootView, id);
      if (itemNotificationInboxBody == null) {
        break missingId;
      }

      id = R.id.item_notification_inbox_date;
      ConfigurableTextView itemNotificationInboxDate = (ConfigurableTextView) d_2.a(rootView, id);
      if (itemNotificationInboxDate == null) {
        break missingId;
      }

      // contentLayout is taken from the root, not looked up, so it can never be reported missing,
      // and id keeps the date id here. A non-ConstraintLayout root throws ClassCastException at
      // this cast before the remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.item_notification_inbox_headline;
      ConfigurableTextView itemNotificationInboxHeadline = (ConfigurableTextView) d_2.a(rootView, id);
      if (itemNotificationInboxHeadline == null) {
        break missingId;
      }

      id = R.id.item_notification_inbox_label;
      ConfigurableTextView itemNotificationInboxLabel = (ConfigurableTextView) d_2.a(rootView, id);
      if (itemNotificationInboxLabel == null) {
        break missingId;
      }

      id = R.id.item_notification_inbox_view;
      AppCompatImageView itemNotificationInboxView = (AppCompatImageView) d_2.a(rootView, id);
      if (itemNotificationInboxView == null) {
        break missingId;
      }

      id = R.id.item_notification_inbox_viewed;
      // Declared as a plain View, so any view class under this id passes without a cast.
      View itemNotificationInboxViewed = d_2.a(rootView, id);
      if (itemNotificationInboxViewed == null) {
        break missingId;
      }

      // Both root and contentLayout receive rootView.
      return new LayoutNotificationInboxBinding((ConstraintLayout) rootView,
          itemNotificationInboxBody, itemNotificationInboxDate, contentLayout,
          itemNotificationInboxHeadline, itemNotificationInboxLabel, itemNotificationInboxView,
          itemNotificationInboxViewed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
