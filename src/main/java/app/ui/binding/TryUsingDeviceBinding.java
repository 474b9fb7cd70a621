/*
 * Gives typed access to the views of one layout whose root is a ScrollView holding an ImageView,
 * two buttons and two text views. Both inflate methods create the layout and pass its root to
 * bind, which finds the five children by id, casts each and builds the binding. A missing child
 * stops the lookups and raises a NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TryUsingDeviceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a plain ImageView, so bind casts the found view to that class and no narrower.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConfigurableButton noButton;

  @NonNull
  public final ConfigurableButton yesButton;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ConfigurableTextView titleText;

  private TryUsingDeviceBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull ConfigurableButton noButton, @NonNull ConfigurableButton yesButton,
      @NonNull ConfigurableTextView descriptionText, @NonNull ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TryUsingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryUsingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by hand below, so bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.fragment_try_using_device, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryUsingDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_try_using_device_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_try_using_device_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_try_using_device_no;
      // Both buttons share a type, so only the id tells noButton from yesButton.
      ConfigurableButton noButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_try_using_device_no);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.btn_try_using_device_yes;
      ConfigurableButton yesButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_try_using_device_yes);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.tv_try_using_device_description;
      ConfigurableTextView descriptionText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_try_using_device_description);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_try_using_device_title;
      ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_try_using_device_title);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind is given a ScrollView.
      return new TryUsingDeviceBinding((ScrollView) rootView, backButton, noButton, yesButton,
          descriptionText, titleText);
    }
    // Example: if the back button and the title are both missing, the message names
    // btn_try_using_device_back, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
