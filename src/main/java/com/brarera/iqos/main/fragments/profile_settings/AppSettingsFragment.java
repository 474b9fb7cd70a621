/*
 * Hosts the app settings screen under the screen name APP_SETTINGS and owns a presenter built in
 * the constructor, with this fragment passed as its view. onCreateView inflates the layout, stores
 * the RecyclerView and only then asks the presenter to show the items, since the presenter reaches
 * the list through getRecyclerView.
 */
package com.brarera.iqos.main.fragments.profile_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class AppSettingsFragment extends BaseFragment2 implements AppSettingsView {

    private final AppSettingsPresenter presenter;
    private RecyclerView recyclerView;

    public AppSettingsFragment() {
        super.screenName = "APP_SETTINGS";
        presenter = new AppSettingsPresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_app_settings, container, false);
        recyclerView = view.findViewById(R.id.app_settings_items_container);
        view.findViewById(R.id.app_settings_back_button)
                .setOnClickListener(this::onBackClicked);
        // Must follow the field assignment above; before it, getRecyclerView returns null and
        // setting the adapter would fail.
        presenter.showItems();
        return view;
    }

    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
