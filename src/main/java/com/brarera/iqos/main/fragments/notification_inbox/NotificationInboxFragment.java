/*
 * Inbox screen that builds its view in one of two containers and leaves every decision to
 * NotificationInboxPresenter. onCreateView picks the container from the new-design setting,
 * attaches the adapter and a left-swipe helper to that container's list, and sends each button to
 * the presenter. onResume then makes the presenter load, and the presenter answers through
 * showNotifications. Taps come back through the adapter listener and swipes through onSwipe, both
 * ending in presenter calls.
 */
package com.brarera.iqos.main.fragments.notification_inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;

import java.util.List;

import app.ui.binding.NotificationInboxBinding2;

/**
 * NOTIFICATION_INBOX: the inbox in the current design (the new one with its sort and filter
 * button), a swipe deletes a notification, a tap opens it.
 */
public class NotificationInboxFragment extends BaseFragment2 implements NotificationInboxView {

    private final NotificationInboxPresenter presenter;
    private NotificationInboxBinding2 binding;
    private InboxAdapter adapter;
    /**
     * Read once per onCreateView and used by getItemsList and showNotifications, so both work on
     * the container that was made visible.
     */
    private boolean newDesign;

    public NotificationInboxFragment() {
        screenName = "NOTIFICATION_INBOX";
        presenter = new NotificationInboxPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = NotificationInboxBinding2.inflate(inflater, container, false);
        newDesign = ConfigurationManager.getInstance().isNewDesignEnabled();
        binding.nbw2Container.getRoot().setVisibility(newDesign ? View.VISIBLE : View.GONE);
        // Exactly one of the two list containers is shown from the start.
        binding.nbw1Container.getRoot().setVisibility(newDesign ? View.GONE : View.VISIBLE);

        adapter = new InboxAdapter(presenter::onNotificationClicked);
        RecyclerView itemsList = getItemsList();
        itemsList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        itemsList.setAdapter(adapter);
        // Swipes are set up for the left direction only, with onSwipe as the callback that turns
        // them into dismissals.
        new ItemTouchHelper(new SwipeActionCallback(0, ItemTouchHelper.LEFT, this::onSwipe)).attachToRecyclerView(itemsList);

        binding.nbw1Container.backButton.setOnClickListener(v -> presenter.onBackClicked());
        binding.nbw2Container.backButton.setOnClickListener(v -> presenter.onBackClicked());
        binding.noResultFilterContainer.backButton.setOnClickListener(v -> presenter.onBackClicked());
        binding.nbw2Container.filterButton.setOnClickListener(v -> presenter.onFilterClicked());
        binding.noResultFilterContainer.goBackButton.setOnClickListener(v -> presenter.onClearFiltersClicked());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setNavigationVisible(false);
        // Loading starts here, after onCreateView has made the adapter and binding that
        // showNotifications uses.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    private void onSwipe(RecyclerView.ViewHolder holder, int direction, int position) {
        // A holder no longer tied to the adapter reports NO_POSITION; nothing is dismissed then,
        // since getItem would fail on that index.
        if (position != RecyclerView.NO_POSITION) {
            presenter.onNotificationSwiped(adapter.getItem(position));
        }
    }

    private RecyclerView getItemsList() {
        return newDesign ? binding.nbw2Container.itemsList : binding.nbw1Container.itemsList;
    }

    @Override
    public void showNotifications(List<Notification2> notifications, boolean filtered) {
        adapter.setItems(notifications);
        final boolean empty = notifications.isEmpty();
        // Example: an unread-only filter with every notification read gives empty and filtered, so
        // the no-results view replaces the whole list container; with no filter the container
        // stays and shows its empty layout instead.
        final boolean noResults = empty && filtered;
        binding.noResultFilterContainer.getRoot().setVisibility(noResults ? View.VISIBLE : View.GONE);
        if (newDesign) {
            binding.nbw2Container.getRoot().setVisibility(noResults ? View.GONE : View.VISIBLE);
            binding.nbw2Container.emptyLayout.setVisibility(empty && !filtered ? View.VISIBLE : View.GONE);
        } else {
            binding.nbw1Container.getRoot().setVisibility(noResults ? View.GONE : View.VISIBLE);
            binding.nbw1Container.emptyLayout.setVisibility(empty && !filtered ? View.VISIBLE : View.GONE);
        }
        // The list itself is hidden whenever there is nothing to show, in either case.
        getItemsList().setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
