package com.brarera.iqos.main.activities.debug.config_validation;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import app.ui.binding.ConfigValidationBinding;

/**
 * Debug screen opened from the debug mode: the name of the loaded configuration, then the
 * configuration errors (the cache's names) and warnings (its aliases) collected while it loaded.
 */
public class ConfigValidationActivity extends AppCompatActivity {

    private ConfigValidationBinding binding;
    private final ValidationTextUpdater textUpdater = new ValidationTextUpdater(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConfigValidationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.configVersion.setText(ConfigurationManager.getInstance().getMetaConfigName());
        textUpdater.refresh();
    }

    TextView getNamesView() {
        return binding.errorText;
    }

    TextView getAliasesView() {
        return binding.warningText;
    }
}
