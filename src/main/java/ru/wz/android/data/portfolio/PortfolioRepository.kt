/*
 * Fetches a shareable portfolio URL from the backend and publishes it through generateLinkFlow,
 * and separately asks the backend to hide an attention indicator. requestGenerateLink registers a
 * one-off event bus subscriber, sends the request, and suspends until that subscriber resumes it
 * with the matching response.
 */
package ru.wz.android.data.portfolio

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.portfolio.net.PortfolioGenerateLinkRequest
import ru.wz.android.data.portfolio.net.PortfolioGenerateLinkResponse
import ru.wz.android.data.portfolio.net.PortfolioHideIndicatorRequest
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

@Singleton
class PortfolioRepository @Inject constructor(
	private val networkProvider: NetworkProvider
) {

	/**
	 * Starts as null, meaning no link has arrived yet; a response without a URL leaves the
	 * previous value in place.
	 */
	private val _generateLinkFlow = MutableStateFlow<String?>(null)
	val generateLinkFlow: StateFlow<String?> = _generateLinkFlow

	fun requestGenerateLink() {
		NetworkCoroutineScope.launch {
			val networkRequest = PortfolioGenerateLinkRequest()
			// Suspends until the event bus delivers the response to this exact request
			val token = suspendCoroutine<GeneralNetworkEvent> { continuation ->
				EBusUtil.register(object {
					@Subscribe
					fun receivedResponse(response: GeneralNetworkEvent) {
						// The identity check keeps responses to other generate-link requests, such
						// as an earlier or concurrent call, from resuming this coroutine.
						if (response is PortfolioGenerateLinkResponse && response.request === networkRequest) {
							EBusUtil.unregister(this)
							continuation.resume(response)
						}
					}
				})
				// The request is sent only after the subscriber is registered, so a fast response
				// cannot arrive before anyone listens.
				networkProvider.sendIfNotExecuted(networkRequest)
			}
			val url = (token as PortfolioGenerateLinkResponse).data?.portfolioUrl
			// StateFlow skips equal values, so receiving the same URL twice does not notify
			// collectors again.
			url?.let {
				_generateLinkFlow.emit(it)
			}
		}
	}

	fun sendHideIndicator() {
		networkProvider.sendIfNotExecuted(PortfolioHideIndicatorRequest())
	}
}
