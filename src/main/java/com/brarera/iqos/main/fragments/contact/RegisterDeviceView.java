/*
 * Inflates its layout into itself and shows two device identifiers. Each identifier's label and
 * value are shown or hidden together, depending on whether a value was given.
 */
package com.brarera.iqos.main.fragments.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.RegisterDeviceCodentifyBinding;

/**
 * The "register your device" block (layout_register_device_codentify): the charger's codentify
 * and the holder's serial number to quote when registering, and a call-us button. A missing
 * value hides its row.
 */
public class RegisterDeviceView extends FrameLayout {

    private final RegisterDeviceCodentifyBinding binding;

    /**
     * Code-created instances go through the two-argument constructor and the XML one with no
     * style; every constructor ends in the three-argument one, which inflates the layout exactly
     * once.
     */
    public RegisterDeviceView(@NonNull Context context) {
        this(context, null);
    }

    public RegisterDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the inflated layout becomes this FrameLayout's child, so the view
        // needs no further addView.
        binding = RegisterDeviceCodentifyBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setDeviceInfo(@Nullable String chargerCodentify, @Nullable String holderSerialNumber) {
        // The text is set even when the row is then hidden, so a null value also clears an earlier
        // one.
        binding.chargerCodentifyText.setText(chargerCodentify);
        binding.holderCodentifyText.setText(holderSerialNumber);
        // TextUtils.isEmpty treats null and "" alike: setDeviceInfo("ABC", null) shows the charger
        // row and hides both holder views.
        int charger = TextUtils.isEmpty(chargerCodentify) ? View.GONE : View.VISIBLE;
        int holder = TextUtils.isEmpty(holderSerialNumber) ? View.GONE : View.VISIBLE;
        binding.chargerCodentify.setVisibility(charger);
        binding.chargerCodentifyText.setVisibility(charger);
        binding.holderCodentify.setVisibility(holder);
        binding.holderCodentifyText.setVisibility(holder);
    }
}
