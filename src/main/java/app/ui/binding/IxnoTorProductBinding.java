package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import app.ui.c_2;
import app.ui.d_2;

/**
 * Holds the ConstraintLayout root of item_auto_delivery_product and three required children.
 */
public final class IxnoTorProductBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootLayout;

  @m0_2
  public final AppCompatImageView image;

  @m0_2
  public final ConfigurableTextView nameText;

  @m0_2
  public final ConfigurableTextView quantityText;

  private IxnoTorProductBinding(@m0_2 ConstraintLayout rootLayout,
      @m0_2 AppCompatImageView image, @m0_2 ConfigurableTextView nameText,
      @m0_2 ConfigurableTextView quantityText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.nameText = nameText;
    this.quantityText = quantityText;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @m0_2
  public static IxnoTorProductBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static IxnoTorProductBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // False here lets a parent supply layout params only; attaching happens below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_delivery_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in image, name, quantity order, so when several are missing only the first is
   * reported.
   */
  @m0_2
  public static IxnoTorProductBinding bind(@m0_2 View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      AppCompatImageView image = (AppCompatImageView) d_2.a(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      ConfigurableTextView nameText = (ConfigurableTextView) d_2.a(rootView, R.id.name);
      if (nameText == null) {
        id = R.id.name;
        break missingId;
      }
      ConfigurableTextView quantityText = (ConfigurableTextView) d_2.a(rootView, R.id.quantity);
      if (quantityText == null) {
        id = R.id.quantity;
        break missingId;
      }
      // nameText and quantityText share a type, so swapping them here still compiles; keep the
      // argument order matching the fields.
      return new IxnoTorProductBinding((ConstraintLayout) rootView, image, nameText,
          quantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
