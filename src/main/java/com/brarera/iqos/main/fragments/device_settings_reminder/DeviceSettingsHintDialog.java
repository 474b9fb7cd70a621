/*
 * Shows a dialog-styled hint whose views run an endless chained animation: the whole view fades
 * in, the description fades in after a delay, then the hand fades in and slides up while the arrow
 * fades in, and hand and arrow fade out together before the hand is reset and the cycle repeats
 * from the hand fade-in. Each stage starts the next from an end listener, so the animators live in
 * fields that playIntroAnimation fills and onDestroyView tears down. A tap anywhere on the view
 * fades it out quickly and dismisses it.
 */
package com.brarera.iqos.main.fragments.device_settings_reminder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.popupmanager.popup.Dismissable;
import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

public class DeviceSettingsHintDialog extends BaseFragment implements Dismissable {
    private static final String TAG = "b";
    /**
     * Duration of the fade-out that comes before dismissal on tap.
     */
    private final long shortDelay = 100;
    private final long fadeInDuration = 1000;
    private final long arrowFadeDuration = 1000;
    private final long descriptionDelay = 500;
    private final long handFadeDuration = 300;
    private final long handSlideDuration = 600;
    private final long fadeOutDuration = 1000;
    private final long fadeOutSetDuration = 1000;

    /**
     * Slide distance in dp; dpToPx turns it into pixels for the dialog's context before use.
     */
    private final int handSlideDistance = 50;

    private View arrowView;
    private View handView;
    private View descriptionView;

    /**
     * Chained animators, set only by playIntroAnimation and released by onDestroyView; they are
     * null until the view exists.
     */
    private Animator handFadeInAnimator;
    private Animator handSlideAnimator;
    private AnimatorSet fadeOutSet;
    private Animator arrowFadeInAnimator;

    public DeviceSettingsHintDialog() {
        setLayoutId(R.layout.device_settings_hint_layout);

        screenName = "DEVICE_SETTING_HINT";
    }

    /**
     * Starts the dialog and description fades at once and builds the later stages, which run only
     * through listeners. With these constants the description ends at 1500 ms and the hand fade at
     * 1800 ms. The slide (600 ms) and arrow fade then run together until the arrow ends at 2800
     * ms, and the fade-out ends at 3800 ms. Each later loop lasts 300 + 1000 + 1000 = 2300 ms.
     */
    private void playIntroAnimation(View dialog) {
        ObjectAnimator dialogFadeAnimator = ObjectAnimator.ofFloat(dialog, "alpha", 0f, 1f);
        dialogFadeAnimator.setDuration(fadeInDuration);
        dialogFadeAnimator.start();

        final ObjectAnimator descriptionFadeAnimator = ObjectAnimator.ofFloat(descriptionView, "alpha", 0f, 1f);
        descriptionFadeAnimator.setDuration(fadeInDuration);
        descriptionFadeAnimator.setStartDelay(descriptionDelay);
        // This listener reads handFadeInAnimator, which is assigned further down; that works
        // because the callback runs only after the animation ends, well after this method has
        // filled every field.
        descriptionFadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                handFadeInAnimator.start();
            }
        });
        descriptionFadeAnimator.start();

        float yOffset = BasePresenter.dpToPx(dialog.getContext(), handSlideDistance);
        // Captured once so every loop slides from the same start instead of drifting up by the
        // distance each cycle.
        final float initialHandYOffset = handView.getTranslationY();

        handFadeInAnimator = ObjectAnimator.ofFloat(handView, "alpha", 0f, 1f);
        handFadeInAnimator.setDuration(handFadeDuration);
        handFadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                handSlideAnimator.start();
                arrowFadeInAnimator.start();
            }
        });

        // A negative translation moves the hand up; for example, 50 dp at a density of 2 slides it
        // 100 px above its start.
        handSlideAnimator = ObjectAnimator.ofFloat(handView, "translationY", initialHandYOffset, initialHandYOffset - yOffset);
        handSlideAnimator.setDuration(handSlideDuration);

        arrowFadeInAnimator = ObjectAnimator.ofFloat(arrowView,"alpha", 0f, 1f);
        arrowFadeInAnimator.setDuration(arrowFadeDuration);
        // The arrow fade, not the shorter slide, gates the fade-out, so the hand rests at the top
        // for the last 400 ms of the arrow fade.
        arrowFadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                fadeOutSet.start();
            }
        });

        fadeOutSet = new AnimatorSet();
        fadeOutSet.playTogether(
                ObjectAnimator.ofFloat(handView,"alpha", 1f, 0f),
                ObjectAnimator.ofFloat(arrowView,"alpha", 1f, 0f)
        );
        fadeOutSet.setDuration(fadeOutSetDuration);
        // Resetting the translation while the hand is invisible, then restarting the hand fade,
        // closes the loop; the loop has no exit of its own.
        fadeOutSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                handView.setTranslationY(initialHandYOffset);
                handFadeInAnimator.start();
            }
        });
    }

    /**
     * Fades the given view over shortDelay and calls dismiss once the fade ends; the second
     * argument is not read.
     */
    private void fadeOutAndDismiss(View dialog, View backgroundView) {
        Animator dialogFadeOutAnimator = ObjectAnimator.ofFloat(dialog, "alpha", 1f, 0f);
        dialogFadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                dismiss();
            }
        });
        dialogFadeOutAnimator.setDuration(shortDelay);
        dialogFadeOutAnimator.start();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();

        if (window != null) {
            // Guarded because getWindow can return null.
            window.setWindowAnimations(R.style.DutyToInformWindowAnimation);
        }

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        arrowView = view.findViewById(R.id.device_settings_hint_arrow);
        handView = view.findViewById(R.id.device_settings_hint_hand);
        descriptionView = view.findViewById(R.id.device_settings_hint_description);

        // The listener sits on the root view, so a tap anywhere on the hint dismisses it.
        view.setOnClickListener(v -> fadeOutAndDismiss(view, v));

        playIntroAnimation(view);
    }

    @Override
    public void dismissSafely() {
        try {
            // Allowing state loss lets dismissal go ahead even after the host's state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            // Dismissal failures are ignored
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before cancel because cancelling an animator also fires
        // onAnimationEnd. Otherwise cancelling fadeOutSet would restart the hand fade, and the
        // others would start their next stage, on a destroyed view.
        stopLoopAnimator(handFadeInAnimator);
        stopLoopAnimator(handSlideAnimator);
        stopLoopAnimator(arrowFadeInAnimator);
        stopLoopAnimator(fadeOutSet);
        super.onDestroyView();
    }

    /**
     * Tolerates null because the animator fields stay null until playIntroAnimation has run.
     */
    private void stopLoopAnimator(@Nullable Animator animator) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
