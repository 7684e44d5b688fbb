/*
 * Turns the aggregated mass order stream for one orderId into screen state. viewState is built
 * lazily: it converts the use case flow to LiveData and passes each emission through
 * createViewState.
 */
package ru.wz.android.orders.massOrderNew.about

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.massOrders.MassOrderAggregatedUseCase
import ru.wz.android.data.massOrders.models.MassOrderAggregated

@HiltViewModel(assistedFactory = MassOrderNewAboutViewModel.Factory::class)
class MassOrderNewAboutViewModel @AssistedInject constructor(
    @Assisted orderId: Int,
    private val massOrderAggregatedUseCase: MassOrderAggregatedUseCase,
) : ViewModel() {

    private val TAG = javaClass.simpleName

    val viewState: MediatorLiveData<MassOrderNewAboutViewState> by lazy {
        val viewStateData = MediatorLiveData<MassOrderNewAboutViewState>()
        val massOrderAggregated =
            massOrderAggregatedUseCase.getAggregatedOrderFlow(orderId).asLiveData()

        viewStateData.addSource(massOrderAggregated) {
            // postValue hands the value to the main thread later, so several emissions posted
            // before it runs collapse into the last one.
            viewStateData.postValue(createViewState(it))
        }
        return@lazy viewStateData
    }

    private fun createViewState(order: MassOrderAggregated?): MassOrderNewAboutViewState {
        // A missing customer counts as not loaded, so the State case always carries a non-null
        // customer.
        if (order == null || order.customer == null) {
            return MassOrderNewAboutViewState.Loading
        }
        return MassOrderNewAboutViewState.State(order, order.customer, order.city?.toString())
    }

    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted orderId: Int
        ): MassOrderNewAboutViewModel
    }
}
