/*
 * Slider with a value label and minus/plus buttons, inflated from a layout and wired up in the
 * constructor. Each progress change rewrites the label using the zero text or the value template;
 * the buttons step the value by one within 0..max.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

public class SliderValueView extends RelativeLayout {
    private SeekBarView seekBar;
    private TextView valueText;
    private String valueTemplate;
    /**
     * Shown instead of "0" when the value is zero.
     */
    private String zeroValueText;
    private View minusView;
    private View plusView;

    public SliderValueView(final Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.seek_bar_view_layout, this);
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        seekBar = findViewById(R.id.seek_bar);
        valueText = findViewById(R.id.slider_value_text);
        minusView = findViewById(R.id.minus_view);
        plusView = findViewById(R.id.plus_view);
    }

    private void decrementValue(View view) {
        if (seekBar.getProgress() > 0) {
            // Stops at 0 so the value never goes negative.
            seekBar.setProgress(seekBar.getProgress() - 1);
        }
    }

    private void incrementValue(View view) {
        if (seekBar.getProgress() < seekBar.getMax()) {
            // Stops at the maximum set by setRange.
            seekBar.setProgress(seekBar.getProgress() + 1);
        }
    }

    private void setupListeners() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                String value = String.valueOf(i);
                // e.g. template "%d min" at 5 shows "5 min"; without a template the plain number
                // shows.
                if (i != 0 && valueTemplate != null) {
                    value = String.format(valueTemplate, i);
                } else if (i == 0 && zeroValueText != null) {
                    value = zeroValueText;
                }
                valueText.setText(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        minusView.setOnClickListener(this::decrementValue);
        plusView.setOnClickListener(this::incrementValue);
    }

    public int getValue() {
        return seekBar.getProgress();
    }

    public void setRange(int range) {
        seekBar.setMax(range);
    }

    public void setValue(int value) {
        // The label updates through the change listener, not here.
        seekBar.setProgress(value);
    }

    public void setValueTemplate(String valueTemplate) {
        // Takes effect on the next progress change; the current label stays as it is.
        this.valueTemplate = valueTemplate;
    }

    public void setZeroValueText(String zeroValueText) {
        this.zeroValueText = zeroValueText;
    }
}
