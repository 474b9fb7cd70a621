/*
 * A ViewPager that can limit swiping to one horizontal direction or pass all touches past itself.
 * Both touch entry points first check passTouchesToUnder, then ask isTouchAllowed. isTouchAllowed
 * remembers the x of each down event and judges later move events against it.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeDirectionViewPager extends ViewPager {

    private static final String TAG = "j0";
    private boolean passTouchesToUnder = false;
    /**
     * Starts as NONE, so swiping is blocked until setAllowedSwipeDirection is called.
     */
    private SwipeDirection allowedSwipeDirection = SwipeDirection.NONE;
    private float touchDownX;

    public enum SwipeDirection{
        ALL, LEFT, RIGHT, NONE
    }

    public SwipeDirectionViewPager(@NonNull Context context) {
        this(context, null);
    }

    public SwipeDirectionViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example with RIGHT: a down at x 100 and a move to 130 give diffX 30, which is refused; a
     * move to 70 is allowed. Up, cancel and other actions are always allowed when the direction is
     * LEFT or RIGHT.
     */
    private boolean isTouchAllowed(MotionEvent event) {
        if (allowedSwipeDirection == SwipeDirection.ALL) return true;

        if (allowedSwipeDirection == SwipeDirection.NONE ) return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try{
                float diffX = event.getX() - touchDownX;
                if (diffX > 0 && allowedSwipeDirection == SwipeDirection.RIGHT) {
                    return false;
                } else if (diffX < 0 && allowedSwipeDirection == SwipeDirection.LEFT) {
                    return false;
                }
            } catch (Exception e) {
            }
        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (passTouchesToUnder)
            return false;

        if (this.isTouchAllowed(event)) {
            return super.onInterceptTouchEvent(event);
        }

        // Refused moves are not intercepted, so child views keep the gesture.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (passTouchesToUnder)
            return false;

        if (this.isTouchAllowed(event)) {
            return super.onTouchEvent(event);
        }

        // Refused events are consumed, so the pager does not page and the event is not handed back
        // to parents.
        return true;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction){
        allowedSwipeDirection = direction;
    }

    public void setPassTouchesToUnder(boolean pass){
        this.passTouchesToUnder = pass;
    }
}
