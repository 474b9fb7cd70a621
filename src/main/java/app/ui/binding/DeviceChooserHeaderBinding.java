package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceChooserHeaderBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView chooserArrow;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ConfigurableTextView description;

  private DeviceChooserHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView chooserArrow, @androidx.annotation.NonNull View divider,
      @androidx.annotation.NonNull ConfigurableTextView description) {
    this.rootView = rootView;
    this.chooserArrow = chooserArrow;
    this.divider = divider;
    this.description = description;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DeviceChooserHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DeviceChooserHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the inflated header rather than the parent. The
    // parent only supplies layout params. Attaching is done separately below, so bind always
    // receives the header's own root.
    View root = inflater.inflate(R.layout.item_device_list_chooser_header, parent, false);
    // If this flag is true, a non-null parent is required, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DeviceChooserHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Records each id just before its lookup, so the code after the labeled block can report
    // exactly which view broke out of it.
    int id;
    missingId: {
      id = R.id.btn_item_device_list_chooser_arrow;
      ImageView chooserArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chooserArrow == null) {
        break missingId;
      }

      id = R.id.device_chooser_header_divider;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted as the
      // divider.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_device_list_choose_header_description;
      ConfigurableTextView description = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If bind is handed a root of another type, this throws
      // ClassCastException even when all three children were found.
      return new DeviceChooserHeaderBinding((LinearLayout) rootView, chooserArrow, divider,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
