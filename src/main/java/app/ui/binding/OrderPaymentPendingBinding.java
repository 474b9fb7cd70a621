/*
 * Binds the order payment pending item layout, giving typed access to a back arrow image, a
 * status-check button, a progress bar, three status texts and a title under a ConstraintLayout
 * root. inflate builds the tree and passes the root to bind, which resolves the seven views in
 * order and throws on the first missing one before the private constructor runs. Unlike the other
 * six ids, the title's id comes from a library R class, so the layout's title view must carry that
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/** ViewBinding for {@code item_auto_delivery_order_payment_pending.xml}. */
public final class OrderPaymentPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConfigurableButton checkOrderStatusButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConfigurableTextView statusText1;

  @NonNull
  public final ConfigurableTextView statusText2;

  @NonNull
  public final ConfigurableTextView statusText3;

  @NonNull
  public final ConfigurableTextView title;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private OrderPaymentPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConfigurableButton checkOrderStatusButton,
      @NonNull ProgressBar progressBar, @NonNull ConfigurableTextView statusText1,
      @NonNull ConfigurableTextView statusText2, @NonNull ConfigurableTextView statusText3,
      @NonNull ConfigurableTextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.checkOrderStatusButton = checkOrderStatusButton;
    this.progressBar = progressBar;
    this.statusText1 = statusText1;
    this.statusText2 = statusText2;
    this.statusText3 = statusText3;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_auto_delivery_order_payment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPaymentPendingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still set to
    // the view that was not found; for example, if status_text2 is missing, statusText3 and title
    // are never searched.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.check_order_status_button;
      ConfigurableButton checkOrderStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderStatusButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_text1;
      ConfigurableTextView statusText1 = ViewBindings.findChildViewById(rootView, id);
      if (statusText1 == null) {
        break missingId;
      }

      id = R.id.status_text2;
      ConfigurableTextView statusText2 = ViewBindings.findChildViewById(rootView, id);
      if (statusText2 == null) {
        break missingId;
      }

      id = R.id.status_text3;
      ConfigurableTextView statusText3 = ViewBindings.findChildViewById(rootView, id);
      if (statusText3 == null) {
        break missingId;
      }

      // The title id is taken from the Firebase library's resources.
      id = com.google.firebase.R.id.title;
      // Resource ids are plain ints, so this lookup matches whichever child in the tree carries
      // that library id.
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OrderPaymentPendingBinding((ConstraintLayout) rootView, backArrow,
          checkOrderStatusButton, progressBar, statusText1, statusText2, statusText3, title);
    }
    // Reached only through a break; the missing id's resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
