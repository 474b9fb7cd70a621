// Stand-in for Realm, whose native core does not load on the JVM: sort order of a query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
