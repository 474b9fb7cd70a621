/*
 * Holds typed references to ten child views of the fragment_notification layout, whose root must
 * be a RelativeLayout. Construction happens only in bind, which fetches each view by ID and throws
 * a NullPointerException naming the first absent one. The inflate overloads build the layout first
 * and then delegate to bind. Because the constructor runs only after every lookup succeeds, all
 * ten public fields are non-null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class NotificationBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final ConfigurableTextView body;

  @NonNull
  public final ConfigurableButton button;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final ConfigurableTextView headline;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final ConfigurableTextView title;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ConfigurableButton troubleshootingButton;

  /**
   * troubleshootingButton comes straight after rootView because the parameters follow the lookup
   * order in bind, not the field order above. body, headline and title share one type, and
   * deleteButton, image and playButton share another, so reordering those arguments compiles but
   * binds the wrong views.
   */
  private NotificationBinding2(@NonNull RelativeLayout rootView,
      @NonNull ConfigurableButton troubleshootingButton,
      @NonNull ConfigurableAppCompatImageView backButton, @NonNull ConfigurableTextView body,
      @NonNull ConfigurableButton button, @NonNull AppCompatImageView deleteButton,
      @NonNull ConfigurableTextView headline, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView playButton, @NonNull ConfigurableTextView title,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.troubleshootingButton = troubleshootingButton;
    this.backButton = backButton;
    this.body = body;
    this.button = button;
    this.deleteButton = deleteButton;
    this.headline = headline;
    this.image = image;
    this.playButton = playButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding2 bind(@NonNull View rootView) {
    int id;
    // With ten lookups the break can come from any of them, and at that point id still holds the
    // ID just tried. If only notification_screen_image is missing, the first six lookups succeed,
    // the seventh breaks and the last three never run.
    missingId: {
      // This ID uses a different prefix from the other nine, yet it is required like them; if the
      // layout lacks it, every bind fails.
      id = R.id.automation_device_troubleshooting_notification_screen_button;
      ConfigurableButton troubleshootingButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingButton == null) {
        break missingId;
      }

      id = R.id.notification_screen_back_button;
      ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.notification_screen_body;
      ConfigurableTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.notification_screen_button;
      ConfigurableButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.notification_screen_delete_button;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.notification_screen_headline;
      ConfigurableTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.notification_screen_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notification_screen_play_button;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.notification_screen_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.notification_screen_toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, and it is reached only after all ten views are
      // found.
      return new NotificationBinding2((RelativeLayout) rootView, troubleshootingButton, backButton,
          body, button, deleteButton, headline, image, playButton, title, toolbar);
    }
    // getResourceName renders the numeric ID as its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // then casts. Attaching to parent, when asked, is done separately and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
