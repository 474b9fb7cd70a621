/*
 * Shows a list of benefit rows, each with a logo loaded from a URL and a description set by key.
 * Items only enter through addItems, which appends them and redraws every row. onCreateViewHolder
 * inflates a row layout and wraps it in a BenefitViewHolder. onBindViewHolder hands the item at
 * that position to the holder's bind, which uses the adapter's shared image request builder.
 */
package com.brarera.iqos.main.fragments.no_registered_devices.no_registered_device_learn_more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.store.PMIAPPM06543.R;

import benefits.BenefitItem;

import java.util.ArrayList;
import java.util.List;

public class LearnMoreAdapter extends RecyclerView.Adapter<LearnMoreAdapter.BenefitViewHolder> {

    /**
     * Backing list for getItemCount and onBindViewHolder; nothing removes entries, so it only
     * grows.
     */
    private final List<BenefitItem> items = new ArrayList<>();
    private final ImageLoader.ImageRequestBuilder imageLoader;

    public LearnMoreAdapter(ImageLoader.ImageRequestBuilder imageLoader) {
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public BenefitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_no_registered_device_learn_more, parent, false);
        return new BenefitViewHolder(view);
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows every benefit twice;
     * notifyDataSetChanged rebinds all rows, not just the new ones.
     */
    public void addItems(List<BenefitItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Not static, so each holder can reach the adapter's imageLoader when loading its logo.
     */
    class BenefitViewHolder extends RecyclerView.ViewHolder {

        private final ImageView logoView;
        private final ConfigurableTextView descriptionView;

        public BenefitViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.item_no_registered_device_learn_more_logo);
            descriptionView = itemView.findViewById(R.id.item_no_registered_device_learn_more_description);
        }

        private void loadLogo(final String imageUrl) {
            imageLoader.load(imageUrl).into(logoView);
        }

        public void bind(BenefitItem item) {
            loadLogo(item.getImageUrl());
            // The description view is given a key, not display text, which it resolves through
            // setTextByKey.
            descriptionView.setTextByKey(item.getDescriptionKey());
        }
    }
}
