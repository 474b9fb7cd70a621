/*
 * Holds direct references to the views of the activity_config_validation layout. inflate builds
 * the view tree and passes its root to bind. bind looks up the three required TextViews by id and
 * stores them, together with the root ScrollView, in final fields. If any lookup finds nothing,
 * bind throws a NullPointerException naming that id, so a binding that is returned holds only
 * non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarera.store.PMIAPPM06543.R;

public final class ConfigValidationBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ScrollView rootView;

  @androidx.annotation.NonNull
  public final TextView configVersion;

  @androidx.annotation.NonNull
  public final TextView errorText;

  @androidx.annotation.NonNull
  public final TextView warningText;

  private ConfigValidationBinding(@androidx.annotation.NonNull ScrollView rootView,
      @androidx.annotation.NonNull TextView configVersion, @androidx.annotation.NonNull TextView errorText,
      @androidx.annotation.NonNull TextView warningText) {
    this.rootView = rootView;
    this.configVersion = configVersion;
    this.errorText = errorText;
    this.warningText = warningText;
  }

  @Override
  @androidx.annotation.NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ConfigValidationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ConfigValidationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is false so that
    // LayoutInflater returns the inflated view itself. With true it would return the parent, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_config_validation, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ConfigValidationBinding bind(@androidx.annotation.NonNull View rootView) {
    // Keeps the id of the latest lookup. After a break, the message names the first view, in
    // lookup order, that was not found. For example, if error_text is absent, id is still
    // R.id.error_text, the warning_text lookup never runs, and the message ends with the full
    // resource name of the form package:id/error_text.
    int id;
    missingId: {
      id = R.id.config_version;
      TextView configVersion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (configVersion == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new ConfigValidationBinding((ScrollView) rootView, configVersion, errorText,
          warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
