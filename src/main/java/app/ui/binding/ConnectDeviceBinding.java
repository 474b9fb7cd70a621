package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the two texts and the connect button of layout_nbw2_usage_connect_device. container is the
 * root itself, so both fields point at one ConstraintLayout.
 */
public final class ConnectDeviceBinding implements x0.c_2 {
  @b.m0_2
  private final ConstraintLayout root;

  @b.m0_2
  public final ConfigurableTextView firstText;

  @b.m0_2
  public final ConfigurableTextView secondText;

  @b.m0_2
  public final ConfigurableButton connectButton;

  @b.m0_2
  public final ConstraintLayout container;

  private ConnectDeviceBinding(@b.m0_2 ConstraintLayout root,
      @b.m0_2 ConfigurableTextView firstText, @b.m0_2 ConfigurableTextView secondText,
      @b.m0_2 ConfigurableButton connectButton, @b.m0_2 ConstraintLayout container) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.connectButton = connectButton;
    this.container = container;
  }

  @Override
  @b.m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @b.m0_2
  public static ConnectDeviceBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches with addView only on request. attachToParent true with a null
   * parent fails with a NullPointerException.
   */
  @b.m0_2
  public static ConnectDeviceBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nbw2_usage_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static ConnectDeviceBinding bind(@b.m0_2 View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // configurableTextView2 feeds firstText and configurableTextView3 feeds secondText. Swapping
      // these ids would swap the texts on screen.
      id = R.id.configurableTextView2;
      ConfigurableTextView firstText = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.configurableTextView3;
      ConfigurableTextView secondText = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.connect_button;
      ConfigurableButton connectButton = (ConfigurableButton) x0.d_2.a(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      // The container is not looked up. It reuses rootView, so it cannot be missing and never
      // reaches the error path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ConnectDeviceBinding((ConstraintLayout) rootView, firstText, secondText,
          connectButton, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
