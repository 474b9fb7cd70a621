/*
 * Gives typed access to the custom tab layout, which exposes no child views, so the binding holds
 * only its root. The inflate overloads inflate the layout, optionally attach it, and hand the root
 * to bind, which checks it for null and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;

public final class CustomTabViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomTabViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewBinding bind(@NonNull View rootView) {
    // Enforces the non-null contract at runtime; with no child lookups to fail, a null root would
    // otherwise be stored and only fail later in callers of getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTabViewBinding(rootView);
  }
}
