/*
 * Callback interface with a single no-argument completion method and no result.
 */
package com.brarera.iqos.helpers.configuration;

public interface Callback2 {
    void onComplete();
}
