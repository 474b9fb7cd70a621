/*
 * One step of an update queue, whose run method returns a boolean.
 */
package com.brarera.iqos.helpers.datamanager;

public interface ConfigTask {
    boolean run();
}
