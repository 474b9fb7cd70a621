package com.brarera.iqos.helpers.device_connection;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chargers (by serial) whose holder session was started anew by a device reset and has not
 * yet been replaced by a fresh connection.
 */
public final class HolderSessionRegistry {

    public static final HolderSessionRegistry instance = new HolderSessionRegistry();

    private final Set<String> sessions = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private HolderSessionRegistry() {
    }

    public void addSession(String serialNumber) {
        sessions.add(serialNumber);
    }

    public void removeSession(String serialNumber) {
        sessions.remove(serialNumber);
    }
}
