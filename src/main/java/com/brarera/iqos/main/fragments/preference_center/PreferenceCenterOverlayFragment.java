/*
 * An overlay form of the preference-center screen that reuses the same layout and presenter. The
 * layout is set through setLayoutId, and the views are found in onViewCreated rather than
 * onCreateView. Lifecycle calls pass true so the presenter treats it as a dialog.
 */
package com.brarera.iqos.main.fragments.preference_center;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.store.PMIAPPM06543.R;

public class PreferenceCenterOverlayFragment extends OverlayFragment implements PreferenceCenterView {
    private final PreferenceCenterPresenterContract presenter;
    private RelativeLayout backButton;
    private RecyclerView itemsContainer;

    public PreferenceCenterOverlayFragment() {
        super();
        setLayoutId(R.layout.fragment_preference_center);
        screenName = "PREFERENCE_CENTER";
        presenter = new PreferenceCenterPresenter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onViewPaused(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lock update comes before the presenter resumes and starts loading.
        updateActivityLock(getActivity(), true);
        // With true, the presenter gives finishView to runOnScreenReady here, and onPause passes
        // null for the same flag.
        presenter.onViewResumed(true);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backButton = (RelativeLayout) view.findViewById(R.id.preference_center_back_button);
        itemsContainer = (RecyclerView) view.findViewById(R.id.preference_center_items_container);
        presenter.bindView();

        bindBackButton();
    }

    private void bindBackButton() {
        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(final View v) {
        presenter.finishView();
    }

    @Override
    public RecyclerView getItemsContainer() {
        return itemsContainer;
    }
}
