/*
 * Holds the process-wide data load phase as a singleton that moves through idle, checking, loading
 * and loaded. Package code sets the phase. Only notifyIdle and notifyLoaded also call the
 * registered StateObservers, and they do so while holding the observer list's lock. isLoaded also
 * reports true whenever the update manager already has a package file, even if the phase is not
 * LOADED.
 */
package com.brarera.iqos.helpers.datamanager;

import android.database.Observable;

import com.annimon.stream.Stream;

public class DataLoadState extends Observable<DataLoadState.StateObserver> {

    private enum LoadState {
        IDLE,
        CHECKING,
        LOADING,
        LOADED
    }

    private static final DataLoadState INSTANCE = new DataLoadState();

    public static DataLoadState getInstance() {
        return INSTANCE;
    }

    private LoadState state;

    private DataLoadState() {
        state = LoadState.IDLE;
    }

    void notifyIdle() {
        state = LoadState.IDLE;

        synchronized (mObservers) {
            Stream.of(mObservers).forEach(o -> o.onIdle());
        }
    }

    void notifyLoaded() {
        state = LoadState.LOADED;

        synchronized (mObservers) {
            Stream.of(mObservers).forEach(o -> o.onLoaded());
        }
    }

    /**
     * Unlike notifyIdle, this changes the phase without calling any observer.
     */
    void resetToIdle() {
        state = LoadState.IDLE;
    }

    void setChecking() {
        state = LoadState.CHECKING;
    }

    public boolean isChecking() {
        return state == LoadState.CHECKING;
    }

    public boolean isIdle() {
        return state == LoadState.IDLE;
    }

    public boolean isLoaded() {
        return state == LoadState.LOADED || DataUpdateManager.getInstance().hasPackageFile();
    }

    void setLoading() {
        state = LoadState.LOADING;
    }

    public boolean isLoading() {
        return state == LoadState.LOADING;
    }

    public interface StateObserver {
        void onLoaded();

        void onIdle();
    }

}
