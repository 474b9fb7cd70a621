/*
 * Shows a one-line device status built from up to three parts: connection status, an activation
 * notice and a battery percentage. The parts are concatenated in reverse order in RTL layouts.
 * Each of the two optional parts carries a lock-divider image span on the side facing the
 * connection status, so a divider always sits between adjacent parts. The view also reports width
 * changes from layout passes to registered listeners.
 */
package com.obdefen.support.configurable.views.device_status;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatusTextView extends AppCompatTextView {

    private static final String TAG = "DeviceStatusTextView";
    /**
     * Placeholder characters covered by the image span, which draws the divider in their place.
     */
    private static final String SEPARATOR_TEXT = "SEPARATOR";
    /**
     * En space, used as padding on each side of the divider.
     */
    private static final String SPACE_TEXT = "\u2002";
    private static final String EMPTY_TEXT = "";

    public interface OnWidthChangeListener{
        void onWidthChanged(int oldWidth, int newWidth);
    }

    private final List<OnWidthChangeListener> listeners;

    public DeviceStatusTextView(@NonNull Context context) {
        this(context, null);
    }

    public DeviceStatusTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceStatusTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listeners = new ArrayList<>();
        // Every layout change is forwarded, and onLayoutChanged keeps only the width changes.
        this.addOnLayoutChangeListener((view,left,top,right,bottom,oldLeft,oldTop,oldRight,oldBottom)->onLayoutChanged(view,left,top,right,bottom,oldLeft,oldTop,oldRight,oldBottom));

    }

    public void addWidthChangeListener(OnWidthChangeListener listener){
        listeners.add(listener);
    }

    public void removeWidthChangeListener(OnWidthChangeListener listener){
        listeners.remove(listener);
    }

    /**
     * Parts that do not apply are EMPTY_TEXT, so they add neither text nor a divider;
     * BufferType.SPANNABLE keeps the image spans intact.
     */
    public void setDeviceStatus(Device device) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        CharSequence allText;
        if(rtl){
            allText = TextUtils.concat(getBatteryText(device),
                    buildActivationText(device),
                    DeviceNameHelper.getConnectionStatus(device));
        }else{
            allText = TextUtils.concat(DeviceNameHelper.getConnectionStatus(device),
                    buildActivationText(device),
                    getBatteryText(device));
        }

        setText(allText, BufferType.SPANNABLE);
    }


    @NonNull
    private CharSequence getBatteryText(Device device) {
        // Battery text appears only for a ChargerDevice that is ready to use and reports a stored
        // state code above zero.
        if (!(device instanceof ChargerDevice)
                || !device.isReadyToUse()
            ) {
            return EMPTY_TEXT;
        }

        int batteryPercent = DeviceCapabilityChecks.getStoredStateCode(device);
        if (batteryPercent <= 0) {
            return EMPTY_TEXT;
        }

        SpannableStringBuilder batteryText = new SpannableStringBuilder();
        // The percentage is formatted into the localized template; e.g. a code of 80 is inserted
        // as the integer 80.
        batteryText.append(String.format(ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_BATTERY"), batteryPercent));

        return appendLockSeparator(batteryText);
    }

    @NonNull
    private CharSequence buildActivationText(Device device) {
        var lockText = getActivationStatusText(device);
        if (!lockText.isEmpty()) {
            SpannableStringBuilder lockStatus = new SpannableStringBuilder();
            lockStatus.append(lockText);
            return appendLockSeparator(lockStatus);
        } else {
            return EMPTY_TEXT;
        }
    }

    @NonNull
    private String getActivationStatusText(Device device) {
        // Requires a ChargerDevice that is either USB-connected or paired, and assigned to the
        // user; the localized text is upper-cased.
        if (device instanceof ChargerDevice
                && (((ChargerDevice) device).isUsbConnected() || !device.isUnpaired())
                && DeviceCapabilityChecks.isAssignedToUser(device)) {
            return ConfigurationManager.getInstance().localize("DEVICE_LIST_DEVICES_AVAILABLE_NOT_ACTIVATED_TEXT").toUpperCase();
        }
        return "";
    }

    // The separator follows the text in RTL layouts and precedes it otherwise
    private CharSequence appendLockSeparator(SpannableStringBuilder deviceStatus) {
        // If the drawable can't be loaded, the whole part is dropped, not just the divider, so the
        // battery or activation text disappears too.
        Drawable dividerIcon = ContextCompat.getDrawable(getContext(), R.drawable.lock_div);
        if (dividerIcon != null) {
            int width = dividerIcon.getIntrinsicWidth();
            int height = dividerIcon.getIntrinsicHeight();
            // Bounds must be set before drawing, because VerticalImageSpan positions the image
            // from getBounds.
            dividerIcon.setBounds(0, 0, width, height);
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                deviceStatus.append(SPACE_TEXT)
                        .append(SEPARATOR_TEXT, new VerticalImageSpan(dividerIcon, VerticalImageSpan.ALIGN_CENTER), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(SPACE_TEXT);
            } else {
                SpannableStringBuilder deviceStatusReverse = new SpannableStringBuilder();
                deviceStatusReverse.append(SPACE_TEXT)
                        .append(SEPARATOR_TEXT, new VerticalImageSpan(dividerIcon, VerticalImageSpan.ALIGN_CENTER), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(SPACE_TEXT);
                // Inserting at index 0 puts space, divider and space ahead of the part's text.
                deviceStatus.insert(0, deviceStatusReverse);
            }
        } else {
            return EMPTY_TEXT;
        }
        return deviceStatus;
    }

    /**
     * Only horizontal size is compared, so height-only changes do not notify; listeners are called
     * in registration order.
     */
    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom){
        int oldWidth = oldRight - oldLeft;
        int newWidth = right - left;
        if (newWidth!=oldWidth){
            for (OnWidthChangeListener listener : listeners){
                listener.onWidthChanged(oldWidth,newWidth);
            }
        }

    }
}
