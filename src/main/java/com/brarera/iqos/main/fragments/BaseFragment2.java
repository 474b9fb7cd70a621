package com.brarera.iqos.main.fragments;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Base of the screens opened by section name.
 */
public class BaseFragment2 extends BaseFragment {

    public static void setIcon(ImageView view, @DrawableRes int icon) {
        if (view != null) {
            view.setImageResource(icon);
        }
    }
}
