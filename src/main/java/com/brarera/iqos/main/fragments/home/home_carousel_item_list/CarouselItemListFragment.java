/*
 * Builds a list-article page of the home carousel. The app bar's texts and images come from the
 * item, and a RecyclerView below it shows the item's list items through the inner
 * ListItemsAdapter. Opening or closing the app bar posts a ToggleEvent through
 * CarouselPageFragment.setExpanded, as the other carousel pages do. The adapter reuses the
 * fragment's showImage, so each row's icon is hidden when it has no URL.
 */
package com.brarera.iqos.main.fragments.home.home_carousel_item_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.home.CarouselPageFragment;

import java.util.Collections;
import java.util.List;

import app.home.CarouselItem;
import app.home.ListItem;
import app.ui.binding.HomeCarouselItemExpandedBinding;
import app.ui.binding.HomeCarouselItemListBinding;

/**
 * A home carousel page for a list article (HomepageList, HomepageListButton): the article's
 * title, description and image, and its list items (icon and text) with the action button.
 */
public class CarouselItemListFragment extends CarouselPageFragment {

    public CarouselItemListFragment() {
        this(null, 0);
    }

    public CarouselItemListFragment(@Nullable CarouselItem item, int position) {
        super(item, position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HomeCarouselItemListBinding binding = HomeCarouselItemListBinding.inflate(inflater, container, false);
        // Starts as an empty list so the adapter always gets a non-null list. With no item, or
        // when getListItems returns null, the page shows no rows.
        List<ListItem> listItems = Collections.emptyList();
        if (item != null) {
            // The toolbar falls back to the collapsed title and description when the expanded ones
            // are null; for example, an item with only a collapsed title shows that title in the
            // app bar.
            binding.toolbarTitleText.setTextSaveStyle(item.getExpandedTitle() != null ? item.getExpandedTitle() : item.getCollapsedTitle());
            binding.toolbarDescriptionText.setTextSaveStyle(item.getExpandedDescription() != null ? item.getExpandedDescription() : item.getCollapsedDescription());
            showImage(binding.listBackground, item.getCollapsedImage());
            showImage(binding.toolbarBackground, item.getExpandedImage());
            bindAction(binding.itemsActionButton);
            if (item.getListItems() != null) {
                listItems = item.getListItems();
            }
        }
        binding.itemsContainer.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.itemsContainer.setAdapter(new ListItemsAdapter(listItems));
        binding.toolbarExpandButton.setOnClickListener(v -> {
            binding.homeAppBar.setExpanded(true);
            setExpanded(true);
        });
        binding.collapseToolbarButton.setOnClickListener(v -> {
            binding.homeAppBar.setExpanded(false);
            setExpanded(false);
        });
        return binding.getRoot();
    }

    /**
     * This is an inner class, not a static one, so onBindViewHolder can call the fragment's
     * showImage. Its row count is the size of the list it was given.
     */
    private class ListItemsAdapter extends RecyclerView.Adapter<ListItemsAdapter.Holder> {

        private final List<ListItem> items;

        ListItemsAdapter(List<ListItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(HomeCarouselItemExpandedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // showImage sets the icon back to VISIBLE when the item has an image URL, so a
            // recycled row hidden for an earlier item without an icon shows again.
            ListItem listItem = items.get(position);
            holder.binding.text.setTextSaveStyle(listItem.getText());
            showImage(holder.binding.icon, listItem.getIcon());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            final HomeCarouselItemExpandedBinding binding;

            Holder(HomeCarouselItemExpandedBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
