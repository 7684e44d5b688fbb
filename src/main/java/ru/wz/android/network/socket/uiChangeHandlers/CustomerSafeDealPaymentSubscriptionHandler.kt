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
     * Type 103 comes here; type 102 goes to CustomerPaymentSubscriptionHandler.
     */
    override fun apply(uiChangeMessage: UiChangeMessage) = uiChangeMessage.type == 103

    override fun handle(uiChangeMessage: UiChangeMessage) {
        // The key is ignored, and only the safe-deal deposit success info is requested.
        financesRepository.requestDepositSafeDealSuccessInfo()
    }
}
