/*
 * Marker view interface for the pre-update screen, adding nothing to BaseView.
 */
package com.brarera.iqos.main.fragments.before_firmware_update;

import com.brarera.iqos.viewpresenter.BaseView;

public interface BeforeFirmwareUpdateView extends BaseView {
}
