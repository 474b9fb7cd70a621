/*
 * Shows a progress popup dialog that can fade itself out and close on its own. A factory stores
 * the fade flag in the fragment's arguments, and onCreate reads it back. onCreateDialog turns off
 * the window's enter and exit animations. When the flag is set, onResume fades the dialog's decor
 * view to transparent and then calls dismissSafely.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class AnimatedPopupFragment extends ProgressPopupDialogFragment {

    /**
     * Argument key for the fade-and-dismiss flag; keeping it in the arguments Bundle lets the flag
     * survive re-creation by the fragment manager.
     */
    private static final String ARG_ANIMATE_DISMISS = "IS_ANIMATE_DISMISS";
    private boolean animateDismiss;

    public static AnimatedPopupFragment newInstance() {
        // Plain instance with no fade, so onResume leaves the dialog on screen.
        return newInstanceAnimated("", false);
    }

    public static AnimatedPopupFragment newInstanceAnimated(@NonNull String mode, boolean animateDismiss) {
        AnimatedPopupFragment fragment = new AnimatedPopupFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_ANIMATE_DISMISS, animateDismiss);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Defaults to false when the key is missing, and the field also stays false when there
            // are no arguments at all.
            animateDismiss = arguments.getBoolean(ARG_ANIMATE_DISMISS, false);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Zero means no animation style, so the window appears and disappears without a
            // transition.
            window.setWindowAnimations(0);
        }
        return dialog;
    }

    public static AnimatedPopupFragment newInstanceWithTag(@NonNull String tag) {
        return newInstanceAnimated(tag, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animateDismiss) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Timing: the popup stays fully opaque for 900 ms, then fades over 150 ms, so it
                // is transparent about 1050 ms after resume, when onAnimationEnd dismisses it.
                ObjectAnimator animator = ObjectAnimator.ofFloat(window.getDecorView(), View.ALPHA, 1f, 0f);
                animator.setDuration(150L);
                animator.setStartDelay(900L);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        dismissSafely();
                    }
                });
                animator.start();
            }
        }
    }
}
