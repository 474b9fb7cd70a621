/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.brarera.iqos.main.fragments.device_settings.device_items.helper;

public final class DeviceItemsHelper {
}
