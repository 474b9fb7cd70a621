/*
 * Declares an analytics contract with initialize, flush and clear, plus a companion object that
 * turns a string into a lowercase hex MD5 digest.
 */
package com.brarera.iqos.main.analytics

import android.content.Context
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

interface AnalyticsHandler {

    companion object Md5Hasher {
        private fun toHex(bs: ByteArray): String {
            return buildString {
                bs.forEach { b ->
                    append(String.format("%02x", b.toInt() and 0xff))
                }
            }
        }

        fun md5(value: String): String {
            // Encoding as UTF-8 keeps the hash independent of the platform default charset.
            val digest = MessageDigest.getInstance("MD5").digest(value.toByteArray(StandardCharsets.UTF_8))
            return toHex(digest)
        }
    }

    fun initialize(context: Context)

    fun flush()

    fun clear()
}
