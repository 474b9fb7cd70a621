/*
 * Binds the delivery-request-result dialog layout, exposing a ConstraintLayout root and five
 * required children: a back button, a close image, a description text, an icon and a title text.
 * Each inflate overload ends in bind. bind checks every id in turn and either returns a fully
 * filled instance or throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

// View binding for fragment_dialog_auto_delivery_request_result.
public final class DeliveryRequestResultBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;
  @NonNull public final ConfigurableButton backButton;
  @NonNull public final AppCompatImageView closeButton;
  @NonNull public final ConfigurableTextView description;
  @NonNull public final AppCompatImageView icon;
  @NonNull public final ConfigurableTextView title;

  private DeliveryRequestResultBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableButton backButton, @NonNull AppCompatImageView closeButton,
      @NonNull ConfigurableTextView description, @NonNull AppCompatImageView icon,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching happens in the next
    // step when it is requested.
    View root = inflater.inflate(R.layout.fragment_dialog_auto_delivery_request_result, parent,
        false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryRequestResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing back_button is the one
      // reported.
      id = R.id.back_button;
      ConfigurableButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      // The icon and title ids are read from com.google.firebase.R rather than the app's own R;
      // findChildViewById matches only on the int value that field holds.
      id = com.google.firebase.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new DeliveryRequestResultBinding((ConstraintLayout) rootView, backButton, closeButton,
          description, icon, title);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
