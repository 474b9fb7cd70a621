/*
 * Adds nothing to AppCompatEditText: the three constructors hand their arguments straight to it,
 * so the view can be made in code or inflated from a layout, with or without a default style
 * attribute.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field where the login code sent by SMS is typed (fragment_login_enter_code).
 */
public class CodeEditText extends AppCompatEditText {

    public CodeEditText(@NonNull Context context) {
        super(context);
    }

    public CodeEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
