/*
 * Binds the auto delivery payment pending layout, whose ConstraintLayout root holds status and
 * description text views, a progress bar, a reactivate button, a title and a LinearLayout used as
 * a view order button. Either inflate variant inflates the layout and passes its root to bind.
 * bind looks up the eight children in a fixed order, stops at the first one that is absent, and
 * throws a NullPointerException with that view's resource name. Only when every lookup succeeds
 * does it call the private constructor, so none of the final fields is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentPendingContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableTextView description2Text;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConfigurableButton reactivateButton;

  @NonNull
  public final ConfigurableTextView statusText1;

  @NonNull
  public final ConfigurableTextView statusText2;

  @NonNull
  public final ConfigurableTextView statusText3;

  @NonNull
  public final ConfigurableTextView title;

  /**
   * A LinearLayout rather than a button widget, so it must be given its own click handling.
   */
  @NonNull
  public final LinearLayout viewOrderButton;

  private PaymentPendingContainerBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableTextView description2Text, @NonNull ProgressBar progressBar,
      @NonNull ConfigurableButton reactivateButton, @NonNull ConfigurableTextView statusText1,
      @NonNull ConfigurableTextView statusText2, @NonNull ConfigurableTextView statusText3,
      @NonNull ConfigurableTextView title, @NonNull LinearLayout viewOrderButton) {
    this.root = root;
    this.description2Text = description2Text;
    this.progressBar = progressBar;
    this.reactivateButton = reactivateButton;
    this.statusText1 = statusText1;
    this.statusText2 = statusText2;
    this.statusText3 = statusText3;
    this.title = title;
    this.viewOrderButton = viewOrderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentPendingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPendingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the addView below attaches it
    // only when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.nbw2_auto_delivery_payment_pending_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPendingContainerBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run description, progress bar, reactivate button, the three status texts, title,
      // then view order button; with several views absent, only the first in this order is
      // reported.
      id = R.id.description2_text;
      ConfigurableTextView description2Text = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (description2Text == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Each cast throws ClassCastException if a view with the id exists but has another type,
      // which is a different failure from the missing-view exception below.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reactivate_button;
      ConfigurableButton reactivateButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
      if (reactivateButton == null) {
        break missingId;
      }

      id = R.id.status_text1;
      ConfigurableTextView statusText1 = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText1 == null) {
        break missingId;
      }

      id = R.id.status_text2;
      ConfigurableTextView statusText2 = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText2 == null) {
        break missingId;
      }

      id = R.id.status_text3;
      ConfigurableTextView statusText3 = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText3 == null) {
        break missingId;
      }

      // This id constant comes from the library's R class, not the app's, so the lookup and the
      // error name use the value that class defines.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_order_button;
      LinearLayout viewOrderButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewOrderButton == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a ConstraintLayout.
      return new PaymentPendingContainerBinding((ConstraintLayout) rootView, description2Text,
          progressBar, reactivateButton, statusText1, statusText2, statusText3, title,
          viewOrderButton);
    }
    // getResourceName maps the int id left in id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
