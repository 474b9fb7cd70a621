/*
 * Feeds touch events to a GestureDetector, sorts each fling into up, left, down or right by its
 * angle, and calls the matching onSwipe hook. The hooks return false here, so subclasses override
 * the ones they need, and a hook's result becomes the fling's result.
 */
package com.brarera.iqos.main.fragments.store_locator;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    SwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new SwipeGestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // When the detector leaves an ACTION_UP unhandled, performClick runs so the view's
            // click still fires.
            return gestureDetector.onTouchEvent(event) || v.performClick();
        }

        return gestureDetector.onTouchEvent(event);
    }

    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeRight() {
        return false;
    }

    public boolean onSwipeDown() {
        return false;
    }

    public boolean onSwipeUp() {
        return false;
    }

    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        private int getSwipeDirection(float x1, float y1, float x2, float y2) {
            // Screen y grows downward, so y1 - y2 makes an upward move positive. From (0,100) to
            // (0,0) gives atan2(100, 0) = 90°, which is up; from (100,0) to (0,0) gives 180°,
            // which is left.
            Double angle = Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));

            if (angle > 45 && angle <= 135) {
                // top
                return 1;
            }

            // Exactly -45° matches no range and yields 0, so no handler runs. 135° is
            // taken by the first range.
            if ((angle >= 135 && angle <= 180) || (angle < -135 && angle >= -180)) {
                // left
                return 2;
            }

            if (angle < -45 && angle >= -135) {
                // down
                return 3;
            }

            // Exactly 45° counts as right here, and exactly -135° counts as down above.
            if (angle > -45 && angle <= 45) {
                // right
                return 4;
            }

            return 0;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // This true is what onTouch returns for ACTION_DOWN; returning false would stop the
            // view from receiving the rest of the gesture, so no fling would be seen.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;

            switch (getSwipeDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY())) {
                case 1:
                    result = onSwipeUp();
                    break;
                case 2:
                    result = onSwipeLeft();
                    break;
                case 3:
                    result = onSwipeDown();
                    break;
                case 4:
                    result = onSwipeRight();
                    break;
            }

            return result;
        }
    }
}
