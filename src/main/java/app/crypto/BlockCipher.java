/*
 * Declares a block cipher contract: incremental update, a final step, and a four-value block
 * operation over a byte range.
 */
package app.crypto;

public interface BlockCipher {
    int update(byte[] data, int offset);

    int doFinal(byte[] data, int offset);

    int processBlock(int firstValue, int secondValue, int thirdValue, int fourthValue, byte[] data, int offset, int length);
}
