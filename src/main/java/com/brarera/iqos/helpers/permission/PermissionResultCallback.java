/*
 * Callback receiving the permission names and grant results of one request.
 */
package com.brarera.iqos.helpers.permission;

public interface PermissionResultCallback {
    void onRequestPermissionsResult(String[] permissions, int[] grantResults);
}
