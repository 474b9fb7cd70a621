/*
 * A horizontal bar of tab buttons below a 1 dp top border line. setItems, setSelectedItem and the
 * badge methods all post their work to the container, so they run later on the UI thread in call
 * order and see the views built by an earlier setItems. Item views are kept by section id. Clicks
 * go through onItemClicked, which either reports a reselect or asks the selected listener before
 * marking the new item and updating every view's selected state. The NavigationSection objects
 * also carry a selected flag, which restores the selection when views are rebuilt.
 */
package com.obdefen.support.configurable.views.bottom_navigation_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomNavigationMenu extends FrameLayout {

    private final LinearLayout container;
    /**
     * Copy of the list last bound, in the same order as the views in the container.
     */
    private final List<NavigationSection> items = new ArrayList<>();
    /**
     * Keyed by NavigationSection.getId, so two sections sharing an id would share one entry.
     */
    private final Map<Integer, View> itemViews = new HashMap<>();
    private OnMenuItemSelectedListener navigationItemSelectedListener;
    private OnMenuItemReselectedListener navigationItemReselectedListener;
    /**
     * The one section whose selected flag markSelected keeps true. It is null until the first
     * selection.
     */
    private NavigationSection selectedItem;

    public BottomNavigationMenu(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavigationMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomNavigationMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.iqos_white));

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        final FrameLayout.LayoutParams containerLayoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        , Gravity.CENTER);
        container.setGravity(Gravity.CENTER);
        addView(container, containerLayoutParams);

        final View border = new View(context);
        final FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BasePresenter.dpToPx(context, 1), Gravity.TOP);
        border.setBackgroundColor(ContextCompat.getColor(context, R.color.iqos_grey));

        addView(border, layoutParams);
    }

    private View.OnClickListener createClickListener(int position, NavigationSection item) {
        return v -> onItemClicked(item, position, v);
    }

    public void refreshItems() {
        // A copy is passed because bindItems clears the items field before adding the argument.
        // Passing the field itself would leave the menu empty.
        setItems(new ArrayList<>(items));
    }

    public void setItems(List<NavigationSection> items) {
        // Posted, so the views and items change only after this call returns, and work posted
        // later on this menu runs after the rebind.
        container.post(() -> bindItems(items));
    }

    /**
     * markSelected runs before the reselected listener, and only after the selected listener
     * accepts the change. A click on a view already selected counts as a reselect. Otherwise
     * the selected listener can refuse the change.
     */
    private void onItemClicked(NavigationSection item, int position, View view) {
        if (view.isSelected()) {
            markSelected(item);
            if (navigationItemReselectedListener != null) {
                navigationItemReselectedListener.onItemReselected(position, item);
            }
        } else {
            if (navigationItemSelectedListener == null || navigationItemSelectedListener.shouldSelectItem(position, item)) {
                markSelected(item);
                for (NavigationSection section : items) {
                    // Every view's selected state is rewritten by id, leaving only the clicked
                    // item's view selected.
                    itemViews.get(section.getId()).setSelected(section.getId() == item.getId());
                }
            }
        }
    }

    /**
     * Clears the flag on the previous section object before setting it on the new one, so at most
     * one tracked section is flagged.
     */
    private void markSelected(NavigationSection item) {
        if (selectedItem != null)
            selectedItem.setSelected(false);
        item.setSelected(true);
        selectedItem = item;
    }

    private void bindItems(List<NavigationSection> items) {
        BottomNavigationMenu.this.items.clear();

        BottomNavigationMenu.this.items.addAll(items);

        // Layout direction is set on each bind, so a right-to-left locale reverses the item order.
        container.setLayoutDirection(IQOSApplication.isRightToLeft() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        container.setWeightSum(items.size());

        container.removeAllViews();
        itemViews.clear();

        Stream.of(items)
                .forEachIndexed(this::addItem);
    }

    private void addItem(int position, NavigationSection item) {
        itemViews.put(item.getId(), createItemView(position, item));
    }

    private View createItemView(int position, NavigationSection item) {
        // Inflated against this view to get layout params, but not attached; it is added to the
        // container below.
        final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_navigation_menu_item, this,
                false);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                dpToPx(itemView.getContext(), 56), LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(dpToPx(itemView.getContext(), 4), 0, dpToPx(itemView.getContext(), 4), 0);
        itemView.setLayoutParams(layoutParams);
        itemView.setOnClickListener(createClickListener(position, item));
        // Restores selection from the section's own flag, which markSelected maintains, so a
        // rebind keeps the highlighted item.
        itemView.setSelected(item.isSelected());

        final ImageView iconView = itemView.findViewById(R.id.bottom_navigation_item_icon);
        iconView.setImageResource(item.getIcon());

        final ConfigurableTextView titleView = itemView.findViewById(R.id.bottom_navigation_item_title);
        titleView.setTextByKey(item.getTitleKey());

        container.addView(itemView);

        return itemView;
    }

    private void setItemDescription(NavigationSection item, View itemView) {
        switch (item.getSectionName()) {
            case "HOME":
                itemView.setContentDescription(getContext().getString(R.string.bottomNavigationBtnHome));
                break;
            case "USAGE":
                itemView.setContentDescription(getContext().getString(R.string.bottomNavigationBtnUsage));
                break;
            case "DEVICE_LIST":
                itemView.setContentDescription(getContext().getString(R.string.bottomNavigationBtnDevices));
                break;
            case "ACCOUNT":
                itemView.setContentDescription(getContext().getString(R.string.bottomNavigationBtnAccount));
                break;
            case "NAVIGATION_MORE":
                itemView.setContentDescription(getContext().getString(R.string.bottomNavigationBtnMore));
                break;
        }
    }

    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    public void setOnNavigationItemSelectedListener(OnMenuItemSelectedListener navigationItemSelectedListener) {
        this.navigationItemSelectedListener = navigationItemSelectedListener;
    }

    public void setSelectedItem(NavigationSection tabItem) {
        // Goes through the click listener, so the selected listener can refuse the change and an
        // already selected item counts as a reselect.
        container.post(() -> reselectItem(tabItem));
    }

    private void reselectItem(NavigationSection tabItem) {
        // Sections without a view, such as those not yet bound, are ignored.
        final View itemView = itemViews.get(tabItem.getId());
        if (itemView != null) {
            itemView.callOnClick();
        }
    }

    public void showBadge(NavigationSection tabItem) {
        container.post(() -> showNotificationBadge(tabItem));
    }

    public void hideNotificationBadge(NavigationSection tabItem) {
        container.post(() -> clearBadge(tabItem));
    }

    private void clearBadge(NavigationSection tabItem) {
        final View itemView = itemViews.get(tabItem.getId());
        if (itemView != null) {
            ImageView badgeView = itemView.findViewById(R.id.bottom_navigation_item_notification_badge);
            badgeView.setVisibility(GONE);
        }
    }

    private void showNotificationBadge(NavigationSection tabItem) {
        final View itemView = itemViews.get(tabItem.getId());
        if (itemView != null) {
            ImageView badgeView = itemView.findViewById(R.id.bottom_navigation_item_notification_badge);
            badgeView.setVisibility(VISIBLE);
        }
    }

    public void setOnNavigationItemReselectedListener(OnMenuItemReselectedListener navigationItemReselectedListener) {
        this.navigationItemReselectedListener = navigationItemReselectedListener;
    }

    /**
     * Returning false leaves the current selection and all item views unchanged.
     */
    public interface OnMenuItemSelectedListener {
        boolean shouldSelectItem(int position, NavigationSection selectedItem);
    }

    /**
     * Called after the section has been marked selected again.
     */
    public interface OnMenuItemReselectedListener {
        void onItemReselected(int position, NavigationSection selectedItem);
    }
}
