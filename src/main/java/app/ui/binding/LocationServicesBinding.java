package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class LocationServicesBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ScrollView rootView;

  @androidx.annotation.NonNull
  public final ConfigurableAppCompatImageView backArrow;

  @androidx.annotation.NonNull
  public final ConfigurableButton confirmButton;

  @androidx.annotation.NonNull
  public final ConfigurableTextView description;

  @androidx.annotation.NonNull
  public final ConfigurableAppCompatImageView itemIcon;

  @androidx.annotation.NonNull
  public final ConfigurableTextView text1;

  @androidx.annotation.NonNull
  public final ConfigurableTextView text2;

  @androidx.annotation.NonNull
  public final ConfigurableTextView text3;

  @androidx.annotation.NonNull
  public final ConfigurableButton skipButton;

  @androidx.annotation.NonNull
  public final ConfigurableTextView title;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   * Argument order must match the call in bind, because several parameters share the same type and
   * a swap would still compile.
   */
  private LocationServicesBinding(@androidx.annotation.NonNull ScrollView rootView,
      @androidx.annotation.NonNull ConfigurableAppCompatImageView backArrow,
      @androidx.annotation.NonNull ConfigurableButton confirmButton, @androidx.annotation.NonNull ConfigurableTextView description,
      @androidx.annotation.NonNull ConfigurableAppCompatImageView itemIcon, @androidx.annotation.NonNull ConfigurableTextView text1,
      @androidx.annotation.NonNull ConfigurableTextView text2, @androidx.annotation.NonNull ConfigurableTextView text3,
      @androidx.annotation.NonNull ConfigurableButton skipButton, @androidx.annotation.NonNull ConfigurableTextView title) {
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
  @androidx.annotation.NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LocationServicesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LocationServicesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach is false so that LayoutInflater returns
    // the ScrollView itself; with true it would return the parent, and the cast and lookups in
    // bind would act on the wrong view.
    View root = inflater.inflate(R.layout.location_services_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LocationServicesBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if location_service_item_text2 is
    // missing, the lookups for text3, the skip button and the title never run, and the exception
    // reports the text2 resource name.
    int id;
    missingId: {
      // Each cast below requires the view under that id to be the named type. A view of another
      // type throws ClassCastException instead of the missing-view error.
      id = R.id.btn_location_services_back_arrow;
      ConfigurableAppCompatImageView backArrow =
          (ConfigurableAppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.location_service_confirm_button;
      ConfigurableButton confirmButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.location_service_description;
      ConfigurableTextView description = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.location_service_item_location_item_icon;
      ConfigurableAppCompatImageView itemIcon =
          (ConfigurableAppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.location_service_item_text1;
      ConfigurableTextView text1 = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.location_service_item_text2;
      ConfigurableTextView text2 = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.location_service_item_text3;
      ConfigurableTextView text3 = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.location_service_skip_button;
      ConfigurableButton skipButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.location_service_title;
      ConfigurableTextView title = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed, so bind fits only views inflated
      // from this layout or of the same root type.
      return new LocationServicesBinding((ScrollView) rootView, backArrow, confirmButton,
          description, itemIcon, text1, text2, text3, skipButton, title);
    }
    // Reached only by a break. getResourceName turns the int id into its full resource name, of
    // the form package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
