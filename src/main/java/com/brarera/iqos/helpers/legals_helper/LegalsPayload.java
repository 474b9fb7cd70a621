/*
 * Bundles a title, a consent screen and legal content into one immutable object passed on as a
 * unit, with all fields fixed at construction.
 */
package com.brarera.iqos.helpers.legals_helper;

import androidx.annotation.Nullable;

import com.brarera.iqos.data.consumer.ConsentScreen;

public class LegalsPayload {
    private final String title;
    private final ConsentScreen consumer;
    private final LegalsContent content;

    public LegalsPayload(final String title, final ConsentScreen consumer, final LegalsContent content) {
        this.title = title;
        this.consumer = consumer;
        this.content = content;
    }

    /**
     * The constructor stores nulls unchecked, so any getter here may return null.
     */
    @Nullable
    public LegalsContent getContent() {
        return content;
    }

    @Nullable
    public ConsentScreen getConsumer() {
        return consumer;
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
