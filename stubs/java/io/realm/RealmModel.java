// Stand-in for Realm, whose native core does not load on the JVM: the marker of model classes.
package io.realm;

public interface RealmModel {
}
