/*
 * Immutable SCP value with a short result code and a separate passed flag. The constructor stores
 * both as given, so nothing ties the flag to the code.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class SelfTestResult implements ScpDto {
    private final short resultCode;
    private final boolean passed;

    public SelfTestResult(final short resultCode, final boolean passed) {
        this.resultCode = resultCode;
        this.passed = passed;
    }

    public short getResultCode() {
        return resultCode;
    }

    public boolean isPassed() {
        return passed;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
