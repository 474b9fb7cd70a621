/*
 * Bundles the four animator resource ids that a fragment transition needs: enter, exit, pop-enter
 * and pop-exit. The shared presets can be reused, and the constructor builds custom sets. The
 * getters return the ids in the same order the constructor takes them.
 */
package com.brarera.iqos.helpers;

import androidx.annotation.AnimRes;
import androidx.annotation.AnyRes;

import com.brarera.store.PMIAPPM06543.R;

public class FragmentAnimations {

    /**
     * Going forward, the new fragment enters from the right while the old one fades out. Going
     * back, the previous fragment fades in while the popped one exits to the right.
     */
    public static final FragmentAnimations PUSH = new FragmentAnimations(
            R.animator.enter_from_right,
            R.animator.fragment_fade_out_left_right,
            R.animator.fragment_fade_in_left_right,
            R.animator.exit_to_right);

    /**
     * Only the incoming fragment slides up, and it slides down when popped. The zero ids give the
     * covered fragment no animation when passed to Android's setCustomAnimations.
     */
    public static final FragmentAnimations SLIDE_UP = new FragmentAnimations(
        R.animator.slide_up,
        0,
        0,
        R.animator.slide_down);

    /**
     * Reuses one fade-in and one fade-out for both directions, so forward and back navigation look
     * the same.
     */
    public static final FragmentAnimations CROSS_FADE = new FragmentAnimations(
            R.animator.fragment_fade_in_left_right,
            R.animator.fragment_fade_out_left_right,
            R.animator.fragment_fade_in_left_right,
            R.animator.fragment_fade_out_left_right);

    @AnimRes
    @AnyRes
    int enterAnim;

    @AnimRes
    @AnyRes
    int exitAnim;

    @AnimRes
    @AnyRes
    int popEnterAnim;

    @AnimRes
    @AnyRes
    int popExitAnim;

    /**
     * The argument order must match enter, exit, popEnter, popExit. Swapping any of them changes
     * which fragment plays which animation.
     */
    public FragmentAnimations(
            @AnimRes @AnyRes int enterAnim,
            @AnimRes @AnyRes int exitAnim,
            @AnimRes @AnyRes int popEnterAnim,
            @AnimRes @AnyRes int popExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public int getPopEnterAnim() {
        return popEnterAnim;
    }

    public int getPopExitAnim() {
        return popExitAnim;
    }
}
