/*
 * Backs the arbitrage screen for one order by turning repository and use-case flows into LiveData
 * and passing user edits on to ArbitrageUseCase. The order, the current ArbitrageData and the
 * attached files are merged into one ArbitrageViewState. A separate progress flow forces Loading
 * while sending. The result flow feeds a finish event on success, or a string-resource error event
 * on failure. Every view-state property is lazy, so its sources are subscribed, and the order is
 * requested, only when the screen first reads it.
 */
package ru.wz.android.orders.controlOrder.arbitrage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.wz.android.R
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.WZFile
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.controlOrder.arbitrage.models.ArbitrageData
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import ru.wz.android.utils.extensions.byClass.resources

@HiltViewModel(assistedFactory = ArbitrageViewModel.Factory::class)
class ArbitrageViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    @Assisted val imEmployer: Boolean,
    private val application: Application,
    private val sessionRepository: SessionRepository,
    private val ordersRepository: OrdersRepository,
    private val arbitrageUseCase: ArbitrageUseCase,
    private val orderControlRepository: OrderControlRepository
) : AndroidViewModel(application) {

    private val TAG = javaClass.simpleName
    /**
     * Minimum complaint length, counted after trimming; see isComplainReady.
     */
    private val minComplainLength = 5

    /**
     * Emits Unit for each successful arbitrage result; errors are ignored here and handled by
     * apiErrorsViewState.
     */
    val finishViewState: LiveData<Unit> by lazy {
        MediatorLiveData<Unit>().also {
            orderControlRepository.arbitrageResultFlow.asLiveData().also { source ->
                it.addSource(source) { result ->
                    if (result is ApiResult.Success) {
                        it.postValue(Unit)
                    }
                }
            }
        }
    }

    /**
     * Collected with launchIn(viewModelScope), so once touched it keeps collecting for the
     * ViewModel's lifetime and posts one-shot messages; ArbitrageRejected maps to its own text,
     * and every other error code maps to the generic status text.
     */
    val apiErrorsViewState by lazy {
        SingleLiveEvent<Int>().also {
            orderControlRepository.arbitrageResultFlow.onEach { result ->
                if (result is ApiResult.Error) {
                    val resourceIdString = if (result.code == WZResultCode.ArbitrageRejected) R.string.request_arbitrage_rejected
                    else R.string.request_arbitrage_status
                    it.postValue(resourceIdString)
                }
            }.launchIn(viewModelScope)
        }
    }

    val arbitrageViewState: MediatorLiveData<ArbitrageViewState> by lazy {
        // Starts as Loading, and any InProgress send state pushes Loading again.
        MediatorLiveData<ArbitrageViewState>(ArbitrageViewState.Loading).also {
            orderControlRepository.arbitrageProgressFlow.asLiveData().also { source ->
                it.addSource(source) { networkRequestState ->
                    //если отправка арбитража начата
                    if (networkRequestState == NetworkRequestState.InProgress) {
                        it.postValue(ArbitrageViewState.Loading)
                    }
                }
            }

            it.addMultipleSources(
                ordersRepository.getOrderFlow(orderId).asLiveData(),
                arbitrageUseCase.arbitrageFlow.asLiveData(),
                arbitrageUseCase.arbitrageFilesFlow.asLiveData()
            ) {
                order: OrderPublic?,
                arbitrageData: ArbitrageData?,
                files: List<WZFile>? ->
                createViewState(order, arbitrageData, files)
            }
            // The order is requested only on first access to arbitrageViewState, after its flow is
            // added as a source.
            ordersRepository.requestOrder(orderId)
        }
    }

    private fun createViewState(
        order: OrderPublic?,
        arbitrageData: ArbitrageData?,
        files: List<WZFile>?
    ): ArbitrageViewState {
        // Without the order there is no price to split, so the state stays Loading whatever the
        // other sources hold.
        return if (order == null) {
            ArbitrageViewState.Loading
        } else {
            // If no split exists, or it does not add up to the price, an even split is written to
            // the use case; e.g. price 1001 gives 500.5 to each side. The returned State still
            // carries the arbitrageData received here, not the new split.
            if (arbitrageData == null || arbitrageData.toEmployer + arbitrageData.toWorker != order.price.toFloat()) {
                //деньги делятся пополам
                setFundsDistribution(order.price.toFloat() / 2,
                    order.price.toFloat() - order.price.toFloat() / 2)
            }
            ArbitrageViewState.State(
                isReadyToSend(arbitrageData),
                arbitrageData,
                files
            )
        }
    }

    //жалоба достаточной длины без учёта пробелов по краям
    private fun isComplainReady(complain: String?): Boolean =
        complain?.trim()?.length ?: 0 >= minComplainLength

    //кнопка отправить доступна
    private fun isReadyToSend(arbitrageData: ArbitrageData?): Boolean {
        // Options 1 and 4 check the trimmed extra text against minComplainLength, e.g. "  abcd "
        // trims to 4 and fails; option 2 needs a non-empty number of at least 0; any other choice,
        // including none, checks the whole complaint text.
        return when (arbitrageData?.complainSelectedRB) {
            R.id.arbitrage1RB -> isComplainReady(arbitrageData.complainAdditionalText)
            R.id.arbitrage4RB -> isComplainReady(arbitrageData.complainAdditionalText)
            R.id.arbitrage2RB -> {
                arbitrageData.complainAdditionalText.isNotEmpty()
                        && ((arbitrageData.complainAdditionalText.toInt()) >= 0)
            }
            else -> isComplainReady(arbitrageData?.complain)
        }
    }

    //формирование текста жалобы в зависимости от выбранного варианта
    fun onComplainChanged(complain: String, complainSelectedRB: Int? = null) {
        // Each option builds the stored complaint text differently, while the raw input goes
        // separately as the additional text that isReadyToSend checks.
        when (complainSelectedRB) {
            R.id.arbitrage4RB -> {
                // The input gets a leading space only when present, so an empty input stores an
                // empty complaint.
                val text = if (complain.isNotEmpty()) " $complain" else ""
                arbitrageUseCase.setComplaint(text, complainSelectedRB, complain)
            }
            R.id.arbitrage3RB -> {
                // Option 3 uses only the fixed resource text and ignores the typed input.
                val complainText = resources.getString(R.string.order_arb_rb3_text)
                arbitrageUseCase.setComplaint(
                    complainText, complainSelectedRB
                )
            }
            R.id.arbitrage1RB -> {
                val complainText = resources.getString(R.string.order_arb_rb1_text)
                // Resource text, a space, then the input; an empty input leaves just the resource
                // text.
                val finalComplainText = if (complain.isNotEmpty()) "$complainText $complain"
                else complainText
                arbitrageUseCase.setComplaint(finalComplainText, complainSelectedRB, complain)
            }
            R.id.arbitrage2RB -> {
                var inputParsedValue: Int
                val inputValueLength = complain.length
                // Input above 100 is clamped, e.g. "150" becomes 100, and empty input becomes 0;
                // the clamped number, not the raw text, is stored as additional text, so "" is
                // saved as "0".
                if (inputValueLength > 0) {
                    inputParsedValue = complain.toInt()
                    if (inputParsedValue > 100) { //если значение превысило максимальный процент
                        inputParsedValue = 100
                    }
                } else {
                    inputParsedValue = 0
                }
                //установка вклада
                arbitrageUseCase.setComplaint(
                    resources.getString(
                        R.string.order_arb_rb2_text_full,
                        inputParsedValue
                    ),
                    complainSelectedRB, inputParsedValue.toString()
                )
            }
            else -> {
                // With no recognised option, the input serves as both the complaint and the
                // additional text.
                arbitrageUseCase.setComplaint(complain, complainSelectedRB, complain)
            }
        }
    }


    //сброс данных арбитража
    fun clearArbitrageFlow() = arbitrageUseCase.clearArbitrageFlow()

    fun onCommentChanged(comment: String) = arbitrageUseCase.setComment(comment)

    /**
     * Maps the user's view (me/partner) onto worker/employer amounts: for an employer, toMe is the
     * employer share; otherwise it is the worker share.
     */
    fun setFundsDistribution(toMe: Float, toPartner: Float) {
        val toWorker: Float
        val toEmployer: Float
        if (imEmployer) {
            toWorker = toPartner
            toEmployer = toMe
        } else {
            toWorker = toMe
            toEmployer = toPartner
        }
        arbitrageUseCase.setFundsDistribution(toWorker, toEmployer)
    }

    fun sendButtonClicked() { //отправка арбитража
        // If no profile is loaded yet, the click sends nothing.
        sessionRepository.profileFlow.value?.let { profile ->
            arbitrageUseCase.sendArbitrage(orderId, profile.userRole)
        }
    }

    /**
     * Lets Hilt build the ViewModel with the per-screen orderId and imEmployer.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted orderId: Int,
            @Assisted imEmployer: Boolean,
        ): ArbitrageViewModel
    }
}
