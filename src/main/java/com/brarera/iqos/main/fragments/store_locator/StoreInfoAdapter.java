/*
 * Shows store details as rows of an icon and text, with the icon picked by each item's type. One
 * click listener serves all rows: bind stores the row's adapter position as the view tag, and a
 * click reads that tag back to find the item. Only address rows are forwarded to the
 * StoreInfoListener. The item list is a private copy that setItems replaces in place.
 */
package com.brarera.iqos.main.fragments.store_locator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoAdapter extends RecyclerView.Adapter<StoreInfoAdapter.StoreInfoViewHolder> {

    private final View.OnClickListener clickListener;
    private List<StoreInfo> items;
    private StoreInfoListener listener;

    public StoreInfoAdapter(List<StoreInfo> items, StoreInfoListener listener) {
        clickListener = this::onItemClick;
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>(0);
        this.listener = listener;
    }

    private void onItemClick(View v) {
        // itemType stays -1 when the tag is not an Integer or the item is null, and -1 matches no
        // type, so such clicks do nothing.
        int itemType = -1;
        Object value = v.getTag();
        if (value instanceof Integer) {
            StoreInfo info = items.get((int) value);
            if (info != null) {
                itemType = info.getType();
            }
        }

        if (listener != null) {
            // Only TYPE_ADDRESS rows react here; taps on hours, phone, web and amenities rows are
            // ignored.
            if (itemType == StoreInfo.TYPE_ADDRESS) {
                listener.onAddressClick();
            }
        }
    }

    @Override
    public StoreInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_info, parent, false);
        // The listener is set once per created view; bind updates the tag on every rebind, so the
        // same listener finds the current item.
        view.setOnClickListener(clickListener);
        return new StoreInfoViewHolder(view);
    }

    public void setItems(List<StoreInfo> items) {
        this.items.clear();

        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(StoreInfoViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class StoreInfoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iconView;
        private final ConfigurableTextView textView;

        StoreInfoViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.store_info_icon);
            textView = itemView.findViewById(R.id.store_info_text);
        }

        @DrawableRes
        private int iconFor(int type) {
            switch (type) {
                case StoreInfo.TYPE_HOURS:
                    return R.drawable.hours;

                case StoreInfo.TYPE_ADDRESS:
                    return R.drawable.address;

                case StoreInfo.TYPE_PHONE:
                    return R.drawable.phone;

                case StoreInfo.TYPE_WEB:
                    return R.drawable.web;

                case StoreInfo.TYPE_AMENITIES:
                    return R.drawable.amenities;

                // An unknown type gives -1, which is passed to setImageResource unchanged.
                default:
                    return -1;
            }
        }

        void bind(StoreInfo info) {
            // The tag is set here rather than in onCreateViewHolder because a recycled view moves
            // to other positions.
            itemView.setTag(getAdapterPosition());
            iconView.setImageResource(iconFor(info.getType()));
            textView.setTextSaveStyle(info.getText());
        }
    }
}
