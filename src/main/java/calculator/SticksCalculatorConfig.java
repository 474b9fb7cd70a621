package calculator;

import com.google.gson.annotations.SerializedName;

/**
 * Calibration of the remaining-sticks estimate for one device type: a linear model over the
 * battery charge and level readings, divided by the divisor. Absent values are 0.
 */
public class SticksCalculatorConfig {

    @SerializedName("INTERCEPT")
    private double intercept;

    @SerializedName("CHARGE_OFFSET")
    private double chargeOffset;

    @SerializedName("CHARGE_FACTOR")
    private double chargeFactor;

    @SerializedName("LEVEL_OFFSET")
    private double levelOffset;

    @SerializedName("LEVEL_FACTOR")
    private double levelFactor;

    @SerializedName("LEVEL_WEIGHT")
    private double levelWeight;

    @SerializedName("DIVISOR")
    private double divisor;

    public double intercept() {
        return intercept;
    }

    public double chargeOffset() {
        return chargeOffset;
    }

    public double chargeFactor() {
        return chargeFactor;
    }

    public double levelOffset() {
        return levelOffset;
    }

    public double levelFactor() {
        return levelFactor;
    }

    public double levelWeight() {
        return levelWeight;
    }

    public double divisor() {
        return divisor;
    }
}
