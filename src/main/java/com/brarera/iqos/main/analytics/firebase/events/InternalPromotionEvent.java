/*
 * Deprecated event that emits "internalPromotion" with action type, slot name, slot index and a
 * slot position fixed to "home". PromotionEvent carries comparable data in an item-list layout.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.Device;

@Deprecated
public class InternalPromotionEvent implements AnalyticsEvent {
    private final int slotIndex;
    private final String slotName;
    private final String actionType;

    /**
     * Expected values for actionType; the constructor does not check its argument against them.
     */
    public static final String IMPRESSION = "impression";
    public static final String SWIPE = "swipe";
    public static final String CLICK = "click";

    public InternalPromotionEvent(int slotIndex, String slotName, String actionType) {
        this.slotIndex = slotIndex;
        this.slotName = slotName;
        this.actionType = actionType;
    }

    @Override
    public Bundle getParameters() {
        Bundle result = new Bundle();
        result.putString("actionType", actionType);
        result.putString("slotName", slotName);
        // slotIndex is stored as an int, while PromotionEvent sends its index as a string.
        result.putInt("slotIndex", slotIndex);
        result.putString("slotPosition", "home");
        return result;
    }

    @Override
    public String getProductCode(@NonNull Device.DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    @Override
    public String getName() {
        return "internalPromotion";
    }
}
