/*
 * Keeps its own copy of the inbox list and binds each entry to one row, passing taps on a row's
 * foreground to the Listener given at construction. setItems replaces the whole list and rebinds
 * every row. getItem lets the owning screen turn a swiped adapter position back into its
 * notification.
 */
package com.brarera.iqos.main.fragments.notification_inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.binding.ItemNotificationInboxBinding;

/**
 * The inbox rows: the device or source label, headline, description, date, icon and an unread
 * mark. Only the foreground moves when a row is swiped (SwipeActionCallback).
 */
public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder> {

    public interface Listener {
        void onNotificationClicked(Notification2 notification);
    }

    /**
     * The adapter's own list: setItems copies the given entries in, so later changes to the
     * caller's list reach the rows only through another setItems call.
     */
    private final List<Notification2> items = new ArrayList<>();
    private final Listener listener;

    public InboxAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<Notification2> notifications) {
        items.clear();
        items.addAll(notifications);
        // Every row is rebound, since no per-item difference is worked out.
        notifyDataSetChanged();
    }

    public Notification2 getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InboxViewHolder(ItemNotificationInboxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InboxViewHolder holder, int position) {
        // The last flag hides the divider under the final row only; with 3 items, position 2 gets
        // no divider.
        holder.bind(items.get(position), position == items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class InboxViewHolder extends RecyclerView.ViewHolder {

        private final ItemNotificationInboxBinding binding;

        InboxViewHolder(ItemNotificationInboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Notification2 notification, boolean last) {
            binding.label.setTextByKey(notification.getTitleKey());
            binding.headline.setTextByKey(notification.getHeadlineKey());
            binding.body.setText(ConfigurationManager.getInstance().localize(notification.getDescriptionKey()));
            // getTimestamp is taken as milliseconds by Date, and the result is formatted in the
            // default locale's medium date style, without a time.
            binding.date.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(notification.getTimestamp())));
            binding.view.setImageResource(notification.getIcon());
            binding.viewed.setVisibility(notification.isViewed() ? View.GONE : View.VISIBLE);
            binding.divider.setVisibility(last ? View.GONE : View.VISIBLE);
            // Only the foreground gets a tap listener, the same view getForegroundView hands out
            // for swiping.
            binding.foreground.setOnClickListener(v -> listener.onNotificationClicked(notification));
        }

        public View getForegroundView() {
            return binding.foreground;
        }

        /**
         * Every row reports itself swipeable; no notification is excluded here.
         */
        public boolean isSwipeEnabled() {
            return true;
        }
    }
}
