/*
 * Creates easing interpolators: one method returns this package's solver-based BezierInterpolator,
 * and the others return the support library's path interpolators built from fixed control points.
 */
package com.brarera.iqos.helpers.animation;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public class BezierInterpolators {

    public static BezierInterpolator createBezier(double x1, double y1, double x2, double y2) {
        return new BezierInterpolator(x1, y1, x2, y2);
    }

    /**
     * The four arguments are x1, y1, x2, y2, the control points of a cubic curve from (0,0) to
     * (1,1).
     */
    public static Interpolator easeInOut() {
        return PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1.0f);
    }

    public static Interpolator easeOutSoft() {
        return PathInterpolatorCompat.create(0.075f, 0.82f, 0.165f, 1);
    }

    public static Interpolator easeOutMedium() {
        return PathInterpolatorCompat.create(0.165f, 0.84f, 0.44f, 1.0f);
    }

    public static Interpolator easeOutStrong() {
        return PathInterpolatorCompat.create(0.230f, 1.000f, 0.320f, 1.000f);
    }
}
