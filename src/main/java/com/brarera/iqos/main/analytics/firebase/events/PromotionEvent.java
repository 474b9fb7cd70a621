/*
 * Builds a promotion event in an item-list layout. One item bundle, holding item_id, index and
 * creative_slot "home", is wrapped in the "items" list, and selected_option sits at the top level.
 * The event name depends on the option: "click" gives "select_promotion" and anything else gives
 * "view_promotion".
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.Device;

import java.util.ArrayList;

public class PromotionEvent implements AnalyticsEvent {
    private final int index;
    private final String itemId;
    private final String selectedOption;

    public static final String IMPRESSION = "impression";
    public static final String SWIPE = "swipe";
    public static final String CLICK = "click";

    public PromotionEvent(int index, String itemId, String selectedOption) {
        this.index = index;
        this.itemId = itemId;
        this.selectedOption = selectedOption;
    }

    @Override
    public Bundle getParameters() {
        Bundle itemBundle = new Bundle();
        itemBundle.putString("item_id", itemId);
        // The index is sent as a string, so 2 becomes "2".
        itemBundle.putString("index", "" + index);
        itemBundle.putString("creative_slot", "home");
        ArrayList<Bundle> itemsList = new ArrayList<>();
        itemsList.add(itemBundle);

        Bundle result = new Bundle();
        result.putString("selected_option", selectedOption);
        result.putParcelableArrayList("items", itemsList);
        return result;
    }

    @Override
    public String getProductCode(@NonNull Device.DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    @Override
    public String getName() {
        // selectedOption must be non-null here because equals is called on it; both "swipe" and
        // "impression" map to view_promotion.
        if (selectedOption.equals(CLICK)) {
            return "select_promotion";
        } else {
            return "view_promotion";
        }
    }
}
