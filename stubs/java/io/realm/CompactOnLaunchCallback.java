// Stand-in for Realm, whose native core does not load on the JVM: asked whether to compact on
// open. An in-memory store has nothing to compact, so it is only kept in the configuration.
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
