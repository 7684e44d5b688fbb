package ru.wz.android.network.socket.uiChangeHandlers

import ru.wz.android.dagger.Injector
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.network.socket.UiChangeMessage

/**
 * Обработчик изменения пользователя
 * Если изменился текущий, то обновляем данные и по нему
 */
object UserChangeHandler : IUiChangeHandler {

    // Set by the component's inject(this) through the _MembersInjector; Dagger cannot inject
    // into a Kotlin object, so the properties carry no @Inject.
    lateinit var sessionRepository: SessionRepository

    lateinit var financesRepository: FinancesRepository

    init {
        // If there is no main component, injection is skipped and the lateinit repositories stay
        // unset, so handle would throw.
        Injector.getMainComponent()?.inject(this)
    }

    override fun apply(uiChangeMessage: UiChangeMessage): Boolean {
        return uiChangeMessage.type == UiChangeMessage.TYPE_USER
    }

    override fun handle(uiChangeMessage: UiChangeMessage) {
        // Only a change to the signed-in user matters. No user or no public part counts as no
        // match.
        val isAuthorized = sessionRepository.user?.public?.let {
            it.id == uiChangeMessage.key.toInt()
        } ?: false

        if (isAuthorized) {
            sessionRepository.requestProfile()
            financesRepository.requestWorkerSubscriptionInfo()
        }
    }
}
