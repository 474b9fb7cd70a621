/*
 * Binds the fragment_lock_app layout: a LinearLayout root with one required description text view.
 * inflate builds the layout and calls bind, which looks up lock_app_description and throws naming
 * it if it is absent.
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

public final class LockAppBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableTextView description;

  private LockAppBinding(@NonNull LinearLayout root, @NonNull ConfigurableTextView description) {
    this.root = root;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LockAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the root take parent's layout params; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lock_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // There is a single lookup, so a break here always reports lock_app_description.
    missingId: {
      id = R.id.lock_app_description;
      ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.lock_app_description);
      if (description == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new LockAppBinding((LinearLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
