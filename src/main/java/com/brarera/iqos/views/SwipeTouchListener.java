/*
 * Turns raw touch events on a view into at most two callbacks by feeding them to a
 * GestureDetector. A single tap runs the optional tap callback, and scroll movement toward the top
 * runs the swipe-up callback, but only when the direction given is UP; all other directions
 * produce no swipe callback. The swipe callback runs on every scroll step with upward movement, so
 * one gesture can trigger it several times.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeTouchListener implements View.OnTouchListener {

    @SuppressWarnings("UnusedDeclaration")
    private static final String TAG = "r1";

    private final GestureDetector gestureDetector;
    private final Runnable onSwipeUp;
    private final Runnable onTap;
    private final SwipeDirection direction;

    public SwipeTouchListener(@NonNull Context context, @NonNull Runnable onSwipeUp,
                              SwipeDirection direction, @Nullable Runnable onTap) {
        gestureDetector = new GestureDetector(context, new GestureHandler());
        this.onSwipeUp = onSwipeUp;
        this.direction = direction;
        this.onTap = onTap;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned as the listener's result, so whether the view keeps
        // receiving the gesture depends on the handler's return values.
        return gestureDetector.onTouchEvent(event);
    }

    public enum SwipeDirection {
        UP, DOWN, RIGHT, LEFT;
    }

    private class GestureHandler implements GestureDetector.OnGestureListener {

        private final String TAG = GestureHandler.class.getSimpleName();

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Returning true on down keeps the following move and up events coming, without which
            // neither scroll nor tap would be detected.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            if (onTap != null) {
                onTap.run();
            }
            // Reports the tap as unhandled even after the callback has run.
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
            // distanceY is the previous y minus the current y, so it is positive when the finger
            // moves up.
            if (direction == SwipeDirection.UP && distanceY > 0) {
                onSwipeUp.run();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
            // Flings are not handled; only the scroll steps during the gesture count as a swipe.
            return false;
        }
    }
}
