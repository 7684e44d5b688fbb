package ru.wz.android.home.moreScreen

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.wz.android.ProjectBuildConfig
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.LogoutRepository
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.messages.models.ChatMeta
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.net.FreelancerPageSettingsResponse
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel
class MoreViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val chatsRepository: ChatsRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val settingsRepository: SettingsRepository,
    private val logoutRepository: LogoutRepository
) : ViewModel() {

    private val TAG: String = this.javaClass.simpleName

    /**
     * Recomputed whenever the profile, chat metadata or freelancer page settings emit. It is lazy,
     * so the flows become LiveData only when the state is first read.
     */
    val viewStateLiveData: MediatorLiveData<MoreViewState> by lazy {
        MediatorLiveData<MoreViewState>()
            .apply {
                addMultipleSources(
                    sessionRepository.profileFlow.asLiveData(),
                    chatsRepository.chatMetasFlow.asLiveData(),
                    settingsRepository.freelancerPageSettingsFlow.asLiveData()
                ) { up, list, settings -> createViewState(up, list, settings) }
            }
    }

    /**
     * A single-shot event, so the dialog is not shown again when an observer resubscribes, for
     * example after a configuration change.
     */
    val subscriptionDialogViewState = SingleLiveEvent<MoreDialogsViewState>()

    private fun createViewState(
        user: UserPrivate?,
        chatMetas: List<ChatMeta>?,
        pageSettings: FreelancerPageSettingsResponse.FreelancerPageSettings?,
    ): MoreViewState {
        // Without a profile nothing else can be resolved, so chats and settings are ignored until
        // it arrives.
        return if (user == null) {
            MoreViewState.Loading
        } else {
            Log.v(TAG, "PageSettings: $pageSettings")

            // Missing chat metadata counts as zero unread messages for both roles.
            MoreViewState.State(
                userRole = user.userRole,
                unreadForCustomer = chatMetas?.sumOf { meta ->
                    if (meta.customerId == user.id) meta.unread else 0
                } ?: 0,
                unreadForFreelancer = chatMetas?.sumOf { meta ->
                    if (meta.customerId == user.id) 0 else meta.unread
                } ?: 0,
                listItems = ProjectBuildConfig.Companion.moreMenuItems
                    .filter { if (user.userRole == UserRoleEnum.EMPLOYER) !MoreRecyclerAdapter.ItemEnum.onlyForWorker.contains(it) else true },
                itemsWithNotifications = EnumSet.noneOf(MoreRecyclerAdapter.ItemEnum::class.java).apply {
                    // Badges are set only for workers. Employers, and null or false settings,
                    // yield an empty set.
                    if (user.userRole == UserRoleEnum.WORKER) {
                        if (pageSettings?.showIndicatorOnTemplatesSection == true) {
                            add(MoreRecyclerAdapter.ItemEnum.TEMPLATES)
                        }
                        if (pageSettings?.showIndicatorForPortfolio == true) {
                            add(MoreRecyclerAdapter.ItemEnum.PORTFOLIO)
                        }
                        if (pageSettings?.showIndicatorForEducation == true) {
                            add(MoreRecyclerAdapter.ItemEnum.EDUCATION)
                        }
                    }
                }
            )
        }
    }

    fun onUserRoleSelected(userRole: UserRoleEnum) {
        Log.v(TAG, "Selected user role: $userRole")
        sessionRepository.setUserRole(userRole)

        // Only switching to the worker role requests settings and can open the vacancies
        // subscription dialog.
        if (userRole == UserRoleEnum.WORKER) {
            // While this collector runs, every non-null settings emission posts another dialog
            // event, not just the first one.
            viewModelScope.launch {
                settingsRepository.pageSettingsFlow.collect { settings ->
                    if (settings != null) subscriptionDialogViewState.postValue(MoreDialogsViewState.VacanciesSubscriptionDialog(userRole, settings))
                }
            }
            settingsRepository.requestPageSettings()
            settingsRepository.requestFreelancerPageSettings()
        }
    }

    fun onEducationClicked() {
        settingsRepository.postEducationShown()
    }

    fun logout() {
        logoutRepository.logout()
    }
}
