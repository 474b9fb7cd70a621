/*
 * Binds an order-summary item: a ConstraintLayout root and seven required text views, which are a
 * heading title plus title/value pairs for delivery, subtotal and total. Both inflate overloads
 * delegate to bind. bind looks up every id in order and either returns the full instance or throws
 * a NullPointerException naming the first id it could not find. The binding holds no amounts
 * itself, and any text in these views is written by whoever uses the fields.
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

// View binding for item_auto_delivery_order_summary.
public final class IxnoTorOrderSummaryBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;
  /**
   * Each title field has a matching value field (deliveryTitle/deliveryValue,
   * subtotalTitle/subtotalValue, totalTitle/totalValue); only the heading title stands alone.
   */
  @NonNull public final ConfigurableTextView deliveryTitle;
  @NonNull public final ConfigurableTextView deliveryValue;
  @NonNull public final ConfigurableTextView subtotalTitle;
  @NonNull public final ConfigurableTextView subtotalValue;
  @NonNull public final ConfigurableTextView title;
  @NonNull public final ConfigurableTextView totalTitle;
  @NonNull public final ConfigurableTextView totalValue;

  private IxnoTorOrderSummaryBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableTextView deliveryTitle, @NonNull ConfigurableTextView deliveryValue,
      @NonNull ConfigurableTextView subtotalTitle, @NonNull ConfigurableTextView subtotalValue,
      @NonNull ConfigurableTextView title, @NonNull ConfigurableTextView totalTitle,
      @NonNull ConfigurableTextView totalValue) {
    this.root = root;
    this.deliveryTitle = deliveryTitle;
    this.deliveryValue = deliveryValue;
    this.subtotalTitle = subtotalTitle;
    this.subtotalValue = subtotalValue;
    this.title = title;
    this.totalTitle = totalTitle;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IxnoTorOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxnoTorOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when present, only decides the layout params.
    View root = inflater.inflate(R.layout.item_auto_delivery_order_summary, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoTorOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks sets the message: with both delivery_title and total_value missing,
    // only delivery_title is reported.
    missingId: {
      id = R.id.delivery_title;
      ConfigurableTextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.delivery_value;
      ConfigurableTextView deliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValue == null) {
        break missingId;
      }

      id = R.id.subtotal_title;
      ConfigurableTextView subtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitle == null) {
        break missingId;
      }

      id = R.id.subtotal_value;
      ConfigurableTextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      // The heading id is taken from com.google.firebase.R, not the app R class; the lookup
      // matches on that field's int value alone.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_title;
      ConfigurableTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.total_value;
      ConfigurableTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new IxnoTorOrderSummaryBinding((ConstraintLayout) rootView, deliveryTitle,
          deliveryValue, subtotalTitle, subtotalValue, title, totalTitle, totalValue);
    }
    // id still holds the value from the lookup that broke out, so the resource name points at the
    // missing view.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
