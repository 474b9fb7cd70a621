// Stand-in for the Places SDK compat library (not served): see Places.
package com.google.android.libraries.places.compat;

import android.os.Bundle;

import com.google.android.gms.common.data.DataBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A data buffer over a list, as the Places responses are: readable until closed or released.
 */
abstract class ListDataBuffer<T> implements DataBuffer<T> {

    private final List<T> items;
    private boolean closed;

    ListDataBuffer(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return closed ? 0 : items.size();
    }

    @Override
    public Bundle getMetadata() {
        return null;
    }

    @Override
    public T get(int index) {
        if (closed) {
            throw new IllegalStateException("Buffer is closed");
        }
        return items.get(index);
    }

    @Override
    public Iterator<T> iterator() {
        return (closed ? new ArrayList<T>() : items).iterator();
    }

    @Override
    public Iterator<T> singleRefIterator() {
        return iterator();
    }

    @Override
    public void close() {
        release();
    }

    @Override
    public void release() {
        closed = true;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }
}
