// Stand-in for Realm, whose native core does not load on the JVM: the view of a store that a
// migration gets.
package io.realm;

public class DynamicRealm {

    private final InMemoryStore store;

    DynamicRealm(InMemoryStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
