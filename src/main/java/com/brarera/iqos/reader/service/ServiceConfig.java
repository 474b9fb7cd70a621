/*
 * Holds the service's timing values in milliseconds and an on/off flag, starting from fixed
 * defaults. Only some fields have getters; the package-private ones can be read only from within
 * this package, and no setter checks ranges or how the values relate to one another.
 */
package com.brarera.iqos.reader.service;

public class ServiceConfig {

    /**
     * 1000 * 60 * 10 = 600000 ms, ten minutes; backoffMillis starts at the same value.
     */
    private long timeoutMillis = 1000 * 60 * 10;
    long defaultIntervalMillis = 1000 * 30;
    /**
     * 30000 - 5000 = 25000 ms, five seconds under the default interval; the two setters change
     * them independently, so that gap is not kept.
     */
    long shortIntervalMillis = 1000 * 30 - 1000 * 5;
    private long backoffMillis = 1000 * 60 * 10;
    int connectTimeoutMillis = 5000;
    int retryDelayMillis = 500;
    int readTimeoutMillis = 3000;
    int batchDelayMillis = 500;
    /**
     * 1000 * 60 * 5 = 300000 ms, five minutes.
     */
    long idleTimeoutMillis = 1000 * 60 * 5;
    long pollIntervalMillis = 6000;
    int pauseMillis = 2000;
    private boolean enabled = true;


    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public long getBackoffMillis() {
        return backoffMillis;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setReadTimeoutMillis(int readTimeoutMillis) {
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setBackoffMillis(long backoffMillis) {
        this.backoffMillis = backoffMillis;
    }

    public void setIdleTimeoutMillis(long idleTimeoutMillis) {
        this.idleTimeoutMillis = idleTimeoutMillis;
    }

    public void setShortIntervalMillis(long shortIntervalMillis) {
        this.shortIntervalMillis = shortIntervalMillis;
    }

    public void setConnectTimeoutMillis(int connectTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
    }

    public void setRetryDelayMillis(int retryDelayMillis) {
        this.retryDelayMillis = retryDelayMillis;
    }

    public void setDefaultIntervalMillis(long defaultIntervalMillis) {
        this.defaultIntervalMillis = defaultIntervalMillis;
    }
}
