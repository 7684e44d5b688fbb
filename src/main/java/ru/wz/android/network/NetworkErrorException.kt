/*
 * Throwable carrying only a numeric error code. Equality compares that code.
 */
package ru.wz.android.network

data class NetworkErrorException(val errorCode: Int) : Throwable()
