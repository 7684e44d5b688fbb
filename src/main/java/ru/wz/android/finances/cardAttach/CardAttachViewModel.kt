/*
 * Runs the card attachment flow: it fetches wallets to get the attachment URL, watches the page's
 * redirects, and sends the card data to the repository. viewState is lazy, so on first access it
 * is set to Loading, subscribes to walletsFlow and requests wallets. Each wallets value maps to
 * State when it holds a URL and to Loading otherwise. onUriLoading catches the completion
 * redirect, and on success with the card data it calls attach. An attach success gives a toast and
 * finishes with RESULT_OK. An error gives a toast and requests wallets again instead of finishing.
 */
package ru.wz.android.finances.cardAttach

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.UserWallets
import ru.wz.android.data.finances.models.WalletPostParameters
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.NetworkConfiguration
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult

@HiltViewModel
class CardAttachViewModel @Inject constructor(
    private val financesRepository: FinancesRepository,
    private val networkConfiguration: NetworkConfiguration,
) : ViewModel() {

    val QUERY_PARAMETER_SYNONIM = "skr_destinationCardSynonim"
    val QUERY_PARAMETER_PANMASK = "skr_destinationCardPanmask"
    val QUERY_PARAMETER_COUNTRY = "skr_destinationCardCountryCode"

    /**
     * Текущее состояние экрана.
     * При первом обращении запрашиваем данные по счетам и переводим страницу пока в состояние загрузки.
     */
    val viewState: MediatorLiveData<CardAttachViewState> by lazy {
        MediatorLiveData<CardAttachViewState>().apply {
            value = CardAttachViewState.Loading
            addSource(financesRepository.walletsFlow.asLiveData()) { wallets ->
                wallets?.let { postValue(createViewState(it)) }
            }
            financesRepository.requestWallets()
        }
    }

    /**
     * Событие завершения страницы с возвращением кода результата.
     */
    val finishState = SingleLiveEvent<Int>()

    /**
     * Событие показа сообщения по строковому ресурсу.
     */
    val toastState = SingleLiveEvent<Int>()

    private fun createViewState(wallets: UserWallets): CardAttachViewState {
        // Without an attach URL, the state stays Loading, so the progress indicator keeps showing
        // until a wallets value carries a URL.
        return wallets.yooKassaSafeDealCardAttachUrl?.let { CardAttachViewState.State(it) }
                ?: CardAttachViewState.Loading
    }

    fun onUriLoading(uri: Uri): Boolean {
        val uriStr = uri.toString()
        // This is a prefix match: any URL starting with the "alt" address plus
        // "?card-attachment-completed=true" is consumed, whatever other parameters it has. All
        // other URLs return false so the page loads them.
        if (uriStr.startsWith(networkConfiguration.getAddress("alt") + "?card-attachment-completed=true")) {
            if (uri.getQueryParameter("reason") == "success") {
                val synonim = uri.getQueryParameter(QUERY_PARAMETER_SYNONIM)
                if (!synonim.isNullOrEmpty()) {
                    val panmask = uri.getQueryParameter(QUERY_PARAMETER_PANMASK)
                    if (!panmask.isNullOrEmpty()) {
                        // Only the synonim and panmask must be non-empty, and the country may be
                        // null.
                        val country = uri.getQueryParameter(QUERY_PARAMETER_COUNTRY)
                        onWebParametersReceived(WalletPostParameters(synonim, panmask, country))
                        return true
                    }
                }
            }
            // Reached when reason is not "success" or a required card parameter is missing or
            // empty.
            onWebParametersFailed()
            return true
        }
        return false
    }

    private fun onWebParametersReceived(parameters: WalletPostParameters) {
        // Shows progress again while the attach request runs.
        viewState.postValue(CardAttachViewState.Loading)
        viewModelScope.launch {
            financesRepository.attachYooKassaWallet(parameters).collect {
                processAttachYooKassaWalletResult(it)
            }
        }
    }

    private fun onWebParametersFailed() {
        toastState.postValue(R.string.finances_card_attach_fail)
        finishState.postValue(Activity.RESULT_CANCELED)
    }

    private fun processAttachYooKassaWalletResult(result: ApiResult) {
        if (result is ApiResult.Success) {
            toastState.postValue(R.string.finances_card_attach_success)
            finishState.postValue(Activity.RESULT_OK)
        } else if (result is ApiResult.Error) {
            toastState.postValue(
                if (result.code == WZResultCode.CardShouldBeIssuedInRussia) {
                    R.string.finances_card_attach_bad_country
                } else {
                    R.string.finances_card_attach_fail
                }
            )
            // The screen stays open after an error. If a new wallets value carries a URL, the page
            // loads again so the user can retry.
            financesRepository.requestWallets()
        }
    }

}
