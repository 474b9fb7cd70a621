package com.brarera.iqos.helpers.webservices.uam.rx.event;

/**
 * Common supertype for the event stream, so EventFilters.ofType can narrow by class.
 */
public interface Event {

    // Marker interface for events.
}
