/*
 * Mutable holder for three order-related settings, all defaulting to zero.
 */
package ru.wz.android.data.settings.models

/**
 * As a data class, equality compares these three fields.
 */
data class CommonOrderSettings(
    var sendIamTypingInterval: Long = 0,
    var maxOrderInfosLength: Int = 0,
    var customerOrderCheckPeriod: Long = 0
)
