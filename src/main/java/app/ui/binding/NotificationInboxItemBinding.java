/*
 * Binds the notification detail layout, whose root is a NestedScrollView, to thirteen typed child
 * fields. These cover the headline, title and body texts, an image with its card container and
 * play button, back and delete buttons, an action button, a read-next section with a small preview
 * view, and a constraint barrier. inflate creates the tree and passes its root to bind, which
 * checks every id in a fixed order. The holder is built only when all thirteen are found. A
 * missing view ends the checks at once with a NullPointerException naming that id, so later views
 * are never checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.notifications.NotificationInboxSmallView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class NotificationInboxItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier is a helper view with no drawn content, yet bind still requires it
   * under the root like the visible views.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Declared with a custom view class, so the view at next_notification_view must be exactly that
   * type or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NotificationInboxSmallView nextNotificationView;

  @NonNull
  public final LinearLayoutCompat notificationNextNotificationContainer;

  @NonNull
  public final ConfigurableTextView notificationReadNextText;

  @NonNull
  public final ConfigurableAppCompatImageView notificationScreenBackButton;

  @NonNull
  public final ConfigurableTextView notificationScreenBody;

  @NonNull
  public final ConfigurableButton notificationScreenButton;

  @NonNull
  public final ConfigurableAppCompatImageView notificationScreenDeleteButton;

  @NonNull
  public final ConfigurableTextView notificationScreenHeadline;

  @NonNull
  public final AppCompatImageView notificationScreenImage;

  @NonNull
  public final CardView notificationScreenImageContainer;

  @NonNull
  public final AppCompatImageView notificationScreenPlayButton;

  @NonNull
  public final ConfigurableTextView notificationScreenTitle;

  /**
   * Stores each view as passed. bind is the only caller and passes the views in field order after
   * checking each against null.
   */
  private NotificationInboxItemBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull NotificationInboxSmallView nextNotificationView,
      @NonNull LinearLayoutCompat notificationNextNotificationContainer,
      @NonNull ConfigurableTextView notificationReadNextText,
      @NonNull ConfigurableAppCompatImageView notificationScreenBackButton,
      @NonNull ConfigurableTextView notificationScreenBody,
      @NonNull ConfigurableButton notificationScreenButton,
      @NonNull ConfigurableAppCompatImageView notificationScreenDeleteButton,
      @NonNull ConfigurableTextView notificationScreenHeadline,
      @NonNull AppCompatImageView notificationScreenImage,
      @NonNull CardView notificationScreenImageContainer,
      @NonNull AppCompatImageView notificationScreenPlayButton,
      @NonNull ConfigurableTextView notificationScreenTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.nextNotificationView = nextNotificationView;
    this.notificationNextNotificationContainer = notificationNextNotificationContainer;
    this.notificationReadNextText = notificationReadNextText;
    this.notificationScreenBackButton = notificationScreenBackButton;
    this.notificationScreenBody = notificationScreenBody;
    this.notificationScreenButton = notificationScreenButton;
    this.notificationScreenDeleteButton = notificationScreenDeleteButton;
    this.notificationScreenHeadline = notificationScreenHeadline;
    this.notificationScreenImage = notificationScreenImage;
    this.notificationScreenImageContainer = notificationScreenImageContainer;
    this.notificationScreenPlayButton = notificationScreenPlayButton;
    this.notificationScreenTitle = notificationScreenTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root NestedScrollView gets no parent-derived layout params
   * and is not attached.
   */
  @NonNull
  public static NotificationInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView itself rather than the parent.
    // With attachToParent true, the root is then added to parent by addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_inbox_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has these ids, including a root inflated elsewhere; the root
   * itself must be a NestedScrollView for the final cast.
   */
  @NonNull
  public static NotificationInboxItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both the play button
    // and the title are missing, id ends as R.id.notification_screen_play_button and only that
    // name appears in the message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.next_notification_view;
      // The result is cast to the declared variable type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of failing the null check.
      NotificationInboxSmallView nextNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (nextNotificationView == null) {
        break missingId;
      }

      id = R.id.notification_next_notification_container;
      LinearLayoutCompat notificationNextNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationNextNotificationContainer == null) {
        break missingId;
      }

      id = R.id.notification_read_next_text;
      ConfigurableTextView notificationReadNextText = ViewBindings.findChildViewById(rootView, id);
      if (notificationReadNextText == null) {
        break missingId;
      }

      id = R.id.notification_screen_back_button;
      ConfigurableAppCompatImageView notificationScreenBackButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenBackButton == null) {
        break missingId;
      }

      id = R.id.notification_screen_body;
      ConfigurableTextView notificationScreenBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenBody == null) {
        break missingId;
      }

      id = R.id.notification_screen_button;
      ConfigurableButton notificationScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenButton == null) {
        break missingId;
      }

      id = R.id.notification_screen_delete_button;
      ConfigurableAppCompatImageView notificationScreenDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenDeleteButton == null) {
        break missingId;
      }

      id = R.id.notification_screen_headline;
      ConfigurableTextView notificationScreenHeadline = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenHeadline == null) {
        break missingId;
      }

      id = R.id.notification_screen_image;
      AppCompatImageView notificationScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenImage == null) {
        break missingId;
      }

      id = R.id.notification_screen_image_container;
      CardView notificationScreenImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenImageContainer == null) {
        break missingId;
      }

      id = R.id.notification_screen_play_button;
      AppCompatImageView notificationScreenPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenPlayButton == null) {
        break missingId;
      }

      id = R.id.notification_screen_title;
      ConfigurableTextView notificationScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. Arguments follow the constructor's parameter
      // order, so adding a view means updating the lookup, this call and the constructor together.
      return new NotificationInboxItemBinding((NestedScrollView) rootView, barrier,
          nextNotificationView, notificationNextNotificationContainer, notificationReadNextText,
          notificationScreenBackButton, notificationScreenBody, notificationScreenButton,
          notificationScreenDeleteButton, notificationScreenHeadline, notificationScreenImage,
          notificationScreenImageContainer, notificationScreenPlayButton, notificationScreenTitle);
    }
    // getResourceName yields the full package:type/entry name of the last id tried, which is the
    // missing one. It would itself throw NotFoundException if the id were unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
