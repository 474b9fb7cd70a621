/*
 * Shows a notification dialog at the top of the screen, without dimming, that lets touches reach
 * the activity behind it. It closes through its close button or an upward swipe, and can also
 * close itself after a timeout. The constructor builds the view, the dialog and the window
 * settings at once; show starts the timer, and the dismiss paths remove the pending timer
 * callback. An optional action runs on swipe and is followed by dismissal.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;

import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.SwipeTouchListener;
import com.brarera.store.PMIAPPM06543.R;

public class InAppNotification implements InAppPopup {

  private static final String TAG = "o";

  private final boolean autoDismiss;
  private final Activity activity;
  /**
   * Read by getFlag and hasStringValue, which use false and an empty string as defaults.
   */
  private final Bundle extras = new Bundle();

  private Runnable onSwipeAction;
  /**
   * One Runnable instance is kept so that removeCallbacks finds the exact callback posted by show.
   */
  private Runnable dismissAction;
  private Dialog dialog;

  /**
   * Created only when autoDismiss is set; cancelAutoDismiss checks autoDismiss before touching it.
   */
  private Handler handler;


  public InAppNotification(Activity activity, @DrawableRes int icon, String title, String description, String stringDescription,
      boolean darkText,
      boolean autoDismiss, int duration, Runnable action) {
    this.activity = activity;
    this.autoDismiss = autoDismiss;

    this.extras.putAll(extras);
    // Without an action no swipe action is set, though the swipe listener still receives
    // dismissAction.
    if (action != null) {
      onSwipeAction = () -> runAndDismiss(action);
    }
    // Must be assigned before inflateView, which hands it to the swipe listener.
    this.dismissAction = this::dismiss;
    createDialog(inflateView(darkText, icon, title, description, stringDescription, duration));
    configureWindow();
    if (autoDismiss) {
      createHandler();
    }
  }

  private void createDialog(View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.InAppExtendedNotificationStyle);
    builder.setView(view);
    dialog = builder.create();
  }

  private void configureWindow() {
    Window win = dialog.getWindow();
    if (win != null) {
      WindowManager.LayoutParams winParams = win.getAttributes();
      // Clearing the dim and setting NOT_TOUCH_MODAL lets touches outside the notification go to
      // the activity.
      win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      win.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
      winParams.gravity = Gravity.TOP;
      win.setWindowAnimations(R.style.InAppNotificationAnimation);
    }
  }

  /**
   * Runs the caller's action, then dismisses, then removes any pending auto-dismiss.
   */
  private void runAndDismiss(Runnable action) {
    action.run();
    dismissAction.run();
    cancelAutoDismiss();
  }

  private void cancelAutoDismiss() {
    if (autoDismiss){
      handler.removeCallbacks(dismissAction);
    }
  }

  private View inflateView(boolean darkText, int icon, String title, String description, String stringDescription, int duration) {
    View layout = LayoutInflater.from(activity)
        .inflate(R.layout.in_app_extended_notification_layout, null);
    SwipeTouchListener swipeTouchListener = new SwipeTouchListener(activity, dismissAction,
        SwipeTouchListener.SwipeDirection.UP, onSwipeAction);
    layout.setOnTouchListener(swipeTouchListener);
    AppCompatImageView closeButton = layout.findViewById(R.id.close_button);
    closeButton.setVisibility(View.VISIBLE);
    closeButton.setOnClickListener(this::onCloseClicked);
    View content = layout.findViewById(R.id.notification_view);
    ((ConfigurableTextView)layout.findViewById(com.google.firebase.R.id.title)).setTextByKey(title);
    bindIcon(content, icon);
    bindText(content, description, stringDescription, darkText);
    return layout;
  }

  private void bindText(View content, String description, String stringDescription, boolean darkText) {
    ConfigurableTextView text = content.findViewById(R.id.description);
    // A non-null stringDescription is parsed as HTML and takes precedence over the description
    // key.
    if (stringDescription == null) {
      text.setTextByKey(description);
    } else {
      text.setText(HtmlCompat.fromHtml(stringDescription, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
    text.setTextColor(activity.getResources().getColor(darkText ? R.color.iqos_dark : R.color.iqos_white));
  }

  private void bindIcon(View content, int icon) {
    ImageView imageView = content.findViewById(com.google.firebase.R.id.icon);
    imageView.setImageResource(icon);
  }

  @Override
  public void cancel() {
    // Cancels only while the activity is alive and not finishing.
    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()){
      dialog.cancel();
    }
  }

  @Override
  public void dismiss() {
    try {
      dialog.dismiss();
    } catch (Exception e) {
      // do nothing
    }
    cancelAutoDismiss();
  }

  @Override
  public void show() {
    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()){
      // NOT_FOCUSABLE keeps input focus with the activity while the notification is visible.
      dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
      dialog.show();
      if (autoDismiss) {
        // The timer starts only once the dialog is shown. For example, a configured timeout of 2.5
        // gives a delay of 2500 ms.
        handler.postDelayed(dismissAction, getTimeoutMillis());
      }
    }
  }

  private void createHandler() {
    handler = new Handler(Looper.getMainLooper());
  }

  private void onCloseClicked(View view) {
    dismiss();
  }

  @Override
  public int getTimeoutMillis() {
    return NotificationTimeouts.getDurationMillis(this);
  }

  @Override
  public boolean getFlag(String key) {
    return extras.getBoolean(key, false);
  }

  @Override
  public boolean hasStringValue(String key, String value) {
    // A missing key reads as an empty string, which matches only an empty value.
    return extras.getString(key, "").equalsIgnoreCase(value);
  }

  @Override
  public Activity getActivity() {
    return activity;
  }

  @Override
  public boolean isShowing() {
    // Reports true only while the dialog is visible and its activity is still alive.
    return dialog.isShowing() && activity != null && !activity.isDestroyed() && !activity.isFinishing();
  }

  @Override
  public void setOnDismissListener(@Nullable OnDismissListener listener) {
    dialog.setOnDismissListener(listener);
  }

}
