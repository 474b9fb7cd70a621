/*
 * Debug screen for choosing an environment and a test user, naming or deleting the configuration,
 * and toggling the embedded configuration. It also opens logs, configuration validation and a
 * screen analyzer. The activity only inflates the layout, finds views and routes each button to
 * DebugModeController. The controller reads and fills the views through package-private getters,
 * so all views must be found before controller.initialize runs at the end of onCreate. The health
 * warning views return the one requested and hide the other.
 */
package com.brarera.iqos.main.activities.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.store.PMIAPPM06543.R;

public class DebugModeActivity extends BaseActivity2 {
    private Spinner environmentSpinner;
    private Spinner userSpinner;
    private View deleteUserButton;
    private EditText configurationNameEdit;
    private View applyConfigurationButton;
    private TextView screenInfoText;
    private TextView userGuidText;
    private CheckBox useEmbeddedCheckBox;
    private HealthWarningView topHealthWarning, bottomHealthWarning;
    /**
     * Built when the activity object is constructed; it only keeps the reference until initialize
     * is called from onCreate.
     */
    private final DebugModeController controller = new DebugModeController(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_mode);

        environmentSpinner = findViewById(R.id.environment_spinner);
        userSpinner = findViewById(R.id.user_spinner);

        // Add and delete go through the controller, which rebuilds the user spinner after changing
        // the list.
        findViewById(R.id.add_user_button).setOnClickListener(this::onAddUserClicked);
        deleteUserButton = findViewById(R.id.delete_user_button);
        deleteUserButton.setOnClickListener(this::onDeleteUserClicked);

        configurationNameEdit = findViewById(R.id.configuration_name_edit);
        applyConfigurationButton = findViewById(R.id.configuration_name_apply_button);
        applyConfigurationButton.setOnClickListener(this::onApplyConfigurationClicked);
        findViewById(R.id.delete_configuration_button).setOnClickListener(this::onDeleteConfigurationClicked);
        useEmbeddedCheckBox = findViewById(R.id.use_embedded_configuration_checkbox);

        findViewById(R.id.logs_button).setOnClickListener(this::onLogsClicked);
        findViewById(R.id.configuration_validation_button).setOnClickListener(this::onValidateConfigurationClicked);

        findViewById(R.id.screen_analyzer_button).setOnClickListener(this::onScreenAnalyzerClicked);

        // Looked up before initialize, which writes density and user identifier text into them.
        screenInfoText = findViewById(R.id.debug_mode_screen_info_text);
        userGuidText = findViewById(R.id.user_guid_text);
        bottomHealthWarning = findViewById(R.id.global_health_warning_bottom_container);
        topHealthWarning = findViewById(R.id.global_health_warning_container);

        // Must stay last: it reads every view found above and installs the spinner and checkbox
        // listeners.
        controller.initialize();
    }

    @Override
    public void onHealthWarningVisibilityChanged(boolean visible) {

    }

    @Override
    @NonNull
    protected HealthWarningView getHealthWarningView(boolean isBottom) {
        // Returns the warning for the requested edge and hides the other; both fields are set in
        // onCreate and are null before it.
        if (isBottom) {
            topHealthWarning.setVisibility(View.GONE);
            return bottomHealthWarning;
        } else {
            bottomHealthWarning.setVisibility(View.GONE);
            return topHealthWarning;
        }
    }

    @Override
    public Bundle getArguments() {
        return null;
    }

    /**
     * Package-private accessors through which DebugModeController reads and updates the views.
     */
    Spinner getEnvironmentSpinner() {
        return environmentSpinner;
    }

    Spinner getUserSpinner() {
        return userSpinner;
    }

    View getDeleteUserButton() {
        return deleteUserButton;
    }

    EditText getConfigurationNameEdit() {
        return configurationNameEdit;
    }

    View getApplyConfigurationButton() {
        return applyConfigurationButton;
    }

    TextView getScreenInfoText() {
        return screenInfoText;
    }

    TextView getUserGuidText() {
        return userGuidText;
    }

    CheckBox getUseEmbeddedCheckBox() {
        return useEmbeddedCheckBox;
    }

    /**
     * Each click handler ignores the view and forwards to one controller action.
     */
    private void onAddUserClicked(final View view) {
        controller.showAddUserDialog();
    }

    private void onDeleteUserClicked(final View view) {
        controller.deleteUser();
    }

    private void onApplyConfigurationClicked(final View view) {
        controller.applyConfiguration();
    }

    private void onDeleteConfigurationClicked(final View view) {
        controller.deleteConfiguration();
    }

    private void onLogsClicked(final View view) {
        controller.openLogs();
    }

    private void onValidateConfigurationClicked(final View view) {
        controller.openConfigValidation();
    }

    private void onScreenAnalyzerClicked(final View view) {
        controller.openScreenAnalyzer();
    }
}
