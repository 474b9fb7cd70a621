// Stand-in for Realm, whose native core does not load on the JVM: upgrades a store opened with a
// higher schema version than it was last opened with.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
