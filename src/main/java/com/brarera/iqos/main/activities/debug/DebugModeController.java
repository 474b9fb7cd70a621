/*
 * Drives the debug screen on behalf of DebugModeActivity. initialize loads the stored
 * DebugConfiguration, or a new one set to the STORE environment. It then fills the user
 * identifier, environment spinner, density text, user spinner and configuration fields. Every edit
 * the user makes is written to the configuration and saved at once. Choosing another environment
 * also switches ConfigurationManager and clears the current device, and choosing or adding a user
 * clears the device too. Test users are stored as one string, the login and password joined by a
 * newline.
 */
package com.brarera.iqos.main.activities.debug;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.annimon.stream.Objects;
import com.google.gson.Gson;
import app.devicesettings.DeviceSettingsManager;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.activities.debug.config_validation.ConfigValidationActivity;
import com.brarera.iqos.main.activities.debug.screen_analyzer.ScreenAnalyzerActivity;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

class DebugModeController {
    private static final String LOG_TAG = "j";

    private final DebugModeActivity activity;
    /**
     * Non-null once initialize has run; every other method relies on that.
     */
    private DebugConfiguration configuration;

    DebugModeController(final DebugModeActivity activity) {
        this.activity = activity;
    }

    void initialize() {
        configuration = DebugConfiguration.getCurrent();

        // Nothing is stored yet, so start from a fresh configuration on STORE, which is not saved
        // until the user changes something.
        if (configuration == null) {
            configuration = new DebugConfiguration();
            configuration.setEnvironment("STORE");
        }

        // configuration must be set before these steps, since each one reads it.
        activity.getUserGuidText().setText(UserManager.getInstance().getUuid());
        setupEnvironmentSpinner();
        setupUserSpinner();
        bindConfigurationFields();
    }

    private void showDensity() {
        final float density = activity.getResources().getDisplayMetrics().density;
        String densityStr;

        // Exact float comparison against the standard density buckets: 2.0 gives "Density 2.0
        // xhdpi", while a value between buckets such as 2.625 falls through to the last label.
        if (density == 0.75f) {
            densityStr = "ldpi";
        } else if (density == 1.0f) {
            densityStr = "mdpi";
        } else if (density == 1.5f) {
            densityStr = "hdpi";
        } else if (density == 2.0f) {
            densityStr = "xhdpi";
        } else if (density == 3.0f) {
            densityStr = "xxhdpi";
        } else if (density == 4.0f) {
            densityStr = "xxxhdpi";
        } else {
            densityStr = "REALLY BIG SCREEN";
        }

        activity.getScreenInfoText().setText(String.format("Density %s %s", density, densityStr));
    }

    private void setupEnvironmentSpinner() {
        final Spinner spinner = activity.getEnvironmentSpinner();
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity,
                R.array.environment_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // The array is read again to find the index whose text equals the stored environment; with
        // no match the spinner keeps its default position.
        final String[] environments = activity.getResources().getStringArray(R.array.environment_array);

        for (int i = 0; i < environments.length; i++) {
            if (environments[i].equals(configuration.getEnvironment())) {
                spinner.setSelection(i);
                break;
            }
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View v, final int pos, final long id) {
                final String type = (String) parent.getItemAtPosition(pos);

                // onItemSelected can also fire for the selection made above, so the equality check
                // stops a reselect of the current environment from switching and saving again.
                if (!Objects.equals(configuration.getEnvironment(), type)) {
                    ConfigurationManager.getInstance().switchEnvironment(new Gson(),
                            type, activity.getApplication());
                    UserManager.getInstance().setDevice(null);
                    configuration.setEnvironment(type);
                    configuration.save();
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });

        showDensity();
    }

    private void setupUserSpinner() {
        final Spinner spinner = activity.getUserSpinner();
        final List<String> userList = new ArrayList<>();
        // The leading empty entry stands for no selected user and is never stored in the list.
        userList.add("");
        final List<String> configList = configuration.getUserList();

        if (configList != null) {
            userList.addAll(configList);
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item,
                android.R.id.text1, userList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // A null selected user matches no entry, so no selection is set.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(configuration.getSelectedUser())) {
                spinner.setSelection(i);
                break;
            }
        }

        // The delete button is enabled only when the selected string is one of the stored users,
        // so the blank entry keeps it disabled.
        activity.getDeleteUserButton().setEnabled(configuration.hasUser(configuration.getSelectedUser()));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View v, final int pos, final long id) {
                final String user = (String) parent.getItemAtPosition(pos);

                if (!Objects.equals(configuration.getSelectedUser(), user)) {
                    if (!user.isEmpty()) {
                        // Entries come from onAddUserConfirmed as login, newline, password; for
                        // "a\nb" this gives login "a" and password "b".
                        final String[] loginPass = user.split("\n");
                        resetUserSession(loginPass[0], loginPass[1]);
                    }

                    // The blank entry is saved as an empty string, which hasSelectedUser treats as
                    // no user.
                    configuration.setSelectedUser(user);
                    configuration.save();
                    activity.getDeleteUserButton().setEnabled(configuration.hasUser(user));
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }

    void showAddUserDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = activity.getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_debug_add_user, null);
        builder.setView(view);

        final EditText login = view.findViewById(R.id.login);
        final EditText password = view.findViewById(R.id.password);
        // The lambda keeps this dialog's two fields so the confirm handler can read them.
        builder.setPositiveButton(R.string.text_add, (dialogInterface, i) -> onAddUserConfirmed(login, password, dialogInterface, i));
        builder.show();
    }

    void deleteUser() {
        // Removes the selected entry, clears the selection and rebuilds the spinner, which
        // installs a fresh adapter and listener.
        configuration.removeUser(configuration.getSelectedUser());
        configuration.setSelectedUser(null);
        configuration.save();
        setupUserSpinner();
    }

    void deleteConfiguration() {
        // Any exception is logged and reported in a toast instead of reaching the caller.
        try {
            ConfigurationManager.getInstance().deleteConfiguration(activity);
            Toast.makeText(activity, "Configuration deleted", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Configuration delete failed", e);
            Toast.makeText(activity, "Configuration delete failed", Toast.LENGTH_LONG).show();
        }
    }

    void applyConfiguration() {
        // Saves the typed name, clears the stored package in DeviceSettingsManager and shows a
        // cancelable progress popup.
        configuration.setConfigurationName(activity.getConfigurationNameEdit().getText().toString());
        configuration.save();
        DeviceSettingsManager.getInstance().setPackage(null);
        final AnimatedPopupFragment dialog = AnimatedPopupFragment.newInstance();
        dialog.setCancelable(true);
        dialog.showProgress(activity);
    }

    private void resetUserSession(final String login, final String password) {
        // Switching users clears the current device in UserManager; this is called both when a
        // user is picked and when one is added.
        UserManager.getInstance().setDevice(null);
    }

    private void onAddUserConfirmed(final EditText loginEdit, final EditText passwordEdit,
                                    final DialogInterface dialog, final int which) {
        final String login = loginEdit.getText().toString();
        final String password = passwordEdit.getText().toString();

        // An empty login or password adds nothing, and the dialog still closes. Otherwise the
        // joined entry is added, selected and saved, and the rebuilt spinner shows it selected.
        if (!login.isEmpty() && !password.isEmpty()) {
            resetUserSession(login, password);
            final String user = login + "\n" + password;
            configuration.addUser(user);
            configuration.setSelectedUser(user);
            configuration.save();
            setupUserSpinner();
        }
    }

    private void bindConfigurationFields() {
        activity.getConfigurationNameEdit().setText(configuration.getConfigurationName());
        final CheckBox checkBox = activity.getUseEmbeddedCheckBox();
        final boolean use = configuration.isUseEmbeddedConfiguration();
        // The checkbox is set before its listener is attached, so loading the stored value does
        // not trigger a save.
        checkBox.setChecked(use);
        setUserFieldsEnabled(use);
        checkBox.setOnCheckedChangeListener(this::onEmbeddedConfigChanged);
    }

    private void onEmbeddedConfigChanged(final CompoundButton button,
                                         final boolean isChecked) {
        configuration.setUseEmbeddedConfiguration(isChecked);
        configuration.save();
        setUserFieldsEnabled(isChecked);
    }

    private void setUserFieldsEnabled(final boolean enable) {
        // Inverted: with the embedded configuration on, the name field and apply button are
        // disabled.
        activity.getConfigurationNameEdit().setEnabled(!enable);
        activity.getApplyConfigurationButton().setEnabled(!enable);
    }

    void openConfigValidation() {
        // Each open method only starts another debug activity on top of this one.
        activity.startActivity(new Intent(activity, ConfigValidationActivity.class));
    }

    void openLogs() {
        activity.startActivity(new Intent(activity, LogsActivity.class));
    }

    void openScreenAnalyzer() {
        activity.startActivity(new Intent(activity, ScreenAnalyzerActivity.class));
    }
}
