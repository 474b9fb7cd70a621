// Stand-in for Realm, whose native core does not load on the JVM: receives a changed collection.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
