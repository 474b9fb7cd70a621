/*
 * Immutable SCP value wrapping a raw byte array that can be read back as UTF-8 text or checked for
 * any non-zero content.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

import java.nio.charset.StandardCharsets;

public class Codentify implements ScpDto {
    private final byte[] data;

    private Codentify(final byte[] data) {
        this.data = data;
    }

    public String getText() {
        // Decodes every byte, so zero padding stays in the result as NUL characters.
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Returns the stored array itself, so writes by a caller change this object.
     */
    public byte[] getData() {
        return data;
    }

    public boolean hasData() {
        // Stops at the first non-zero byte; an empty or all-zero array gives false.
        for(byte byte_ : data) {
            if(byte_ != 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
