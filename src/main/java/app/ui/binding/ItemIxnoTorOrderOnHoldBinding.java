/*
 * Binds the order-on-hold item layout, exposing a back arrow, a description container with its
 * text, a reactivate button, a reason text and a title under a ConstraintLayout root. The inflate
 * overloads inflate R.layout.item_auto_delivery_order_on_hold and delegate to bind. bind resolves
 * the six children in order and throws on the first that is missing, naming its id. The fields are
 * final, so one binding instance stays tied to one inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Built only through bind, so all six child fields are guaranteed non-null.
 */
public final class ItemIxnoTorOrderOnHoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ConfigurableButton reactivateButton;

  @NonNull
  public final ConfigurableTextView reasonText;

  @NonNull
  public final ConfigurableTextView title;

  private ItemIxnoTorOrderOnHoldBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backArrow, @NonNull LinearLayout descriptionContainer,
      @NonNull ConfigurableTextView descriptionText,
      @NonNull ConfigurableButton reactivateButton, @NonNull ConfigurableTextView reasonText,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.backArrow = backArrow;
    this.descriptionContainer = descriptionContainer;
    this.descriptionText = descriptionText;
    this.reactivateButton = reactivateButton;
    this.reasonText = reasonText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIxnoTorOrderOnHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIxnoTorOrderOnHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the view is added to parent afterwards,
    // which then must not be null.
    View root = inflater.inflate(R.layout.item_auto_delivery_order_on_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIxnoTorOrderOnHoldBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error
    int id;
    // id is updated before each lookup, so the error after the block always names the view whose
    // lookup returned null.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, R.id.back_arrow);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_text;
      ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.description_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.reactivate_button;
      ConfigurableButton reactivateButton = ViewBindings.findChildViewById(rootView, R.id.reactivate_button);
      if (reactivateButton == null) {
        break missingId;
      }

      id = R.id.reason_text;
      ConfigurableTextView reasonText = ViewBindings.findChildViewById(rootView, R.id.reason_text);
      if (reasonText == null) {
        break missingId;
      }

      // The title id comes from the com.google.firebase.R class. The same constant is used for the
      // lookup and for the reported name.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws if the inflated root is not a ConstraintLayout.
      return new ItemIxnoTorOrderOnHoldBinding((ConstraintLayout) rootView, backArrow,
          descriptionContainer, descriptionText, reactivateButton, reasonText, title);
    }
    // If only the reason text is missing, for instance, the message ends with
    // "<package>:id/reason_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
