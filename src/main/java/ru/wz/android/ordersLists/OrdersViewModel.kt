package ru.wz.android.ordersLists

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.utils.delegates.SavedStateDelegate

/**
 * State of OrdersFragment: which lists are its tabs (those of the user's role) and which of them is
 * shown. requestedList is the list asked for when the screen was opened; it also gives the role
 * until the profile is loaded.
 *
 * The repositories are public fields, as OrdersViewModel_MembersInjector writes them.
 */
@HiltViewModel(assistedFactory = OrdersViewModel.Factory::class)
class OrdersViewModel @AssistedInject constructor(
    @Assisted requestedList: OrdersListEnum?,
    state: SavedStateHandle,
    @JvmField var sessionRepository: SessionRepository,
    @JvmField var chatsRepository: ChatsRepository,
    @JvmField var orderOperativesRepository: OrderOperativesRepository,
    @JvmField var deletedOrdersRepository: DeletedOrdersRepository
) : ViewModel() {

    /**
     * The list shown last, kept in the saved state so a recreated screen opens the same tab.
     */
    var selectedList: OrdersListEnum? by SavedStateDelegate(state, requestedList)
        private set

    /**
     * The tabs of the user's role. Any role other than EMPLOYER gets the worker lists, as on the
     * home screen.
     */
    val pagesState: LiveData<List<OrdersListEnum>> = sessionRepository.profileFlow
        .map { profile ->
            val isEmployer = when (val role = profile?.userRole) {
                null, UserRoleEnum.UNDEFINED -> selectedList?.isEmployer ?: false
                else -> role == UserRoleEnum.EMPLOYER
            }
            OrdersListEnum.forRole(isEmployer)
        }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * True while the worker's history holds deleted orders not yet seen: the history tab is marked.
     */
    val historyIndicatorState: LiveData<Boolean> =
        deletedOrdersRepository.deletedOrdersIndicatorFlow.asLiveData()

    init {
        deletedOrdersRepository.requestDeletedOrdersIndicator()
    }

    fun onListSelected(list: OrdersListEnum) {
        selectedList = list
    }

    /**
     * A list asked for while the screen is already shown, e.g. from a notification.
     */
    fun navigateTo(list: OrdersListEnum) {
        selectedList = list
    }

    @AssistedFactory
    interface Factory {
        fun create(requestedList: OrdersListEnum?): OrdersViewModel
    }
}
