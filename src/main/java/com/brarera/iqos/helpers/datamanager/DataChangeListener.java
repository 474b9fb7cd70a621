/*
 * A single-method callback, onDataChanged, that takes no arguments and returns nothing.
 */
package com.brarera.iqos.helpers.datamanager;

public interface DataChangeListener {
    void onDataChanged();
}
