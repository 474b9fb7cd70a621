/*
 * Detail screen for one firmware-update notification, fed by arguments that
 * NotificationInboxPresenter fills: the notification under NOTIFICATION_KEY and the one after it
 * under NEXT_NOTIFICATION_KEY. The fragment only wires views; NotificationDetailPresenter gets
 * both notifications and every button tap. The KodakUpdateView methods showUpdateItems and
 * showNotification are how the title, feature list and next-notification card get filled.
 */
package com.brarera.iqos.main.fragments.notification_inbox.kodak_update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesAdapter;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;

import java.util.Collections;
import java.util.List;

import app.ui.binding.KodakUpdateNotificationBinding;
import features.FeatureItem;

/**
 * KODAK_UPDATE_NOTIFICATION: an inbox message that a firmware update is available, with what the
 * update brings. The action opens the device (and its settings when it is ready), delete marks the
 * message read, and the next message of the inbox can be opened from here.
 */
public class KodakUpdateNotificationFragment extends BaseFragment2 implements KodakUpdateView {

    private final NotificationDetailPresenter presenter;
    private KodakUpdateNotificationBinding binding;

    public KodakUpdateNotificationFragment() {
        this.screenName = "KODAK_UPDATE_NOTIFICATION";
        this.presenter = new NotificationDetailPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KodakUpdateNotificationBinding.inflate(inflater, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Back goes through the activity's back handling, the same path as the system back key.
        binding.backButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        binding.deleteButton.setOnClickListener(v -> presenter.markAsRead());
        binding.actionButton.setOnClickListener(v -> presenter.openDeviceList());
        binding.nextNotificationContainer.setOnClickListener(v -> presenter.openNotificationScreen());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        Notification2 notification = arguments != null ? (Notification2) arguments.getSerializable("NOTIFICATION_KEY") : null;
        // A missing bundle or notification is handed to presenter.onLoadFailed, and no view is
        // filled.
        if (notification == null) {
            presenter.onLoadFailed();
            return;
        }
        binding.description.setTextByKey(notification.getDescriptionKey());
        // Reaching here means arguments was non-null, since a null bundle yields a null
        // notification; the next notification may still be null at the end of the inbox.
        presenter.showNotification(notification, (Notification2) arguments.getSerializable("NEXT_NOTIFICATION_KEY"));
    }

    @Override
    public void showUpdateItems(@Nullable String titleText, @Nullable List<? extends FeatureItem> items) {
        binding.title.setTextByKey(titleText);
        // A null list becomes an empty one, so the recycler always gets a new adapter and any
        // earlier feature list is replaced.
        binding.recycler.setAdapter(new FeaturesAdapter(items != null ? items : Collections.emptyList(), getContext()));
    }

    @Override
    public void showNotification(@Nullable Notification2 notification) {
        if (notification == null) {
            // With no next notification, as after the last one in the inbox order, the whole card
            // is hidden.
            binding.nextNotificationContainer.setVisibility(View.GONE);
            return;
        }
        binding.nextNotificationContainer.setVisibility(View.VISIBLE);
        binding.nextNotificationView.setNotification(notification, null);
    }
}
