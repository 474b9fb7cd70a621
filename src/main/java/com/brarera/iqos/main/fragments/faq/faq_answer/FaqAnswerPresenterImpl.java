/*
 * Drives the FAQ answer screen. loadQuestion reads a FaqQuestion and a title key from the fragment
 * arguments, fills the adapter, title, toolbar image and colours, and records a reconnect serial
 * and a reconnection flag. onResume registers with DeviceConnectionMonitor when reconnect is
 * enabled and a serial is known, and sets network monitoring from the arguments; onPause
 * unregisters and turns monitoring back on. While registered, a connection from the saved serial,
 * or any connection when the question is flagged for reconnection, shows a success popup.
 */
package com.brarera.iqos.main.fragments.faq.faq_answer;

import faq.FaqQuestion;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionMonitor;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

@Deprecated
public class FaqAnswerPresenterImpl extends BasePresenter<TermsGroup> implements FaqAnswerPresenter, DeviceConnectionMonitor.ConnectionListener {

    private String reconnectSerial;
    private boolean isReconnectionQuestion;
    private final FaqAnswerAdapter faqAdapter;
    private boolean isDarkTheme;

    public FaqAnswerPresenterImpl(TermsGroup viewTarget) {
        super(viewTarget);
        // Item navigation from the adapter goes to navigate with the adapter's target and
        // arguments.
        this.faqAdapter = new FaqAnswerAdapter((target, bundle) -> onNavigationRequested(target, bundle), getViewTarget().createImageTarget(IQOSApplication.getInstance()));
    }

    /**
     * true gives white and false gives dark, so a dark-theme question starts with a white title
     * and back icon.
     */
    private void applyTheme(boolean invert) {
        int resolvedColor;
        if (invert) {
            resolvedColor = R.color.iqos_white;
        } else {
            resolvedColor = R.color.iqos_dark;
        }
        getViewTarget().getTitleText().setTextColor(ContextCompat.getColor(getViewTarget().getTitleText().getContext(), resolvedColor));
        getViewTarget().getBackButton().setColorFilter(ContextCompat.getColor(getViewTarget().getBackButton().getContext(), resolvedColor));
    }

    @Override
    public void loadQuestion() {
        Bundle args = getViewTarget().getArguments();
        if (args != null) {
            // Without arguments or a stored question, nothing is set up and the list gets no
            // adapter.
            FaqQuestion question = (FaqQuestion) args.getSerializable("QUESTION");
            if (question != null) {
                isDarkTheme = question.isDarkTheme();
                // A missing title key falls back to the empty string.
                String titleKey = args.getString("TITLE_KEY", "");

                getViewTarget().getTitleText().setTextByKey(titleKey);

                // Null items leave the adapter empty, but it is still attached below.
                if (question.getItems() != null) {
                    faqAdapter.submitItems(question.getItems());
                }

                getViewTarget().getQuestionList().setAdapter(faqAdapter);
                applyTheme(isDarkTheme);

                if (question.getImageUrl() == null || question.getImageUrl().isEmpty()) {
                    getViewTarget().getToolbarImage().setVisibility(View.GONE);
                } else {
                    // The image loads only while a host activity exists, and its background
                    // follows the question's theme.
                    if (getHostActivity() != null) {
                        getViewTarget().createImageTarget(IQOSApplication.getInstance())
                                .backgroundColor(question.isDarkTheme() ? R.color.iqos_media_dark_background_color : R.color.iqos_media_light_background_color)
                                .load(question.getImageUrl())
                                .into(getViewTarget().getToolbarImage());
                    }
                }

                if (args.containsKey(RECONNECT_DEVICE_SERIAL_KEY)) {
                    reconnectSerial = args.getString(RECONNECT_DEVICE_SERIAL_KEY);
                }

                // True only when the flags map holds Boolean.TRUE for the key; a missing map, a
                // missing key or a false value gives false.
                isReconnectionQuestion = question.getFlags() != null
                        && Boolean.TRUE.equals(question.getFlags().get("FAQ_RECONNECTION_QUESTION_ITEM"));
            }
        }
    }

    @Override
    public void onResume() {
        // Registration on each resume is paired with removal in onPause.
        if (ConfigurationManager.getInstance().isDeviceReconnectEnabled()
                && reconnectSerial != null) {
            DeviceConnectionMonitor.getInstance().addListener(this);
        }
        Bundle arguments = getViewTarget().getArguments();
        if (arguments != null) {
            // Defaults to true when the key is absent.
            boolean showNoInternetMessage = arguments.getBoolean("KEY_SHOW_NO_INTERNET_MESSAGE", true);
            if (getHostActivity() instanceof GlobalActivity) {
                ((GlobalActivity) getHostActivity()).setNetworkMonitoring(showNoInternetMessage);
            }
        }
    }

    private void showReconnectedNotification(ChargerDevice device) {
        final FragmentActivity activity = getHostActivity();
        // Needs both a host activity and a stored device; the localized template is formatted with
        // the device name.
        if (activity != null && device != null) {
            new PopupManager.NotificationBuilder(activity)
                    .setDismissible(true)
                    .setType(PopupManager.NotificationType.SUCCESS)
                    .setMessage(String.format(ConfigurationManager.getInstance().localize("DEVICE_RECONNECTED_NOTIFICATION"), device.getName()))
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void onPause() {
        DeviceConnectionMonitor.getInstance().removeListener(this);
        if (getHostActivity() instanceof GlobalActivity) {
            ((GlobalActivity) getHostActivity()).setNetworkMonitoring(true);
        }
    }

    @Override
    public void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Uses the bar's Y position rather than verticalOffset. With a range of 200, a Y of -150
        // gives 0.75 and keeps the base colour, while -160 gives 0.8 and swaps it. With both range
        // and Y at 0, the float division yields NaN, so the base colour stays.
        final float scrollPercentage = (-appBarLayout.getY()) / (appBarLayout.getTotalScrollRange());

        if (scrollPercentage > 0.75) {
            applyTheme(!isDarkTheme);
        } else {
            applyTheme(isDarkTheme);
        }
    }

    private void onNavigationRequested(String target, Bundle arguments) {
        navigate(target, null, arguments);
    }

    @Override
    public void onDeviceConnected(String deviceSerial, String connectionString) {
        // equalsIgnoreCase returns false for a null serial, so in that case the flag alone can
        // trigger the popup; the device lookup happens here, and the popup goes through
        // runOnBackground.
        if (deviceSerial.equalsIgnoreCase(reconnectSerial) || isReconnectionQuestion) {
            final ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(deviceSerial);
            runOnBackground(() -> showReconnectedNotification(device));
        }
    }

    @Override
    public void onDeviceStatus(String deviceHex, String userStatus, String deviceStatus, Device.DevicePlatform devicePlatform) {

    }

}
