package ui.spans;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Custom span used to provide letter spacing between provided text.
 */
public class LetterSpacingSpan extends MetricAffectingSpan implements ParcelableSpan {

    private static final int SPAN_TYPE_ID = 1001;
    private final float letterSpacing;

    public LetterSpacingSpan(float spacing) {
        this.letterSpacing = spacing;
    }

    @SuppressWarnings("unused")
    public LetterSpacingSpan(Parcel src) {
        this.letterSpacing = src.readFloat();
    }

    /**
     * TargetApi only silences lint; TextPaint.setLetterSpacing exists from API 21, and its unit is
     * ems.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void applyLetterSpacing(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    @Override
    public int getSpanTypeId() {
        return SPAN_TYPE_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Set for both draw and measure so spacing is included in the measured width.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        applyLetterSpacing(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyLetterSpacing(paint);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(letterSpacing);
    }

    /**
     * The platform's own span interface methods (hidden in the SDK, abstract in the full
     * framework): the same id and parcel form as above.
     */
    public int getSpanTypeIdInternal() {
        return getSpanTypeId();
    }

    public void writeToParcelInternal(Parcel dest, int flags) {
        writeToParcel(dest, flags);
    }
}
