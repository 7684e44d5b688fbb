/*
 * Turns the finances repository's promo-code flows into LiveData for the promo-code screen. The
 * progress flow drives viewState, and the result flow feeds both toastState and finishState. The
 * typed text is kept in code through updateCode, which rebuilds the view state from the progress
 * flow's current value. sendCode hands a code to the repository, whose flows then report progress
 * and result. Each LiveData is created lazily, so its source subscription starts only when that
 * property is first read.
 */
package ru.wz.android.finances.refill.promoCode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.PromoCodeResult
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.getResources

@HiltViewModel
class PromoCodeViewModel @Inject constructor(
    private val application: Application,
    private val financesRepository: FinancesRepository
): AndroidViewModel(application)
{
    /**
     * Last text given to updateCode. It starts empty, so the first Idle state has the button
     * disabled.
     */
    private var code: String = ""

    val viewState: MediatorLiveData<PromoCodeViewState> by lazy {
        MediatorLiveData<PromoCodeViewState>().apply {
            addSource(financesRepository.promoCodeProgressFlow.asLiveData()) { requestState ->
                postValue(createViewState(requestState))
            }
        }
    }
    val toastState: MediatorLiveData<PromoCodeToastState> by lazy {
        MediatorLiveData<PromoCodeToastState>().apply {
            addSource(financesRepository.promoCodeResultFlow.asLiveData()) { promoResult ->
                when (promoResult) {
                    is PromoCodeResult.Success -> {
                        postValue(createSuccessToast(promoResult))
                    }
                    is PromoCodeResult.Error -> {
                        postValue(createErrorToast(promoResult))
                    }
                }
            }
        }
    }
    /**
     * Emits null as a bare signal to close the screen. Any success closes it, but an error closes
     * it only when the code is WZResultCode.IncorrectPromocode and no attempts remain; other
     * errors leave the screen open.
     */
    val finishState: MediatorLiveData<Void?> by lazy {
        MediatorLiveData<Void?>().apply {
            addSource(financesRepository.promoCodeResultFlow.asLiveData()) { promoResult ->
                when (promoResult) {
                    is PromoCodeResult.Success -> {
                        postValue(null)
                    }
                    is PromoCodeResult.Error -> {
                        if (promoResult.errorCode == WZResultCode.IncorrectPromocode &&
                            promoResult.remainAttempts == 0
                        ) {
                            postValue(null)
                        }
                    }
                }
            }
        }
    }

    private fun createViewState(
        requestState: NetworkRequestState
    ): PromoCodeViewState {
        return when (requestState) {
            // The button is enabled only while idle and the code is non-empty; for example, code
            // "" gives State("", false).
            NetworkRequestState.Idle -> { PromoCodeViewState.State(code, code.isNotEmpty()) }
            NetworkRequestState.InProgress -> { PromoCodeViewState.Loading }
        }
    }

    private fun createSuccessToast(success: PromoCodeResult.Success): PromoCodeToastState {
        val text = getResources().getString(R.string.finances_promo_bonus_added, success.amount.getPriceString())
        return PromoCodeToastState(text)
    }

    private fun createErrorToast(error: PromoCodeResult.Error): PromoCodeToastState {
        // Codes 1150 and 1151 get their own messages. For 1151 the remaining attempts appear in
        // the text while above zero: 2 attempts give the counted message and 0 gives the exceeded
        // message. Any other code is formatted into the unknown-error text.
        val text = when (error.errorCode) {
            1150 -> getResources().getString(R.string.finances_promo_error_cant_get_bonus)
            1151 -> {
                if (error.remainAttempts > 0) {
                    getResources().getString(R.string.finances_promo_error, error.remainAttempts)
                } else {
                    getResources().getString(R.string.finances_promo_error_attempts_exceeded)
                }
            }
            else -> getResources().getString(R.string.finances_promo_error_unknown, error.errorCode)
        }
        return PromoCodeToastState(text)
    }

    fun sendCode(code: String) {
        financesRepository.sendPromoCode(code)
    }

    fun updateCode(newCode: String) {
        code = newCode
        // Reads the progress flow's current value directly, so an edit re-renders at once instead
        // of waiting for a new emission. While the request is InProgress this still posts Loading.
        viewState.postValue(createViewState(financesRepository.promoCodeProgressFlow.value))
    }
}
