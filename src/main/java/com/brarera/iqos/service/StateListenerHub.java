/*
 * Holds one shared set of state listeners, created lazily in the holder class. Duplicate adds are
 * ignored, and the order of calls is unspecified.
 */
package com.brarera.iqos.service;

import java.util.HashSet;
import java.util.Set;

public class StateListenerHub
{
    private final Set<StateListener> listeners = new HashSet<>();

    /**
     * Calls the listeners directly on the caller's thread, whereas ForegroundNotifier posts its
     * calls to the UI thread.
     */
    public void notifyListeners()
    {
        for (StateListener stateListener : listeners)
        {
            stateListener.onStateChanged();
        }
    }

    private StateListenerHub()
    {
    }

    private static class SingletonHolder
    {
        static final StateListenerHub INSTANCE = new StateListenerHub();
    }

    public static StateListenerHub getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    public void addListener(StateListener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(StateListener listener)
    {
        listeners.remove(listener);
    }

    public interface StateListener
    {
        void onStateChanged();
    }
}
