package ru.wz.android.network.socket.uiChangeHandlers

import ru.wz.android.dagger.Injector
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.network.socket.UiChangeMessage

object CustomerPaymentSubscriptionHandler : IUiChangeHandler{

    // Set by the component's inject(this) through the _MembersInjector; Dagger cannot inject
    // into a Kotlin object, so the properties carry no @Inject.
    lateinit var financesRepository: FinancesRepository

    init {
        Injector.getMainComponent()?.inject(this)
    }


    /**
     * Type 102 comes here; type 103 goes to CustomerSafeDealPaymentSubscriptionHandler.
     */
    override fun apply(uiChangeMessage: UiChangeMessage) = uiChangeMessage.type == 102

    override fun handle(uiChangeMessage: UiChangeMessage) {
        // The message key is ignored, and only the deposit success info is requested.
        financesRepository.requestDepositSuccessInfo()
    }
}
