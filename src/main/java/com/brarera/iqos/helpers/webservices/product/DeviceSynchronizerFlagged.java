/*
 * Adds to DeviceSynchronizer only a constructor that sets useNewDesign. The no-argument
 * constructor leaves it false.
 */
package com.brarera.iqos.helpers.webservices.product;

public class DeviceSynchronizerFlagged extends DeviceSynchronizer {

    private static final String TAG = "n";


    public DeviceSynchronizerFlagged() {
    }

    public DeviceSynchronizerFlagged(boolean useNewDesign) {
        this.useNewDesign = useNewDesign;
    }
}
