/*
 * Binds the rounded notification banner, a CardView root holding a close button, an icon, a title,
 * a description and an inner LinearLayout, to typed fields. inflate creates the layout and
 * delegates to bind. bind finds close_button, description, icon, notification_view and title in
 * that order, and builds the holder only when all five exist. A missing child stops the search
 * with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class RoundedNotificationBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout notificationView;

  @NonNull
  public final ConfigurableTextView title;

  private RoundedNotificationBannerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ConfigurableTextView description,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout notificationView,
      @NonNull ConfigurableTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.icon = icon;
    this.notificationView = notificationView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedNotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view the banner's CardView. When
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_rounded_notification_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedNotificationBannerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This id and the title id are read from the Firebase library's R class instead of the app's
      // R. The lookup succeeds only if the layout's view carries that same id value.
      id = com.google.firebase.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notification_view;
      LinearLayout notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      // Last lookup; when it fails, id still holds this title id, so the message names the title
      // even though the other four views were found.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, matching getRoot()'s return type, or this cast throws
      // ClassCastException.
      return new RoundedNotificationBannerBinding((CardView) rootView, closeButton, description,
          icon, notificationView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
