/*
 * A CoordinatorLayout behavior that moves its view vertically as the sibling tagged bottom_sheet
 * moves. The coordinator calls onDependentViewChanged for that sibling. On the first call, or
 * after the weak reference has been cleared, the parent's children are scanned for the tagged
 * view, and its BottomSheetBehavior is cached so the peek height can be read.
 */
package com.brarera.iqos.main.fragments.store_locator_2.store_info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

public class StoreLocatorStoreInfoPictureBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

	private static final String BOTTOM_SHEET_TAG = "bottom_sheet";
	private WeakReference<BottomSheetBehavior<?>> bottomSheetRef;

	public StoreLocatorStoreInfoPictureBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		return (dependency.getTag() instanceof String && BOTTOM_SHEET_TAG.equalsIgnoreCase((String) dependency.getTag()));
	}

	private void findBottomSheet(@NonNull CoordinatorLayout parent) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (child.getTag() instanceof String && BOTTOM_SHEET_TAG.equalsIgnoreCase((String) child.getTag())) {
				try {
					BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior();
					bottomSheetRef = new WeakReference<>(sheetBehavior);
					return;
				} catch (IllegalArgumentException e) {
					// keep looking at the remaining children
				}
			}
		}
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		if (bottomSheetRef == null || bottomSheetRef.get() == null) {
			findBottomSheet(parent);
		}
		// place the picture proportionally to the bottom sheet position, never above the top
		int gap = dependency.getHeight() - bottomSheetRef.get().getPeekHeight();
		// The gap is the sheet height minus its peek height. Example: gap 800 and child height 300
		// give a denominator of 500, so a sheet top at y 550 gives (550-300)*800/500 = 400. Any
		// sheet top above y 300 yields a negative value, which the next line clamps to 0.
		int unclampedTranslationY = (int) ((dependency.getY() - child.getHeight()) * gap / (gap - child.getHeight()));
		int translationY = unclampedTranslationY < 0 ? 0 : unclampedTranslationY;

		if (child.getY() != translationY) {
			child.setY(translationY);
			return true;
		} else {
			return false;
		}
	}
}
