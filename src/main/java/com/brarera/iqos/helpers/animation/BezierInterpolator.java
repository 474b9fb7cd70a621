/*
 * Maps animation progress through a cubic Bezier easing curve from (0,0) to (1,1) with two
 * caller-given control points. getInterpolation treats its input as an x value, finds the curve
 * parameter t whose x equals it, then returns the curve's y at that t. The coefficient fields are
 * scratch state that every sample call rewrites.
 */
package com.brarera.iqos.helpers.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class BezierInterpolator implements Interpolator {

    protected PointF start;
    protected PointF end;
    protected PointF cubicCoefficient = new PointF();
    protected PointF quadraticCoefficient = new PointF();
    protected PointF linearCoefficient = new PointF();

    /**
     * Only x is range-checked; y values outside [0, 1] are accepted, so the output can overshoot.
     */
    public BezierInterpolator(PointF start, PointF end) throws IllegalArgumentException {
        if (start.x < 0 || start.x > 1) {
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");
        }
        if (end.x < 0 || end.x > 1) {
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }
        this.start = start;
        this.end = end;
    }

    public BezierInterpolator(float startX, float startY, float endX, float endY) {
        this(new PointF(startX, startY), new PointF(endX, endY));
    }

    public BezierInterpolator(double startX, double startY, double endX, double endY) {
        this((float) startX, (float) startY, (float) endX, (float) endY);
    }

    /**
     * Rebuilds the coefficients from the control points on each call and evaluates x(t) in Horner
     * form; e.g. start.x = 0 and end.x = 1 give linear 0, quadratic 3 and cubic -2, so x(0.5) =
     * ((-2*0.5 + 3)*0.5 + 0)*0.5 = 0.5.
     */
    private float sampleCurveX(float t) {
        linearCoefficient.x = 3 * start.x;
        quadraticCoefficient.x = 3 * (end.x - start.x) - 3 * start.x;
        cubicCoefficient.x = 1 - 3 * start.x - (3 * (end.x - start.x) - 3 * start.x);
        return ((cubicCoefficient.x * t + quadraticCoefficient.x) * t + linearCoefficient.x) * t;
    }

    protected float sampleCurveY(float t) {
        linearCoefficient.y = 3 * start.y;
        quadraticCoefficient.y = 3 * (end.y - start.y) - 3 * start.y;
        cubicCoefficient.y = 1 - 3 * start.y - (3 * (end.y - start.y) - 3 * start.y);
        return ((cubicCoefficient.y * t + quadraticCoefficient.y) * t + linearCoefficient.y) * t;
    }

    /**
     * Uses Newton's method starting from t = x, with at most 13 steps, and stops once |x(t) - x| <
     * 0.001; if that never happens, the last estimate is returned anyway.
     */
    protected float solveCurveX(float x) {
        float error;
        float t2 = x;

        /* First try a few iterations of Newton's method -- normally very fast. */
        for (int i = 1; i < 14; i++) {
            error = sampleCurveX(t2) - x;
            if (Math.abs(error) < 0.001) {
                return t2;
            }
            t2 -= error / curveDerivativeX(t2);
        }

        return t2;
    }

    /**
     * Gives dx/dt of the cubic, using the x coefficients that the preceding sampleCurveX call left
     * in the shared fields.
     */
    private float curveDerivativeX(float t2) {
        return linearCoefficient.x + t2 * (2 * quadraticCoefficient.x + 3 * cubicCoefficient.x * t2);
    }

    @Override
    public float getInterpolation(float t) {
        return sampleCurveY(solveCurveX(t));
    }
}
