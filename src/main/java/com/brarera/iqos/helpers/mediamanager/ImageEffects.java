/*
 * Bitmap helpers: a RenderScript blur that works on a downscaled copy, and linear-gradient paints
 * built from a map holding an angle in degrees, color strings and stop positions.
 */
package com.brarera.iqos.helpers.mediamanager;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;

import com.brarera.iqos.helpers.configuration.SafeCasts;

import java.util.List;
import java.util.Map;

public class ImageEffects {
	private static final float DOWNSCALE_FACTOR = 0.4f;
	private static final String COLORS_KEY = "COLORS";
	private static final String POSITIONS_KEY = "POSITIONS";
	private static final String ANGLE_KEY = "angle";

	/**
	 * Returns a new bitmap at the reduced size, not the input size. ScriptIntrinsicBlur accepts
	 * radii only up to 25, so a larger radius shrinks the image further instead: radius 27 gives
	 * factor 0.4 - 0.2 = 0.2, so a 1000 px width becomes 200 px; from radius 29 on the factor
	 * reaches zero or below and each side is clamped to 1 px.
	 */
	@TargetApi(18)
	public static Bitmap blur(final Context context, final Bitmap bitmap, float radius) {
		int dw = Math.round(bitmap.getWidth() * DOWNSCALE_FACTOR);
		int dh = Math.round(bitmap.getHeight() * DOWNSCALE_FACTOR);
		if (radius > 25) {
			dw = Math.max(1, Math.round(bitmap.getWidth() * (DOWNSCALE_FACTOR - ((radius - 25) / 10))));
			dh = Math.max(1, Math.round(bitmap.getHeight() * (DOWNSCALE_FACTOR - ((radius - 25) / 10))));
			radius = 25;
		}

		Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, dw, dh, false);
		// A second bitmap of the same size receives the blurred pixels.
		Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

		RenderScript rs = RenderScript.create(context);
		ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
		Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
		theIntrinsic.setRadius(radius);
		theIntrinsic.setInput(tmpIn);
		theIntrinsic.forEach(tmpOut);
		tmpOut.copyTo(outputBitmap);
		// RenderScript objects are destroyed once the result has been copied back into
		// outputBitmap.
		tmpIn.destroy();
		tmpOut.destroy();
		theIntrinsic.destroy();
		rs.destroy();

		return outputBitmap;
	}

	public static Paint drawGradient(Context context, Bitmap bitmap, Map gradientData) {
		Paint paint = createGradientPaint(context, gradientData);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawPaint(paint);
		return paint;
	}

	/**
	 * Sizes the gradient to the screen's pixel dimensions, not to any bitmap it is later drawn on.
	 */
	public static Paint createGradientPaint(Context context, final Map data) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();

		float width = metrics.widthPixels;
		float height = metrics.heightPixels;

		return buildGradientPaint(data, width, height);
	}

	/**
	 * Create a paint with a LinearGradient shader, or null if the angle, colors or positions are missing.
	 *
	 * @param pixelWidth  gradient area width
	 * @param pixelHeight gradient area height
	 */
	public static Paint buildGradientPaint(final Map data, final float pixelWidth, final float pixelHeight) {
		Paint paint = null;
		if (data.containsKey(ANGLE_KEY) && data.containsKey(COLORS_KEY) && data.containsKey(POSITIONS_KEY)) {
			List<String> colors = SafeCasts.castList(data.get(COLORS_KEY), String.class);
			List<Double> positions = SafeCasts.castList(data.get(POSITIONS_KEY), Double.class);
			float[] positionsArray = new float[positions.size()];
			int[] colorsArray = new int[colors.size()];

			float x2, y2, x1, y1;

			for (int i = 0; i < colors.size(); i++) {
				colorsArray[i] = Color.parseColor(colors.get(i));
			}
			for (int i = 0; i < positions.size(); i++) {
				positionsArray[i] = positions.get(i).floatValue();
			}

			// The angle value must be a Double in the map, because of the cast.
			double alpha = Math.toRadians((double) data.get(ANGLE_KEY));
			x1 = 0;
			y1 = pixelHeight;

			// The gradient runs from the bottom-left corner towards the top or right edge
			if (alpha > Math.atan(pixelHeight / pixelWidth)) {
				y2 = 0;
				x2 = (float) Math.min(pixelHeight / Math.tan(alpha), pixelWidth);
			} else {
				x2 = pixelWidth;
				y2 = (float) Math.max(y1 - pixelWidth * Math.tan(alpha), 0);
			}

			LinearGradient linearGradient = new LinearGradient(x1, y1, x2, y2, colorsArray, positionsArray, Shader.TileMode.CLAMP);

			paint = new Paint();
			paint.setShader(linearGradient);
		}
		return paint;
	}
}
