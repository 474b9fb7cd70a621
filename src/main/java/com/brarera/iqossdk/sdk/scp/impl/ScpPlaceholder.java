/*
 * Empty class with no fields, methods or behavior of its own.
 */
package com.brarera.iqossdk.sdk.scp.impl;

public class ScpPlaceholder {
}
