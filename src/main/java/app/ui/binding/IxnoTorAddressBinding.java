/*
 * Binds item_auto_delivery_order_address, exposing four text views on a ConstraintLayout root: the
 * address text, its title, a change-address control and a title. inflate builds the layout and
 * passes its root to bind, which finds each child by id in a fixed order and throws with the first
 * missing one's resource name, so every field of a built instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class IxnoTorAddressBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableTextView addressText;

  @NonNull
  public final ConfigurableTextView addressTitle;

  @NonNull
  public final ConfigurableTextView changeAddressButton;

  @NonNull
  public final ConfigurableTextView title;

  private IxnoTorAddressBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableTextView addressText, @NonNull ConfigurableTextView addressTitle,
      @NonNull ConfigurableTextView changeAddressButton, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.changeAddressButton = changeAddressButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IxnoTorAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxnoTorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params fit parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_auto_delivery_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoTorAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Order of checks: address_text, address_title, change_address_button, then title; id is set
    // just before each lookup, so a break reports the view that failed.
    missingId: {
      id = R.id.address_text;
      ConfigurableTextView addressText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.address_text);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.address_title;
      ConfigurableTextView addressTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.address_title);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.change_address_button;
      // changeAddressButton is typed as a ConfigurableTextView, so the view with this id must be
      // that type or the cast throws.
      ConfigurableTextView changeAddressButton = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.change_address_button);
      if (changeAddressButton == null) {
        break missingId;
      }

      // This id is taken from com.google.firebase.R, not from the app's R used for the other
      // three, so the layout's title view must carry that id.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new IxnoTorAddressBinding((ConstraintLayout) rootView, addressText, addressTitle,
          changeAddressButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
