/*
 * Hands out int ids from one shared counter that cycles from 1 through 0x00FFFFFF, without locks.
 */
package com.brarera.iqos.helpers;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger counter = new AtomicInteger(1);

    public static int next() {
        int prev, next;
        // compareAndSet fails if another thread moved the counter after get, so the loop retries;
        // within one cycle no two callers receive the same value.
        do {
            prev = counter.get();
            next = prev + 1;
            // At prev 0x00FFFFFF the next value would be 0x01000000, so the counter wraps to 1 and
            // 0x00FFFFFF is returned. Ids therefore stay positive and within 24 bits.
            if ((next > 0x00FFFFFF)) next = 1;

        } while (!counter.compareAndSet(prev, next));
        return prev;
    }
}
