// Stand-in for Realm, whose native core does not load on the JVM: the interface Realm's generated
// proxies implement. No class implements it here, because stored objects are the model instances
// themselves, so the models' `this instanceof RealmObjectProxy` branches never run.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
