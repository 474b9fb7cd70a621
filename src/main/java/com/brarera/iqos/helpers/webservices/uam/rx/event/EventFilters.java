/*
 * Gives an RxJava transformer that narrows a stream of Event objects to one type.
 */
package com.brarera.iqos.helpers.webservices.uam.rx.event;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.functions.Predicate;

public class EventFilters {

    // Passes on only the events that are instances of the given class.
    public static <T> ObservableTransformer<Event, T> ofType(Class<T> clazz) {
        return e -> applyTypeFilter(clazz, e);
    }

    /**
     * Raw types let the filtered stream be returned as one of T; isAssignableFrom also lets
     * subclasses through, e.g. ofType(Event.class) passes every event, and map returns each item
     * unchanged.
     */
    private static ObservableSource applyTypeFilter(Class clazz, Observable e) {
        return e
            .filter((Predicate<Event>) r -> isOfType(clazz, r))
            .map(r -> asObject((Event) r));
    }

    private static boolean isOfType(Class c, Event e) throws Exception {
        return c.isAssignableFrom(e.getClass());
    }

    private static Object asObject(Event r) throws Exception {
        return r;
    }
}
