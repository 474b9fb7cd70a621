/*
 * Callbacks from UsageSelectionAdapter for item taps and row binds.
 */
package com.brarera.iqos.main.fragments.usage;

import android.view.View;

public interface UsageSelectionListener {

    void onItemSelected(UsageDateItem item, int itemIndex);

    void onItemBound(int index, View view);
}
