/*
 * Binds a layout with no child views to resolve, so the binding carries only its LinearLayout
 * root. bind checks the argument and casts it, and inflate feeds it a freshly inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarera.store.PMIAPPM06543.R;

/** ViewBinding for {@code nbw2_your_iqos_container_layout.xml}. */
public final class NbwYourIqosContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NbwYourIqosContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbwYourIqosContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbwYourIqosContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbw2_your_iqos_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbwYourIqosContainerBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null root, so a null argument is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new NbwYourIqosContainerBinding((LinearLayout) rootView);
  }
}
