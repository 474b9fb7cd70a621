/*
 * Wraps any Sink in a gzip-compressing GzipSink; Java callers see the class _GzipSinkExtensions.
 */
@file:JvmName("_GzipSinkExtensions")

package okio

fun Sink.gzip() = GzipSink(this)
