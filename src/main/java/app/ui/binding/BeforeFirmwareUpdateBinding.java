/*
 * Binds the views of the before_firmware_update layout to typed fields so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind confirms that all four child views exist before it builds
 * the holder, and throws otherwise; getRoot then hands back the ScrollView at the top of the
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class BeforeFirmwareUpdateBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and reached through getRoot, whose return type narrows View to ScrollView so callers
   * need no cast.
   */
  @androidx.annotation.NonNull
  private final ScrollView root;

  @androidx.annotation.NonNull
  public final ImageView backButton;

  /**
   * Two fields share the ConfigurableButton type, so the constructor would accept them swapped
   * without a compile error; bind must pass cancelButton before startUpdateButton.
   */
  @androidx.annotation.NonNull
  public final ConfigurableButton cancelButton;

  @androidx.annotation.NonNull
  public final ConfigurableTextView descriptionText;

  @androidx.annotation.NonNull
  public final ConfigurableButton startUpdateButton;

  private BeforeFirmwareUpdateBinding(@androidx.annotation.NonNull ScrollView root,
      @androidx.annotation.NonNull ImageView backButton, @androidx.annotation.NonNull ConfigurableButton cancelButton,
      @androidx.annotation.NonNull ConfigurableTextView descriptionText,
      @androidx.annotation.NonNull ConfigurableButton startUpdateButton) {
    this.root = root;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.startUpdateButton = startUpdateButton;
  }

  @Override
  @androidx.annotation.NonNull
  public ScrollView getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static BeforeFirmwareUpdateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BeforeFirmwareUpdateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // inflated view, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.before_firmware_update, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BeforeFirmwareUpdateBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, leaving id set to the
    // last id tried.
    missingId: {
      id = R.id.before_firmware_update_back_button;
      ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.before_firmware_update_cancel_button;
      ConfigurableButton cancelButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.before_firmware_update_description_text;
      ConfigurableTextView descriptionText = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.before_firmware_update_start_update_button;
      ConfigurableButton startUpdateButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (startUpdateButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ScrollView.
      return new BeforeFirmwareUpdateBinding((ScrollView) rootView, backButton, cancelButton,
          descriptionText, startUpdateButton);
    }
    // Example: if only the cancel button is absent, id holds before_firmware_update_cancel_button,
    // which getResourceName expands to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
