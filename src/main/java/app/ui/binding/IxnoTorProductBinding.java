/*
 * Binds a product row, a ConstraintLayout with an image and two text views for name and quantity.
 * Both inflate overloads inflate without attaching, optionally add the row to the parent, and then
 * call bind. bind looks up image, name and quantity in that order and returns a binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class IxnoTorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConfigurableTextView nameText;

  @NonNull
  public final ConfigurableTextView quantityText;

  private IxnoTorProductBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView image, @NonNull ConfigurableTextView nameText,
      @NonNull ConfigurableTextView quantityText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.nameText = nameText;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IxnoTorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxnoTorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource read here is item_auto_delivery_product, whose name differs from the
    // class name.
    View root = inflater.inflate(R.layout.item_auto_delivery_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoTorProductBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // The ids image, name and quantity are generic, but the search is confined to rootView's
      // subtree, so same-named ids elsewhere on screen do not interfere.
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      ConfigurableTextView nameText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (nameText == null) {
        id = R.id.name;
        break missingId;
      }
      // If image and name are found but quantity is not, id becomes R.id.quantity and the thrown
      // message ends in ":id/quantity".
      ConfigurableTextView quantityText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.quantity);
      if (quantityText == null) {
        id = R.id.quantity;
        break missingId;
      }
      // Reached only after all three children were found; the root is cast last, so a
      // non-ConstraintLayout root fails here.
      return new IxnoTorProductBinding((ConstraintLayout) rootView, image, nameText,
          quantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
