/*
 * Supplies the complaint sheet with settings loaded through ComplaintsRepository and submits
 * complaints for the single order id it was created with. The view state starts as Loading. Each
 * emission of orderComplaintsFlow is then mapped by createViewState, and a null emission keeps the
 * state at Loading. Submitting a complaint also declines that order through
 * OrderControlRepository.
 */
package ru.wz.android.orders.ordernew.complain

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.complaints.ComplaintsRepository
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.models.ComplaintsSettings
import ru.wz.android.views.complain.ComplainViewState
import ru.wz.android.views.complain.IComplainViewModel

@HiltViewModel(assistedFactory = OrderComplainViewModel.Factory::class)
class OrderComplainViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val orderControlRepository: OrderControlRepository,
    private val complaintsRepository: ComplaintsRepository,
) : IComplainViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * This is built on first access. It registers the flow as a source, sets Loading synchronously
     * and then asks the repository to load the settings. Later states arrive through postValue.
     */
    override val viewState: MediatorLiveData<ComplainViewState> by lazy {
        MediatorLiveData<ComplainViewState>().apply {
            addSource(complaintsRepository.orderComplaintsFlow.asLiveData()) {
                this.postValue(createViewState(it))
            }
            this.value = ComplainViewState.Loading
            complaintsRepository.requestOrderComplaintsSettings()
        }
    }

    private fun createViewState(settings: ComplaintsSettings?): ComplainViewState {
        return if (settings == null) ComplainViewState.Loading
        else {
            // The minimum text length is also stored on the base view model, so it follows the
            // latest settings.
            minTextLength = settings.minTextLength
            ComplainViewState.State(
                types = settings.types,
                minTextLength = settings.minTextLength,
                maxTextLength = settings.maxTextLength
            )
        }
    }
    override fun complainOrder(typeId: Int, text: String) {
        complaintsRepository.sendOrderComplaint(orderId, typeId, text)
        // Only this order is declined, wrapped in a one-element list, right after the complaint is
        // sent.
        orderControlRepository.declineOrders(listOf(orderId))
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId: Int): OrderComplainViewModel
    }
}
