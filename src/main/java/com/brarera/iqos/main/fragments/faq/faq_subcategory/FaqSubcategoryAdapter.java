/*
 * Feeds a RecyclerView with one FAQ category: row 0 shows the category's own title, and each later
 * row shows one child node with its title, a device icon and a tap handler. getItemViewType picks
 * the row kind by position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * hands each holder the node to show. A tap on a child row builds a Bundle and passes it to the
 * listener set through setListener; with no listener set, taps do nothing.
 */
package com.brarera.iqos.main.fragments.faq.faq_subcategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.main.fragments.faq.FaqNode;
import com.brarera.store.PMIAPPM06543.R;

import faq.DeviceFaqGroup;

@Deprecated
public class FaqSubcategoryAdapter extends RecyclerView.Adapter<FaqSubcategoryAdapter.BaseHolder> {

    /**
     * Category whose title fills row 0 and whose children fill the rows after it; every row count
     * and bind reads it, so it must not be null.
     */
    private final FaqNode faq;
    private OnItemSelectedListener listener;
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; any value other
     * than TYPE_TITLE gets the iconed item layout.
     */
    private final int TYPE_TITLE = 0;
    private final int TYPE_ITEM = 1;

    FaqSubcategoryAdapter(FaqNode faq) {
        this.faq = faq;
    }

    // The first row shows the category title, the rest list its children.
    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_subcategory_title, parent, false);
            return new TitleHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_iconed, parent, false);
            return new IconedItemHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if(position == 0) {
            holder.bind(faq);
        } else {
            // Positions are offset by one for the title row: with three children, position 2 binds
            // child index 1 and position 3 binds the last child.
            holder.bind(faq.getChildren().get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the title, so an empty child list still yields a single title row.
        return faq.getChildren().size() + 1;
    }

    /**
     * Inner rather than static, so the holders can read the adapter's faq and listener fields.
     */
    abstract class BaseHolder extends RecyclerView.ViewHolder {

        BaseHolder(@NonNull View view) {
            super(view);
        }

        abstract void bind(FaqNode node);
    }

    public class TitleHolder extends BaseHolder {

        ConfigurableTextView titleView;

        TitleHolder(@NonNull View view) {
            super(view);

            titleView = view.findViewById(R.id.faq_subcategory_title);
        }


        @Override
        void bind(FaqNode node) {
            titleView.setTextByKey(node.getFaq().getTitleKey());
        }
    }

    public class IconedItemHolder extends BaseHolder {

        View rootView;
        ImageView icon;
        ConfigurableTextView title;

        IconedItemHolder(@NonNull View view) {
            super(view);

            rootView = view;
            icon = view.findViewById(R.id.iconed_list_item_icon);
            title = view.findViewById(R.id.iconed_list_item_title);
        }

        private void onItemClick(FaqNode node, View v) {
            Bundle bundle = new Bundle();
            // The title key sent is the parent category's, not the tapped node's; the tapped node
            // itself goes under FAQ_QUESTIONS.
            bundle.putString("TITLE_KEY", faq.getFaq().getTitleKey());
            bundle.putSerializable("FAQ_QUESTIONS", node);
            // The listener is read at click time, so one set after the rows were bound still
            // receives their taps.
            if (listener != null) {
                listener.onItemSelected("FAQ_QUESTIONS", bundle);
            }
        }

        @Override
        void bind(FaqNode node) {
            title.setTextByKey(node.getFaq().getTitleKey());
            int drawResId = getIconResId(node.getFaq().getDeviceType());
            // On -1 the icon is cleared, so a recycled row does not keep the image it last showed.
            if(drawResId != -1) {
                icon.setImageResource(drawResId);
            } else {
                icon.setImageDrawable(null);
            }
            if(!DeviceUtils.isContentDescriptionDisabled()) {
                // getAccessibilityIdKey is passed to Resources.getString(int), so it must be a
                // string resource id.
                title.setContentDescription(title.getResources().getString(node.getFaq().getDeviceType().getAccessibilityIdKey()));
            }
            // Reassigned on every bind, so a recycled row reports the node it now shows rather
            // than an earlier one.
            rootView.setOnClickListener(v -> onItemClick(node, v));
        }

        // Returns -1 when the device type has no icon.
        int getIconResId(DeviceFaqGroup.DeviceType deviceType) {
            // deviceType must be non-null, because switching on a null enum throws
            // NullPointerException.
            switch (deviceType) {

                case CORTEZ:
                // SOYUZ falls through and shares the CORTEZ image.
                case SOYUZ: {
                    return R.drawable.faq_image_cortez;
                }

                case VESPUCCI: {
                    return R.drawable.faq_image_vespucci;
                }

                case ORDINARY: {
                    return R.drawable.faq_image_ordinary;
                }

                case P4: {
                    return R.drawable.faq_image_p4;
                }

                case P1V40: {
                    return R.drawable.faq_image_p1v40;
                }

                case P1V40M: {
                    return R.drawable.faq_image_p1v40m;
                }

                case P1V40D: {
                    return R.drawable.faq_image_p1v40d;
                }

                case DEVICES_GENERAL: {
                    return R.drawable.faq_devices_general;
                }

                default: {
                    return -1;
                }
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String action, Bundle data);
    }

    void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
