/*
 * Binds a layout whose root is itself a WebAppView and which has no child fields, so the binding
 * is a typed handle on that root. inflate inflates and optionally attaches the view, then bind
 * wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.obdefen.support.configurable.views.web_app_view.WebAppView;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentWebModuleBinding implements ViewBinding {
  @NonNull
  private final WebAppView root;

  private FragmentWebModuleBinding(@NonNull WebAppView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public WebAppView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWebModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_web_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebModuleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null root
    // into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a WebAppView.
    return new FragmentWebModuleBinding((WebAppView) rootView);
  }
}
