// Stand-in for Realm, whose native core does not load on the JVM: Realm's unchecked error.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
