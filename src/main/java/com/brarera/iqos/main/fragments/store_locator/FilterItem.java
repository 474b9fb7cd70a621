/*
 * Copies a FilterData's id, title and description and adds a selection flag that starts false and
 * is flipped by toggle.
 */
package com.brarera.iqos.main.fragments.store_locator;

import com.brarera.iqos.data.FilterData;

public class FilterItem extends FilterData {

    private boolean selected;

    public FilterItem(FilterData source) {
        super(source.getId(), source.getTitle(), source.getDescription());
    }

    public void toggle() {
        selected = !selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
