/*
 * Persists up to two authentication tokens in Realm, each in its own row under a fixed id: 1 for
 * the first slot and 2 for the second. The public save and get methods map a slot to its id and
 * hand off to storeToken or readToken. Those two connect, do their work inside a transaction and
 * call closeRealm on every path. Saving null clears a slot, while saving a token replaces whatever
 * row held that id. All public methods are synchronized on the single shared instance, so connect
 * and close calls from different threads run one after another.
 */
package com.brarera.iqos.reader.storage.helpers;

import androidx.annotation.NonNull;

import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.user.AuthenticationTokenObject;

public class AuthenticationTokenStore extends RealmRepository<AuthenticationTokenObject> {

    private static final String tag = "m";

    private static final int firstTokenId = 1;
    private static final int secondTokenId = 2;

    public synchronized boolean saveFirstToken(AuthToken authToken) {
        return storeToken(firstTokenId, authToken);
    }

    public synchronized boolean saveSecondToken(AuthToken authToken) {
        return storeToken(secondTokenId, authToken);
    }

    /**
     * Returns true only after the commit succeeds. Any exception from the delete, the replace or
     * the commit cancels the transaction and returns false. closeRealm runs in both cases.
     */
    private synchronized boolean storeToken(int id, AuthToken authToken) {
        connect();

        try {
            beginTransaction();

            if (authToken == null)
                deleteToken(id);
            else
                replaceToken(id, authToken);

            commitTransaction();
        } catch (Exception e) {
            cancelTransaction();
            return false;
        } finally {
            closeRealm();
        }

        return true;
    }

    /**
     * The old row for this id is deleted before the new object is upserted, so none of the old
     * token's fields are left in the slot.
     */
    private void replaceToken(int id, AuthToken authToken) {
        final AuthenticationTokenObject tokenRealm = new AuthenticationTokenObject(id, authToken);

        final AuthenticationTokenObject oldToken = realmHelper.realm.where(
                AuthenticationTokenObject.class).equalTo("id", id).findFirst();

        if (oldToken != null)
            oldToken.deleteFromRealm();

        upsertModel(tokenRealm);
    }

    private void deleteToken(int id) {
        final AuthenticationTokenObject oldToken = realmHelper.realm.where(
                AuthenticationTokenObject.class).equalTo("id", id).findFirst();

        if (oldToken != null)
            oldToken.deleteFromRealm();
    }

    public synchronized AuthToken getFirstToken() {
        return readToken(firstTokenId);
    }

    public synchronized AuthToken getSecondToken() {
        return readToken(secondTokenId);
    }

    /**
     * Returns null when the slot has no row. The token is converted before the finally block runs,
     * so it is built while the Realm is still open. The read runs inside a transaction, which is
     * committed quietly even when the query throws.
     */
    private synchronized AuthToken readToken(int id) {
        connect();

        try {
            beginTransaction();
            final AuthenticationTokenObject tokenRealm = realmHelper.realm.where(
                    AuthenticationTokenObject.class).equalTo("id", id).findFirst();

            return tokenRealm == null ? null : tokenRealm.toAuthenticationToken();
        } finally {
            commitTransactionQuietly();
            closeRealm();
        }
    }

    /**
     * Both overrides return false and do not touch storage. Tokens are cleared by passing null to
     * a save method.
     */
    @Override
    public boolean removeModel(@NonNull AuthenticationTokenObject model) {
        return false;
    }

    @Override
    public boolean isValidModel(@NonNull AuthenticationTokenObject model) {
        return false;
    }

    /**
     * The holder class is initialized on the first getInstance call, so the JVM creates the single
     * instance lazily and once.
     */
    private static class InstanceHolder {
        private static final AuthenticationTokenStore instance = new AuthenticationTokenStore();
    }

    private AuthenticationTokenStore() {
    }

    public static AuthenticationTokenStore getInstance() {
        return AuthenticationTokenStore.InstanceHolder.instance;
    }
}
