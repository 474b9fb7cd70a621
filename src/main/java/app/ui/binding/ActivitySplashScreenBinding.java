/*
 * Binds the splash screen layout, a LinearLayout root holding two health warning views and a
 * warning text view, to typed final fields. Either inflate variant inflates the layout and hands
 * the root to bind. bind searches below the root for each required child in a fixed order and
 * stops at the first one missing, so the binding is built only when all three are present.
 * Otherwise it throws a NullPointerException naming the missing view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HealthWarningView globalHealthWarningBottomContainer;

  @NonNull
  public final HealthWarningView globalHealthWarningContainer;

  @NonNull
  public final TextView healthWarningText;

  private ActivitySplashScreenBinding(@NonNull LinearLayout root,
      @NonNull HealthWarningView globalHealthWarningBottomContainer,
      @NonNull HealthWarningView globalHealthWarningContainer,
      @NonNull TextView healthWarningText) {
    this.root = root;
    this.globalHealthWarningBottomContainer = globalHealthWarningBottomContainer;
    this.globalHealthWarningContainer = globalHealthWarningContainer;
    this.healthWarningText = healthWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, never the
    // parent; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run bottom container, then container, then text. If both containers are missing,
      // only the bottom container is reported, because it is checked first.
      id = R.id.global_health_warning_bottom_container;
      HealthWarningView globalHealthWarningBottomContainer = (HealthWarningView) ViewBindings.findChildViewById(rootView, id);
      if (globalHealthWarningBottomContainer == null) {
        break missingId;
      }

      id = R.id.global_health_warning_container;
      HealthWarningView globalHealthWarningContainer = (HealthWarningView) ViewBindings.findChildViewById(rootView, id);
      if (globalHealthWarningContainer == null) {
        break missingId;
      }

      id = R.id.health_warning_text;
      // The cast throws ClassCastException if a view with this id exists but is not a TextView.
      TextView healthWarningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthWarningText == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout.
      return new ActivitySplashScreenBinding((LinearLayout) rootView,
          globalHealthWarningBottomContainer, globalHealthWarningContainer, healthWarningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
