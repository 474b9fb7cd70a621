/*
 * Binds a layout whose LinearLayout root holds one required ConfigurableTextView, and throws a
 * NullPointerException naming that ID if the text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/** View binding for the settings_header_item_layout layout. */
public final class SettingsHeaderItemBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfigurableTextView settingsItemHeader;

  private SettingsHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigurableTextView settingsItemHeader) {
    this.rootView = rootView;
    this.settingsItemHeader = settingsItemHeader;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // There is only one lookup, so any break here reports settings_item_header.
    missingId: {
      id = R.id.settings_item_header;
      ConfigurableTextView settingsItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if the text
      // view was found.
      return new SettingsHeaderItemBinding((LinearLayout) rootView, settingsItemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SettingsHeaderItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the root. Attachment happens only
    // in addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_header_item_layout, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither sized against one nor attached.
    return inflateAttached(inflater, null, false);
  }
}
