/*
 * Binds a header rooted at a LinearLayout that holds one description text view. Because there is
 * only one child, bind checks it directly instead of using a labeled block. inflate loads the
 * layout and returns the result of bind.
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

public final class PreferenceCenterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableTextView description;

  private PreferenceCenterHeaderBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableTextView description) {
    this.root = root;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PreferenceCenterHeaderBinding bind(@NonNull View view) {
    // There is no explicit cast here: the generic return type is inferred from the variable, so a
    // view of another class still throws ClassCastException at this assignment.
    ConfigurableTextView description = ViewBindings.findChildViewById(view, R.id.preference_center_description);
    if (description == null) {
      // The id is resolved to its resource name so the message reads as package:type/name instead
      // of a number.
      String missingId = view.getResources().getResourceName(R.id.preference_center_description);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PreferenceCenterHeaderBinding((LinearLayout) view, description);
  }

  @NonNull
  public static PreferenceCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
