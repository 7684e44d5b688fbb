/*
 * Turns a response's result code into Success when it is zero, otherwise into an Error carrying
 * that code.
 */
package ru.wz.android.network.models

import ru.wz.android.home.net.GeneralNetworkEvent

sealed interface ApiResult : IApiResult {
  object Success : ApiResult
  open class Error(val code: Int) : ApiResult
  companion object {
    fun parse(response: GeneralNetworkEvent) = if (response.result == 0) Success else Error(response.result)
  }
}
