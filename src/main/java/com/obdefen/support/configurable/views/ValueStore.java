/*
 * Key-based storage for reading and writing arbitrary object values.
 */
package com.obdefen.support.configurable.views;

public interface ValueStore {
	void setValue(String key, Object value);
	Object getValue(String key);
}
