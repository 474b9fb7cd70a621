/*
 * Binds the duty to inform layout, a RelativeLayout root holding one ConfigurableTextView for the
 * description. bind finds that text view by id among the root's descendants and throws
 * NullPointerException naming the id when it is absent. inflate and inflateAndAttach create the
 * layout and route it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DutyToInformBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableTextView description;

  private DutyToInformBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableTextView description) {
    this.root = root;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DutyToInformBinding bind(@NonNull View rootView) {
    // The lookup uses the id exactly as it is spelled in the layout resource,
    // duti_to_inform_description. Renaming either side without the other makes bind throw.
    ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.duti_to_inform_description);
    if (description == null) {
      String missingId = rootView.getResources().getResourceName(R.id.duti_to_inform_description);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must itself be a RelativeLayout. Otherwise this cast throws ClassCastException,
    // after the description check has already passed.
    return new DutyToInformBinding((RelativeLayout) rootView, description);
  }

  @NonNull
  public static DutyToInformBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duty_to_inform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DutyToInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }
}
