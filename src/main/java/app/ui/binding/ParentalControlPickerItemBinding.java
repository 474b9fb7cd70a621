/*
 * Binds a picker item: a FrameLayout root holding one ConfigurableTextView. inflate creates the
 * layout and hands its root to bind, which looks up that single text view by id and either builds
 * the binding or throws a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ParentalControlPickerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConfigurableTextView pickerItemText;

  private ParentalControlPickerItemBinding(@NonNull FrameLayout root,
      @NonNull ConfigurableTextView pickerItemText) {
    this.root = root;
    this.pickerItemText = pickerItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentalControlPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself; attaching, when attachToParent
    // is true, is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parental_control_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlPickerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // With one lookup, the only way out by break is a missing picker_item_text, so the message
    // always names that id.
    missingId: {
      id = R.id.picker_item_text;
      ConfigurableTextView pickerItemText = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the text view is found.
      return new ParentalControlPickerItemBinding((FrameLayout) rootView, pickerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
