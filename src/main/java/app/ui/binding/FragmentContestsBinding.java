/*
 * Wraps a layout whose root, a WebAppView, is the only bound view, so binding does no child
 * lookups. inflate creates the tree, and bind only checks and casts its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.web_app_view.WebAppView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;

public final class FragmentContestsBinding implements ViewBinding {
  @NonNull
  private final WebAppView rootView;

  private FragmentContestsBinding(@NonNull WebAppView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebAppView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestsBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only guard. A null root throws at once,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new FragmentContestsBinding((WebAppView) rootView);
  }
}
