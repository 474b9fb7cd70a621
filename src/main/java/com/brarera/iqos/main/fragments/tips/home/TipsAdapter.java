/*
 * Feeds a RecyclerView with a fixed header row, then an image row, then one row per item of a
 * ContentPage, with the items sorted once at construction. getItemViewType maps positions 0 and 1
 * to the header and the image, and every later position to an item. onBindViewHolder therefore
 * subtracts two to reach the item list. The header and image rows both read the shared page, and
 * the image row needs setImageLoader to have been called before it binds, since its bind uses
 * imageLoader directly. Tapping an item row reports the item's own getPosition value, not its
 * adapter position.
 */
package com.brarera.iqos.main.fragments.tips.home;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

import app.content.model.ContentPage;
import app.content.model.ContentSection;

import java.util.Collections;
import java.util.List;

@Deprecated
public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_IMAGE = 1;
    private final int TYPE_ITEM = 2;

    private final List<ContentSection> items;
    private final TipClickListener listener;
    private final ContentPage section;

    private ImageLoader.ImageRequestBuilder imageLoader;

    public TipsAdapter(ContentPage section, TipClickListener listener) {
        this.section = section;
        // A null item list becomes an empty list, so getItemCount returns 2 and only the header
        // and image rows show; otherwise the returned list is sorted in place by ContentSection's
        // natural order.
        List<ContentSection> itemsList = section.getItems();
        if (itemsList == null) {
            itemsList = Collections.emptyList();
        } else {
            Collections.sort(itemsList);
        }
        this.items = itemsList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by onCreateViewHolder from the view type, picks which bind
        // runs.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind();
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
        } else if (holder instanceof TipItemViewHolder) {
            // The header and the image take the first two positions
            ((TipItemViewHolder) holder).bind(items.get(position - 2));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than image or header, including TYPE_ITEM, falls to the item layout.
        switch (viewType) {
            case TYPE_IMAGE:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tips_image_layout, parent, false));
            case TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tips_header_layout, parent, false));
            default:
                return new TipItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tips_item_layout, parent, false));
        }
    }

    public void setImageLoader(ImageLoader.ImageRequestBuilder imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows precede the items, e.g. 3 items give 5 rows: header, image, then items 0
        // to 2.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 4 yields TYPE_ITEM, and onBindViewHolder then binds items.get(2).
        switch (position) {
            case 0:
                return TYPE_HEADER;
            case 1:
                return TYPE_IMAGE;
            default:
                return TYPE_ITEM;
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        ImageViewHolder(@NonNull final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.tips_image);
        }

        /**
         * Loads the page-level image URL, not an item's, so it needs imageLoader set beforehand.
         */
        private void bind() {
            imageLoader
                    .load(section.getImageUrl())
                    .into(imageView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final ConfigurableTextView titleView;
        private final ConfigurableTextView descriptionView;

        HeaderViewHolder(@NonNull final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tips_title);
            descriptionView = itemView.findViewById(R.id.tips_description);
        }

        private void bind() {
            titleView.setTextByKey(section.getTitleKey());
            // The description is passed as a text key, the same way as the title.
            descriptionView.setTextByKey(section.getDescription());
        }
    }

    class TipItemViewHolder extends RecyclerView.ViewHolder {

        private final View itemView;
        private final ConfigurableTextView titleView;
        private final ImageView iconView;

        TipItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.tips_item_title);
            iconView = itemView.findViewById(R.id.tips_item_icon);
        }

        /**
         * The parameter shadows the adapter's page field, so section here is the bound item.
         */
        private void bind(final ContentSection section) {
            titleView.setTextByKey(section.getTitleKey());
            final Drawable drawable = ConfigurationManager.getInstance().getDrawable(section.getIcon());
            // A null drawable clears the icon view, so a recycled row shows no stale icon.
            if (drawable != null) {
                iconView.setImageDrawable(drawable);
            } else {
                iconView.setImageDrawable(null);
            }
            // A new listener is set on each bind, so a recycled row reports the item it currently
            // shows.
            itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick() {
                    // With no listener, taps are ignored.
                    if (listener != null) {
                        listener.onItemClick(section.getPosition());
                    }
                }
            });
        }
    }
}
