/*
 * Instance-scoped event bus: post pushes into a PublishSubject, so observers receive only events
 * posted after they subscribe, and observe filters those by class, subclasses included.
 */
package com.brarera.iqos.main.RxBus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxEventBus {

    private final PublishSubject<Object> subject;

    public RxEventBus() {
        subject = PublishSubject.create();
    }

    public void post(final Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> observe(final Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
