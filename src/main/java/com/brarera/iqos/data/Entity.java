package com.brarera.iqos.data;

import java.io.Serializable;

/**
 * Base of the data objects that travel in bundles and caches, so they are Serializable.
 */
public abstract class Entity implements Serializable {
}
