/*
 * Replaces the span's text color with a second color while a flag is on.
 */
package ui.spans;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

/**
 * Foreground color span whose color is replaced by an override color while the override is enabled.
 */
public class ForegroundOverrideSpan extends ForegroundColorSpan {

    private boolean overrideEnabled;
    /**
     * Defaults to 0, fully transparent, until setOverrideColor is called.
     */
    private int overrideColor;

    @Override
    public int getForegroundColor() {
        return overrideEnabled ? overrideColor : super.getForegroundColor();
    }

    public ForegroundOverrideSpan(int color) {
        super(color);
    }

    public void setOverrideEnabled(boolean overrideEnabled) {
        // Only stores the flag. The new color shows the next time the text is drawn, since
        // updateDrawState reads getForegroundColor.
        this.overrideEnabled = overrideEnabled;
    }

    public void setOverrideColor(int overrideColor) {
        this.overrideColor = overrideColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(getForegroundColor());
    }
}
