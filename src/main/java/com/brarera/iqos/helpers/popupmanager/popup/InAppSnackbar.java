/*
 * Shows a short message with one action button near the bottom of an activity, built as a dialog
 * window rather than a view placed in the layout. The constructor inflates and colours the view,
 * wraps it in an AlertDialog, adjusts that dialog's window and prepares a main-thread Handler;
 * createDialog must run before configureWindow, which reads the dialog's window. show posts a
 * timed dismiss. dismiss, whether called by the timer, the action button or a caller, closes the
 * dialog and removes any pending timer callback.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Custom view-based In-App snackbar which doesn't resize the contentView.
 */
public class InAppSnackbar implements InAppPopup {
    private static final String TAG = InAppSnackbar.class.getSimpleName();
    private final Activity activity;
    /**
     * Created once in the constructor and reused by every show, cancel, dismiss and isShowing
     * call.
     */
    private Dialog dialog;
    private Handler handler;
    /**
     * The same instance is posted by show and removed by dismiss, so removeCallbacks finds the
     * pending timer.
     */
    private Runnable dismissRunnable;

    public InAppSnackbar(int actionTextColorId,
                  boolean whiteTheme, @NonNull String message,
                  @NonNull String action, Activity activity,
                  ActionClickListener clickListener) {
        this.activity = activity;
        View view = buildView(actionTextColorId, whiteTheme, message, action, clickListener);
        createDialog(view);
        configureWindow();
        initHandler();
    }

    private void createDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.InAppSnackbarStyle);
        builder.setView(view);
        dialog = builder.create();
    }

    private void initHandler() {
        // Bound to the main looper so the timed dismiss runs on the UI thread, whichever thread
        // built the snackbar.
        handler = new Handler(Looper.getMainLooper());
        dismissRunnable = this::dismiss;
    }

    private void configureWindow() {
        Window window = dialog.getWindow();
        //noinspection ConstantConditions
        if (window != null) {
            final WindowManager.LayoutParams params = window.getAttributes();
            // No dimming, and FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the
            // activity underneath, so the screen stays usable while the snackbar is up.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            params.gravity = Gravity.BOTTOM;
            // With gravity BOTTOM, y is the distance up from the bottom edge; on a 480 dpi screen,
            // 70 dp gives 70 × 480 / 160 = 210 px.
            int offset = (int) dpToPx(70.0F, activity);
            params.y = offset;

            window.setWindowAnimations(R.style.InAppSnackbarAnimation);

        }
    }

    private void dismissAndNotify(ActionClickListener clickListener, View v) {
        // Dismisses first, so the listener runs after the snackbar is closed and its timer is
        // removed; a null listener only dismisses.
        dismiss();
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    private View buildView(int actionTextColorId, boolean whiteTheme,
                           @NonNull String message, @NonNull String action,
                           ActionClickListener clickListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.in_app_snakbar_layout, null);
        View layout = view.findViewById(R.id.notification_view);
        ConfigurableTextView tvMessage = (ConfigurableTextView) layout.findViewById(R.id.notification_text);
        ConfigurableTextView tvAction = (ConfigurableTextView) layout.findViewById(R.id.action_button_text);
        tvMessage.setTextByKey(message);
        tvAction.setTextByKey(action);
        // whiteTheme picks a light background with dark text; otherwise the background is dark and
        // the text white.
        layout.setBackgroundColor(activity.getResources().getColor(whiteTheme ? R.color.in_app_notification_light_background : R.color.iqos_dark));
        tvMessage.setTextColor(activity.getResources().getColor(whiteTheme ? R.color.iqos_dark : R.color.iqos_white));
        tvAction.setTextColor(activity.getResources().getColor(whiteTheme ? R.color.iqos_dark : R.color.iqos_white));
        // A non-zero colour resource overrides the themed action colour, while zero keeps the
        // theme colour.
        if (actionTextColorId != 0) {
            tvAction.setTextColor(activity.getResources().getColor(actionTextColorId));
        }
        tvAction.setOnClickListener(v -> dismissAndNotify(clickListener, v));
        return view;
    }

    @Override
    public void cancel() {
        if ((activity != null) && (!activity.isDestroyed()) && (!activity.isFinishing())) {
            dialog.cancel();
        }
    }

    @Override
    public void dismiss() {
        // Any exception from dialog.dismiss is swallowed, so the timer callback is still removed
        // even when the dismiss fails.
        try {
            dialog.dismiss();
        } catch (Exception ignore) {
        }
        handler.removeCallbacks(dismissRunnable);
    }

    @Override
    public void show() {
        // When the activity is null, destroyed or finishing, nothing is shown and no timer is
        // posted.
        if ((activity != null) && (!activity.isDestroyed()) && (!activity.isFinishing())) {
            dialog.show();
            // The delay comes from NotificationTimeouts for this popup; when it elapses,
            // dismissRunnable calls dismiss.
            handler.postDelayed(dismissRunnable, getTimeoutMillis());
        }
    }

    private float dpToPx(float dp, Context context) {
        // densityDpi divided by DENSITY_DEFAULT (160) gives the dp-to-px scale; the float cast
        // keeps fractional scales, such as 1.5 at 240 dpi.
        return dp * ((float) context.getResources()
                .getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    @Override
    public boolean getFlag(String flagName) {
        // Returns false for any name, so callers querying flags treat this snackbar as having
        // none.
        return false;
    }

    @Override
    public int getTimeoutMillis() {
        return NotificationTimeouts.getDurationMillis(this);
    }

    @Override
    public boolean hasStringValue(String key, String value) {
        return false;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * Callback type for the action button; it receives the clicked action view after the snackbar
     * has been dismissed.
     */
    public interface ActionClickListener extends View.OnClickListener {
    }


}
