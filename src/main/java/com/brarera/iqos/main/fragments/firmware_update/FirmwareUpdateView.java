/*
 * Contract between the firmware update presenter and its screen. The screen exposes its progress,
 * time, count, image and error views for the presenter to fill, and the enum names where an update
 * was started from.
 */
package com.brarera.iqos.main.fragments.firmware_update;

import android.view.View;
import android.widget.ProgressBar;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface FirmwareUpdateView extends FragmentView {

    String INVOCATION_SOURCE_KEY = "INVOCATION_SOURCE";

    ConfigurableTextView getRemainTimeView();

    View getProgressContainer();

    ProgressBar getProgressBar();

    DeviceAssetsView getDeviceAssetsView();

    ConfigurableTextView getUpdatingCountView();

    ConfigurableTextView getErrorTextView();

    enum InvocationSource {
        DeviceSettingsAuto("Device settings. Automated detection"),
        DeviceSettingsManual("Device settings. Manual detection"),
        AdvancedDiagnostics("Advanced diagnostics result"),
        Inbox("Inbox"),
        GetUi("GET UI"),
        SblAlert("Device in SBL alert"),
        None("");

        InvocationSource(String name) {
            sourceName = name;
        }

        /**
         * Readable label set by the constructor for each constant; it differs from name(), which
         * returns the constant's identifier.
         */
        public final String sourceName;
    }
}
