/*
 * Shared sentinel for adapter lookups: -1 means no matching position.
 */
package com.brarera.iqos.main.fragments.device_list.adapter;

public final class AdapterConstants {
    public static final int POSITION_NOT_FOUND = -1;
}
