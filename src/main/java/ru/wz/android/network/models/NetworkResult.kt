/*
 * Maps a result code of zero to Success and any other code to Error carrying it; for example,
 * parse(5) gives Error(5).
 */
package ru.wz.android.network.models

sealed interface NetworkResult {
    object Success : NetworkResult
    data class Error(val code: Int) : NetworkResult

    companion object {
        /**
         * Парсинг ошибки из поля code
         */
        fun parse(resultCode: Int): NetworkResult =
            if (resultCode == 0) Success else Error(resultCode)
    }
}
