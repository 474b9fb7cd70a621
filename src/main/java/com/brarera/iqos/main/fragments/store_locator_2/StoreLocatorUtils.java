/*
 * Static helpers for the store locator. One builds the default filter tabs, and the other turns a
 * single StoreLocation into the ordered rows of its detail list, each row a StoreLocatorItem
 * tagged with one of the TYPE_ constants.
 */
package com.brarera.iqos.main.fragments.store_locator_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.main.fragments.store_locator_2.filter.FilterOption;
import com.brarera.iqos.main.fragments.store_locator_2.filter.FilterTabs;

import java.util.ArrayList;
import java.util.List;

public class StoreLocatorUtils {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_DIVIDER = 2;
    public static final int TYPE_SERVICE = 3;
    public static final int TYPE_PAYMENT = 4;

    /**
     * The store tab gets two options. Because isHotelFilterAvailable returns false, the hotel list
     * stays empty when it is handed to FilterTabs.
     */
    public static final FilterTabs createDefaultFilter() {
        List<FilterOption> filterStore = new ArrayList<>();
        List<FilterOption> filterHotel = new ArrayList<>();

        filterStore.add(new FilterOption("IsHeatsticks", 1));
        filterStore.add(new FilterOption("IsDevices", 3));

        if (isHotelFilterAvailable()) {
            filterHotel.add(new FilterOption("Hotel", 1));
        }

        return new FilterTabs(filterStore, filterHotel);
    }

    public static boolean isHotelFilterAvailable() {
        return false;
    }

    @NonNull
    public static List<StoreLocatorItem> buildListItems(StoreLocation storeLocation) {
        List<StoreLocatorItem> items = new ArrayList<>();

        items.add(new StoreLocatorItem(TYPE_HEADER, null, null));

        if (storeLocation.getTypeKeys() != null && !storeLocation.getTypeKeys().isEmpty()) {
            items.add(new StoreLocatorItem(TYPE_DIVIDER, null, null));
            items.add(new StoreLocatorItem(TYPE_TITLE, null, "STORE_LOCATOR_SERVICES_TITLE_TEXT"));
            for (final String typeKey : storeLocation.getTypeKeys()) {
                // The detail of each service row is the raw type key passed through toDetail.
                items.add(new StoreLocatorItem(
                        TYPE_SERVICE,
                        toLabel(typeKey),
                        toDetail(typeKey)
                ));
            }
        }

        if (storeLocation.getExtras() != null && !storeLocation.getExtras().isEmpty()) {
            items.add(new StoreLocatorItem(TYPE_DIVIDER, null, null));
            items.add(new StoreLocatorItem(TYPE_TITLE, null, "STORE_LOCATOR_PAYMENTS_TITLE_TEXT"));
            // PAYMENT
            items.add(new StoreLocatorItem(TYPE_PAYMENT, null, null));
        }

        return items;
    }

    private static final String toLabel(String fio) {
        return null;
    }

    private static final String toDetail(String fio) {
        return fio;
    }

    /**
     * One row of the detail list. The type is one of the TYPE_ constants. Header, divider and
     * payment rows have neither label nor detail, and title rows carry only a text key in detail.
     */
    public static class StoreLocatorItem {

        public int type;
        public String label;
        public String detail;

        public StoreLocatorItem(int type, String label, String detail) {
            this.type = type;
            this.label = label;
            this.detail = detail;
        }

        @Nullable
        public String getLabel() {
            return label;
        }

        @Nullable
        public String getDetail() {
            return detail;
        }

        @NonNull
        public int getType() {
            return type;
        }
    }


}
