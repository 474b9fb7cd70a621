/*
 * Hashes a string with SHA-512 and renders the 64-byte digest as 128 lowercase hex characters.
 */
package com.brarera.iqos.reader.helpers;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha512Hasher {
    private static final String TAG = "b0";

    @NonNull
    private static String toHex(final byte[] bytes) {
        StringBuilder sb = new StringBuilder();

        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0..255 before formatting, so byte -1
            // prints as "ff" rather than a sign-extended value.
            sb.append(String.format("%02x", b & 0xff));
        }

        return sb.toString();
    }

    // Returns the input unchanged when the algorithm is unavailable
    private static String digest(@NonNull final String string, final String technique) {
        String result = string;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(technique);
            // getBytes() uses the platform default charset, so the hash depends on that charset
            // for non-ASCII text.
            messageDigest.update(string.getBytes());
            result = toHex(messageDigest.digest());
        } catch (final NoSuchAlgorithmException exp) {

        }
        return result;
    }

    public static String sha512(@NonNull final String string) {
        return digest(string, "SHA-512");
    }

    private Sha512Hasher() {
    }
}
