package com.brarera.iqos.main.activities.debug.screen_analyzer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ActivityScreenAnalyzerBinding;

/**
 * Debug screen opened from the debug mode: per screen section of the loaded configuration, its
 * missed, redundant and wrong-type keys.
 */
public class ScreenAnalyzerActivity extends AppCompatActivity {

    private ActivityScreenAnalyzerBinding binding;
    private final ScreenKeyReporter reporter = new ScreenKeyReporter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScreenAnalyzerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        reporter.displayReport();
    }

    TextView getResultView() {
        return binding.analysisText;
    }
}
