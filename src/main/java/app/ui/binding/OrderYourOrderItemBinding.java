/*
 * Binds an order item whose ConstraintLayout root holds an edit-order ConfigurableTextView, a
 * RecyclerView of products and a ConfigurableTextView title. inflate creates the layout and passes
 * its root to bind. bind looks up the three children in that order and builds the binding, or
 * throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class OrderYourOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableTextView editOrderButton;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final ConfigurableTextView title;

  private OrderYourOrderItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableTextView editOrderButton, @NonNull RecyclerView productsRecycler,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.editOrderButton = editOrderButton;
    this.productsRecycler = productsRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderYourOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderYourOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind casts; the parent only
    // lends layout params unless attachToParent then adds the root.
    View root = inflater.inflate(R.layout.item_auto_delivery_order_your_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderYourOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_order_button;
      ConfigurableTextView editOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (editOrderButton == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      // The id is read from a library's R class instead of the app's R; the lookup, the null check
      // and the reported name work the same way as for the other two ids.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children are confirmed before the root is cast to ConstraintLayout, so a wrong
      // root type throws ClassCastException only here.
      return new OrderYourOrderItemBinding((ConstraintLayout) rootView, editOrderButton,
          productsRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
