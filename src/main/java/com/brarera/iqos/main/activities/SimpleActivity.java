/*
 * Hosts one fragment for the section named by the intent's section link, built by FragmentFactory
 * with an optional config section. The screen settings for that section decide whether the first
 * transaction goes on the back stack. Pressing back finishes the activity directly.
 */
package com.brarera.iqos.main.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.newrelic.agent.android.NewRelic;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Map;

import navigation.FragmentFactory;

public class SimpleActivity extends BaseActivity2 {
    private static final String LOG_TAG = SimpleActivity.class.getSimpleName();

    private HealthWarningView topHealthWarning, bottomHealthWarning;

    @Override
    public void onHealthWarningVisibilityChanged(boolean visible) {

    }

    @Override
    @NonNull
    protected HealthWarningView getHealthWarningView(boolean isBottom) {
        if (isBottom) {
            topHealthWarning.setVisibility(android.view.View.GONE);
            return bottomHealthWarning;
        } else {
            bottomHealthWarning.setVisibility(android.view.View.GONE);
            return topHealthWarning;
        }
    }

    @Override
    public Bundle getArguments() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(LOG_TAG);

        setContentView(R.layout.simple_screen);
        bottomHealthWarning = findViewById(R.id.global_health_warning_bottom_container);
        topHealthWarning = findViewById(R.id.global_health_warning_container);

        final int id = R.id.holder;
        // Skipped when the holder already has a fragment, such as one restored after recreation,
        // so no duplicate is added.
        if (getSupportFragmentManager().findFragmentById(id) == null) {
            final Intent intent = getIntent();
            final String section = intent.getStringExtra("section_link");
            // The factory's result is cast, so it must be a BaseFragment2 subclass; its section
            // name selects the screen settings.
            final BaseFragment2 fragment = (BaseFragment2) FragmentFactory
                    .createFragmentForSection(section, intent.getStringExtra("config_section"));

            final Map<String, Object> configuration = ConfigurationManager.getInstance().getScreenSettings(fragment.getSectionName());
            FragmentTransaction ft = startFragmentTransaction().replace(id, fragment);
            // Only an actual Boolean true under no_screen_stack skips the back stack; missing
            // settings, a missing key or the string "true" all still add it.
            if (configuration == null || !Boolean.TRUE.equals(configuration.get("no_screen_stack"))) {
                ft.addToBackStack("HOME");
            }

            if (getSupportFragmentManager().isStateSaved()) {
                ft.commitAllowingStateLoss();
            } else {
                ft.commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes regardless of the fragment back stack, so back never pops to a previous
        // fragment here.
        finish();
    }
}
