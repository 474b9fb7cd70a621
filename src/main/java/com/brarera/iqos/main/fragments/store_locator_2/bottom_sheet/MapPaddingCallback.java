/*
 * Keeps a Google map's bottom padding matched to the part of the screen a bottom sheet covers, and
 * updates it only when the sheet settles collapsed, expanded or hidden.
 */
package com.brarera.iqos.main.fragments.store_locator_2.bottom_sheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.store.PMIAPPM06543.R;

public class MapPaddingCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final GoogleMap map;

    public MapPaddingCallback(GoogleMap map) {
        this.map = map;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        int paddingBottom;
        // Dragging, settling and half-expanded states return here, so the padding keeps its last
        // settled value until the sheet next reaches one of the three handled states.
        switch (newState) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                // getDimension gives pixels as a float and the cast truncates, so 120.7 becomes
                // 120.
                paddingBottom = (int) (IQOSApplication.getInstance().getResources().getDimension(R.dimen.store_locator_bottom_sheet_peek_height));
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                paddingBottom = bottomSheet.getHeight();
                break;
            case BottomSheetBehavior.STATE_HIDDEN:
                paddingBottom = 0;
                break;
            default:
                return;
        }

        if (map != null) {
            map.setPadding(0, 0, 0, paddingBottom);
        }

    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
