/*
 * Renders a list of Nbw2AccountItem rows in a RecyclerView. setItems replaces the whole list. Each
 * row's view type is its Type ordinal, which onCreateViewHolder turns back into a layout and
 * onBindViewHolder recognises by the binding class held in ItemHolder. Taps on entry and legal
 * rows call the Consumer given at construction with the row's section.
 */
package com.brarera.iqos.main.fragments.account_nbw2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.annimon.stream.function.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AccountLegalItemBinding;
import app.ui.binding.ItemNbw2AccountTitleBinding;
import app.ui.binding.Nbw2AccountBinding;

/**
 * Shows the NBW2 account rows, one layout per row type; a tap on an entry or legal row passes its
 * section on.
 */
public class Nbw2AccountAdapter extends RecyclerView.Adapter<Nbw2AccountAdapter.ItemHolder> {

    private final List<Nbw2AccountItem> items = new ArrayList<>();
    private final Consumer<String> onSectionClicked;

    public Nbw2AccountAdapter(Consumer<String> onSectionClicked) {
        this.onSectionClicked = onSectionClicked;
    }

    /**
     * Replaces rather than appends, copying into the adapter's own list, then redraws every row.
     */
    public void setItems(List<Nbw2AccountItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal serves as the view type: for [title, entry, legal] the types are 0, 1 and 2,
        // and onCreateViewHolder indexes Type.values() with the same number.
        return items.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (Nbw2AccountItem.Type.values()[viewType]) {
            case TITLE:
                return new ItemHolder(ItemNbw2AccountTitleBinding.inflate(inflater, parent, false));
            case LEGAL:
                return new ItemHolder(AccountLegalItemBinding.inflate(inflater, parent, false));
            default:
                return new ItemHolder(Nbw2AccountBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Nbw2AccountItem item = items.get(position);
        ViewBinding binding = holder.binding;
        // Titles return before a click listener is set, so they never call the consumer. Their own
        // view type keeps them from reusing a holder that already has a listener.
        if (binding instanceof ItemNbw2AccountTitleBinding) {
            ((ItemNbw2AccountTitleBinding) binding).titleText.setTextByKey(item.getTitleKey());
            return;
        }
        if (binding instanceof AccountLegalItemBinding) {
            ((AccountLegalItemBinding) binding).titleText.setTextByKey(item.getTitleKey());
        } else {
            Nbw2AccountBinding entry = (Nbw2AccountBinding) binding;
            entry.titleText.setTextByKey(item.getTitleKey());
            entry.iconImage.setImageResource(item.getIcon());
        }
        // Set on every bind, so a recycled holder passes the section of the row it now shows, not
        // the one it was created for.
        binding.getRoot().setOnClickListener(v -> onSectionClicked.accept(item.getSection()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        ItemHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
