/*
 * Turns the finances repository's subscription options into the region picker's view state.
 * viewState is a MediatorLiveData that starts as Loading and posts createViewState's result on
 * each emission of workerSubscriptionOptionsFlow. A null options value maps back to Loading. The
 * dialog type picks both the title and the rows, and for the bank-offering types the remote config
 * sorting order decides whether Foreign leads or trails.
 */
package ru.wz.android.finances.subscription.regionSelect

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.remoteConfig.RemoteConfigRepository
import ru.wz.android.finances.subscription.regionSelect.adapters.RegionItem
import ru.wz.android.models.WorkerSubscriptionOptionsAll

@HiltViewModel
class RegionSelectViewModel @Inject constructor(
    private val financesRepository: FinancesRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    private fun createViewState(options: WorkerSubscriptionOptionsAll?): RegionSelectViewState {
        return if (options == null) RegionSelectViewState.Loading else RegionSelectViewState.State(
            titleRes = when (options.dialogTypeBeforePay) {
                null,
                WorkerSubscriptionOptionsAll.DialogTypeBeforePay.DontAsk,
                WorkerSubscriptionOptionsAll.DialogTypeBeforePay.AskRegion ->
                    R.string.finances_region_select_title
                else -> R.string.finances_region_select_with_tbank_title
            },
            // A banks sorting order of 0 puts the foreign option first
            items = when (options.dialogTypeBeforePay) {
                // A null dialog type falls back to the two-item list, matching the plain title.
                null,
                WorkerSubscriptionOptionsAll.DialogTypeBeforePay.DontAsk,
                WorkerSubscriptionOptionsAll.DialogTypeBeforePay.AskRegion ->
                    listOf(RegionItem.Russia, RegionItem.Other)
                // The sorting order is read on every state build, so a changed remote value
                // appears only with the next options emission.
                WorkerSubscriptionOptionsAll.DialogTypeBeforePay.AskRegionAndTBank ->
                    if (remoteConfigRepository.getBanksSortingOrder() == 0L)
                        listOf(RegionItem.Foreign, RegionItem.TBank, RegionItem.OtherRu)
                    else
                        listOf(RegionItem.TBank, RegionItem.OtherRu, RegionItem.Foreign)
                // Both types give the same four rows; for example, a sorting order of 5 gives
                // TBank, Sber, OtherRu, Foreign.
                WorkerSubscriptionOptionsAll.DialogTypeBeforePay.AskRegionAndTBankOrSber,
                WorkerSubscriptionOptionsAll.DialogTypeBeforePay.AskRegionAndTBankOrSberOrAlfaOrVtb ->
                    if (remoteConfigRepository.getBanksSortingOrder() == 0L)
                        listOf(RegionItem.Foreign, RegionItem.TBank, RegionItem.Sber, RegionItem.OtherRu)
                    else
                        listOf(RegionItem.TBank, RegionItem.Sber, RegionItem.OtherRu, RegionItem.Foreign)
            }
        )
    }

    /**
     * Lazy, so the flow is wired only when the state is first read; asLiveData collects only while
     * observers are active, and postValue allows emissions from any thread.
     */
    val viewState: MediatorLiveData<RegionSelectViewState> by lazy {
        MediatorLiveData<RegionSelectViewState>(RegionSelectViewState.Loading).apply {
            addSource(financesRepository.workerSubscriptionOptionsFlow.asLiveData()) { options ->
                postValue(createViewState(options))
            }
        }
    }
}
