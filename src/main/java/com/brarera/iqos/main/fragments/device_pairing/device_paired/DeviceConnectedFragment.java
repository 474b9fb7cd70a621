/*
 * Shows the screen that follows a device pairing: a description, the device image over a coloured
 * background, two navigation buttons and an optional support panel. The constructor builds the
 * presenter around this fragment. onCreateView binds the views and their listeners, and
 * onViewCreated then asks the presenter to load state. The presenter pushes results back through
 * the DevicePairedView methods, so every bound view must exist before loadDeviceState runs. When
 * showConnectionState receives true, the support panel is filled from the contact configuration:
 * call and email buttons, phone hours and device registration info. Resume, pause and destroy
 * events are forwarded to the presenter after the base class handles them.
 */
package com.brarera.iqos.main.fragments.device_pairing.device_paired;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.ConstantNameValidator;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.parser.contact.ContactConfig;
import com.brarera.iqos.helpers.configuration.parser.contact.ContactItem;
import com.brarera.iqos.helpers.configuration.parser.contact.ContactType;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.contact.PhoneHoursView;
import com.brarera.iqos.main.fragments.contact.RegisterDeviceView;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.CommandsFragmentFactory;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.iqos.views.DeviceAssetsWithShadowView;
import com.brarera.iqos.views.DeviceColorBackgroundImageView;
import com.brarera.store.PMIAPPM06543.R;

import app.analytics.firebase.FirebaseAnalyticsManager;

import java.util.List;
import java.util.Map;

public class DeviceConnectedFragment extends BaseFragment2 implements DevicePairedView {
    private ConfigurableTextView descriptionText;
    private DeviceAssetsWithShadowView deviceImage;
    private DeviceColorBackgroundImageView backgroundImage;
    private ConfigurableButton learnHowToUseButton;
    private ConfigurableButton skipLearnButton;

    private ViewGroup supportContainer;
    private PhoneHoursView phoneHoursView;
    private ConfigurableTextView furtherHelpText;
    private ConfigurableButton callUsButton;
    private ConfigurableButton emailButton;
    private RegisterDeviceView registerDeviceView;

    /**
     * Created once per fragment instance in the constructor and bound to this view, so it lives
     * exactly as long as the fragment object.
     */
    private final DevicePairedPresenter presenter;

    public DeviceConnectedFragment() {
        screenName = "DEVICE_CONNECTED";
        presenter = new DevicePairedPresenterImpl(this);
    }

    @Override
    public void setDescription(String description) {
        descriptionText.setText(description);
    }

    @Override
    public void setDeviceImage(Device device, int topMargin) {
        // The cast assumes the image sits directly in a ConstraintLayout; any other parent would
        // throw a ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) deviceImage.getLayoutParams();
        layoutParams.topMargin = topMargin;
        // Reassigning the params is what makes the changed margin take effect in the next layout
        // pass.
        deviceImage.setLayoutParams(layoutParams);

        deviceImage.setupDevice(device);
        // Set after setupDevice so the holder is displayed for the device that was just applied.
        deviceImage.setDisplayHolderAlways(true);
        backgroundImage.setupDevice(device);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_device_connected, container, false);
        bindViews(view);
        setupClickListeners();
        return view;
    }

    private void bindViews(View view) {
        descriptionText = view.findViewById(R.id.device_connected_description_text);
        deviceImage = view.findViewById(R.id.device_connected_device_image);
        backgroundImage = view.findViewById(R.id.device_connected_device_background);
        learnHowToUseButton = view.findViewById(R.id.device_paired_learn_how_to_use);
        skipLearnButton = view.findViewById(R.id.device_paired_skip_learn_button);
        supportContainer = view.findViewById(R.id.device_paired_support_container);
        callUsButton = view.findViewById(R.id.call_us_button);
        emailButton = view.findViewById(R.id.need_further_help_button);
        // The email button is forced visible whatever the layout default is, but it only gets a
        // click handler if setupEmailButton finds an EMAIL item.
        emailButton.setVisibility(View.VISIBLE);
        phoneHoursView = view.findViewById(R.id.phone_hours);
        registerDeviceView = view.findViewById(R.id.device_paired_register_device_view);
        furtherHelpText = view.findViewById(R.id.need_further_help_desc);
    }

    private void setupClickListeners() {
        learnHowToUseButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.openSetupFlow();
            }
        });

        skipLearnButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.openDeviceList();
            }
        });

    }

    /**
     * A null intent from the contact type means nothing happens. Otherwise any data URI is logged
     * as an outbound click before dispatch. A URI whose whole string is upper snake case, such as
     * CONTACT_US, is treated as an in-app screen name and opened through ConfigurationManager.
     * Anything else, such as a web link, starts an external activity.
     */
    private void openContactIntent(ContactItem item) {
        Intent intent = item.getContactType().getContactIntent(item, getContext());
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                FirebaseAnalyticsManager.Companion.getInstance().trackOutboundClick(data.toString(), "externalUrl");
            }
            if (data != null && ConstantNameValidator.isUpperSnakeCase(data.toString())) {
                ConfigurationManager.openScreen(data.toString());
            } else {
                // setFlags replaces any flags the contact type put on the intent, so only
                // NO_ANIMATION and NEW_TASK remain.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        }
    }

    private void setupCallUsButton(ContactConfig config) {
        // With no phone action the button is hidden. Otherwise a click hands the action to
        // ConfigurationManager.handleAction.
        if (config.getPhoneAction() == null) {
            callUsButton.setVisibility(View.GONE);
        } else {
            callUsButton.setOnClickListener(v -> {
                onCallUsClicked(config, v);
            });
        }
    }

    private void setupEmailButton(List<ContactItem> messageItems) {
        if (messageItems != null) {
            // Each EMAIL item overwrites the previous listener, so the last EMAIL item in the list
            // decides the behaviour. Items with two links open the links sheet, and the rest open
            // the contact intent directly.
            for (ContactItem item : messageItems) {
                if (item.getContactType().equals(ContactType.EMAIL)) {
                    if (item.getTwoLinks() != null) {
                        emailButton.setOnClickListener(v -> {
                            onEmailLinksClicked(item, v);
                        });
                    } else {
                        emailButton.setOnClickListener(v -> {
                            onEmailContactClicked(item, v);
                        });
                    }
                }
            }
        }
    }

    /**
     * Nothing is shown unless there are at least two links, and only the first two are used. Each
     * link map is serialised to JSON so it fits in the Bundle as a string.
     */
    private void showLinksSheet(List<Map<String, Object>> twoLinks) {
        Bundle args = new Bundle();
        if (twoLinks != null && twoLinks.size() > 1) {
            args.putString("LINKS_FRAGMENT_TEXT_KEY", "SEND_EMAIL_DOUBLE_LINK_BOTTOM_FRAGMENT");
            args.putString("FIRST_LINK_MAP_KEY", GsonHelper.toJson(twoLinks.get(0)));
            args.putString("SECOND_LINK_MAP_KEY", GsonHelper.toJson(twoLinks.get(1)));
            DialogFragment itemsDialogFragment = CommandsFragmentFactory.create("LINKS_SECTION", args);
            // The sheet needs a FragmentActivity's support fragment manager. If the factory
            // returns null or the context is not such an activity, the click does nothing.
            if (itemsDialogFragment != null && getContext() instanceof FragmentActivity) {
                itemsDialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "LINKS_SECTION");
            }
        }
    }

    /**
     * true fills and shows the support panel, and false only hides it. The ChargerDevice may be
     * null, in which case the registration view gets empty strings for both code and serial
     * number.
     */
    @Override
    public void showConnectionState(boolean isConnected, ChargerDevice device) {
        if (isConnected) {
            // Hidden before setupCallUsButton runs; that method never makes it visible again.
            callUsButton.setVisibility(View.GONE);
            furtherHelpText.setTextByKey("MESSAGE_US_TEXT");

            supportContainer.setVisibility(View.VISIBLE);
            final ContactConfig contactConfig = ConfigurationManager.getInstance().getContactConfig();
            setupCallUsButton(contactConfig);
            setupEmailButton(contactConfig.getMessageItems());
            phoneHoursView.setPhoneHoursSettings(contactConfig.getPhoneHours());

            if (device != null) {
                registerDeviceView.setDeviceInfo(device.getCodeIdentify(), device.getHolderSerialNumber());
            } else {
                registerDeviceView.setDeviceInfo("", "");
            }
        } else {
            supportContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is hidden on every resume, not just the first one, so returning to this
        // screen hides it again.
        setToolbarVisible(false);
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so the presenter's calls back into
        // setDescription, setDeviceImage and showConnectionState can touch them safely.
        presenter.loadDeviceState();
    }

    private void onCallUsClicked(final ContactConfig contactConfig, View v) {
        ConfigurationManager.getInstance().handleAction(getContext(), contactConfig.getPhoneAction(), null);
    }

    private void onEmailLinksClicked(ContactItem item, View v) {
        showLinksSheet(item.getTwoLinks());
    }

    private void onEmailContactClicked(ContactItem item, View v) {
        openContactIntent(item);
    }

}
