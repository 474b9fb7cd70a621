/*
 * Follows reader sessions reported by ReaderStateTracker and turns them into disconnection states
 * for a single listener. START arms two timers on a private HandlerThread: one moves to
 * PASSED_20_SECONDS after 20 s if the state is still START, and one reaches PASSED_10_MINUTES
 * after 10 min. STOP and PASSED_10_MINUTES cancel the timers, notify the listener, then fall back
 * to NONE, which also counts as disconnected. The listener gets every change, plus the current
 * state when it is set.
 */
package com.brarera.iqos.reader;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicReference;

public class ReaderDisconnectionMonitor implements ReaderStateTracker.StateListener {
    private static final String TAG = "f";
    private static final long TWENTY_SECONDS_MS = 20000;
    private static final long TEN_MINUTES_MS = 10 * 60 * 1000;
    private final Handler handler;
    private final AtomicReference<MonitorState> state = new AtomicReference<>(MonitorState.NONE);
    private StateListener listener;

    private static class SingletonHolder {
        static final ReaderDisconnectionMonitor INSTANCE = new ReaderDisconnectionMonitor();
    }

    public static ReaderDisconnectionMonitor getInstance() {
        return ReaderDisconnectionMonitor.SingletonHolder.INSTANCE;
    }

    private synchronized boolean isActive() {
        return state.get() == MonitorState.START || state.get() == MonitorState.PASSED_20_SECONDS;
    }

    public interface StateListener {
        void onStateChanged(MonitorState state);
    }

    public enum MonitorState {
        NONE,
        START,
        PASSED_20_SECONDS,
        STOP,
        PASSED_10_MINUTES,
    }

    private void onStartTimeout() {
        if (state.get() == MonitorState.START) {
            setState(MonitorState.PASSED_20_SECONDS);
        }
    }

    private void onTenMinutesElapsed() {
        setState(MonitorState.PASSED_10_MINUTES);
    }

    private synchronized void notifyListener() {
        StateListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onStateChanged(state.get());
        }
    }

    /**
     * Trace for STOP: the state becomes STOP, the listener sees STOP, the timers are cleared,
     * isDisconnected is true, and the nested call reports NONE. PASSED_20_SECONDS keeps the
     * ten-minute timer, and NONE cancels nothing.
     */
    private synchronized void setState(MonitorState state) {
        this.state.set(state);

        notifyListener();

        new StringBuilder().append("stateChanged: newState=").append(state);

        if (state != MonitorState.NONE) {

            // Clears earlier timers so a repeated START restarts both countdowns from zero.
            if (this.state.get() == MonitorState.START) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::onStartTimeout, TWENTY_SECONDS_MS);
                handler.postDelayed(this::onTenMinutesElapsed, TEN_MINUTES_MS);
            } else if (this.state.get() != MonitorState.PASSED_20_SECONDS) {
                handler.removeCallbacksAndMessages(null);
                // a finished state falls back to NONE after listeners were told
                if (isDisconnected()) {
                    setState(MonitorState.NONE);
                }
            }
        }
    }

    @Override
    public void onStateChanged(ReaderStateTracker.ReaderState state) {
        // Every other tracker state, including PASSED_20_SECONDS and INTERRUPTED_BY_DISCONNECTION,
        // maps to NONE.
        switch (state) {
            case STOP: {
                setState(MonitorState.STOP);
                break;
            }

            case START: {
                setState(MonitorState.START);
                break;
            }

            default: {
                setState(MonitorState.NONE);
                break;
            }
        }
    }

    public synchronized boolean isDisconnected() {
        return (state.get() == MonitorState.STOP || state.get() == MonitorState.PASSED_10_MINUTES
                || state.get() == MonitorState.NONE);
    }

    public synchronized void reset() {
        if (isActive()) {
            setState(MonitorState.NONE);
            // Needed because setState(NONE) leaves pending timers in place.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The new listener is told the current state at once.
     */
    public void setListener(StateListener listener) {
        this.listener = listener;
        notifyListener();
    }

    public void clearListener() {
        this.listener = null;
    }

    private ReaderDisconnectionMonitor() {
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        // The handler is set before registering, because addListener reports the tracker's current
        // state immediately and a START would post timers on this handler.
        handler = new Handler(thread.getLooper());
        ReaderStateTracker.getInstance().addListener(this);
    }
}
