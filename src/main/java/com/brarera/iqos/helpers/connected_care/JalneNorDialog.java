/*
 * Shows a popup that cannot be cancelled, whose title, description, error code and two buttons
 * each hang on a localization key: an empty key hides the view, any other shows its localized
 * text. JalneNorDialogBuilder fills the fields before the fragment is shown, and onViewCreated
 * reads them once to bind the views, putting the localized name of the device type into the title
 * and description. Each button dismisses the popup and then runs its Runnable. getDevice resolves
 * the stored serial number through ChargerDeviceStorage.
 */
package com.brarera.iqos.helpers.connected_care;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.DeviceType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.device_assets.overlay.BaseOverlayFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Connected care popup, configured through JalneNorDialogBuilder. The builder writes fields
 * directly, and nothing here puts them into arguments or saved state.
 */
public class JalneNorDialog extends BaseOverlayFragment {

    private int imageResId;
    private String errorCodeKey;
    private String titleKey;
    private String descriptionKey;
    private String actionKey;
    private String secondaryActionKey;
    /**
     * Key into ChargerDeviceStorage for getDevice; null means the popup has no device.
     */
    private String serialNumber;
    /**
     * Run after the popup is dismissed; a null action leaves its button only dismissing.
     */
    private Runnable primaryAction;
    private Runnable secondaryAction;
    /**
     * Its localized name fills the format placeholders; null leaves them an empty string.
     */
    private DeviceType contactType;

    @Override
    public Device getDevice() {
        return serialNumber != null ? ChargerDeviceStorage.getInstance().getDevice(serialNumber) : null;
    }

    /**
     * Each setter writes straight into the one dialog made in the constructor, and build returns
     * that same instance, so setters called after build still change it, but only until
     * onViewCreated has read the fields.
     */
    public static class JalneNorDialogBuilder {
        private final JalneNorDialog dialog;

        public JalneNorDialogBuilder() {
            dialog = new JalneNorDialog();
        }

        public JalneNorDialog build() {
            return dialog;
        }

        public JalneNorDialogBuilder setTitleKey(final String key) {
            dialog.titleKey = key;
            return this;
        }

        public JalneNorDialogBuilder setDescriptionKey(final String key) {
            dialog.descriptionKey = key;
            return this;
        }

        public JalneNorDialogBuilder setActionKey(final String key) {
            dialog.actionKey = key;
            return this;
        }

        public JalneNorDialogBuilder setSerialNumber(final String serialNumber) {
            dialog.serialNumber = serialNumber;
            return this;
        }

        public JalneNorDialogBuilder setContactType(final DeviceType contactType) {
            dialog.contactType = contactType;
            return this;
        }

        /**
         * Sets the primary Runnable; the button is only shown if setActionKey gave a non-empty
         * key.
         */
        public JalneNorDialogBuilder setAction(final Runnable action) {
            dialog.primaryAction = action;
            return this;
        }

        public JalneNorDialogBuilder setErrorCodeKey(final String key) {
            dialog.errorCodeKey = key;
            return this;
        }

        public JalneNorDialogBuilder setImageResId(final int imageResId) {
            dialog.imageResId = imageResId;
            return this;
        }

        public JalneNorDialogBuilder setSecondaryAction(final Runnable action) {
            dialog.secondaryAction = action;
            return this;
        }

        public JalneNorDialogBuilder setSecondaryActionKey(final String secondaryActionKey) {
            dialog.secondaryActionKey = secondaryActionKey;
            return this;
        }
    }

    /**
     * Layout, full width and screen id are fixed here, before any builder setter runs.
     */
    public JalneNorDialog() {
        setContentLayout(R.layout.connected_care_popup_small_image);
        setFullWidth(true);
        screenId = "CONNECTED_CATE";
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ConfigurableTextView titleTextView = view.findViewById(R.id.connected_care_popup_title);
        final String deviceName = contactType != null ? DeviceNameHelper.getLocalizedDeviceNameForType(contactType) : "";

        if (TextUtils.isEmpty(titleKey)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            // The localized template gets the device name twice, so it may use up to two %s; with
            // "Charge your %s" and name X the title reads "Charge your X", and a third specifier
            // would throw MissingFormatArgumentException.
            titleTextView.setText(String.format(ConfigurationManager.getInstance().localize(titleKey), deviceName, deviceName));
        }

        final ConfigurableTextView descriptionTextView = view.findViewById(R.id.connected_care_popup_description);

        if (TextUtils.isEmpty(descriptionKey)) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
            final String description = String.format(ConfigurationManager.getInstance().localize(descriptionKey), deviceName, deviceName);
            descriptionTextView.setText(description);
        }

        final ConfigurableTextView errorCodeTextView =
                view.findViewById(R.id.connected_care_popup_hex_error_code);

        if (TextUtils.isEmpty(errorCodeKey)) {
            errorCodeTextView.setVisibility(View.GONE);
        } else {
            errorCodeTextView.setVisibility(View.VISIBLE);
            // The error code text is shown by key alone, with no device name formatted in.
            errorCodeTextView.setTextByKey(errorCodeKey);
        }
        // This local shadows the Runnable field of the same name, which is why the listeners below
        // reach the field through JalneNorDialog.this.
        final ConfigurableButton primaryAction = view.findViewById(R.id.connected_care_popup_action_button);

        if (TextUtils.isEmpty(actionKey)) {
            primaryAction.setVisibility(View.GONE);
        } else {
            primaryAction.setVisibility(View.VISIBLE);
            primaryAction.setTextByKey(actionKey);
        }

        final ConfigurableButton secondaryAction = view.findViewById(R.id.connected_care_popup_secondary_button);

        if (TextUtils.isEmpty(secondaryActionKey)) {
            secondaryAction.setVisibility(View.GONE);
        } else {
            secondaryAction.setVisibility(View.VISIBLE);
            secondaryAction.setTextByKey(secondaryActionKey);
        }

        // Dismisses first, then runs the action; dismissAllowingStateLoss does not throw when
        // called after the state has been saved, as dismiss would.
        primaryAction.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                JalneNorDialog.this.dismissAllowingStateLoss();
                if (JalneNorDialog.this.primaryAction != null) {
                    JalneNorDialog.this.primaryAction.run();
                }
            }
        });

        secondaryAction.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                JalneNorDialog.this.dismissAllowingStateLoss();
                if (JalneNorDialog.this.secondaryAction != null) {
                    JalneNorDialog.this.secondaryAction.run();
                }
            }
        });

        // Back press and touches outside then do not close the popup.
        setCancelable(false);

        refreshBindings();
    }

    /**
     * Delegates inflation to the base class's createView with the layout id it is passed.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final int resId) {
        return createView(inflater, container, resId);
    }
}
