/*
 * Reads the EXIF orientation of an image file and turns a bitmap upright to match it. Callers pass
 * the result of getOrientation into rotateBitmap, and getExifInterface gives the raw reader for
 * other tags.
 */
package com.obdefen.support.helpers;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public class ExifUtils {

    private static final String TAG = "a";

    /**
     * Returns ExifInterface's orientation constant, NORMAL when the tag is missing, and 0
     * (ExifInterface's UNDEFINED) when the file cannot be read, which rotateBitmap then passes
     * through untouched.
     */
    public static int getOrientation(String path) {
        try {
            return new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException unused) {
            return 0;
        }
    }

    /**
     * Only the three plain rotations are applied; flips, transposes, NORMAL and UNDEFINED return
     * the same bitmap object. For 90 and 270 the result swaps its sides, so 400x300 becomes
     * 300x400, and running out of memory yields null.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.setRotate(180.0f, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.setRotate(90.0f, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        } else if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
            return bitmap;
        } else {
            matrix.setRotate(270.0f, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError unused) {
            return null;
        }
    }

    private ExifUtils() {
    }

    public static ExifInterface getExifInterface(String path) {
        try {
            return new ExifInterface(path);
        } catch (IOException unused) {
            return null;
        }
    }
}
