package app.dispatch;

/**
 * Multi-byte helpers are little-endian: index 0 or byte0 is the least significant byte.
 */
public class ByteUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Converts a byte array into a hexadecimal string.
     *
     * @param bytes value to be converted
     * @return generated hexadecimal string
     */
    public static String toHexString(byte[] bytes) {
        // A null array returns the text "null" instead of throwing.
        if (bytes == null) return "null";
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            // Masking strips sign extension, so byte -1 becomes 255 and is written as "FF".
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Converts a provided hexadecimal {@code String} to a {@code byte} array.
     * The string may optionally begin with "0x"; if present, it is ignored.
     *
     * @param hexString string describing a sequence of bytes in hexadecimal format
     * @return {@code byte} array represented by the given hexadecimal string
     */
    public static byte[] fromHexString(String hexString) {
        // Only a lowercase "0x" prefix is removed; "0X" is kept.
        if (hexString.startsWith("0x")) {
            hexString = hexString.substring(2);
        }
        final int len = hexString.length();
        // Two characters make one byte; an odd length throws StringIndexOutOfBoundsException at
        // the last character.
        byte[] data = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Converts signed byte into unsigned one.
     *
     * @param val value to be converted
     * @return unsigned value
     */
    public static int unsignedByte(byte val) {
        return Byte.toUnsignedInt(val);
    }

  /*
    Converting bytes to integers, longs
   */

    public static long combineFourBytes(byte byte0, byte byte1, byte byte2, byte byte3) {
        // Example: 0x01, 0x02, 0x03, 0x04 yield 0x04030201. A long keeps values above 0x7FFFFFFF
        // positive.
        return (long) ByteUtils.unsignedByte(byte0) | (long) ByteUtils.unsignedByte(byte1) << 8
                | (long) ByteUtils.unsignedByte(byte2) << 16
                | (long) ByteUtils.unsignedByte(byte3) << 24;
    }

    public static int combineThreeBytes(byte byte0, byte byte1, byte byte2) {
        return ByteUtils.unsignedByte(byte0) | ByteUtils.unsignedByte(byte1) << 8
                | ByteUtils.unsignedByte(byte2) << 16;
    }

    public static int combineTwoBytes(byte byte0, byte byte1) {
        return ByteUtils.unsignedByte(byte0) | ByteUtils.unsignedByte(byte1) << 8;
    }

  /*
    Converting integers, longs to bytes
   */

    public static byte[] intToShortBytes(int value) {
        // Bits above 15 are dropped: 0x12345 gives {0x45, 0x23}.
        return new byte[]{(byte) (value & 0xff), (byte) ((value & 0xff00) >> 8)};
    }

    public static byte[] intToTwoBytes(int value) {
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >>> 8) & 0xFF)};
    }

    public static byte[] intToThreeBytes(int value) {
        return new byte[]{(byte) (value & 0xff),
                (byte) ((value & 0xff00) >> 8),
                (byte) ((value & 0xff0000) >> 16)};
    }

    public static byte[] intToFourBytes(int value) {
        // The arithmetic shift on the top byte is harmless, because the cast keeps only eight
        // bits.
        return new byte[]{(byte) (value & 0xff), (byte) ((value & 0xff00) >> 8),
                (byte) ((value & 0xff0000) >> 16), (byte) ((value & ~0xffffff) >> 24)};
    }

    public static byte[] longToFourBytes(long value) {
        return new byte[]{(byte) (value & 0xFF),
                (byte) ((value >>> 8) & 0xFF),
                (byte) ((value >>> 16) & 0xFF),
                (byte) ((value >>> 24) & 0xFF)};
    }

    public static byte intToByte(int value) {
        return (byte) (value & 0xFF);
    }

    public static int extractBits(int inputValue, int bitPosition, int numberOfBits) {
        // numberOfBits must be 0 to 8. Example: extractBits(0b10110100, 2, 3) masks with 0b11100
        // and returns 5.
        int mask = (0xFF >>> (8 - numberOfBits)) << bitPosition;
        int maskedValue = (inputValue) & mask;
        return maskedValue >> bitPosition;
    }

    public static int readShort(byte[] array, int position) {
        // -1 flags a bad position or a null array; a successful read is 0 to 65535.
        int value = -1;
        try {
            int byte0 = array[position] & 255;
            int byte1 = array[position + 1] & 255;
            value = byte0 | byte1 << 8;
        } catch (Exception e) {
            // failed to parse
        }
        return value;
    }

    /**
     * Reads four bytes, not eight. -1 marks failure; valid results are 0 to 0xFFFFFFFF.
     */
    public static long readLong(byte[] array, int position) {
        long value = -1;
        try {
            long byte0 = array[position] & 255;
            long byte1 = (array[position + 1] & 255) << 8;
            long byte2 = (array[position + 2] & 255) << 16;
            // 255L makes this a long shift; an int shift by 24 would turn 0x80 negative.
            long byte3 = (array[position + 3] & 255L) << 24;
            value = byte0 | byte1 | byte2 | byte3;
        } catch (Exception e) {
            // failed to parse
        }
        return value;
    }

    public static int readUnsignedByte(byte[] array, int position) {
        int value = -1;
        try {
            value = array[position] & 0xFF;
        } catch (Exception e) {
            // failed to parse
        }
        return value;
    }

    /*
    Bit manipulation functions
     */

    public static boolean isBitSet(int value, int bitIndex) {
        // bitIndex should be 0 to 31, because Java uses only the low five bits of the shift count.
        return ((value >> bitIndex) & 0x1) != 0;
    }

    public static boolean isLongBitSet(long value, int bitIndex) {
        return ((value >> bitIndex) & 0x1) != 0;
    }

}
