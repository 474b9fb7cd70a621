package usb_pairing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.DeviceUsbPairingBinding;

/**
 * USB_PAIRING_INSTRUCTION: how to pair a USB-only device (opened from the device list or the
 * device chooser with the platform name under KEY_DEVICE_PAIRING_TYPE). The screen only shows the
 * steps: plugging the device in is picked up by the app's USB pairing flow, which opens
 * DEVICE_PAIRING. Back leaves the screen.
 */
public class UsbPairingInstructionFragment extends BaseFragment2 {

    private static final String KEY_PREFIX = "USB_DEVICE_PAIRING_INSTRUCTION_";

    private DeviceUsbPairingBinding binding;

    public UsbPairingInstructionFragment() {
        screenName = "USB_PAIRING_INSTRUCTION";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DeviceUsbPairingBinding.inflateAttached(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarVisible(false);
        setNavigationVisible(false);
        binding.deviceUsbPairingTitle.setTextByKey(KEY_PREFIX + "TITLE");
        binding.deviceUsbPairingDescription.setTextByKey(KEY_PREFIX + "DESCRIPTION");
        binding.deviceUsbPairingFirstItemText.setTextByKey(KEY_PREFIX + "FIRST_ITEM");
        binding.deviceUsbPairingSecondItemText.setTextByKey(KEY_PREFIX + "SECOND_ITEM");
        binding.deviceUsbPairingThirdItemText.setTextByKey(KEY_PREFIX + "THIRD_ITEM");
        binding.deviceUsbPairingOtherHeader.setTextByKey(KEY_PREFIX + "OTHER_HEADER");
        binding.deviceUsbPairingOtherTitle.setTextByKey(KEY_PREFIX + "OTHER_TITLE");
        binding.deviceUsbPairingOtherDescription.setTextByKey(KEY_PREFIX + "OTHER_DESCRIPTION");
        binding.deviceUsbPairingBackButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
