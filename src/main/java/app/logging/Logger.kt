/*
 * Implements the analytics library's logger interface by printing to standard output whenever a
 * message's level passes the logMode filter. A single companion instance is shared, so its logMode
 * applies to every caller.
 */
package app.logging

import com.amplitude.common.Logger as DiagnosticLog
import com.amplitude.common.Logger.LogMode as LogLevel

class Logger : DiagnosticLog {

    override var logMode: LogLevel = LogLevel.INFO

    private fun log(level: LogLevel, message: String) {
        // Enums compare by declaration order, so a message prints when its level is declared at or
        // after logMode.
        if (logMode <= level) {
            println(message)
        }
    }

    override fun debug(message: String) {
        log(LogLevel.DEBUG, message)
    }

    override fun error(message: String) {
        log(LogLevel.ERROR, message)
    }

    override fun info(message: String) {
        log(LogLevel.INFO, message)
    }

    override fun warn(message: String) {
        log(LogLevel.WARN, message)
    }

    companion object {
        private val instance = Logger()
        val logger : Logger
            get() {
                return instance
            }
    }
}
