/*
 * Binds the usage disclaimer layout, a ScrollView whose one required child is the confirm button.
 * inflate creates the tree and hands the root to bind, which finds the button or throws, so every
 * binding has both references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

/** ViewBinding for {@code layout_usage_disclaimer.xml}. */
public final class UsageDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConfigurableButton confirmButton;

  private UsageDisclaimerBinding(@NonNull ScrollView rootView,
      @NonNull ConfigurableButton confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is left to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_usage_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.usage_disclaimer_confirm_button;
      ConfigurableButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new UsageDisclaimerBinding((ScrollView) rootView, confirmButton);
    }
    // Only a failed button lookup gets here, so the message always names
    // usage_disclaimer_confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
