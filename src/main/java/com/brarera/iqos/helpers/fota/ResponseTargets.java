package com.brarera.iqos.helpers.fota;

/**
 * The "metadata" object of a firmware update report sent after a flash. The app sends it empty
 * (serialized as {}); the report format reserves it for the backend.
 */
public class ResponseTargets {
}
