/*
 * Binds layout_need_further_help, a LinearLayout holding a help button and a description text.
 * inflate creates the tree and calls bind. bind requires both children and throws
 * NullPointerException naming the first missing ID, so a returned binding always holds both views.
 * The root is read through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNeedFurtherHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableButton helpButton;

  @NonNull
  public final ConfigurableTextView helpDescription;

  /**
   * Private; bind calls it only after both views have been found.
   */
  private LayoutNeedFurtherHelpBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableButton helpButton, @NonNull ConfigurableTextView helpDescription) {
    this.root = root;
    this.helpButton = helpButton;
    this.helpDescription = helpDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNeedFurtherHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeedFurtherHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.layout_need_further_help, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeedFurtherHelpBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so on a break it names the missing view and the message can
    // report it.
    missingId: {
      id = R.id.need_further_help_button;
      ConfigurableButton helpButton = ViewBindings.findChildViewById(rootView, R.id.need_further_help_button);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.need_further_help_desc;
      ConfigurableTextView helpDescription = ViewBindings.findChildViewById(rootView, R.id.need_further_help_desc);
      if (helpDescription == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is of another type.
      return new LayoutNeedFurtherHelpBinding((LinearLayout) rootView, helpButton, helpDescription);
    }
    // Example: a tree containing only need_further_help_button fails on the second lookup, and the
    // message names need_further_help_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
