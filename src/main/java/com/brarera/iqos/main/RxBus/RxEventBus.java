package com.brarera.iqos.main.RxBus;

import io.reactivex.Observable;
import io.reactivex.subjects.e_2;

/**
 * Each instance has its own private subject, so separate buses never share events.
 */
public class RxEventBus {

    private final e_2<Object> subject;

    public RxEventBus() {
        subject = e_2.m8();
    }

    public void post(final Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> observe(final Class<T> eventType) {
        return subject.c4(eventType);
    }
}
