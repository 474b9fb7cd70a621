/*
 * Fills the summary row of a store's info list with the pin icon, the formatted distance, the
 * name, the address, the distance bucket as status text, working hours and a mobile number. It
 * also binds two direction buttons that open navigation to the store. A tap on the hours arrow
 * animates the hours description open or closed, and the expanded flag records which way the next
 * tap goes. As a sheet slides, the adapter calls applyAlpha, which fades the detail views in and
 * the small direction button out.
 */
package com.brarera.iqos.main.fragments.store_locator_2.store_info;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.helpers.location.MapCameraHelper;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorUtils.StoreLocatorItem;
import com.brarera.store.PMIAPPM06543.R;

import app.locale.LocaleManager;

public class GeneralInfoViewHolder extends StoreInfoViewHolder {

	/**
	 * Makes the fade finish early in the slide. At slideOffset 0.2 the product is 1, so the
	 * details are fully opaque and the small direction button is fully transparent and removed.
	 */
	private static final int ALPHA_MULTIPLIER = 5;
	private final ImageView storeIcon;
	private final ConfigurableTextView distanceText;
	private final ConfigurableTextView nameText;
	private final ConfigurableTextView addressText;
	private final ConfigurableTextView statusText;
	private final View directionsButtonContainer;
	private final View directionsButton;
	private final View directionsArrow;
	private final View workingHoursIcon;
	private final ConfigurableTextView workingHoursTitle;
	private final ConfigurableTextView workingHoursDescription;
	private final View workingHoursArrow;
	private final View generalDirectionsContainer;
	private final View contactIcon;
	private final ConfigurableTextView contactTitle;

	/**
	 * True while the working hours description is open; it starts false, so the first arrow tap
	 * expands it.
	 */
	private boolean expanded;

	public GeneralInfoViewHolder(@NonNull View itemView) {
		super(itemView);
		storeIcon = (ImageView) itemView.findViewById(R.id.item_store_icon);
		distanceText = (ConfigurableTextView) itemView.findViewById(R.id.item_store_distance);
		nameText = (ConfigurableTextView) itemView.findViewById(R.id.item_store_name);
		addressText = (ConfigurableTextView) itemView.findViewById(R.id.item_store_address);
		statusText = (ConfigurableTextView) itemView.findViewById(R.id.item_store_status);
		directionsButtonContainer = itemView.findViewById(R.id.item_store_get_direction_small_button_container);
		directionsButton = itemView.findViewById(R.id.item_store_get_direction_small_button);
		directionsArrow = itemView.findViewById(R.id.item_store_get_direction_small_button_arrow);

		workingHoursIcon = itemView.findViewById(R.id.item_store_working_hours_icon);
		workingHoursTitle = (ConfigurableTextView) itemView.findViewById(R.id.item_store_working_hours_title);
		workingHoursDescription = (ConfigurableTextView) itemView.findViewById(R.id.item_store_working_hours_description);
		workingHoursArrow = itemView.findViewById(R.id.item_store_working_hours_arrow);
		generalDirectionsContainer = itemView.findViewById(R.id.item_store_general_get_direction_big_button_container);
		contactIcon = itemView.findViewById(R.id.item_store_contact_icon);
		contactTitle = (ConfigurableTextView) itemView.findViewById(R.id.item_store_contact_title);
		workingHoursArrow.setOnClickListener(view -> onWorkingHoursClicked(view));
	}

	/**
	 * Shrinks v from its current measured height toward zero by rewriting its layout height on
	 * each frame, then sets GONE on the last frame so it takes no space afterwards.
	 */
	private void collapse(final View v) {
		final int initialHeight = v.getMeasuredHeight();

		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				if (interpolatedTime == 1) {
					v.setVisibility(View.GONE);
				} else {
					v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
					v.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// Duration in milliseconds equals the height in dp, so the speed is about one dp per
		// millisecond on any screen: 240 px at density 2.0 lasts 120 ms.
		a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
		v.startAnimation(a);
	}

	private void expand(final View v) {
		v.setVisibility(View.VISIBLE);
		// Measures v at the parent's exact width with unbounded height to learn how tall its
		// content wants to be, such as wrapped multi-line hours text.
		final int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
		final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		v.measure(widthSpec, heightSpec);
		// Animates to the full measured height. The last frame then switches to WRAP_CONTENT
		// for the real size.
		final int targetHeight = v.getMeasuredHeight();

		// Shrinks the view to 1 px before the animation starts, so it grows from almost nothing
		// instead of showing at full size for a frame.
		v.getLayoutParams().height = 1;

		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				v.getLayoutParams().height = interpolatedTime == 1
						? ViewGroup.LayoutParams.WRAP_CONTENT
						: (int) (targetHeight * interpolatedTime);
				v.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
		v.startAnimation(a);
	}

	/**
	 * Rotates the arrow to 180 degrees while the description is open and back to 0 when it is
	 * closed, keeping expanded in step with the animation just started.
	 */
	private void onWorkingHoursClicked(View view) {
		if (expanded) {
			workingHoursArrow.setRotation(0);
			expanded = false;
			collapse(workingHoursDescription);
		} else {
			workingHoursArrow.setRotation(180);
			expand(workingHoursDescription);
			expanded = true;
		}
	}

	/**
	 * The item is not used here; every value comes from the store. Working hours and contact views
	 * are switched to VISIBLE only when their strings are non-null and non-empty, otherwise their
	 * visibility stays as the layout or an earlier binding left it.
	 */
	@Override
	protected void bind(StoreLocation store, StoreLocatorItem item) {
		// Draws the store's unselected map pin as a bitmap and lets Glide load that bitmap into
		// the icon.
		Glide.with(storeIcon).load(MapCameraHelper.createPinBitmap(store, false, storeIcon.getContext().getResources())).into(storeIcon);

		// Formats with the locale LocaleManager resolves from the application context: 12.345
		// becomes 12.35m in English and 12,35m in German.
		distanceText.setText(String.format(LocaleManager.getInstance().getLocaleFromContext(IQOSApplication.getInstance()),
		                                   "%.2fm",
		                                   store.getDistance()));
		nameText.setText(store.getName());
		addressText.setText(store.getFullAddress());
		statusText.setText(String.valueOf(store.getDistanceBucket()));
		// Each direction button gets a listener bound to this store, so rebinding to another store
		// replaces the navigation target.
		directionsButtonContainer.setOnClickListener(new DirectionsAction(store));
		generalDirectionsContainer.setOnClickListener(new DirectionsAction(store));

		if (store.getWorkingHours() != null && !store.getWorkingHours().isEmpty()) {
			workingHoursTitle.setText(store.getWorkingHours());
			workingHoursDescription.setText(store.getWorkingHours());
			workingHoursTitle.setVisibility(View.VISIBLE);
			workingHoursArrow.setVisibility(View.VISIBLE);
			workingHoursIcon.setVisibility(View.VISIBLE);
		}

		if (store.getMobile() != null && !store.getMobile().isEmpty()) {
			contactTitle.setText(store.getMobile());
			contactTitle.setVisibility(View.VISIBLE);
			contactIcon.setVisibility(View.VISIBLE);
		}
	}

	// fades the details in and the small direction button out
	public void applyAlpha(float slideOffset) {
		float alpha = ALPHA_MULTIPLIER * slideOffset;
		workingHoursIcon.setAlpha(alpha);
		workingHoursTitle.setAlpha(alpha);
		workingHoursDescription.setAlpha(alpha);
		contactIcon.setAlpha(alpha);
		contactTitle.setAlpha(alpha);
		workingHoursArrow.setAlpha(alpha);
		generalDirectionsContainer.setAlpha(alpha);
		directionsButton.setAlpha(1f - alpha);
		directionsArrow.setAlpha(1f - alpha);
		// The small button leaves the layout once its alpha drops to zero or below, that is from
		// slideOffset 0.2 upward, and comes back below that.
		directionsButtonContainer.setVisibility(1f - alpha <= 0 ? View.GONE : View.VISIBLE);
	}

}
