/*
 * Binds the save-and-continue preference layout, a single LinearLayout that is both the root and
 * the rootLayout field. inflate and inflateAndAttach create that layout and hand it to bind, which
 * only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

public final class SaveAndContinueButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  private SaveAndContinueButtonBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SaveAndContinueButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout is the same LinearLayout as root, not a child, so no id lookup can fail here.
    // Only a root that is not a LinearLayout throws, with ClassCastException.
    LinearLayout rootLayout = (LinearLayout) rootView;
    return new SaveAndContinueButtonBinding((LinearLayout) rootView, rootLayout);
  }

  @NonNull
  public static SaveAndContinueButtonBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and is added to parent only when the caller asks for it.
    View root = inflater.inflate(R.layout.preference_center_save_and_continue_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveAndContinueButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }
}
