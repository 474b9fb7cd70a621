package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the four required views of the before_firmware_update layout. Instances come only from
 * bind, so every field is non-null once an instance exists.
 */
public final class BeforeFirmwareUpdateBinding implements x0.c_2 {
  @b.m0_2
  private final ScrollView root;

  @b.m0_2
  public final ImageView backButton;

  @b.m0_2
  public final ConfigurableButton cancelButton;

  @b.m0_2
  public final ConfigurableTextView descriptionText;

  @b.m0_2
  public final ConfigurableButton startUpdateButton;

  private BeforeFirmwareUpdateBinding(@b.m0_2 ScrollView root,
      @b.m0_2 ImageView backButton, @b.m0_2 ConfigurableButton cancelButton,
      @b.m0_2 ConfigurableTextView descriptionText,
      @b.m0_2 ConfigurableButton startUpdateButton) {
    this.root = root;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.startUpdateButton = startUpdateButton;
  }

  @Override
  @b.m0_2
  public ScrollView getRoot() {
    return root;
  }

  @b.m0_2
  public static BeforeFirmwareUpdateBinding inflate(@b.m0_2 LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so its own layout_ attributes
    // have no effect until a container adds it.
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static BeforeFirmwareUpdateBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from that
    // parent, while the actual add stays under the flag below.
    View root = inflater.inflate(R.layout.before_firmware_update, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static BeforeFirmwareUpdateBinding bind(@b.m0_2 View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.before_firmware_update_back_button;
      ImageView backButton = (ImageView) x0.d_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.before_firmware_update_cancel_button;
      ConfigurableButton cancelButton = (ConfigurableButton) x0.d_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.before_firmware_update_description_text;
      ConfigurableTextView descriptionText = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.before_firmware_update_start_update_button;
      ConfigurableButton startUpdateButton = (ConfigurableButton) x0.d_2.a(rootView, id);
      if (startUpdateButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ScrollView.
      return new BeforeFirmwareUpdateBinding((ScrollView) rootView, backButton, cancelButton,
          descriptionText, startUpdateButton);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
