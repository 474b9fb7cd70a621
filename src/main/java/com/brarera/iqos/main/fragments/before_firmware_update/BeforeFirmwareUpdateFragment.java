/*
 * Hosts the confirmation overlay shown before a firmware update and passes its life cycle and
 * clicks to a presenter. The constructor creates the presenter with this fragment as its view.
 * onViewCreated binds the views, wires the listeners and only then initializes the presenter.
 * onPause and onResume relay to the presenter after the base class has run. Starting the update is
 * left to the presenter, while cancel and back just dismiss the overlay.
 */
package com.brarera.iqos.main.fragments.before_firmware_update;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.store.PMIAPPM06543.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BeforeFirmwareUpdateFragment extends OverlayFragment implements BeforeFirmwareUpdateView {
	public static final String ADVANCED_DIAGNOSTICS_KEY = "IS_ADVANCED_DIAGNOSTICS_UPDATE_KEY";

	/**
	 * Created in the constructor, so it exists before any life-cycle callback reaches it.
	 */
	private final BeforeFirmwareUpdateActions presenter;

	private ConfigurableTextView descriptionText;
	private ConfigurableButton startUpdateButton;
	private ConfigurableButton cancelButton;
	private ImageView backButton;

	public BeforeFirmwareUpdateFragment() {
		setLayoutId(R.layout.before_firmware_update);
		screenName = "BEFORE_START_FIRMWARE_UPDATE";
		presenter = new BeforeFirmwareUpdatePresenter(this);
	}

	private void bindViews(View view) {
		descriptionText = (ConfigurableTextView)view.findViewById(R.id.before_firmware_update_description_text);
		startUpdateButton = (ConfigurableButton)view.findViewById(R.id.before_firmware_update_start_update_button);
		cancelButton = (ConfigurableButton)view.findViewById(R.id.before_firmware_update_cancel_button);
		backButton = (ImageView)view.findViewById(R.id.before_firmware_update_back_button);
	}

	private void setClickListeners(){
		startUpdateButton.setOnClickListener(this::onStartUpdateClick);
		cancelButton.setOnClickListener(this::onCancelClick);
		backButton.setOnClickListener(this::onBackClick);
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.onResume();
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		 // Views must be bound before listeners are attached, since setClickListeners dereferences
		 // them.
		 bindViews(view);
		 setClickListeners();
		 // Runs last, so the presenter reads its arguments and device only after the view is fully
		 // wired.
		 presenter.initialize();
	}

	private void onStartUpdateClick(View v){
		presenter.onStartUpdateRequested();
	}

	private void onCancelClick(View v){
		dismiss();
	}

	private void onBackClick(View v){
		dismiss();
	}

	public ConfigurableTextView getDescriptionText() {
		return descriptionText;
	}
}
