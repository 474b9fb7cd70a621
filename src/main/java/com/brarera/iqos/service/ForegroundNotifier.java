/*
 * Keeps one shared set of foreground listeners and calls each listener's onForegroundChanged when
 * notifyAsync runs. The instance is created lazily on first getInstance through the holder class.
 * Listeners live in a HashSet, so adding the same listener twice registers it once, and the order
 * of calls is unspecified.
 */
package com.brarera.iqos.service;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;

import java.util.HashSet;
import java.util.Set;

public class ForegroundNotifier
{
    public interface ForegroundListener
    {
        void onForegroundChanged();
    }

    /**
     * The set is not synchronized and is iterated live, so a listener must not add or remove
     * listeners from inside onForegroundChanged.
     */
    private final Set<ForegroundListener> listeners = new HashSet<>();

    private void notifyListeners()
    {
        for (ForegroundListener listener : listeners)
        {
            listener.onForegroundChanged();
        }
    }

    private ForegroundNotifier()
    {
    }

    private static class SingletonHolder
    {
        static final ForegroundNotifier INSTANCE = new ForegroundNotifier();
    }

    public static ForegroundNotifier getInstance()
    {
        return ForegroundNotifier.SingletonHolder.INSTANCE;
    }

    public void addListener(ForegroundListener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(ForegroundListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * This is the only way listeners are reached: notifyListeners is private and is handed to
     * ThreadUtils.runOnUiThread instead of being called directly.
     */
    public void notifyAsync()
    {
        ForegroundNotifier self = this;

        ThreadUtils.runOnUiThread(self::notifyListeners);
    }
}
