package com.brarera.iqos.main.RxBus.event;

/**
 * The user accepted terms. No payload; the event type is all that is sent.
 */
public class TermsAcceptedEvent {
}
