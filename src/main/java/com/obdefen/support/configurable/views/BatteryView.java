/*
 * Compound view that inflates a layout holding a text label and a progress bar, and keeps both
 * showing the same clamped percentage. Indeterminate mode is passed straight to the bar and leaves
 * the label untouched.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarera.store.PMIAPPM06543.R;

public class BatteryView extends LinearLayout {
    private final TextView percentText;
    private final ProgressBar progressBar;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout is attached to this view, so root is this view and the lookups below
        // search the inflated children.
        View root = inflater.inflate(R.layout.battery_view_layout, this, true);
        percentText = root.findViewById(com.google.firebase.R.id.text);
        progressBar = root.findViewById(R.id.progress_bar);
    }

    public void setIndeterminate(boolean value) {
        progressBar.setIndeterminate(value);
    }

    public void setProgress(int value) {
        String progressAsText;
        // Clamps to 0–100 so the label and the bar agree: 120 shows "100 %" with a full bar, and
        // -3 shows "0 %".
        value = value < 0 ? 0 : (value > 100 ? 100 : value);
        progressAsText = value + " %";
        percentText.setText(progressAsText);
        progressBar.setProgress(value);
    }
}
