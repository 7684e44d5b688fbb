/*
 * Handles UI change messages of type 1 by refreshing the profile, and also the subscription info
 * and page settings for freelancers, but only when the message key matches the current user's id.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class UserChangeHandler(
    private val sessionRepository: SessionRepository,
    private val financesRepository: FinancesRepository,
    private val settingsRepository: SettingsRepository
) : IUiChangeHandler {
    override fun getMessageType() = 1

    override fun handle(uiChangeMessage: UiChangeMessage) {
        val profile = sessionRepository.profileFlow.value
        // With no loaded profile or no public part there is no id to compare the key against, so
        // the message is dropped.
        val user = profile?.public ?: return
        if (user.id != uiChangeMessage.key.toInt()) {
            return
        }

        sessionRepository.requestProfile()
        val isFreelancer = sessionRepository.profileFlow.value?.isFreelancer == true
        if (isFreelancer) {
            financesRepository.requestWorkerSubscriptionInfo()
            settingsRepository.requestFreelancerPageSettings()
        }
    }
}
