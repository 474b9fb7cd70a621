/*
 * Callback interface with one method, onReady, signalling that something has become ready.
 */
package com.brarera.iqos.main.activities;

public interface ReadyListener {
    void onReady();
}
