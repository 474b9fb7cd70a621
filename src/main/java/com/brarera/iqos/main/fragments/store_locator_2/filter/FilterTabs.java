/*
 * Holds the option lists for the two filter pages. The one-argument constructor leaves the second
 * list null, so getSecond then returns null.
 */
package com.brarera.iqos.main.fragments.store_locator_2.filter;

import java.util.List;

public class FilterTabs {
    private final List<FilterOption> first;
    private List<FilterOption> second;

    public FilterTabs(final List<FilterOption> first) {
        this.first = first;
    }

    public FilterTabs(final List<FilterOption> first, final List<FilterOption> second) {
        this.first = first;
        this.second = second;
    }

    public List<FilterOption> getFirst() {
        return first;
    }

    public List<FilterOption> getSecond() {
        return second;
    }
}
