/*
 * Base for bottom sheet dialogs: it builds the dialog, forwards back presses to an optional
 * listener, and reads the device and settings state from the fragment arguments. When the dialog
 * is shown the sheet opens fully expanded and, if the promo configuration enables it, a health
 * warning is pinned to its bottom with the content lifted above it. A dismissal that throws is
 * retried on the next resume, and an optional dismiss listener is told after the base onDismiss
 * handling. sectionName serves as title and as prefix of the accessibility text key.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.helpers.popupmanager.popup.Dismissable;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.main.fragments.BaseBottomSheetFragment;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSettingsHelperKt;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.DeviceDialogView;
import com.brarera.iqos.viewpresenter.ImageLoaderProvider;
import com.brarera.store.PMIAPPM06543.R;


public abstract class BottomSheetCommandsFragment extends BaseBottomSheetFragment implements DeviceDialogView, Dismissable {
    private static final String TAG = "c";
    /**
     * Never assigned here; protected so subclasses can set it. If it is null, the accessibility
     * key becomes "null_ACCESSIBILITY_ROOT_TEXT_ID".
     */
    protected String sectionName;
    /**
     * Zero means no layout: onCreateView then returns the base view instead of inflating.
     */
    private int layoutRes = 0;

    private final ImageLoader imageLoader = new ImageLoader();
    private DismissListener dismissListener;
    private BackPressedListener backListener;

    /**
     * Holds a dismissal that threw; onResume runs it once and then clears it.
     */
    private Runnable pendingDismiss;

    public interface DismissListener {
        void onDismiss();
    }

    public interface BackPressedListener {
        void onBack();
    }

    public BottomSheetCommandsFragment() {

    }

    public BottomSheetCommandsFragment(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public ImageLoader.ImageRequestBuilder createImageTarget(Context context) {
        return new ImageLoader.ImageRequestBuilder(context, this.imageLoader);
    }

    protected int getDialogTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    public void setBackListener(final BackPressedListener backListener) {
        this.backListener = backListener;
    }

    public void setDismissListener(final DismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public View getRootView() {
        return getView();
    }

    @Override
    public String getScreenTitle() {
        return sectionName;
    }

    public String getSection() {
        return sectionName;
    }

    @Override
    public boolean shouldOpenSettings() {
        // False when there are no arguments or the flag is absent.
        return getArguments() != null && getArguments().getBoolean(DeviceSettingsHelperKt.KEY_NEED_UPDATE_FW_TO_ENABLE, false);
    }

    private void applyHealthWarning(final Dialog dialog) {
        // The window gets the base setup only while the warning is off; with it on, onDialogShown
        // adds the warning view instead.
        if (!ConfigurationManager.getInstance().getPromoConfig().isHealthWarningEnabled()) {
            setupDialogWindow(dialog);
        }
    }

    private void addHealthWarningView(FrameLayout frameLayout) {
        if (ConfigurationManager.getInstance().getPromoConfig().isHealthWarningEnabled()) {

            HealthWarningView healthWarningView = new HealthWarningView(getActivity());
            healthWarningView.setupView((BaseActivity2) getActivity());
            // Full width, wrapped height, pinned to the sheet's bottom edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            layoutParams.gravity = Gravity.BOTTOM;
            healthWarningView.setLayoutParams(layoutParams);
            frameLayout.addView(healthWarningView);

            // Child 0 is the sheet's existing content, because the warning was just appended after
            // it; its bottom margin is set to the warning height so the two don't overlap. This
            // needs that child's params to be FrameLayout params and the activity to be a
            // BaseActivity2.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameLayout.getChildAt(0).getLayoutParams();
            params.bottomMargin = ((BaseActivity2) getActivity()).getHealthWarningHeight();
            frameLayout.getChildAt(0).setLayoutParams(params);

        }
    }

    private void onDialogShown(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Opens fully and skips the collapsed state, so dragging down hides the sheet instead
            // of stopping at a half-height position.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setSkipCollapsed(true);
            addHealthWarningView(bottomSheet);
        }
    }

    public void applyAccessibilityDescription() {
        if (DeviceUtils.isAccessibilityEnabled()) {
            // For example, a sectionName of LINKS_SECTION gives the key
            // LINKS_SECTION_ACCESSIBILITY_ROOT_TEXT_ID.
            String id = sectionName + "_ACCESSIBILITY_ROOT_TEXT_ID";
            String accessibility = ConfigurationManager.getInstance().localize(id);
            // An empty result, or one that still contains the key, is ignored; getView is null
            // before onCreateView and after the view is destroyed.
            if (!accessibility.isEmpty() && getView() != null && !accessibility.contains(id)) {
                getView().setContentDescription(accessibility);
            }
        }
    }

    @Override
    @javax.annotation.Nullable
    public ChargerDevice getDevice() {
        Bundle args = getArguments();
        if (args != null) {
            return SafeCasts.castOrNull(args.get("device"), ChargerDevice.class);
        }
        return null;
    }

    /**
     * this method intended for
     * preventing crash when
     * calling {@link #dismiss()}
     * at time when fragment
     * no longer active.
     */
    @Override
    public void dismissSafely() {
        try {
            // Allows state loss so it can run after onSaveInstanceState; any exception still
            // defers the call to onResume.
            dismissAllowingStateLoss();
        } catch (Exception ignored) {
            pendingDismiss = this::dismissSafely;
        }
    }

    @Override
    public void dismiss() {
        // Outside the resumed state the call is dropped, with nothing deferred.
        if (isResumed()) {
            super.dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Anonymous subclass so back presses can be redirected; with a back listener set, the
            // default back handling, which cancels the dialog, is skipped.
            Dialog dialog = new BottomSheetDialog(activity, getDialogTheme()) {
                @Override
                public void onBackPressed() {
                    if (backListener != null) {
                        backListener.onBack();
                    } else {
                        super.onBackPressed();
                    }
                }
            };
            dialog.setOnShowListener(this::onDialogShown);

            return dialog;
        }
        // Without an activity the base dialog is used, with no back override and no show listener.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layoutRes != 0) {
            View root = inflater.inflate(layoutRes, container, false);
            // The dialog exists by now, since DialogFragment builds it while preparing the
            // inflater, ahead of onCreateView.
            applyHealthWarning(getDialog());
            return root;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending dismissal takes priority: this resume runs it and skips the accessibility
        // description.
        if (pendingDismiss != null) {
            pendingDismiss.run();
            pendingDismiss = null;
        } else {
            applyAccessibilityDescription();
        }
    }

    @Override
    public DeviceSettingsState getBottomLayout() {
        Bundle args = getArguments();
        if (args != null) {
            // Same key as DeviceSettingsView.DEVICE_SETTINGS_KEY; null without arguments.
            return SafeCasts.castOrNull(args.get("KEY_DEVICE_SETTINGS"), DeviceSettingsState.class);
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public ImageLoader.ImageRequestBuilder getImageTarget() {
        return ImageLoaderProvider.resolveImageLoader(this);
    }
}
