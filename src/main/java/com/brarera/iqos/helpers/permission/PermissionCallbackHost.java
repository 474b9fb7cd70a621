/*
 * Contract for an activity that stores the callback for its next permission result.
 */
package com.brarera.iqos.helpers.permission;

public interface PermissionCallbackHost {
    void setPermissionCallback(PermissionResultCallback callback);
}
