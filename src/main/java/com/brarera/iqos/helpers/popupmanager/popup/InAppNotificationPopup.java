/*
 * Shows a short notification as a non-dimming dialog pinned to the top of the activity window,
 * with an icon from the notification type, a message and a close icon. Swiping up dismisses it,
 * and tapping runs the optional tap action and then dismisses it. With auto-dismiss on, show posts
 * a dismiss to the main looper after getTimeoutMillis, and any dismiss removes that post. A copy
 * of the argument bundle answers getFlag and hasStringValue.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.views.SwipeTouchListener;
import com.brarera.store.PMIAPPM06543.R;

public class InAppNotificationPopup implements InAppPopup {
    private static final String TAG = "b0";
    private final Bundle arguments = new Bundle();
    private final Activity activity;
    /**
     * When false no handler is created, and every use of the handler is guarded by this flag.
     */
    private final boolean autoDismissEnabled;
    private final boolean navigable;
    private final String displayText;
    private Dialog dialog;
    private Handler handler;
    private Runnable tapAction;
    private Runnable dismissAction;

    public InAppNotificationPopup(final boolean reversed,
                                  final PopupManager.NotificationType notificationType,
                                  @NonNull final String titleKey,
                                  @NonNull final String titleValue,
                                  final Activity activity,
                                  final boolean autoDismissEnabled,
                                  final Runnable tapAction,
                                  final Bundle arguments,
                                  final boolean navigable,
                                  final int time) {
        this.activity = activity;
        this.autoDismissEnabled = autoDismissEnabled;
        this.navigable = navigable;
        // Entries are copied, so later changes to the caller's bundle do not reach this popup.
        this.arguments.putAll(arguments);
        if (tapAction != null) {
            // Wraps the caller's action so it runs first, then the popup closes and any pending
            // auto-dismiss is removed.
            this.tapAction = () -> runAndDismiss(tapAction);

        }
        // One Runnable instance is kept so the object posted for auto-dismiss is the same one
        // later removed, since removeCallbacks matches by identity. Both actions must be set
        // before the view is built below, because the view wiring captures them.
        this.dismissAction = this::dismiss;

        displayText =  (titleValue.isEmpty()) ? titleKey : titleValue;

        setDialogView(createNotificationView(reversed, notificationType, titleKey, titleValue, time));
        configureWindow();

        if (autoDismissEnabled) {
            this.initHandler();
        }
    }

    private void setDialogView(View dialogView) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.InAppNotificationStyle);
        builder.setView(dialogView);
        dialog = builder.create();
    }

    private void configureWindow() {
        final Window window = dialog.getWindow();

        if (window != null) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();

            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Touches outside the dialog pass through to the activity, and with FLAG_DIM_BEHIND
            // cleared the screen behind stays undimmed.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            layoutParams.gravity = Gravity.TOP;
            window.setWindowAnimations(R.style.InAppNotificationAnimation);
        }
    }

    private void runAndDismiss(final Runnable action) {
        action.run();
        dismissAction.run();
        cancelAutoDismiss();
    }

    private void cancelAutoDismiss() {
        if (autoDismissEnabled) {
            handler.removeCallbacks(dismissAction);
        }
    }

    private View createNotificationView(final boolean isReversed,
                                        final PopupManager.NotificationType notificationType,
                                        @NonNull final String key,
                                        @NonNull final String value,
                                        final int time) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.in_app_notification_layout, null);

        final View notificationNextIcon = view.findViewById(R.id.notification_next_icon);
        // The next icon and clickability appear only with a tap action and navigation allowed; the
        // swipe listener receives the tap action either way, possibly null.
        if (tapAction != null && navigable) {
            notificationNextIcon.setVisibility(View.VISIBLE);
            view.setClickable(true);
        }
        view.setOnTouchListener(new SwipeTouchListener(activity, dismissAction,
                SwipeTouchListener.SwipeDirection.UP, tapAction));

        final AppCompatImageView closeIcon = view.findViewById(R.id.notification_close_icon);
        closeIcon.setVisibility(View.VISIBLE);
        closeIcon.setOnClickListener(this::onCloseClicked);

        final View notificationView = view.findViewById(R.id.notification_view);
        bindIcon(notificationView, notificationType.getIconResId());
        bindMessage(notificationView, key, value, isReversed);

        return view;
    }

    private void bindMessage(final View view,
                             @NonNull final String titleKey,
                             @NonNull final String titleValue,
                             final boolean isReversed) {
        final ConfigurableTextView descriptionView = view.findViewById(R.id.notification_description_view);

        // An empty value falls back to the text looked up by key; a non-empty value is rendered as
        // HTML.
        if (titleValue.isEmpty()) {
            descriptionView.setTextByKey(titleKey);
        } else {
            descriptionView.setText(HtmlCompat.fromHtml(titleValue, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        // Dark text for reversed popups, white otherwise.
        descriptionView.setTextColor(activity.getResources().getColor(isReversed ? R.color.iqos_dark : R.color.iqos_white));
    }

    private void bindIcon(final View view, final int icon) {
        final ImageView imageView = view.findViewById(R.id.notification_image_view);
        imageView.setImageResource(icon);
    }

    @Override
    public void cancel() {
        // Skipped once the activity is finishing or destroyed.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            dialog.cancel();
        }
    }

    @Override
    public void dismiss() {
        // Any exception from dismissing is ignored so the timer below is still cleared.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
        cancelAutoDismiss();
    }

    @Override
    public void show() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Set on each show so the popup does not take input focus from the activity
            // underneath; unlike configureWindow, this assumes the window exists.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.show();

            if (autoDismissEnabled) {
                // Each show starts a new timeout, which dismiss removes.
                handler.postDelayed(this.dismissAction, getTimeoutMillis());
            }
        }
    }

    private void initHandler() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    private void onCloseClicked(final View view) {
        dismiss();
    }

    @Override
    public int getTimeoutMillis() {
        return NotificationTimeouts.getDurationMillis(this);
    }

    @Override
    public boolean getFlag(String name) {
        // A missing name yields false.
        return this.arguments.getBoolean(name, false);
    }

    @Override
    public boolean hasStringValue(String fieldName, String value) {
        // A missing field reads as the empty string, so it matches only an empty value; case is
        // ignored.
        return this.arguments.getString(fieldName, "").equalsIgnoreCase(value);
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public boolean isShowing() {
        // Also false once the activity is finishing or destroyed, even if the dialog still reports
        // showing.
        return this.dialog.isShowing() && activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }
}
