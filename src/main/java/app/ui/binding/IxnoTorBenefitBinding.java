/*
 * Gives typed access to the benefit item layout: a root LinearLayout holding a description text
 * and an icon image. inflate creates the layout and hands it to bind. bind finds both children by
 * id, description first, and builds the holder only when both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class IxnoTorBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  private IxnoTorBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigurableTextView descriptionText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnoTorBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxnoTorBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_delivery_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoTorBenefitBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If both children are missing, only description_text is reported, since the checks stop at
    // the first null. The message carries the full name from getResourceName, of the form
    // package:id/description_text.
    missingId: {
      id = R.id.description_text;
      ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IxnoTorBenefitBinding((LinearLayout) rootView, descriptionText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
