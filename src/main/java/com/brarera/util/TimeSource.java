package com.brarera.util;

/**
 * A clock: now() gives the current time in milliseconds.
 */
public interface TimeSource {
    long now();
}
