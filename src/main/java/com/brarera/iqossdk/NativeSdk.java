/*
 * Loads the native library named by ScpNative once, when the class is initialized, and exposes
 * public static wrappers that forward directly to the package-private native methods, so any
 * wrapper call loads the library first.
 */
package com.brarera.iqossdk;

import android.content.ContextWrapper;

import app.scp.jni.ScpNative;

public class NativeSdk {
    static {
        System.loadLibrary(ScpNative.LIBRARY_NAME);
    }

    public static String getNativeValue() {
        return JNIWrapperBridge.f_8f8851c4449581e940ecb02399248507();
    }

    public static byte[] getNativeBytes() {
        return JNIWrapperBridge.f_d8e31f7d6668d7514163dc9bc7dc3ee7();
    }

    public static void initNative(ContextWrapper contextWrapper) {
        JNIWrapperBridge.f_f9ab05454998236921a6b0e281fae632(contextWrapper);
    }
}
