/*
 * Binds the views of the nbw2_auto_delivery_active_container_layout layout. inflate reads the
 * layout and bind looks up eight views in order: a delivery date text, a next delivery text, a
 * progress bar, three status texts, a title and a view-order row. All eight must exist; the first
 * missing one stops the lookups, and its resource name goes into a NullPointerException. The
 * result holds final references whose root is the layout's ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class IxnoTorBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ConfigurableTextView deliveryDateText;

  @androidx.annotation.NonNull
  public final ConfigurableTextView nextDeliveryText;

  /**
   * Exposed as is; this class sets no range or progress on the bar.
   */
  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  /**
   * statusText1 to statusText3 map to status_text1 to status_text3 in the same numeric order.
   */
  @androidx.annotation.NonNull
  public final ConfigurableTextView statusText1;

  @androidx.annotation.NonNull
  public final ConfigurableTextView statusText2;

  @androidx.annotation.NonNull
  public final ConfigurableTextView statusText3;

  @androidx.annotation.NonNull
  public final ConfigurableTextView title;

  /**
   * A LinearLayout rather than a button view, and this class sets no click listener on it.
   */
  @androidx.annotation.NonNull
  public final LinearLayout viewOrderButton;

  private IxnoTorBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ConfigurableTextView deliveryDateText,
      @androidx.annotation.NonNull ConfigurableTextView nextDeliveryText, @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull ConfigurableTextView statusText1, @androidx.annotation.NonNull ConfigurableTextView statusText2,
      @androidx.annotation.NonNull ConfigurableTextView statusText3, @androidx.annotation.NonNull ConfigurableTextView title,
      @androidx.annotation.NonNull LinearLayout viewOrderButton) {
    this.root = root;
    this.deliveryDateText = deliveryDateText;
    this.nextDeliveryText = nextDeliveryText;
    this.progressBar = progressBar;
    this.statusText1 = statusText1;
    this.statusText2 = statusText2;
    this.statusText3 = statusText3;
    this.title = title;
    this.viewOrderButton = viewOrderButton;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static IxnoTorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout gets no parent params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static IxnoTorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.nbw2_auto_delivery_active_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static IxnoTorBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Eight sequential lookups. Any null breaks out with id at the failing view, so for example a
    // layout without progress_bar reports progress_bar even if later views are also absent.
    missingId: {
      id = R.id.delivery_date_text;
      ConfigurableTextView deliveryDateText = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateText == null) {
        break missingId;
      }

      id = R.id.next_delivery_text;
      ConfigurableTextView nextDeliveryText = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextDeliveryText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_text1;
      ConfigurableTextView statusText1 = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText1 == null) {
        break missingId;
      }

      id = R.id.status_text2;
      ConfigurableTextView statusText2 = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText2 == null) {
        break missingId;
      }

      id = R.id.status_text3;
      ConfigurableTextView statusText3 = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText3 == null) {
        break missingId;
      }

      // This id constant is taken from the Firebase library's R class. The lookup compares only
      // its integer value, so the layout's title view must carry the id it resolves to.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_order_button;
      LinearLayout viewOrderButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewOrderButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eight lookups have passed.
      return new IxnoTorBinding((ConstraintLayout) rootView, deliveryDateText,
          nextDeliveryText, progressBar, statusText1, statusText2, statusText3, title,
          viewOrderButton);
    }
    // Only reached via break; getResourceName converts id into its readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
