/*
 * Binds the device settings rows (DeviceItem values) to RecyclerView views, with one layout per
 * row kind, and routes clicks to the DeviceSettingsView. Updates may come from any thread; each
 * one re-posts itself to the main looper, so the shown list is read and replaced only there. The
 * update methods find a row by its DeviceItemType and swap in an edited copy made by the row's
 * withValue or withEnabled. bind resets each recycled view's state and listeners for the row kind
 * it receives.
 */
package com.brarera.iqos.main.fragments.device_settings.device_items;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarera.iqos.main.fragments.device_settings.DeviceSettingsView;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItem;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemDiffCallback;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import app.ui.binding.DeviceSettingsBannerBinding;
import app.ui.binding.DeviceSettingsButtonBinding;
import app.ui.binding.DeviceSettingsHeaderItemBinding;
import app.ui.binding.DeviceSettingsPagerItemBinding;
import app.ui.binding.ItemDeviceSettingsCombinedBinding;
import app.ui.binding.ItemDeviceSettingsListLayoutBinding;
import app.ui.binding.ItemDeviceSettingsSettingValueLayoutBinding;
import app.ui.binding.ItemDeviceSettingsSwitchBinding;

/**
 * Shows the device settings rows. The shown list lives in the DiffCallback: every change builds a
 * new list, diffs it against the shown one and dispatches only the changed rows. A row click goes
 * to the view's setSettingsItems with the row's type; the name row's sync button to refresh.
 */
public class DeviceItemsAdapter extends RecyclerView.Adapter<DeviceItemsAdapter.ItemHolder> {

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder. NAME and HEADER share the
     * header layout, and BANNER is the fallback for every row kind not matched, which covers
     * Promo, Warning and Banner.
     */
    private static final int TYPE_NAME = 0;
    private static final int TYPE_STATUS = 1;
    private static final int TYPE_LOCK = 2;
    private static final int TYPE_BANNER = 3;
    private static final int TYPE_HEADER = 4;
    private static final int TYPE_ACTION = 5;
    private static final int TYPE_UNPAIR = 6;
    private static final int TYPE_LINK = 7;
    private static final int TYPE_PAGER = 8;

    /**
     * Holds the shown list, and the next one during a diff; every row read goes through it.
     */
    private final DeviceItemDiffCallback diffCallback;
    /**
     * Receives row clicks as setSettingsItems with the row's type, and the sync button press as
     * refresh.
     */
    private final DeviceSettingsView listener;
    /**
     * May be null; onCreateViewHolder then inflates with the parent's context.
     */
    private final Context context;
    /**
     * Only handed back by getSerialNumber; binding does not use it.
     */
    private final String serialNumber;

    public DeviceItemsAdapter(DeviceItemDiffCallback diffCallback, DeviceSettingsView listener, Context context, String serialNumber) {
        this.diffCallback = diffCallback;
        this.listener = listener;
        this.context = context;
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public List<DeviceItem> getCurrentList() {
        return diffCallback.getCurrentList();
    }

    public boolean hasItem(DeviceItemType type) {
        return indexOf(type) >= 0;
    }

    /**
     * Shows the given rows in place of the current ones (one change at a time: the values load on other threads).
     */
    public synchronized void submitList(List<DeviceItem> items) {
        // Off the main thread the call re-posts itself, so the diff and the dispatch run on the
        // main thread; the caller returns before the list changes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> submitList(items));
            return;
        }
        diffCallback.updateNewList(items);
        // Compares the shown list with the new one, which updateNewList has just stored.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
        // The new list becomes the shown one before dispatch, so the notify calls already find
        // getItemCount and onBind reading the new rows.
        diffCallback.applyNewList();
        result.dispatchUpdatesTo(this);
    }

    /**
     * Sets the row's value text (shown beside its name) and icon and its enabled state. No row of this type: nothing.
     */
    public void updateItem(DeviceItemType type, String text, int icon, boolean enabled) {
        // For example, an Action row keeps its name and takes text as its value; a Status row
        // takes text and icon; a DeviceName row takes text as its name and enabled as syncDue; a
        // row kind without text keeps its content and changes only enabled.
        replace(type, item -> item.withValue(text, icon, enabled));
    }

    /**
     * Sets a switch row's label, state and enabled state.
     */
    public void updateToggleItem(DeviceItemType type, String label, boolean checked, boolean enabled) {
        // Lock and Toggle rows are rebuilt with label as their text, checked as locked or isOn,
        // and the given enabled; the Toggle keeps its icon. Any other row goes through withValue
        // with icon 0.
        replace(type, item -> {
            if (item instanceof DeviceItem.Lock) {
                return new DeviceItem.Lock(item.getType(), label, enabled, checked);
            }
            if (item instanceof DeviceItem.Action.Toggle) {
                DeviceItem.Action.Toggle toggle = (DeviceItem.Action.Toggle) item;
                return new DeviceItem.Action.Toggle(toggle.getType(), label, enabled, toggle.getIcon(), checked);
            }
            return item.withValue(label, 0, enabled);
        });
    }

    public void setItemEnabled(DeviceItemType type, boolean enabled) {
        // Returns the very same row when nothing changes, so the diff finds no change to dispatch.
        replace(type, item -> item.getEnabled() == enabled ? item : item.withEnabled(enabled));
    }

    /**
     * Returns the position of the first row of that type in the shown list, or -1 when there is
     * none; with two rows of one type, only the first is ever updated.
     */
    private int indexOf(DeviceItemType type) {
        List<DeviceItem> items = getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    private synchronized void replace(DeviceItemType type, UnaryOperator<DeviceItem> change) {
        // Re-posted to the main thread before the lookup, so the index and the copied list come
        // from the same shown list.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> replace(type, change));
            return;
        }
        int index = indexOf(type);
        // With no row of that type the update is dropped, not kept for later.
        if (index < 0) {
            return;
        }
        // A mutable copy, so the shown list stays untouched until submitList applies the new one.
        List<DeviceItem> items = new ArrayList<>(diffCallback.copyItems());
        items.set(index, change.apply(items.get(index)));
        submitList(items);
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Action.Toggle is an Action, so it gets TYPE_ACTION and the same layout.
        DeviceItem item = getCurrentList().get(position);
        if (item instanceof DeviceItem.DeviceName) return TYPE_NAME;
        if (item instanceof DeviceItem.Status) return TYPE_STATUS;
        if (item instanceof DeviceItem.Lock) return TYPE_LOCK;
        if (item instanceof DeviceItem.Header) return TYPE_HEADER;
        if (item instanceof DeviceItem.Action) return TYPE_ACTION;
        if (item instanceof DeviceItem.Unpair) return TYPE_UNPAIR;
        if (item instanceof DeviceItem.Link) return TYPE_LINK;
        if (item instanceof DeviceItem.Pager) return TYPE_PAGER;
        return TYPE_BANNER;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context != null ? context : parent.getContext());
        ViewBinding binding;
        switch (viewType) {
            case TYPE_NAME:
            case TYPE_HEADER:
                // Name and header rows share this layout; bind shows or hides its sync button for
                // each.
                binding = DeviceSettingsHeaderItemBinding.inflate(inflater, parent, false);
                break;
            case TYPE_STATUS:
                binding = ItemDeviceSettingsCombinedBinding.inflate(inflater, parent, false);
                break;
            case TYPE_LOCK:
                binding = ItemDeviceSettingsSwitchBinding.inflate(inflater, parent, false);
                break;
            case TYPE_ACTION:
                binding = ItemDeviceSettingsSettingValueLayoutBinding.inflate(inflater, parent, false);
                break;
            case TYPE_UNPAIR:
                binding = DeviceSettingsButtonBinding.inflate(inflater, parent, false);
                break;
            case TYPE_LINK:
                binding = ItemDeviceSettingsListLayoutBinding.inflate(inflater, parent, false);
                break;
            case TYPE_PAGER:
                binding = DeviceSettingsPagerItemBinding.inflate(inflater, parent, false);
                break;
            default:
                // Used for Banner, Promo, Warning and any other unmatched row.
                binding = DeviceSettingsBannerBinding.inflate(inflater, parent, false);
                break;
        }
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private final ViewBinding binding;

        ItemHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each row first gets the generic enabled look and click, and its own branch then
         * overrides what it needs; this also clears what a recycled view carried from an earlier
         * row.
         */
        void bind(DeviceItem item) {
            View root = binding.getRoot();
            root.setEnabled(item.getEnabled());
            // Disabled rows show at half opacity and ignore a root click; the click reads enabled
            // from the row bound here, so a change only takes effect after the rebind that the
            // diff dispatch triggers.
            root.setAlpha(item.getEnabled() ? 1f : 0.5f);
            root.setOnClickListener(v -> {
                if (item.getEnabled()) {
                    listener.setSettingsItems(item.getType());
                }
            });
            if (item instanceof DeviceItem.DeviceName) {
                DeviceItem.DeviceName name = (DeviceItem.DeviceName) item;
                DeviceSettingsHeaderItemBinding header = (DeviceSettingsHeaderItemBinding) binding;
                header.deviceSettingsHeaderItemTitle.setText(name.getName());
                // Shown when a sync is enabled and pressable only when one is due; the row's
                // enabled is syncDue, so the root's setEnabled above follows it too.
                header.deviceSettingsHeaderItemSyncButton.setVisibility(name.getSyncEnabled() ? View.VISIBLE : View.GONE);
                header.deviceSettingsHeaderItemSyncButton.setEnabled(name.getSyncDue());
                header.deviceSettingsHeaderItemSyncButton.setOnClickListener(v -> listener.refresh());
                // The root keeps its alpha: only the sync button depends on the sync being due.
                root.setAlpha(1f);
                // The name row itself does not react to taps.
                root.setOnClickListener(null);
            } else if (item instanceof DeviceItem.Header) {
                DeviceSettingsHeaderItemBinding header = (DeviceSettingsHeaderItemBinding) binding;
                header.deviceSettingsHeaderItemTitle.setText(((DeviceItem.Header) item).getTitle());
                // The layout is shared with the name row, so a recycled view may still show the
                // sync button.
                header.deviceSettingsHeaderItemSyncButton.setVisibility(View.GONE);
                root.setOnClickListener(null);
            } else if (item instanceof DeviceItem.Status) {
                DeviceItem.Status status = (DeviceItem.Status) item;
                ItemDeviceSettingsCombinedBinding combined = (ItemDeviceSettingsCombinedBinding) binding;
                combined.text.setText(status.getText());
                combined.experiencesText.setText(status.getExperiences());
                // An icon id of 0 hides the icon view instead of loading a resource.
                combined.iconedItemIcon.setVisibility(status.getIcon() != 0 ? View.VISIBLE : View.GONE);
                if (status.getIcon() != 0) {
                    combined.iconedItemIcon.setImageResource(status.getIcon());
                }
                root.setOnClickListener(null);
            } else if (item instanceof DeviceItem.Lock) {
                DeviceItem.Lock lock = (DeviceItem.Lock) item;
                ItemDeviceSettingsSwitchBinding toggle = (ItemDeviceSettingsSwitchBinding) binding;
                toggle.titleText.setText(lock.getText());
                toggle.switchView.setChecked(lock.getLocked());
                toggle.switchView.setEnabled(lock.getEnabled());
                // The root keeps the generic click, so a tap beside the switch also opens the lock
                // setting when the row is enabled.
                toggle.switchView.setOnClickListener(v -> {
                    // The switch shows the device's state: the lock screen decides the change.
                    toggle.switchView.setChecked(lock.getLocked());
                    listener.setSettingsItems(lock.getType());
                });
            } else if (item instanceof DeviceItem.Action) {
                DeviceItem.Action action = (DeviceItem.Action) item;
                ItemDeviceSettingsSettingValueLayoutBinding value = (ItemDeviceSettingsSettingValueLayoutBinding) binding;
                value.settingValueTitle.setText(action.getText());
                // the setting's current value beside its name; a row with none shows no empty line
                value.settingValue.setText(action.getValue());
                value.settingValue.setVisibility(action.getValue() == null || action.getValue().isEmpty() ? View.GONE : View.VISIBLE);
                if (action.getIcon() != 0) {
                    value.settingValueIcon.setImageResource(action.getIcon());
                } else {
                    // With no icon the drawable is cleared, so a recycled view shows no earlier
                    // row's icon.
                    value.settingValueIcon.setImageDrawable(null);
                }
            } else if (item instanceof DeviceItem.Unpair) {
                DeviceSettingsButtonBinding button = (DeviceSettingsButtonBinding) binding;
                button.button.setText(((DeviceItem.Unpair) item).getText());
                button.button.setEnabled(item.getEnabled());
                // This listener does not check enabled; the button's own enabled state, set just
                // above, decides whether a press gets through.
                button.button.setOnClickListener(v -> listener.setSettingsItems(item.getType()));
            } else if (item instanceof DeviceItem.Link) {
                ((ItemDeviceSettingsListLayoutBinding) binding).text.setText(((DeviceItem.Link) item).getText());
            } else if (item instanceof DeviceItem.Pager) {
                bindPager((DeviceItem.Pager) item, (DeviceSettingsPagerItemBinding) binding);
            } else {
                // Reached for Banner, Promo and Warning rows.
                bindBanner(item, (DeviceSettingsBannerBinding) binding);
            }
        }

        private void bindBanner(DeviceItem item, DeviceSettingsBannerBinding banner) {
            if (item instanceof DeviceItem.Promo) {
                DeviceItem.Promo promo = (DeviceItem.Promo) item;
                // Each text is a configuration key set through setTextByKey.
                banner.header.setTextByKey(promo.getBadge());
                banner.title.setTextByKey(promo.getTitle());
                banner.description.setTextByKey(promo.getSubtitle());
                banner.bottomDescription.setTextByKey(promo.getDescription());
            } else if (item instanceof DeviceItem.Warning) {
                DeviceItem.Warning warning = (DeviceItem.Warning) item;
                banner.title.setTextByKey(warning.getTitle());
                banner.description.setTextByKey(warning.getLinkText());
                // Only the warning sets the background image.
                banner.background.setImageResource(warning.getIcon());
            } else if (item instanceof DeviceItem.Banner) {
                DeviceItem.Banner registerBanner = (DeviceItem.Banner) item;
                banner.title.setTextByKey("REGISTRATION_BANNER_TITLE");
                banner.description.setTextByKey("REGISTRATION_BANNER_DESCRIPTION");
                // Replaces the generic click set in bind: the banner runs its own onClick without
                // checking enabled.
                banner.getRoot().setOnClickListener(v -> registerBanner.getOnClick().invoke());
            }
        }

        private void bindPager(DeviceItem.Pager pager, DeviceSettingsPagerItemBinding binding) {
            // Cleared first, because a rebind of the same holder would otherwise add the cards and
            // tabs a second time.
            binding.container.removeAllViews();
            binding.tabs.removeAllTabs();
            LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
            for (DeviceSettingsItem slide : pager.getSlides()) {
                // One card per slide, inflated attached to the container; the loop adds one tab
                // per card, so the counts always match.
                DeviceSettingsBannerBinding card = DeviceSettingsBannerBinding.inflate(inflater, binding.container, true);
                card.header.setTextByKey(slide.getTitleKey());
                card.title.setTextByKey(slide.getTextKey());
                card.description.setTextByKey(slide.getDescKey());
                card.bottomDescription.setTextByKey(slide.getActionKey());
                // Icon 0 leaves the card's layout background as it is.
                if (slide.getIcon() != 0) {
                    card.background.setImageResource(slide.getIcon());
                }
                card.getRoot().setOnClickListener(v -> {
                    if (slide.getOnAction() != null) {
                        slide.getOnAction().invoke();
                    } else {
                        // Without onAction the card sends the pager row's type, just as a row
                        // click does.
                        listener.setSettingsItems(pager.getType());
                    }
                });
                binding.tabs.addTab(binding.tabs.newTab());
            }
            // Taps on the pager outside the cards do nothing.
            binding.getRoot().setOnClickListener(null);
        }
    }
}
