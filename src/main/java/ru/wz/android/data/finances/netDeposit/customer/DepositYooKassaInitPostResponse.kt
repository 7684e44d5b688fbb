/*
 * Parses the YooKassa init reply with the lacking-sum response shape, including data and
 * errorInfo.
 */
package ru.wz.android.data.finances.netDeposit.customer

class DepositYooKassaInitPostResponse : CustomerLackingSumPayPostResponse()
