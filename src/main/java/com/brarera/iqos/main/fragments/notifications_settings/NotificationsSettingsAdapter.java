/*
 * Renders notification settings as a RecyclerView list whose first row is a fixed title and whose
 * remaining rows mirror the supplied items one-for-one, shifted down by one. getItemViewType picks
 * a row type from each item's class, onCreateViewHolder inflates the matching layout, and each
 * holder's bind reads and writes state through the UserManager singleton. The global notification
 * flag is shared state. The disable-all checkbox writes it and then rebinds every row, so switch
 * rows and headers pick up the new enabled look.
 */
package com.brarera.iqos.main.fragments.notifications_settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;

import settingsmodel.ItemGroup;
import settingsmodel.KeyedItem;
import settingsmodel.PreferenceItem;

public class NotificationsSettingsAdapter extends RecyclerView.Adapter<NotificationsSettingsAdapter.SettingsViewHolder> {
    /**
     * Held by reference, not copied; list index i is shown at adapter position i + 1.
     */
    private final List<KeyedItem> items;
    /**
     * Row type codes returned by getItemViewType and dispatched on in onCreateViewHolder; any
     * value other than 0, 2 or 3 gets the switch layout.
     */
    private final int HEADER_VIEW_TYPE = 0;
    private final int SWITCH_VIEW_TYPE = 1;
    private final int DISABLE_ALL_VIEW_TYPE = 2;
    private final int TITLE_VIEW_TYPE = 3;

    public NotificationsSettingsAdapter(List<KeyedItem> items) {
        this.items = items;
    }

    /**
     * True for the final adapter position, which equals items.size(), or for a position that
     * getItemViewType maps to the header type; with 4 items the last position is 4.
     */
    private boolean isLastItem(int position) {
        return position == getItemCount() - 1 || getItemViewType(position) == HEADER_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsSettingsAdapter.SettingsViewHolder holder, int position) {
        // Position 0 is the title row, so items are shifted by one
        if (position == 0)
            holder.bind(null, -1);
        else
            holder.bind(items.get(position - 1), position);

    }

    @NonNull
    @Override
    public NotificationsSettingsAdapter.SettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TITLE_VIEW_TYPE) {
            View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notifications_settings_title, parent, false);
            return new TitleViewHolder(titleView);
        } else if (viewType == HEADER_VIEW_TYPE) {
            View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_header_item_layout,
                    parent, false);
            return new HeaderViewHolder(header);
        } else if (viewType == DISABLE_ALL_VIEW_TYPE) {
            return new DisableAllViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.switch_disable_all_settings_item_layout, parent, false));
        } else {
            View switchView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.switch_settings_item_layout, parent, false);
            return new SwitchViewHolder(switchView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 never reads items, so an empty list still yields a single title row.
        if (position == 0) {
            return TITLE_VIEW_TYPE;
        } else {
            KeyedItem currentItem = items.get(position - 1);
            // Checked in this order, so a PreferenceItem takes the disable-all layout before the
            // ItemGroup check is reached; anything matching neither becomes a switch row.
            if (currentItem instanceof PreferenceItem) {
                return DISABLE_ALL_VIEW_TYPE;
            } else if (currentItem instanceof ItemGroup) {
                return HEADER_VIEW_TYPE;
            } else {
                return SWITCH_VIEW_TYPE;
            }
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the title; with an empty list the count is 1.
        return items.size() + 1;
    }

    /**
     * Shared base for all rows; titleView is assigned by each subclass constructor that has a
     * title, and TitleViewHolder leaves it null.
     */
    public abstract class SettingsViewHolder extends RecyclerView.ViewHolder {


        protected ConfigurableTextView titleView;

        public SettingsViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Receives a null item and position -1 for the title row, otherwise the list item and its
         * adapter position.
         */
        public abstract void bind(KeyedItem keyedItem, int position);
    }

    /**
     * The title layout is static, so binding does nothing and the null item it receives is never
     * read.
     */
    public class TitleViewHolder extends SettingsViewHolder {

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        @Override
        public void bind(KeyedItem keyedItem, int position) {

        }
    }

    public class HeaderViewHolder extends SettingsViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.settings_item_header);
        }

        @Override
        public void bind(KeyedItem keyedItem, int position) {
            titleView.setTextByKey(keyedItem.getTextKey());
            // The header text is greyed through its enabled state while notifications are globally
            // off.
            titleView.setEnabled(UserManager.getInstance().isNotificationEnabled());
        }
    }

    public class SwitchViewHolder extends SettingsViewHolder {
        private final SwitchCompat switchView;
        private final View divider;
        private final View rootView;

        public SwitchViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = itemView.findViewById(R.id.switch_settings_item_title);
            divider = itemView.findViewById(R.id.switch_settings_item_divider);
            switchView = itemView.findViewById(R.id.switch_settings_item_switch);
        }

        @Override
        public void bind(KeyedItem item, int position) {
            // Read on every bind, so the notifyDataSetChanged after the global flag changes
            // refreshes all switch rows.
            boolean isEnabled = UserManager.getInstance().isNotificationEnabled();
            // When disabled, the row stops taking clicks and the switch is dimmed to 40% opacity
            // as well as disabled.
            rootView.setClickable(isEnabled);
            switchView.setEnabled(isEnabled);
            switchView.setAlpha(isEnabled ? 1f : 0.4f);
            titleView.setEnabled(isEnabled);
            titleView.setTextByKey(item.getTextKey());
            // The listener is detached before setChecked. Otherwise restoring the stored value on
            // a recycled view would fire the previous row's listener and write that value via
            // putBoolean.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(UserManager.getInstance().getBooleanByKey(item.getPreferenceKey(), true));
            switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                saveSwitchState(item, buttonView, isChecked);
            });
            // Shows the divider only when isLastItem holds for this row's adapter position;
            // otherwise it is removed from layout.
            if (isLastItem(position))
                divider.setVisibility(View.VISIBLE);
            else
                divider.setVisibility(View.GONE);

        }

        /**
         * Persists the new state under the item's preference key, the same key that bind reads
         * from.
         */
        private static void saveSwitchState(KeyedItem item, CompoundButton buttonView, boolean isChecked) {
            UserManager.getInstance().putBoolean(item.getPreferenceKey(), isChecked);
        }
    }

    /**
     * The checkbox shows the inverse of the global flag: checked means notifications are disabled.
     */
    public class DisableAllViewHolder extends SettingsViewHolder {

        private final CheckBox checkBox;

        public DisableAllViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.switch_settings_item_title);
            // The disable-all layout holds a CheckBox under the switch id
            checkBox = itemView.findViewById(R.id.switch_settings_item_switch);
        }

        @Override
        public void bind(KeyedItem keyedItem, int position) {
            titleView.setTextByKey(keyedItem.getTextKey());
            // Detached first so that restoring the stored state does not call back into
            // onDisableAllChanged, including during the rebind that onDisableAllChanged itself
            // triggers.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(!UserManager.getInstance().isNotificationEnabled());
            checkBox.setOnCheckedChangeListener(this::onDisableAllChanged);
        }

        /**
         * Writes the inverted flag, then rebinds every row of the outer adapter. For example,
         * checking the box stores false and greys every switch row and header.
         */
        private void onDisableAllChanged(CompoundButton buttonView, boolean isChecked) {
            UserManager.getInstance().setNotificationEnabled(!isChecked);
            notifyDataSetChanged();

        }
    }
}
