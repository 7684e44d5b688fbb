/*
 * Turns the wallets stream from the finances repository into the sheet's view state. The state
 * starts as Loading, and each non-null wallets value is mapped to a State for either the card or
 * the wallet. The wallets are requested only once the source is attached, on first access to
 * viewState. finishState is a one-shot event that the sheet dismisses on.
 */
package ru.wz.android.orders.ordernew.accept.changeSafeDeal

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.UserWallets
import ru.wz.android.mvp.SingleLiveEvent

@HiltViewModel
class SafeDealChangeViewModel @Inject constructor(
    private val financesRepository: FinancesRepository,
) : ViewModel() {

    /**
     * Being lazy, the subscription and the wallets request happen only when the fragment first
     * reads viewState.
     */
    val viewState by lazy {
        MediatorLiveData<SafeDealChangeViewState>().apply {
            value = SafeDealChangeViewState.Loading
            addSource(financesRepository.walletsFlow.asLiveData()) { wallets ->
                wallets?.let { postValue(createViewState(it)) }
            }
            financesRepository.requestWallets()
        }
    }

    val finishState = SingleLiveEvent<Void>()

    private fun createViewState(wallets: UserWallets): SafeDealChangeViewState {
        // The card wins: wallets with both a card number and a wallet id produce the card texts.
        return if (wallets.yooKassaSafeDealCardPan != null) {
            SafeDealChangeViewState.State(
                titleRes = R.string.safe_deal_change_title_card,
                textRes = R.string.safe_deal_change_text_card,
                textArgument = wallets.yooKassaSafeDealCardPan,
                changeButtonTextRes = R.string.safe_deal_change_change_card
            )
        } else if (wallets.yandexMoneyId != null) {
            SafeDealChangeViewState.State(
                titleRes = R.string.safe_deal_change_title_wallet,
                textRes = R.string.safe_deal_change_text_wallet,
                textArgument = wallets.yandexMoneyId,
                changeButtonTextRes = R.string.safe_deal_change_change_wallet
            )
        } else {
            // With neither payout method set, the sheet keeps showing progress.
            SafeDealChangeViewState.Loading
        }
    }
}
