/*
 * Serial number split into three int parts and a long last part, with value equality and a hex
 * text form. It can be built from the four parts or parsed from a hex string, and toString prints
 * the parts back as hex digits.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.annimon.stream.Objects;
import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

import app.dispatch.ByteUtils;

public class SerialNumber implements ScpDto {
    public SerialNumber(final int firstPart, final int secondPart, final int thirdPart, final long lastPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.lastPart = lastPart;
    }

    private final int firstPart;
    private final int secondPart;
    private final int thirdPart;
    private final long lastPart;

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SerialNumber that = (SerialNumber) obj;

        // All four parts must match. An instance of a subclass never equals a SerialNumber,
        // because getClass is compared.
        return firstPart == that.firstPart
                && secondPart == that.secondPart
                && thirdPart == that.thirdPart
                && lastPart == that.lastPart;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal serials give equal hashes.
        return Objects.hash(firstPart, secondPart, thirdPart, lastPart);
    }

    @NonNull
    @Override
    public String toString() {
        // For example, parts 1, 2, 3 and 4 print as 0x00010002000300000004. The widths are
        // minimums, so larger values print more digits.
        return String.format("0x%04X%04X%04X%08X", firstPart, secondPart, thirdPart, lastPart);
    }

    /**
     * Converts from hex string format to the serial number itself
     */
    public SerialNumber(final String serial) {
        // Reads bytes 0 to 9, so the decoded array needs at least ten bytes or an
        // ArrayIndexOutOfBoundsException is thrown. Each part receives its bytes with the higher
        // index passed first.
        byte[] data = ByteUtils.fromHexString(serial);
        firstPart = ByteUtils.combineTwoBytes(data[1], data[0]);
        secondPart = ByteUtils.combineTwoBytes(data[3], data[2]);
        thirdPart = ByteUtils.combineTwoBytes(data[5], data[4]);
        lastPart = ByteUtils.combineFourBytes(data[9], data[8], data[7], data[6]);
    }

    public int getThirdPart() {
        return thirdPart;
    }

    public long getLastPart() {
        return lastPart;
    }

    public int getFirstPart() {
        return firstPart;
    }

    public int getSecondPart() {
        return secondPart;
    }
}
