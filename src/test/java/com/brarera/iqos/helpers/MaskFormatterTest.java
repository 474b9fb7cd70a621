/*
 * Checks MaskFormatter.formatWithMask on filtering out non-digits and on cutting output at the
 * mask or the limit.
 */
package com.brarera.iqos.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaskFormatterTest {
    @Test
    public void fillsTheMaskWithDigitsOnlyAndDropsTheUnfilledTail() {
        // "1a2 3" gives the digits 1, 2, 3; these fill X, X, dash, X, and the last X, left empty,
        // is dropped.
        assertEquals("12-3", MaskFormatter.formatWithMask("1a2 3", "XX-XX", 10));
        assertEquals("12-34", MaskFormatter.formatWithMask("123456", "XX-XX", 4));
    }
}
