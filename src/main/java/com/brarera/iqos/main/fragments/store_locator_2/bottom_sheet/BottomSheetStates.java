package com.brarera.iqos.main.fragments.store_locator_2.bottom_sheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStates {

    /**
     * Moves the sheet to the given state without waiting for it to settle.
     */
    public static void setState(BottomSheetBehavior<?> behavior, int state) {
        setStateWithCallback(behavior, state, null);
    }

    /**
     * Runs callback once the sheet reaches state; if it is already there, the callback runs at
     * once, synchronously, and no listener is added.
     */
    public static void setStateWithCallback(BottomSheetBehavior<?> behavior, int state, @Nullable final Runnable callback) {
        // The sheet is made hideable only to hide it; it becomes non-hideable again once it settles in a visible state.
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            // This must come before setState, because setState(STATE_HIDDEN) is not applied to a
            // non-hideable sheet.
            behavior.setHideable(true);
        }
        if (behavior.getState() == state) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        // One-shot listener that removes itself when the sheet first settles, so the callback runs
        // at most once per call, and only if the sheet settled in the target state.
        BottomSheetBehavior.BottomSheetCallback bottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == state) {
                    behavior.removeBottomSheetCallback(this);
                    if (callback != null) {
                        callback.run();
                    }
                } else if (newState != BottomSheetBehavior.STATE_DRAGGING && newState != BottomSheetBehavior.STATE_SETTLING) {
                    behavior.removeBottomSheetCallback(this);
                }
                // This check still runs in the call that removed the listener, so reaching a
                // visible target state also clears hideable.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    if (behavior.isHideable()) {
                        behavior.setHideable(false);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        behavior.addBottomSheetCallback(bottomSheetBehaviorCallback);
        behavior.setState(state);
    }
}
