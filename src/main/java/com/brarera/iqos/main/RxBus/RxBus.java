/*
 * Process-wide registry of LiveData channels keyed by name, created lazily through a holder class
 * on the first getInstance call. subjectOf creates a channel on first request and afterwards
 * returns that same instance. The class argument only sets the cast type, so asking one channel
 * for two different types goes unchecked.
 */
package com.brarera.iqos.main.RxBus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class RxBus {

    private final Map<String, MutableLiveData<Object>> subjects = new HashMap<>();

    private RxBus() {}

    public static RxBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public <T> MutableLiveData<T> subjectOf(final String channel, final Class<T> cls) {
        if (!subjects.containsKey(channel)) {
            subjects.put(channel, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) subjects.get(channel);
    }

    public MutableLiveData<Object> subject(final String channel) {
        return subjectOf(channel, Object.class);
    }

    private static class SingletonHolder {

        private static final RxBus INSTANCE = new RxBus();
    }
}
