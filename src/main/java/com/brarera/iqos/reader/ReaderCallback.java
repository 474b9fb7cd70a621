/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.brarera.iqos.reader;

public interface ReaderCallback {
}
