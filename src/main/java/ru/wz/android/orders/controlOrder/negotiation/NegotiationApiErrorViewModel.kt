/*
 * Turns failures from three repository negotiation result flows into user-facing error strings,
 * delivered as one-shot events. The first read of apiErrorsViewState creates the event and starts
 * collecting all three flows in viewModelScope, so collection starts only then and lasts until the
 * view model is cleared. Offer and accept errors share one message builder; return-to-work errors
 * get a fixed message.
 */
package ru.wz.android.orders.controlOrder.negotiation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.R
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.netNegotiation.NegotiationResult
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.extensions.byClass.resources

@HiltViewModel
class NegotiationApiErrorViewModel @Inject constructor(
    private val application: Application,
    private val orderControlRepository: OrderControlRepository
) : AndroidViewModel(application) {

    private val TAG = this.javaClass.simpleName

    /**
     * Lazy initialization means the three collectors are launched once, on first access, rather
     * than in the constructor.
     */
    val apiErrorsViewState: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
            .also {
                fun getErrorString(e: NegotiationResult.Error): String {
                    return if (e.code == WZResultCode.IncorrectPinCode) {
                        // A missing remainAttempts counts as zero and so shows the limit-exceeded
                        // message; with 2 remaining, the plural form for 2 is chosen and 2 is
                        // formatted into it.
                        val attemptCount = e.errorInfo?.remainAttempts
                            ?: 0
                        if (attemptCount == 0) resources.getString(R.string.request_pin_limit_exceeded)
                        else resources.getQuantityString(R.plurals.request_bad_pin_status, attemptCount, attemptCount)
                    } else {
                        // Any other error code gets the generic negotiation message.
                        resources.getString(R.string.request_negotiation_status)
                    }
                }

                // ошибка, связанная с редактированием предложения условий
                orderControlRepository.negotiationOfferResultFlow
                    .onEach { e ->
                        if (e is NegotiationResult.Error) {
                            // postValue is used so the event can be updated whichever thread the
                            // collector runs on.
                            it.postValue(getErrorString(e))
                        }
                    }
                    .launchIn(viewModelScope)

                // ошибка, связанная с принятием предложения
                orderControlRepository.negotiationAcceptResultFlow
                    .onEach { e ->
                        if (e is NegotiationResult.Error) {
                            it.postValue(getErrorString(e))
                        }
                    }
                    .launchIn(viewModelScope)

                // ошибка, связанная с запросом вернуться в работу
                orderControlRepository.negotiationReturnToWorkResultFlow
                    .onEach { e ->
                        if (e is ApiResult.Error) {
                            // This flow is checked against ApiResult.Error rather than
                            // NegotiationResult.Error, and the error details are not used in the
                            // message.
                            it.postValue(resources.getString(R.string.request_negotiation_return_to_work_status))
                        }
                    }
                    .launchIn(viewModelScope)
            }
    }
}
