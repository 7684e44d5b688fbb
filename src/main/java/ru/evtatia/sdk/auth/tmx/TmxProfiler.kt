/*
 * Declares a single operation that profiles the device for a session id.
 */
package ru.evtatia.sdk.auth.tmx

/**
 * Профилирует устройство.
 */
interface TmxProfiler {
    fun profile(sessionId: String)
}
