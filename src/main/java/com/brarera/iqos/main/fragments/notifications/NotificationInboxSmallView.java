/*
 * A self-contained row view that inflates the inbox row layout into itself and fills it from a
 * Notification2. Swiping is handled locally: onInterceptTouchEvent watches for a horizontal move
 * past the touch slop and takes over the gesture, then onTouchEvent moves the foreground with the
 * finger and animates it back to zero on release. downX and dragging carry the gesture state
 * between the two methods.
 */
package com.brarera.iqos.main.fragments.notifications;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ItemNotificationInboxBinding;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;

import settingsmodel.NotificationSettings;

/**
 * One inbox notification in short form (item_notification_inbox_nbw1): label, headline, body,
 * date, icon and an unread dot. While swiping is enabled its foreground follows a horizontal drag
 * and springs back on release.
 */
public class NotificationInboxSmallView extends FrameLayout {

    private final ItemNotificationInboxBinding binding;
    private final int touchSlop;
    private boolean canSwipe = true;
    /**
     * Where the gesture began, set on ACTION_DOWN; every translation is measured from it.
     */
    private float downX;
    private boolean dragging;

    public NotificationInboxSmallView(@NonNull Context context) {
        this(context, null);
    }

    public NotificationInboxSmallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationInboxSmallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemNotificationInboxBinding.inflate(LayoutInflater.from(context), this, true);
        // Scaled for screen density, so about the same physical finger movement starts a drag on
        // any display.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows the notification; settings are the inbox's notification settings from the
     * configuration (the caller's form), not read here.
     */
    public void setNotification(@NonNull Notification2 notification, @Nullable NotificationSettings settings) {
        ConfigurationManager configuration = ConfigurationManager.getInstance();
        binding.label.setText(configuration.localize(notification.getTitleKey()));
        binding.headline.setText(configuration.localize(notification.getHeadlineKey()));
        binding.body.setText(configuration.localize(notification.getDescriptionKey()));
        binding.date.setText(DateFormat.getDateFormat(getContext()).format(notification.getTimestamp()));
        // An icon of 0 leaves the image view untouched instead of clearing it.
        if (notification.getIcon() != 0) {
            binding.view.setImageResource(notification.getIcon());
        }
        binding.viewed.setVisibility(notification.isViewed() ? View.GONE : View.VISIBLE);
    }

    public void setDividerVisible(boolean visible) {
        binding.divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCanSwipeBeEnabled(boolean canSwipe) {
        this.canSwipe = canSwipe;
        if (!canSwipe) {
            // Turning swiping off snaps a moved foreground straight back, without animation.
            binding.foreground.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canSwipe) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe || !dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Translation is the signed offset from downX, so dragging left gives a negative
                // value.
                binding.foreground.setTranslationX(event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Releasing or cancelling springs the foreground back; nothing is removed or acted
                // on here.
                binding.foreground.animate().translationX(0).start();
                return true;
            default:
                // Other actions during a drag, such as extra pointers, are consumed instead of
                // going to the FrameLayout handling.
                return true;
        }
    }
}
