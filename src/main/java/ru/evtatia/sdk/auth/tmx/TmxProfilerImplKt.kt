/*
 * Holds the log tag used by the profiler's result notifier.
 */
package ru.evtatia.sdk.auth.tmx

internal const val TMH_TAG = "TmxProfilerImpl"
