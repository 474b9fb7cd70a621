/*
 * Declares three static native entry points, bound when NativeSdk loads the native library.
 */
package com.brarera.iqossdk;

import android.content.ContextWrapper;

class JNIWrapperBridge {
    static native String f_8f8851c4449581e940ecb02399248507();

    static native byte[] f_d8e31f7d6668d7514163dc9bc7dc3ee7();

    static native void f_f9ab05454998236921a6b0e281fae632(ContextWrapper contextWrapper);
}
