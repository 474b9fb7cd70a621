/*
 * Immutable holder for the request code, result code and Intent of an activity result, so the
 * three values can travel together as one event object.
 */
package com.brarera.iqos.main.RxBus.event;

import android.content.Intent;

public class ActivityResultEvent {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public ActivityResultEvent(final int requestCode, final int resultCode, final Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public Intent getData() {
        return data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
