/*
 * Drives the chat selector screen by exposing a view state that starts as Loading and, once a
 * profile is available, follows that user's chat selector models filtered by the user's role. The
 * subscription coroutine starts on the first read of viewState, not at construction. At
 * construction, an unauthorized session posts a navigation to the welcome screen.
 */
package ru.wz.android.chatSelect

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.messages.ChatSelectorUseCase
import ru.wz.android.data.messages.models.ChatSelectorModel
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.mvp.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class ChatSelectViewModel @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val sessionRepository: SessionRepository,
    private val chatSelectorUseCase: ChatSelectorUseCase,
) : ViewModel() {
    private val TAG = javaClass.simpleName


    /**
     * Lazy, so the profile wait and the subscription start only when a view first reads viewState.
     * The source is added inside the coroutine, after the profile has arrived.
     */
    val viewState: MediatorLiveData<ChatSelectViewState> by lazy {
        MediatorLiveData<ChatSelectViewState>(ChatSelectViewState.Loading).apply {
            viewModelScope.launch {
                // Wait for the first available profile before subscribing to the chat selectors
                val user = sessionRepository.profileFlow.filterNotNull().first()
                val liveData = chatSelectorUseCase
                    .getChatSelectorModelsFlow(user.id, viewModelScope)
                    .asLiveData()
                addSource(liveData) {
                    it?.let {
                        // Null emissions are skipped. Each non-null list becomes a state built
                        // with the profile as it is at that moment.
                        postValue(it.createViewState())
                    }
                }
            }
        }
    }


    val navigation = SingleLiveEvent<ChatSelectNavigation>()

    init {
        // Checked once per ViewModel instance, so the redirect is posted at most once for its
        // lifetime.
        if (authorizationRepository.isAuthorized().not()) {
            navigation.postValue(ChatSelectNavigation.WELCOME_ACTIVITY)
        }
    }

    private fun List<ChatSelectorModel>.createViewState(): ChatSelectViewState {
        // Reads the profile again at conversion time. If it is null by then, the screen falls back
        // to Loading rather than showing an empty list.
        val user = sessionRepository.profileFlow.value
        return if (user == null) {
            ChatSelectViewState.Loading
        } else {
            ChatSelectViewState.SelectorsList(
                when (user.userRole) {
                    // Users with an undefined role see the list unfiltered.
                    UserRoleEnum.UNDEFINED -> this
                    // Employers see only their own fully paid orders
                    UserRoleEnum.EMPLOYER -> this
                        .filter { it.chatMeta.customerId == user.id }
                        .filter { it.order.lackMoney == 0f }
                    // Workers see other customers' orders, except queued ones with a closed chat
                    UserRoleEnum.WORKER -> this
                        .filter { it.chatMeta.customerId != user.id }
                        .filter {
                            // For example, a worker does not see an IN_QUEUE order whose chat is
                            // closed, but does see the same order when its chat is open or its
                            // status differs.
                            !(it.order.status == OrderStatusCode.IN_QUEUE.statusCode && it.order.chatClosed)
                        }
                }
            )
        }
    }
}
