package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for activity_splash_screen: a LinearLayout root with two HealthWarningView containers
 * and a text view, all required.
 */
public final class ActivitySplashScreenBinding implements c_2 {
  @m0_2
  private final LinearLayout root;

  @m0_2
  public final HealthWarningView globalHealthWarningBottomContainer;

  @m0_2
  public final HealthWarningView globalHealthWarningContainer;

  @m0_2
  public final TextView healthWarningText;

  private ActivitySplashScreenBinding(@m0_2 LinearLayout root,
      @m0_2 HealthWarningView globalHealthWarningBottomContainer,
      @m0_2 HealthWarningView globalHealthWarningContainer,
      @m0_2 TextView healthWarningText) {
    this.root = root;
    this.globalHealthWarningBottomContainer = globalHealthWarningBottomContainer;
    this.globalHealthWarningContainer = globalHealthWarningContainer;
    this.healthWarningText = healthWarningText;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return root;
  }

  @m0_2
  public static ActivitySplashScreenBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivitySplashScreenBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only when asked. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivitySplashScreenBinding bind(@m0_2 View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The bottom container is checked before the top one, so if both are absent the bottom
      // container's id is the one reported.
      id = R.id.global_health_warning_bottom_container;
      HealthWarningView globalHealthWarningBottomContainer = (HealthWarningView) d_2.a(rootView, id);
      if (globalHealthWarningBottomContainer == null) {
        break missingId;
      }

      id = R.id.global_health_warning_container;
      HealthWarningView globalHealthWarningContainer = (HealthWarningView) d_2.a(rootView, id);
      if (globalHealthWarningContainer == null) {
        break missingId;
      }

      id = R.id.health_warning_text;
      // This is a plain TextView, so any TextView subclass under this id passes the cast.
      TextView healthWarningText = (TextView) d_2.a(rootView, id);
      if (healthWarningText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivitySplashScreenBinding((LinearLayout) rootView,
          globalHealthWarningBottomContainer, globalHealthWarningContainer, healthWarningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
