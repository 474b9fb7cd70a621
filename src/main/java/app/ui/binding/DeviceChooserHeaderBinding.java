package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds item_device_list_chooser_header, whose root must be a LinearLayout.
 */
public final class DeviceChooserHeaderBinding implements x0.c_2 {
  @b.m0_2
  private final LinearLayout rootView;

  @b.m0_2
  public final ImageView chooserArrow;

  @b.m0_2
  public final View divider;

  @b.m0_2
  public final ConfigurableTextView description;

  private DeviceChooserHeaderBinding(@b.m0_2 LinearLayout rootView,
      @b.m0_2 ImageView chooserArrow, @b.m0_2 View divider,
      @b.m0_2 ConfigurableTextView description) {
    this.rootView = rootView;
    this.chooserArrow = chooserArrow;
    this.divider = divider;
    this.description = description;
  }

  @Override
  @b.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.m0_2
  public static DeviceChooserHeaderBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static DeviceChooserHeaderBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. inflate never attaches it, so bind always
    // gets the root and not parent.
    View root = inflater.inflate(R.layout.item_device_list_chooser_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static DeviceChooserHeaderBinding bind(@b.m0_2 View rootView) {
    int id;
    // Lookups run in field order. If several views are absent, only the first one's ID is
    // reported.
    missingId: {
      id = R.id.btn_item_device_list_chooser_arrow;
      ImageView chooserArrow = (ImageView) x0.d_2.a(rootView, id);
      if (chooserArrow == null) {
        break missingId;
      }

      id = R.id.device_chooser_header_divider;
      // Typed as plain View, so the divider may be any view class in the XML.
      View divider = x0.d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_device_list_choose_header_description;
      ConfigurableTextView description = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new DeviceChooserHeaderBinding((LinearLayout) rootView, chooserArrow, divider,
          description);
    }
    // The name comes back in package:type/entry form, for example ending in
    // :id/device_chooser_header_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
