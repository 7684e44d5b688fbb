package ru.wz.android.network.socket.uiChangeHandlers

import ru.wz.android.dagger.Injector
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.network.socket.UiChangeMessage

object CustomerSafeDealPaymentSubscriptionHandler : IUiChangeHandler{

    // Set by the component's inject(this) through the _MembersInjector; Dagger cannot inject
    // into a Kotlin object, so the properties carry no @Inject.
    lateinit var financesRepository: FinancesRepository

    init {
        Injector.getMainComponent()?.inject(this)
    }


    /**
     * TYPE_CUSTOMER_SAFE_DEAL_PAYMENT_SUBSCRIPTION comes here; TYPE_CUSTOMER_PAYMENT_SUBSCRIPTION goes
     * to CustomerPaymentSubscriptionHandler.
     */
    override fun apply(uiChangeMessage: UiChangeMessage) = uiChangeMessage.type == UiChangeMessage.TYPE_CUSTOMER_SAFE_DEAL_PAYMENT_SUBSCRIPTION

    override fun handle(uiChangeMessage: UiChangeMessage) {
        // The key is ignored, and only the safe-deal deposit success info is requested.
        financesRepository.requestDepositSafeDealSuccessInfo()
    }
}
