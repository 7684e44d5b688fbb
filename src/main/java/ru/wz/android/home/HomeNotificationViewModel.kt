/*
 * Computes the two bottom bar badges of the home screen from repository flows. Each badge is a
 * lazily built MediatorLiveData that combines the profile with other flows through
 * addMultipleSources and maps them to Shown or Hided. Nothing is subscribed or requested until a
 * badge is first read. The repositories come in through the constructor and are kept in the fields
 * below.
 */
package ru.wz.android.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.messages.models.ChatMeta
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.net.FreelancerPageSettingsResponse.FreelancerPageSettings
import ru.wz.android.utils.extensions.byClass.addMultipleSources

/**
 * Badges of the bottom bar in HomeActivity: unread chat messages plus the marked sections of the
 * "More" screen, and the worker's personal orders not seen yet on the "Orders" item.
 */
@HiltViewModel
class HomeNotificationViewModel @Inject constructor(
    chatsRepository: ChatsRepository,
    settingsRepository: SettingsRepository,
    sessionRepository: SessionRepository,
    ordersOperativesRepository: OrderOperativesRepository
) : ViewModel() {

    /**
     * Filled in init from the constructor parameters; the badges read them only when they are
     * first built.
     */
    lateinit var chatsRepository: ChatsRepository
    lateinit var settingsRepository: SettingsRepository
    lateinit var sessionRepository: SessionRepository
    lateinit var ordersOperativesRepository: OrderOperativesRepository

    init {
        this.chatsRepository = chatsRepository
        this.settingsRepository = settingsRepository
        this.sessionRepository = sessionRepository
        this.ordersOperativesRepository = ordersOperativesRepository
    }

    /**
     * Example: two chats with 3 and 1 unread and a worker with two marked sections give 6, so
     * Shown(6); an employer with the same chats gets Shown(4).
     */
    val toolbarMoreNotificationState: LiveData<HomeToolbarMoreNotificationViewState> by lazy {
        MediatorLiveData<HomeToolbarMoreNotificationViewState>().apply {
            addMultipleSources(
                sessionRepository.profileFlow.asLiveData(),
                chatsRepository.chatMetasFlow.asLiveData(),
                settingsRepository.freelancerPageSettingsFlow.asLiveData()
            ) { profile: UserPrivate?, chatMetas: List<ChatMeta>?, pageSettings: FreelancerPageSettings? ->
                var count = chatMetas?.sumOf { it.unread } ?: 0
                // Marked sections count only for workers, as on the "More" screen.
                if (profile?.userRole == UserRoleEnum.WORKER && pageSettings != null) {
                    if (pageSettings.showIndicatorOnTemplatesSection) count++
                    if (pageSettings.showIndicatorForPortfolio) count++
                    if (pageSettings.showIndicatorForEducation) count++
                }
                // Without a profile the badge stays hidden even if chats have unread messages; a
                // null list of chats counts as zero.
                if (profile != null && count > 0) HomeToolbarMoreNotificationViewState.Shown(count)
                else HomeToolbarMoreNotificationViewState.Hided
            }
        }
    }

    /**
     * Shown only for a worker with a positive unseen count: a count of 0, a missing count or any
     * other role gives Hided.
     */
    val toolbarOrdersNotificationState: LiveData<HomeToolbarOrdersNotificationViewState> by lazy {
        MediatorLiveData<HomeToolbarOrdersNotificationViewState>().apply {
            addMultipleSources(
                sessionRepository.profileFlow.asLiveData(),
                ordersOperativesRepository.personalUnseenCountFlow.asLiveData()
            ) { profile: UserPrivate?, unseen: Int? ->
                if (profile?.userRole == UserRoleEnum.WORKER && unseen != null && unseen > 0)
                    HomeToolbarOrdersNotificationViewState.Shown(unseen)
                else HomeToolbarOrdersNotificationViewState.Hided
            }
            // The count is requested once, when the badge is first read, and after the sources are
            // attached, so a result put into the count flow is picked up.
            ordersOperativesRepository.requestPersonalUnseenCount()
        }
    }
}
