/*
 * Subclasses the material text input layout with a one-argument constructor and a drawable-state
 * override that only delegates to the parent.
 */
package com.brarera.iqos.views;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
