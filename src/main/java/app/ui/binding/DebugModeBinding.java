/*
 * Binds the debug mode activity layout, a RelativeLayout whose fifteen required children become
 * public final fields: seven buttons, two spinners, an edit field, a checkbox, two text views and
 * two HealthWarningView instances. inflate produces the view tree, and bind resolves every child
 * by id before the private constructor runs, so each instance has all fifteen references set. The
 * fields point at the same objects that sit in the tree, so changes made through them show on
 * screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.store.PMIAPPM06543.R;

public final class DebugModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button addUserButton;

  /**
   * Bound from configuration_name_apply_button. Several field names differ from their ids, so
   * match fields to layout entries by the id used in bind.
   */
  @NonNull
  public final Button applyNameButton;

  @NonNull
  public final EditText configurationNameEdit;

  @NonNull
  public final Button validationButton;

  @NonNull
  public final TextView screenInfoText;

  @NonNull
  public final Button deleteConfigurationButton;

  @NonNull
  public final Button deleteUserButton;

  @NonNull
  public final Spinner environmentSpinner;

  /**
   * Bound from global_health_warning_bottom_container. Despite the container id, the view found
   * must be a HealthWarningView, or the cast in bind fails.
   */
  @NonNull
  public final HealthWarningView globalHealthWarningBottom;

  @NonNull
  public final HealthWarningView globalHealthWarning;

  @NonNull
  public final Button logsButton;

  @NonNull
  public final Button screenAnalyzerButton;

  @NonNull
  public final CheckBox useEmbeddedConfigurationCheckbox;

  @NonNull
  public final TextView userGuidText;

  @NonNull
  public final Spinner userSpinner;

  /**
   * Parameter order must match the argument order in bind's return statement. Many neighbouring
   * parameters share a type, such as Button or Spinner, so a swap would still compile but leave
   * fields pointing at the wrong views.
   */
  private DebugModeBinding(@NonNull RelativeLayout root, @NonNull Button addUserButton,
      @NonNull Button applyNameButton, @NonNull EditText configurationNameEdit,
      @NonNull Button validationButton, @NonNull TextView screenInfoText,
      @NonNull Button deleteConfigurationButton, @NonNull Button deleteUserButton,
      @NonNull Spinner environmentSpinner, @NonNull HealthWarningView globalHealthWarningBottom,
      @NonNull HealthWarningView globalHealthWarning, @NonNull Button logsButton,
      @NonNull Button screenAnalyzerButton, @NonNull CheckBox useEmbeddedConfigurationCheckbox,
      @NonNull TextView userGuidText, @NonNull Spinner userSpinner) {
    this.root = root;
    this.addUserButton = addUserButton;
    this.applyNameButton = applyNameButton;
    this.configurationNameEdit = configurationNameEdit;
    this.validationButton = validationButton;
    this.screenInfoText = screenInfoText;
    this.deleteConfigurationButton = deleteConfigurationButton;
    this.deleteUserButton = deleteUserButton;
    this.environmentSpinner = environmentSpinner;
    this.globalHealthWarningBottom = globalHealthWarningBottom;
    this.globalHealthWarning = globalHealthWarning;
    this.logsButton = logsButton;
    this.screenAnalyzerButton = screenAnalyzerButton;
    this.useEmbeddedConfigurationCheckbox = useEmbeddedConfigurationCheckbox;
    this.userGuidText = userGuidText;
    this.userSpinner = userSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DebugModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never handed to the inflater for attaching; it only supplies layout params,
    // and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_debug_mode, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugModeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // The fifteen lookups run from top to bottom. If environment_spinner is missing, the seven
    // views before it were already found, id holds environment_spinner, and the seven ids after it
    // are never checked.
    missingId: {
    id = R.id.add_user_button;
    Button addUserButton = (Button) ViewBindings.findChildViewById(rootView, R.id.add_user_button);
    if (addUserButton == null) {
      break missingId;
    }

    id = R.id.configuration_name_apply_button;
    Button applyNameButton = (Button) ViewBindings.findChildViewById(rootView, R.id.configuration_name_apply_button);
    if (applyNameButton == null) {
      break missingId;
    }

    id = R.id.configuration_name_edit;
    EditText configurationNameEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.configuration_name_edit);
    if (configurationNameEdit == null) {
      break missingId;
    }

    id = R.id.configuration_validation_button;
    Button validationButton = (Button) ViewBindings.findChildViewById(rootView, R.id.configuration_validation_button);
    if (validationButton == null) {
      break missingId;
    }

    id = R.id.debug_mode_screen_info_text;
    TextView screenInfoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.debug_mode_screen_info_text);
    if (screenInfoText == null) {
      break missingId;
    }

    id = R.id.delete_configuration_button;
    Button deleteConfigurationButton = (Button) ViewBindings.findChildViewById(rootView, R.id.delete_configuration_button);
    if (deleteConfigurationButton == null) {
      break missingId;
    }

    id = R.id.delete_user_button;
    Button deleteUserButton = (Button) ViewBindings.findChildViewById(rootView, R.id.delete_user_button);
    if (deleteUserButton == null) {
      break missingId;
    }

    id = R.id.environment_spinner;
    Spinner environmentSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.environment_spinner);
    if (environmentSpinner == null) {
      break missingId;
    }

    id = R.id.global_health_warning_bottom_container;
    // Both health warning views are required; bind fails if either container id is absent or holds
    // a view of another type.
    HealthWarningView globalHealthWarningBottom = (HealthWarningView) ViewBindings.findChildViewById(rootView, R.id.global_health_warning_bottom_container);
    if (globalHealthWarningBottom == null) {
      break missingId;
    }

    id = R.id.global_health_warning_container;
    HealthWarningView globalHealthWarning = (HealthWarningView) ViewBindings.findChildViewById(rootView, R.id.global_health_warning_container);
    if (globalHealthWarning == null) {
      break missingId;
    }

    id = R.id.logs_button;
    Button logsButton = (Button) ViewBindings.findChildViewById(rootView, R.id.logs_button);
    if (logsButton == null) {
      break missingId;
    }

    id = R.id.screen_analyzer_button;
    Button screenAnalyzerButton = (Button) ViewBindings.findChildViewById(rootView, R.id.screen_analyzer_button);
    if (screenAnalyzerButton == null) {
      break missingId;
    }

    id = R.id.use_embedded_configuration_checkbox;
    // Must be a CheckBox, or a subclass of it, for the cast to succeed.
    CheckBox useEmbeddedConfigurationCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.use_embedded_configuration_checkbox);
    if (useEmbeddedConfigurationCheckbox == null) {
      break missingId;
    }

    id = R.id.user_guid_text;
    TextView userGuidText = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_guid_text);
    if (userGuidText == null) {
      break missingId;
    }

    id = R.id.user_spinner;
    Spinner userSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.user_spinner);
    if (userSpinner == null) {
      break missingId;
    }

    // Argument order mirrors the constructor. The root cast requires the layout's root to be a
    // RelativeLayout.
    return new DebugModeBinding((RelativeLayout) rootView, addUserButton, applyNameButton,
        configurationNameEdit, validationButton, screenInfoText, deleteConfigurationButton,
        deleteUserButton, environmentSpinner, globalHealthWarningBottom, globalHealthWarning,
        logsButton, screenAnalyzerButton, useEmbeddedConfigurationCheckbox, userGuidText,
        userSpinner);
    }
    // Reached only after a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
