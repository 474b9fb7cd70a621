/*
 * Gives typed access to the views of one layout whose root is a CardView holding four text views,
 * a LinearLayout container and an AppCompatImageView. Either inflate method creates the layout and
 * passes its root to bind. bind looks up the six children by id in a fixed order, casts each to
 * its field type and passes them all to the private constructor. The first child not found ends
 * the lookups with a NullPointerException naming its id, so every field of a built binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StorePagerInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConfigurableTextView addressText;

  @NonNull
  public final ConfigurableTextView distanceText;

  /**
   * Holds the container view itself, not any button inside it; bind casts the found view to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout directionButtonContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConfigurableTextView nameText;

  @NonNull
  public final ConfigurableTextView statusText;

  private StorePagerInfoBinding(@NonNull CardView rootView,
      @NonNull ConfigurableTextView addressText, @NonNull ConfigurableTextView distanceText,
      @NonNull LinearLayout directionButtonContainer, @NonNull AppCompatImageView iconImage,
      @NonNull ConfigurableTextView nameText, @NonNull ConfigurableTextView statusText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.directionButtonContainer = directionButtonContainer;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorePagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the inflated root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_store_pager_info, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePagerInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_store_address;
      ConfigurableTextView addressText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.item_store_address);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.item_store_distance;
      ConfigurableTextView distanceText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.item_store_distance);
      if (distanceText == null) {
        break missingId;
      }

      // Setting id before each lookup is what lets the break report the view that was just
      // missing.
      id = R.id.item_store_get_direction_small_button_container;
      LinearLayout directionButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_store_get_direction_small_button_container);
      if (directionButtonContainer == null) {
        break missingId;
      }

      id = R.id.item_store_icon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_store_icon);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_store_name;
      ConfigurableTextView nameText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.item_store_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_store_status;
      ConfigurableTextView statusText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.item_store_status);
      if (statusText == null) {
        break missingId;
      }

      // The cast needs a CardView root; a root of another class throws ClassCastException.
      return new StorePagerInfoBinding((CardView) rootView, addressText, distanceText,
          directionButtonContainer, iconImage, nameText, statusText);
    }
    // Example: with item_store_icon and item_store_status both missing, only item_store_icon is
    // reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
