// Stand-in for Realm, whose native core does not load on the JVM: the rows a query found. It is
// re-run before its change listeners are called, so they see the committed state.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private volatile List<E> rows;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
        this.rows = query.evaluate();
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> deleted = new ArrayList<>(rows);
        for (E row : deleted) {
            realm.store.delete(row);
        }
        rows = new ArrayList<>();
        return !deleted.isEmpty();
    }

    /** Called on the registering thread's looper after each committed write, as Realm does. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("You can't register a listener from a non-Looper or IntentService thread.");
        }
        realm.store.addListener(realm, new Handler(looper), () -> {
            if (!realm.isClosed()) {
                rows = query.evaluate();
                listener.onChange(this);
            }
        });
    }
}
