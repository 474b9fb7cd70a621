/*
 * Decides whether a firmware update may start and then hands off to the update screen. initialize
 * loads the current device, the advanced-diagnostics flag and the invocation source, and logs an
 * entry event. onResume may show a popup that asks for a USB connection, and onPause takes it down
 * through the shared popup field. On a start request, checkBatteryAndStart checks the host, the
 * network and the device session, then requests the device battery. proceedWithBatteryLevels
 * compares the phone and device levels with MIN_BATTERY_PERCENT, and showBatteryWarnings dismisses
 * the overlay and either navigates on or shows error notifications.
 */
package com.brarera.iqos.main.fragments.before_firmware_update;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.DeviceStatusHelper;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs.PopupBuilder;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager.NotificationBuilder;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager.NotificationType;
import com.brarera.iqos.main.analytics.firebase.events.DeviceFwUpgradeEntryEvent;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView.InvocationSource;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.assets_resposne.BatteryInfo;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.ResultCallback;

public class BeforeFirmwareUpdatePresenter extends BasePresenter <BeforeFirmwareUpdateView> implements
		BeforeFirmwareUpdateActions {

	private ChargerDevice device;
	/**
	 * Kept so onPause can dismiss the USB popup opened by the latest onResume.
	 */
	private FullScreenPopup popup;
	/**
	 * Defaults used when the arguments lack the flag or hold no valid source.
	 */
	private boolean advancedDiagnostics = false;
	private InvocationSource invocationSource = InvocationSource.None;

	private void checkBatteryAndStart(){
		final DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(device);
		Activity activity = getHostActivity();
		// The outcomes differ: no host activity does nothing, no network shows a popup and keeps
		// the overlay, and no session closes the overlay.
		if (activity != null) {
			if (NetworkConnectionManager.getInstance().isConnected()) {
				if (connection != null && connection.getSession() != null) {
					connection.getSession().requestBatteryInfo(new ResultCallback<BatteryInfo>() {
						@Override
						public void onReady() {
							// Without a battery result the device level is 100 for revision 1.0.0
							// and 0 otherwise, so the device check then fails.
							int deviceLevel = device.getSoftwareRevision().equals("1.0.0") ? 100 : 0;
							proceedWithBatteryLevels(DeviceStatusHelper.getBatteryPercentage(activity), deviceLevel);
						}

						@Override
						public void onSuccess(@NonNull BatteryInfo result) {
							int level = result.getBatteryChargeUnified();
							// Revision 1.0.0 counts as full whatever charge is reported.
							int deviceLevel = "1.0.0".equals(device.getSoftwareRevision()) ? 100 : level;
							proceedWithBatteryLevels(DeviceStatusHelper.getBatteryPercentage(activity), deviceLevel);
						}

						@Override
						public void onCommandFailed(IqosCommandFailException e) {
							CommandFailureNotifier.notifyFailure(this, e);
						}
					});
				} else {
					getViewTarget().dismiss();
				}
			} else {
				PopupManager.showNoInternetWithoutAction(activity, false);
			}
		}
	}

	private void proceedWithBatteryLevels(int phoneBatteryLevel, int deviceBatteryLevel){
		// Both comparisons are inclusive: with a threshold of 25, a level of 25 passes and 24
		// fails.
		final boolean hasNormalDeviceBattery = deviceBatteryLevel >= MIN_BATTERY_PERCENT;
		final boolean hasNormalBattery = phoneBatteryLevel >= MIN_BATTERY_PERCENT;

		Activity activity = getHostActivity();

		if (activity != null) {
			runOnBackground(() -> showBatteryWarnings(hasNormalDeviceBattery, hasNormalBattery, phoneBatteryLevel, activity));
		}
	}

	private void showBatteryWarnings(boolean hasNormalDeviceBattery, boolean hasNormalBattery, int phoneBatteryLevel, Activity activity) {
		// The overlay closes on every outcome, whether the update starts or a warning is shown.
		getViewTarget().dismiss();

		if (hasNormalDeviceBattery && hasNormalBattery) {
			navigateToUpdate();
		} else if (phoneBatteryLevel != -1) {
			if (!hasNormalBattery) {
				new NotificationBuilder(activity)
						.setDismissible(true)
						.setType(NotificationType.ERROR)
						.setTitle("FIRMWARE_UPDATE_PHONE_BATTERY_LOW_NOTIFICATION_TEXT")
						.setCancelable(true)
						.show();
			}
			if (!hasNormalDeviceBattery) {
				new NotificationBuilder(activity)
						.setDismissible(true)
						.setType(NotificationType.ERROR)
						.setTitle("FIRMWARE_UPDATE_DEVICE_BATTERY_LOW_NOTIFICATION_TEXT")
						.setCancelable(true)
						.show();
			}
		} else {
			new NotificationBuilder(activity)
					.setDismissible(true)
					.setType(NotificationType.ERROR)
					.setTitle("FIRMWARE_UPDATE_UNABLE_TO_START_NOTIFICATION_TEXT")
					.setCancelable(true)
					.show();
		}
	}


	public BeforeFirmwareUpdatePresenter(BeforeFirmwareUpdateView viewTarget) {
		super(viewTarget);
	}

	/**
	 * Bundle.getBoolean returns false when the key is absent, so a missing flag keeps the default.
	 */
	private static Boolean getAdvancedDiagnosticsFlag(Bundle args){
		return args.getBoolean(BeforeFirmwareUpdateFragment.ADVANCED_DIAGNOSTICS_KEY);
	}

	private static InvocationSource getInvocationSource(Bundle args){
		// A missing or differently typed value becomes null, which leaves the Optional in
		// initialize empty and keeps the None default.
		return SafeCasts.castOrNull(args.getSerializable("INVOCATION_SOURCE"), InvocationSource.class);
	}

	private void showUsbConnectionPopup() {
		FragmentActivity activity = this.getHostActivity();
		DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(device);
		// The popup is only considered over a BLE connection with a live host activity.
		if (activity != null && connection != null && connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION) {
			// An update or active asset on the main device is enough on its own; otherwise the
			// holder and BLE checks below decide.
			boolean hasFuOrAa = DeviceCapabilityChecks.isUpdateRequired(device) || DeviceCapabilityChecks.hasAnyActiveAsset(device);
			// On a P1V41 platform, only a holder that is present and not itself P1V41 can require
			// the popup, and the BLE firmware check is skipped.
			if (!hasFuOrAa && device.getPlatform().isP1V41Platform()) {
				HolderDevice holderDevice = device.getHolderDevice();
				hasFuOrAa = holderDevice != null &&
						!holderDevice.getPlatform().isP1V41Platform() &&
						DeviceCapabilityChecks.isHolderUpdateRequired(device);
			} else if (!hasFuOrAa) {
				hasFuOrAa = DeviceCapabilityChecks.isHolderUpdateRequired(device) || DeviceCapabilityChecks.isBleFirmwareUpdateAvailable(connection, device);
			}

			if (hasFuOrAa) {
				PopupBuilder popupBuilder = new PopupBuilder();
				popupBuilder.setLayoutKey("FIRMWARE_UPDATE_USB_CONNECTION_REQUIRED_POPUP");
				// Closing the popup also closes this overlay.
				popupBuilder.setListener(this::dismissUpdateFragment);
				popup = popupBuilder.show(activity);
			}
		}
	}

	private void navigateToUpdate() {
		Bundle bundle = new Bundle();
		// These keys match the ones read in initialize, so the update screen receives the same
		// flag and source.
		bundle.putSerializable("device", device);
		bundle.putBoolean(BeforeFirmwareUpdateFragment.ADVANCED_DIAGNOSTICS_KEY, advancedDiagnostics);
		bundle.putSerializable("INVOCATION_SOURCE", invocationSource);
		navigate("FIRMWARE_UPDATE", null, bundle);
	}

	@Override
	public void initialize() {
		// device stays null when none is available, and then no entry event is logged below.
		deviceObservable().ifPresent(this::setDevice);
		Optional.ofNullable(getViewTarget().getArguments())
				.map(BeforeFirmwareUpdatePresenter::getAdvancedDiagnosticsFlag)
				.ifPresent(this::setAdvancedDiagnostics);

		Optional.ofNullable(getViewTarget().getArguments())
				.map(BeforeFirmwareUpdatePresenter::getInvocationSource)
				.ifPresent(this::setInvocationSource);

		if (device != null) {
			// Availability is looked up separately for the device serial number and for the holder
			// product id.
			boolean deviceUpdateAvailable = AppPreferences.getInstance().isDeviceUpdateAvailable(device.getSerialNumber());
			boolean holderDeviceUpdateAvailable = AppPreferences.getInstance().isDeviceUpdateAvailable(device.getHolderProductId());
			FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceFwUpgradeEntryEvent(device, deviceUpdateAvailable, holderDeviceUpdateAvailable));
		}
	}

	private void setDevice(Device device) {
		this.device = (ChargerDevice) device;
	}

	private void setAdvancedDiagnostics(Boolean advancedDiagnostics) {
		this.advancedDiagnostics = advancedDiagnostics;
	}

	private void setInvocationSource(InvocationSource invocationSource) {
		this.invocationSource = invocationSource;
	}

	private void dismissUpdateFragment() {
		getViewTarget().dismiss();
	}

	@Override
	public void onStartUpdateRequested() {
		checkBatteryAndStart();
	}

	@Override
	public void onPause() {
		dismissPopupAsync(popup);
	}

	@Override
	public void onResume() {
		// Runs on every resume, so the USB popup can show again each time the screen returns.
		showUsbConnectionPopup();
	}

}
