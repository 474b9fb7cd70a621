/*
 * Builds one device-list page from a DeviceWrapper: onViewCreated draws the wrapper's device and
 * keeps the settings list below the status line, and bindDeviceWrapper repeats this when the list
 * reloads. The device list drives the page through onOpenedChanged, setActive and the two height
 * updates, and each of these does nothing while the page has no view. Motion-layout progress, 0
 * closed to 1 open, goes back to the list through the SlideListener. DeviceSettingsFragment fills
 * the settings list through this page's RecyclerView, add button and item context.
 */
package com.brarera.iqos.main.fragments.device_list.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.device_list.DeviceListPresenter;
import com.brarera.iqos.main.fragments.device_settings.DeviceSettingsFragment;
import com.brarera.iqos.main.fragments.device_settings.DeviceSettingsListView;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdefen.support.configurable.views.device_status.DeviceStatusTextView;

import app.ui.binding.DevicePagerBinding;

/**
 * One page of the device list: the device's picture, and, when the page is opened, the device's
 * settings list (DeviceSettingsFragment presents it). Opening and closing run the page's motion
 * layout; its progress goes to the device list as the slide offset.
 */
public class DeviceFragment extends BaseFragment2 implements DeviceSettingsListView, DeviceStatusTextView.OnWidthChangeListener {

    private final DeviceWrapper deviceWrapper;
    /**
     * The shared status line; onDestroyView removes this page as its width listener.
     */
    private final DeviceStatusTextView statusTextView;
    private final DeviceListPresenter.SlideListener slideListener;
    /**
     * Created anew in each onCreateView, bound to this page as its list view.
     */
    private DeviceSettingsFragment settingsPresenter;
    /**
     * Null outside the view's lifetime; every caller-driven method checks it before touching
     * views.
     */
    private DevicePagerBinding binding;
    /**
     * The state last asked for, kept even while no view exists to animate.
     */
    private boolean opened;

    public DeviceFragment(DeviceWrapper deviceWrapper, DeviceStatusTextView statusTextView, DeviceListPresenter.SlideListener slideListener) {
        this.deviceWrapper = deviceWrapper;
        this.statusTextView = statusTextView;
        this.slideListener = slideListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A pager's page, added without a container: it shows in the pager, never as a dialog.
        setShowsDialog(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DevicePagerBinding.inflate(inflater, container, false);
        binding.settingsItemsList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
                // Forwards each intermediate frame, so the list can follow the slide as it runs.
                slideListener.onSlide(progress);
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Reports the progress of the state the transition settled in, so the list's last
                // offset matches the final open or closed state.
                slideListener.onSlide(motionLayout.getProgress());
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            }
        });
        // Created after the binding, so the list and button accessors it may call return this
        // view's widgets.
        settingsPresenter = new DeviceSettingsFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The constructor's wrapper is bound only here, once the binding exists; before that,
        // bindDeviceWrapper returns at once.
        bindDeviceWrapper(deviceWrapper);
    }

    /**
     * Shows the wrapper's device; a charger's settings list follows it.
     */
    public void bindDeviceWrapper(DeviceWrapper wrapper) {
        if (binding == null) {
            return;
        }
        Device device = wrapper.getDevice();
        binding.deviceAssets.setupDevice(device);
        binding.deviceBackground.setupDevice(device);
        // The settings start where the status line ends: a status bottom of 240 px gives a top
        // margin of 240. The cast requires a parent that gives margin layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.settingsItemsContainer.getLayoutParams();
        params.topMargin = wrapper.getStatusViewBottom();
        binding.settingsItemsContainer.setLayoutParams(params);
        // Only chargers reach the settings presenter; for any other device it keeps whatever
        // device it had before.
        if (device instanceof ChargerDevice) {
            settingsPresenter.setDevice(device);
        }
    }

    public void onOpenedChanged(boolean isOpened) {
        opened = isOpened;
        if (binding != null) {
            if (isOpened) {
                // Animates; the transition listener reports the progress as it changes.
                binding.motionLayout.transitionToEnd();
            } else {
                binding.motionLayout.transitionToStart();
            }
        }
    }

    public void setActive(boolean active) {
        // Only closes: passing true does nothing, and a page that is already closed is not sent a
        // second close transition.
        if (!active && opened) {
            onOpenedChanged(false);
        }
    }

    /**
     * The device list's top items take this height: the picture stays below them.
     */
    public void updateBatteryHeight(int height) {
        if (binding != null) {
            View container = binding.deviceContainer;
            // Replaces only the top padding and keeps the other three sides as they are.
            container.setPadding(container.getPaddingLeft(), height, container.getPaddingRight(), container.getPaddingBottom());
        }
    }

    /**
     * The device list's bottom items take this height: the picture stays above them.
     */
    public void updateRssiHeight(int height) {
        if (binding != null) {
            View container = binding.deviceContainer;
            container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), height);
        }
    }

    /**
     * The status line above the pages changed its width: the page lays its content out again.
     */
    @Override
    public void onWidthChanged(int oldWidth, int newWidth) {
        if (binding != null) {
            // Lays out the whole page again so it fits the new width.
            binding.getRoot().requestLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Safe to call here because onCreateView, which creates settingsPresenter, runs before
        // onResume.
        settingsPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        settingsPresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering keeps the shared status line from calling a page whose view is gone;
        // clearing binding turns later calls into no-ops.
        statusTextView.removeWidthChangeListener(this);
        binding = null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // No null check: valid only while the view exists.
        return binding.settingsItemsList;
    }

    @Override
    public FloatingActionButton getAddButton() {
        return binding.pauseFab;
    }

    @Override
    public Context getItemContext() {
        // requireContext throws when the fragment is not attached, so the settings list must only
        // ask while the page is attached.
        return requireContext();
    }
}
