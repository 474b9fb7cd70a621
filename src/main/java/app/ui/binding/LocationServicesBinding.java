package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds location_services_layout with a ScrollView root. All nine views are required.
 */
public final class LocationServicesBinding implements x0.c_2 {
  @b.m0_2
  private final ScrollView rootView;

  @b.m0_2
  public final ConfigurableAppCompatImageView backArrow;

  @b.m0_2
  public final ConfigurableButton confirmButton;

  @b.m0_2
  public final ConfigurableTextView description;

  @b.m0_2
  public final ConfigurableAppCompatImageView itemIcon;

  @b.m0_2
  public final ConfigurableTextView text1;

  @b.m0_2
  public final ConfigurableTextView text2;

  @b.m0_2
  public final ConfigurableTextView text3;

  @b.m0_2
  public final ConfigurableButton skipButton;

  @b.m0_2
  public final ConfigurableTextView title;

  private LocationServicesBinding(@b.m0_2 ScrollView rootView,
      @b.m0_2 ConfigurableAppCompatImageView backArrow,
      @b.m0_2 ConfigurableButton confirmButton, @b.m0_2 ConfigurableTextView description,
      @b.m0_2 ConfigurableAppCompatImageView itemIcon, @b.m0_2 ConfigurableTextView text1,
      @b.m0_2 ConfigurableTextView text2, @b.m0_2 ConfigurableTextView text3,
      @b.m0_2 ConfigurableButton skipButton, @b.m0_2 ConfigurableTextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.confirmButton = confirmButton;
    this.description = description;
    this.itemIcon = itemIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @b.m0_2
  public ScrollView getRoot() {
    return rootView;
  }

  @b.m0_2
  public static LocationServicesBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static LocationServicesBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.location_services_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static LocationServicesBinding bind(@b.m0_2 View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that the thrown message names the first missing view.
      id = R.id.btn_location_services_back_arrow;
      ConfigurableAppCompatImageView backArrow =
          (ConfigurableAppCompatImageView) x0.d_2.a(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.location_service_confirm_button;
      ConfigurableButton confirmButton = (ConfigurableButton) x0.d_2.a(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.location_service_description;
      ConfigurableTextView description = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.location_service_item_location_item_icon;
      ConfigurableAppCompatImageView itemIcon =
          (ConfigurableAppCompatImageView) x0.d_2.a(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // text1, text2 and text3 share one type, so a mixed-up ID still casts but binds the wrong
      // text.
      id = R.id.location_service_item_text1;
      ConfigurableTextView text1 = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.location_service_item_text2;
      ConfigurableTextView text2 = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.location_service_item_text3;
      ConfigurableTextView text3 = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.location_service_skip_button;
      // confirmButton and skipButton are both ConfigurableButton, so their IDs must not be
      // swapped.
      ConfigurableButton skipButton = (ConfigurableButton) x0.d_2.a(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.location_service_title;
      ConfigurableTextView title = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Order must match the constructor. It has five ConfigurableTextView, two ConfigurableButton
      // and two image-view parameters, so a swap compiles silently.
      return new LocationServicesBinding((ScrollView) rootView, backArrow, confirmButton,
          description, itemIcon, text1, text2, text3, skipButton, title);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
