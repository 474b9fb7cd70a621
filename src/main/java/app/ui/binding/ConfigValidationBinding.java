package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds activity_config_validation: a ScrollView root with three required TextViews.
 */
public final class ConfigValidationBinding implements x0.c_2 {
  @b.m0_2
  private final ScrollView rootView;

  @b.m0_2
  public final TextView configVersion;

  @b.m0_2
  public final TextView errorText;

  @b.m0_2
  public final TextView warningText;

  private ConfigValidationBinding(@b.m0_2 ScrollView rootView,
      @b.m0_2 TextView configVersion, @b.m0_2 TextView errorText,
      @b.m0_2 TextView warningText) {
    this.rootView = rootView;
    this.configVersion = configVersion;
    this.errorText = errorText;
    this.warningText = warningText;
  }

  @Override
  @b.m0_2
  public ScrollView getRoot() {
    return rootView;
  }

  @b.m0_2
  public static ConfigValidationBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static ConfigValidationBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view the root, which bind needs.
    View root = inflater.inflate(R.layout.activity_config_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static ConfigValidationBinding bind(@b.m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.config_version;
      // Any TextView subclass passes this cast. A null result ends binding.
      TextView configVersion = (TextView) x0.d_2.a(rootView, id);
      if (configVersion == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) x0.d_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = (TextView) x0.d_2.a(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // All three fields are TextView, so a swapped argument compiles and shows text in the wrong
      // place.
      return new ConfigValidationBinding((ScrollView) rootView, configVersion, errorText,
          warningText);
    }
    // Reached only by a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
