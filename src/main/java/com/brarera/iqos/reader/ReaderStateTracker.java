/*
 * Counts active users of the reader and reports session state to its listeners. The first acquire
 * sets START and arms a 20 s timer that moves to PASSED_20_SECONDS if the state is still START.
 * The last release sets STOP, or INTERRUPTED_BY_DISCONNECTION when it goes through
 * releaseOnDisconnection. Any state other than START cancels the timer. Listeners are called
 * synchronously under the object lock, on every change and once on registration.
 */
package com.brarera.iqos.reader;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class ReaderStateTracker {
    private static final String TAG = "c";
    private static final long TWENTY_SECONDS_MS = 20000;
    private final HandlerThread thread;
    private final Handler handler;
    /**
     * Number of acquire calls not yet matched by a release; releases at zero are ignored, so it
     * never drops below zero.
     */
    private final AtomicInteger activeCount = new AtomicInteger();
    private final List<StateListener> listeners = new ArrayList<>();
    private final AtomicReference<ReaderState> state = new AtomicReference<>(ReaderState.NONE);

    public enum ReaderState {
        NONE,
        START,
        PASSED_20_SECONDS,
        STOP,
        INTERRUPTED_BY_DISCONNECTION,
    }

    private static class SingletonHolder {
        static final ReaderStateTracker INSTANCE = new ReaderStateTracker();
    }

    public static ReaderStateTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public interface StateListener {
        void onStateChanged(ReaderState state);
    }

    /**
     * Skipped if the state changed after the timer was posted.
     */
    private synchronized void onStartTimeout() {
        if (state.get() == ReaderState.START) {
            setState(ReaderState.PASSED_20_SECONDS);
        }
    }

    private synchronized void notifyListeners() {
        for (StateListener listener : listeners) {
            listener.onStateChanged(this.state.get());
        }
    }

    private synchronized void setState(ReaderState state) {
        this.state.set(state);

        notifyListeners();

        new StringBuilder().append("stateChanged: newState=").append(state);

        // while started, promote to PASSED_20_SECONDS once the timeout elapses
        if (this.state.get() == ReaderState.START) {
            handler.postDelayed(this::onStartTimeout, TWENTY_SECONDS_MS);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public synchronized void acquire() {
        // Only the step from 0 to 1 starts a session: acquire, acquire, release, release reports
        // START once and STOP once.
        if (activeCount.incrementAndGet() == 1) {
            setState(ReaderState.START);
        }
    }

    public synchronized void release() {
        if (activeCount.get() <= 0) {
            return;
        }
        if (activeCount.decrementAndGet() == 0) {
            setState(ReaderState.STOP);
        }
    }

    public synchronized ReaderState getState() {
        return state.get();
    }

    public synchronized boolean isActive() {
        return state.get() == ReaderState.START || state.get() == ReaderState.PASSED_20_SECONDS;
    }

    public synchronized void reset() {
        // Only the state is reset and activeCount keeps its value, so a later acquire reports
        // START only after the count has gone back to zero.
        if (isActive()) {
            setState(ReaderState.NONE);
        }
    }

    public synchronized void releaseOnDisconnection() {
        if (activeCount.get() <= 0) {
            return;
        }
        if (activeCount.decrementAndGet() == 0) {
            setState(ReaderState.INTERRUPTED_BY_DISCONNECTION);
        }
    }

    public synchronized void addListener(StateListener listener) {
        // Registration replays the current state to every listener, not only the new one.
        listeners.add(listener);
        notifyListeners();
    }

    public synchronized void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    private ReaderStateTracker() {
        thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
