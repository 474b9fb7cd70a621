/*
 * Lists FAQ categories in a RecyclerView, one row per FaqNode, each with an icon chosen from the
 * node's device type and a title set by key. A click on a row builds a Bundle holding the category
 * and a title key, and passes it to the registered OnCategoryClickListener. The screen key it
 * sends depends on the category: one for a category that has children and another for a leaf. The
 * presenter supplies the list at construction and sets itself as the listener.
 */
package com.brarera.iqos.main.fragments.faq.faq_category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.faq.FaqNode;
import com.brarera.store.PMIAPPM06543.R;

import faq.DeviceFaqGroup;

import java.util.List;

@Deprecated
public class FaqCategoryAdapter extends RecyclerView.Adapter<FaqCategoryAdapter.CategoryViewHolder> {

    private final List<FaqNode> categories;
    /**
     * Stays null until setListener is called, and clicks that arrive before then are dropped by
     * the null checks in onItemClicked.
     */
    private OnCategoryClickListener listener;

    FaqCategoryAdapter(List<FaqNode> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        FaqNode category = categories.get(position);
        holder.bind(category);
    }

    void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView icon;
        ConfigurableTextView text;

        CategoryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            icon = itemView.findViewById(R.id.item_faq_category_image);
            text = itemView.findViewById(R.id.item_faq_category_text);
        }

        /**
         * Puts the clicked node into the Bundle under the same string it sends as the screen key,
         * so the opened screen reads the category back with that key. A null children list counts
         * as a leaf, the same as an empty one.
         */
        private void onItemClicked(FaqNode category, View view) {
            List<FaqNode> children = category.getChildren();
            Bundle args = new Bundle();
            // Every opened screen gets the FAQ's own title key, whatever category was clicked.
            args.putString(FaqCategoryPresenter.TITLE_KEY_NAME, "FAQ_TITLE_TEXT");

            // Categories with children open a subcategory list, leaf categories open their questions
            String screenKey;
            if (children != null && children.size() > 0) {
                screenKey = "FAQ_SUBCATEGORY";
                args.putSerializable(screenKey, category);
                if (listener != null)
                    listener.onCategoryClicked(screenKey, args);

            } else {
                screenKey = "FAQ_QUESTIONS";
                args.putSerializable(screenKey, category);
                if (listener != null)
                    listener.onCategoryClicked(screenKey, args);
            }
        }

        /**
         * Called on each bind, including for recycled holders, so it sets both the icon and the
         * title text and replaces the click handler.
         */
        void bind(FaqNode category) {
            int imageResource = getIconResource(category.getFaq().getDeviceType());
            // An unmapped type leaves the ImageView's current image as it is.
            if (imageResource != -1) {
                icon.setImageResource(imageResource);
            }
            text.setTextByKey(category.getFaq().getTitleKey());
            // The lambda captures this bind's category, so a recycled holder always opens the node
            // it is showing now.
            itemView.setOnClickListener(view -> onItemClicked(category, view));
        }

        /**
         * Several types share one drawable: TECHNOLOGY and SERVICE, CORTEZ and SOYUZ, DEVICES and
         * DEVICES_GENERAL, and P1_V40_STICKS and BUY_HEETS. Any type not listed returns -1.
         */
        private int getIconResource(DeviceFaqGroup.DeviceType deviceType) {
            switch (deviceType) {
                case APP:
                    return R.drawable.faq_app;
                case ACCOUNT:
                    return R.drawable.faq_account;
                case ORDER:
                    return R.drawable.faq_order;
                case TECHNOLOGY:
                case SERVICE:
                    return R.drawable.faq_service;
                case CORTEZ:
                case SOYUZ:
                    return R.drawable.faq_cortez;
                case VESPUCCI:
                    return R.drawable.faq_vespucci;
                case P4:
                    return R.drawable.faq_p4;
                case P1V40:
                    return R.drawable.faq_p1v40;
                case P1V40M:
                    return R.drawable.faq_p1v40m;
                case P1V40D:
                    return R.drawable.faq_p1v40d;
                case DEVICES:
                case DEVICES_GENERAL:
                    return R.drawable.faq_devices;
                case ORDINARY:
                    return R.drawable.faq_ordinary;
                case P4_PODS:
                    return R.drawable.faq_buy_pods;
                case P1_V40_STICKS:
                case BUY_HEETS:
                    return R.drawable.faq_buy_heets;
                case LEGALS:
                    return R.drawable.simple_legal_icon_faq;
                case HEALTH_AND_CARE:
                    return R.drawable.simple_legal_icon;
                default:
                    return -1;
            }
        }
    }

    /**
     * Receives the screen key ("FAQ_SUBCATEGORY" or "FAQ_QUESTIONS") and the Bundle holding the
     * category under that key.
     */
    public interface OnCategoryClickListener {
        void onCategoryClicked(String key, Bundle args);
    }
}
