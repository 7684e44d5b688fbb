package ru.wz.android.ordersLists.worker.history

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository
import ru.wz.android.data.orders.lists.WorkerHistoryAggregatedUseCase
import ru.wz.android.data.orders.lists.models.OrderWorkerHistory
import ru.wz.android.data.orders.models.HistoryFilter
import ru.wz.android.data.socket.SocketRepository
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WorkerHistoryViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val deletedOrdersRepository: DeletedOrdersRepository,
    private val socketRepository: SocketRepository,
    private val workerHistoryAggregatedUseCase: WorkerHistoryAggregatedUseCase
) : ViewModel() {
    private val TAG = javaClass.simpleName

    /**
     * Stays null until the first non-null filter arrives or setFilter runs; until then loadMore
     * sends no request and refresh only marks refreshPending.
     */
    private var currentFilter: HistoryFilter? = null
    /** A refresh came before the filter: the first page is asked for once the filter arrives. */
    private var refreshPending = false
    /**
     * Paging cursor: the smallest modified value of the last non-empty page. Null means the next
     * result is treated as the first page.
     */
    private var lastModified: Long? = null

    /**
     * UI data
     *
     * todo перевести на Flow
     */
    val viewState: MediatorLiveData<WorkerHistoryViewState> by lazy {
        val mediator = MediatorLiveData<WorkerHistoryViewState>(WorkerHistoryViewState.Loading)

        // Запрашиваем текущий фильтр
        ordersRepository.requestFreelancerHistoryFilter()

        // Обрабатываем стейт
        viewModelScope.launch {
            // Ждём первый непустой фильтр
            val filter = ordersRepository.freelancerHistoryFilter.filterNotNull().first()

            // Сохраняем фильтр
            currentFilter = filter
            // Asked for here only if a refresh found no filter; otherwise the fragment's
            // refresh on resume asks for it, so the first page is asked for once.
            if (refreshPending) refresh()
            // Sources are attached only once a filter is known, so the state stays Loading until
            // then.
            mediator.addMultipleSources(
                workerHistoryAggregatedUseCase
                    .getOrdersFlow(viewModelScope)
                    .asLiveData(),
                ordersRepository.freelancerHistoryFilter.asLiveData()
            ) { orders, filter ->
                createViewState(orders, filter)
            }
        }
        mediator
    }

    private fun createViewState(
        orders: List<OrderWorkerHistory>?,
        filter: HistoryFilter?
    ): WorkerHistoryViewState {
        // Если нет данных либо фильтра - отдаём Loading
        if (orders == null || filter == null) {
            return WorkerHistoryViewState.Loading
        }

        // An empty later page keeps lastModified and becomes a State with no orders, not Empty.
        if (orders.isEmpty() && lastModified == null) {
            // Если данные пусты на первой странице
            return WorkerHistoryViewState.Empty(filter)
        }

        // isFirstPage must be read before lastModified is updated below.
        val state = WorkerHistoryViewState.State(
            filter = filter,
            isFirstPage = lastModified == null,
            orders = orders
        )

        if (orders.isNotEmpty()) {
            // Обновляем переменную lastModified здесь
            lastModified = orders.minOf { it.modified }

            // Помечаем как прочитанные, если есть непрочитанные
            if (orders.any { !it.isRead }) {
                // Marks read up to the newest modified value on this page, e.g. 500 above.
                deletedOrdersRepository.sendDeletedOrdersMarkAsRead(orders.maxOf { it.modified })
            }
        }
        return state
    }

    init {
        // При изменении счётчика непрочитанных удалённых заказов - обновляем
        viewModelScope.launch {
            // Every emission restarts paging from the first page.
            socketRepository.deletedOrdersUnreadCountChangedFlow.collect {
                refresh()
            }
        }

        // Если фильтр изменился (и не нами) - обновляем
        viewModelScope.launch {
            ordersRepository.freelancerHistoryFilter.collect { newFilter ->
                currentFilter?.also {
                    if (it != newFilter) {
                        Log.v(TAG, "Remote filter change detected")
                        currentFilter = newFilter ?: it
                        refresh()
                    }
                }
            }
        }
    }


    fun refresh() {
        // Сбрасываем время последней страницы
        lastModified = null

        // Если фильтр уже определён - обновляем список
        currentFilter?.also {
            ordersRepository.requestOrdersListWorkerHistory(it)
        } ?: run { refreshPending = true }
    }

    fun loadMore() {
        Log.v(TAG, "Load more: ${currentFilter?.name} - $lastModified")
        currentFilter?.also {
            ordersRepository.requestOrdersListWorkerHistory(it, lastModified)
        }
    }

    fun setFilter(newFilter: HistoryFilter) {
        // Сохраняем фильтр локально и передаём в репозиторий
        currentFilter = newFilter
        ordersRepository.setFreelancerHistoryFilter(newFilter)
        refresh()
    }

}
