// Stand-in for Realm, whose native core does not load on the JVM: the base of model classes. A
// stored instance is the row itself, so it needs no generated proxy or accessors.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Deletes the row; as Realm, only for a stored object and inside a write transaction. */
    public final void deleteFromRealm() {
        InMemoryStore store = InMemoryStore.ownerOf(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.delete(this);
    }
}
