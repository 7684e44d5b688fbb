/*
 * Bridges event-bus network responses for Uslug99 examples into coroutine flows. requestUslug99
 * launches a request on the network scope, suspends until the bus delivers the response tied to
 * that request object, then publishes the response's group list into a shared state flow.
 * Separately, uslug99ResultFlow relays every such response from the bus, parsed into ApiResult, to
 * whoever collects it.
 */
package ru.wz.android.data.uslug99

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.uslug99.models.UslugaExample
import ru.wz.android.data.uslug99.net.Uslug99ExamplesGetRequest
import ru.wz.android.data.uslug99.net.Uslug99ExamplesGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

@Singleton
class Uslug99Repository @Inject constructor(
    private val networkProvider: NetworkProvider,
) {

    /**
     * Each collector registers its own bus listener, removed when collection ends, so responses
     * posted before collection starts are never seen.
     */
    val uslug99ResultFlow: Flow<ApiResult> = callbackFlow {
        val eventListener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is Uslug99ExamplesGetResponse) {
                    // send suspends, so it runs in a launched coroutine instead of inside the bus
                    // callback.
                    NetworkCoroutineScope.launch {
                        this@callbackFlow.send(ApiResult.parse(response))
                    }
                }
            }
        }
        EBusUtil.register(eventListener)
        awaitClose { EBusUtil.unregister(eventListener) }
    }

    /**
     * Null until a list arrives; a response without group data leaves the previous value
     * unchanged.
     */
    private val _uslug99ListFlow = MutableStateFlow<List<UslugaExample>?>(null)
    val uslug99ListFlow: StateFlow<List<UslugaExample>?> = _uslug99ListFlow

    fun requestUslug99(uslug99URL: String, offersBannerGroupNumber: Int) {
        NetworkCoroutineScope.launch {
            val request = Uslug99ExamplesGetRequest(uslug99URL, offersBannerGroupNumber)
            // Waits for the response event that belongs to this exact request
            val response = suspendCoroutine {
                val eventListener = object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // Unregistering before resume stops any later matching event from resuming
                        // the continuation again.
                        if (response is Uslug99ExamplesGetResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            it.resume(response)
                        }
                    }
                }
                // Registering before sending keeps a quickly posted response from being missed.
                EBusUtil.register(eventListener)
                networkProvider.sendIfNotExecuted(request)
            } as Uslug99ExamplesGetResponse

            response.data?.group?.let {
                _uslug99ListFlow.emit(it)
            }
        }
    }

}
