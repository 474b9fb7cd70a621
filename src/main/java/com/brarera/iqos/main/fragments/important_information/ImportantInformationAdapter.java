package com.brarera.iqos.main.fragments.important_information;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.parser.MenuItem2;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;

/**
 * Lists configured menu items below two fixed rows: row 0 is a header and row 1 a description,
 * both texts taken from fixed keys. List item n is shown at position n + 2.
 */
public class ImportantInformationAdapter extends RecyclerView.Adapter<ImportantInformationAdapter.BaseViewHolder> {
    private final List<MenuItem2> items;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DESCRIPTION = 1;
    private static final int TYPE_CONTENT = 2;
    private final OnItemClickListener listener;

    /**
     * The list is kept as given and must not be null, since getItemCount reads its size.
     */
    ImportantInformationAdapter(List<MenuItem2> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        // The first two rows are the header and the description, items start after them
        if (position == 0) {
            holder.bind(null);
        } else if (position == 1) {
            holder.bind(null);
        } else {
            // Shift past the two fixed rows, e.g. position 2 binds items.get(0).
            holder.bind(items.get(position - 2));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_listed_item_header_layout, parent, false));
        } else if (viewType == TYPE_DESCRIPTION) {
            return new DescriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_listed_item_description_layout, parent, false));
        }

        return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_listed_item_content_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per item, so an empty list still shows the header and
        // description.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onBindViewHolder: positions 0 and 1 get the fixed rows, every other
        // position is content.
        switch (position) {
            case 0:
                return TYPE_HEADER;
            case 1:
                return TYPE_DESCRIPTION;
            default:
                return TYPE_CONTENT;
        }
    }

    class ContentViewHolder extends BaseViewHolder {

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.simple_listed_item_title);
        }

        @Override
        protected void bind(final MenuItem2 item) {
            textView.setTextByKey(item.getText());

            // Set on every bind because a recycled holder is rebound to a different item.
            itemView.setOnClickListener(view -> onItemClicked(item, view));
        }

        private void onItemClicked(MenuItem2 item, View view) {
            listener.onItemSelected(item);
        }
    }

    class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (ConfigurableTextView) itemView;
        }

        @Override
        void bind(MenuItem2 ignored) {
            textView.setTextByKey("IMPORTANT_INFORMATION_TITLE_TEXT");
        }
    }

    class DescriptionViewHolder extends BaseViewHolder {
        public DescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (ConfigurableTextView) itemView;
        }

        @Override
        void bind(MenuItem2 ignored) {
            textView.setTextByKey("IMPORTANT_INFORMATION_DESCRIPTION_TEXT");
        }
    }

    /**
     * Each subclass must set textView in its constructor, before bind can run.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        protected ConfigurableTextView textView;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void bind(MenuItem2 item);
    }

    public interface OnItemClickListener {
        void onItemSelected(MenuItem2 item);
    }
}
