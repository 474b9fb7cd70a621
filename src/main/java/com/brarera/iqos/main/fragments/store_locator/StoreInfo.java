/*
 * Pairs a line of store text with a type code, one of the five TYPE constants, which picks the row
 * icon and whether a tap counts as an address tap.
 */
package com.brarera.iqos.main.fragments.store_locator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StoreInfo {

    static final int TYPE_HOURS = 0;
    static final int TYPE_ADDRESS = 1;
    static final int TYPE_PHONE = 2;
    static final int TYPE_WEB = 3;
    static final int TYPE_AMENITIES = 4;
    private final int type;
    private final String text;

    public StoreInfo(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface InfoType {
    }
}
