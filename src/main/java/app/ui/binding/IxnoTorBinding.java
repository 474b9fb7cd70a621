package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the eight child views of nbw2_auto_delivery_active_container_layout plus the
 * ConstraintLayout root. All of them are non-null after bind.
 */
public final class IxnoTorBinding implements x0.c_2 {
  @b.m0_2
  private final ConstraintLayout root;

  @b.m0_2
  public final ConfigurableTextView deliveryDateText;

  @b.m0_2
  public final ConfigurableTextView nextDeliveryText;

  @b.m0_2
  public final ProgressBar progressBar;

  @b.m0_2
  public final ConfigurableTextView statusText1;

  @b.m0_2
  public final ConfigurableTextView statusText2;

  @b.m0_2
  public final ConfigurableTextView statusText3;

  @b.m0_2
  public final ConfigurableTextView title;

  @b.m0_2
  public final LinearLayout viewOrderButton;

  private IxnoTorBinding(@b.m0_2 ConstraintLayout root,
      @b.m0_2 ConfigurableTextView deliveryDateText,
      @b.m0_2 ConfigurableTextView nextDeliveryText, @b.m0_2 ProgressBar progressBar,
      @b.m0_2 ConfigurableTextView statusText1, @b.m0_2 ConfigurableTextView statusText2,
      @b.m0_2 ConfigurableTextView statusText3, @b.m0_2 ConfigurableTextView title,
      @b.m0_2 LinearLayout viewOrderButton) {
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
  @b.m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @b.m0_2
  public static IxnoTorBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent supplies layout params, then adds the root only when
   * attachToParent is true. Pass false whenever parent is null, or addView fails with a
   * NullPointerException.
   */
  @b.m0_2
  public static IxnoTorBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbw2_auto_delivery_active_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static IxnoTorBinding bind(@b.m0_2 View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The eight lookups run in a fixed order. The first that returns null ends the block, and id
    // then names that view in the exception. For example, if progress_bar and title are both
    // missing, only progress_bar is reported.
    missingId: {
      id = R.id.delivery_date_text;
      ConfigurableTextView deliveryDateText = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (deliveryDateText == null) {
        break missingId;
      }

      id = R.id.next_delivery_text;
      ConfigurableTextView nextDeliveryText = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (nextDeliveryText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) x0.d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_text1;
      ConfigurableTextView statusText1 = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (statusText1 == null) {
        break missingId;
      }

      id = R.id.status_text2;
      ConfigurableTextView statusText2 = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (statusText2 == null) {
        break missingId;
      }

      id = R.id.status_text3;
      ConfigurableTextView statusText3 = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (statusText3 == null) {
        break missingId;
      }

      // Title alone uses an id from the Firebase library R class, so the layout's title view must
      // carry that id rather than one from the app's R.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_order_button;
      // The view order button is a LinearLayout, not a Button. A layout that changes its type
      // fails this cast with ClassCastException.
      LinearLayout viewOrderButton = (LinearLayout) x0.d_2.a(rootView, id);
      if (viewOrderButton == null) {
        break missingId;
      }

      return new IxnoTorBinding((ConstraintLayout) rootView, deliveryDateText,
          nextDeliveryText, progressBar, statusText1, statusText2, statusText3, title,
          viewOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
