/*
 * Holds the views of a popup with an image, a title, a description and two buttons, rooted in a
 * LinearLayout. The inflate overloads load R.layout.duo_holder_update_contuct_us_popup and pass
 * the result to bind. bind resolves the five children in declaration order and throws on the first
 * one absent. The fields are public and final, so holders of the binding can read them but cannot
 * swap them for other views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DuoHolderUpdateContactUsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableButton actionButton;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConfigurableButton secondaryButton;

  @NonNull
  public final ConfigurableTextView title;

  private DuoHolderUpdateContactUsPopupBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableButton actionButton, @NonNull ConfigurableTextView description,
      @NonNull AppCompatImageView image, @NonNull ConfigurableButton secondaryButton,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.actionButton = actionButton;
    this.description = description;
    this.image = image;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DuoHolderUpdateContactUsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuoHolderUpdateContactUsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; with a null parent, the popup
    // root's layout attributes get no params until it is added somewhere.
    View root = inflater.inflate(R.layout.duo_holder_update_contuct_us_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuoHolderUpdateContactUsPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Leaving the block by break means a lookup failed. The only other exit is the return at its
    // end, so the lines after the block never run on success.
    missingId: {
      id = R.id.duo_holder_update_contact_us_popup_action_button;
      ConfigurableButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.duo_holder_update_contact_us_popup_description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duo_holder_update_contact_us_popup_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.duo_holder_update_contact_us_popup_secondary_button;
      ConfigurableButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.duo_holder_update_contact_us_popup_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the two buttons and the image
      // arrive already typed by the lookups above.
      return new DuoHolderUpdateContactUsPopupBinding((LinearLayout) rootView, actionButton,
          description, image, secondaryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only the title is absent, the message ends with
    // id/duo_holder_update_contact_us_popup_title, naming the exact view to restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
