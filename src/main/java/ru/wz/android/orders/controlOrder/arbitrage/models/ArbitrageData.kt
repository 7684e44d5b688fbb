/*
 * Immutable holder for an arbitrage complaint: texts, two float amounts and an optional
 * complainSelectedRB, null by default.
 */
package ru.wz.android.orders.controlOrder.arbitrage.models

data class ArbitrageData(
    val complain: String,
    val comment: String,
    val toWorker: Float,
    val toEmployer: Float,
    val complainAdditionalText: String,
    val complainSelectedRB: Int? = null
)
