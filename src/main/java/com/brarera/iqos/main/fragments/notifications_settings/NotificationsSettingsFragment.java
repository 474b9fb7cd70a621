/*
 * Shows the notifications settings list. The constructor sets the screen name and creates a
 * presenter bound to this fragment. onCreateView inflates the layout, captures the RecyclerView,
 * then asks the presenter to attach its adapter through getItemsContainer. Back-button taps are
 * forwarded to presenter.onLoadFailed.
 */
package com.brarera.iqos.main.fragments.notifications_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class NotificationsSettingsFragment extends BaseFragment2 implements NotificationsSettingsScreen {
    private final NotificationsSettingsContract presenter;
    private ImageView backButton;
    private RecyclerView itemsContainer;

    public NotificationsSettingsFragment() {
        screenName = "NOTIFICATIONS_SETTINGS";
        // Created per fragment instance, so the presenter and its item list live as long as this
        // fragment.
        presenter = new NotificationsSettingsPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notifications_settings, container, false);
        backButton = v.findViewById(R.id.notification_settings_back_button);
        itemsContainer = v.findViewById(R.id.notification_settings_items_container);
        // Replaced by bindBackButton below, which sets a new listener on the same view; both
        // handlers call presenter.onLoadFailed.
        v.findViewById(R.id.notification_settings_back_button).setOnClickListener(this::onBackClick);
        // Must follow the itemsContainer assignment, because the presenter reads it through
        // getItemsContainer to set the adapter.
        presenter.bindAdapter();
        bindBackButton();
        return v;
    }

    private void onBackClick(View view) {
        presenter.onLoadFailed();
    }

    private void onBackButtonTapped(View view) {
        presenter.onLoadFailed();
    }

    private void bindBackButton() {
        backButton.setOnClickListener(this::onBackButtonTapped);
    }

    @Override
    public RecyclerView getItemsContainer() {
        return itemsContainer;
    }
}
