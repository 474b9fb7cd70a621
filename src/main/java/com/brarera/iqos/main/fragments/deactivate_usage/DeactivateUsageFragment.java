/*
 * Shows an overlay asking whether to keep or deactivate a usage and passes each choice to its
 * presenter. On view creation it binds the two buttons and has the presenter read the usage list
 * from the fragment arguments. On resume it calls updateActivityLock with true before resuming the
 * presenter.
 */
package com.brarera.iqos.main.fragments.deactivate_usage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.store.PMIAPPM06543.R;

public class DeactivateUsageFragment extends OverlayFragment implements DeactivateUsageView {

    private ConfigurableButton keepUsageButton;

    private ConfigurableTextView deactivateUsageButton;

    private final DeactivateUsagePresenter presenter;

    {
        setLayoutId(R.layout.deactivation_usage);
        screenName = "DEACTIVATION_USAGE";
        // Built once per instance in the initializer, before any lifecycle callback runs.
        presenter = new DeactivateUsagePresenterImpl(this);
    }

    private void bindViews(View view) {
        keepUsageButton = view.findViewById(R.id.deactivation_usage_button_keep_usage);
        deactivateUsageButton = view.findViewById(R.id.deactivation_usage_button_deactivate_usage);
    }

    private void bindClickListeners() {
        keepUsageButton.setOnClickListener(this::onKeepUsageClicked);
        deactivateUsageButton.setOnClickListener(this::onDeactivateUsageClicked);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, after super.onResume and before the presenter's flag is set;
        // onPause has no matching call.
        updateActivityLock(getActivity(), true);
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        bindClickListeners();
        // Runs after binding, so the list is parsed before either button can start the deletion
        // that sends it.
        presenter.loadUsageList();
    }

    private void onKeepUsageClicked(View view) {
        presenter.keepUsage();
    }

    private void onDeactivateUsageClicked(View view) {
        presenter.deactivateUsage();
    }
}
