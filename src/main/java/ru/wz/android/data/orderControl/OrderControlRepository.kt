package ru.wz.android.data.orderControl

import android.util.Log
import com.microsoft.signalr.HubConnectionState
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.massOrders.net.AcceptMassOrderRequest
import ru.wz.android.data.massOrders.net.AcceptMassOrderResponse
import ru.wz.android.data.massOrders.net.DeclineMassOrdersRequest
import ru.wz.android.data.massOrders.net.DeclineMassOrdersResponse
import ru.wz.android.data.orderControl.completion.net.CompletionResponse
import ru.wz.android.data.orderControl.completion.net.ReturnToWorkRequest
import ru.wz.android.data.orderControl.completion.net.SendToCheckRequest
import ru.wz.android.data.orderControl.net.ArbitrageRequest
import ru.wz.android.data.orderControl.net.ArbitrageResponse
import ru.wz.android.data.orderControl.net.DeclineInsolvoOrdersRequest
import ru.wz.android.data.orderControl.net.DeclineInsolvoOrdersResponse
import ru.wz.android.data.orderControl.net.DeclineOrdersRequest
import ru.wz.android.data.orderControl.net.DeclineOrdersResponse
import ru.wz.android.data.orderControl.net.DeclinePersonalOrderRequest
import ru.wz.android.data.orderControl.net.DeclinePersonalOrderResponse
import ru.wz.android.data.orderControl.net.DeleteOrdersRequest
import ru.wz.android.data.orderControl.net.DeleteOrdersResponse
import ru.wz.android.data.orderControl.netAccept.AcceptOrderRequest
import ru.wz.android.data.orderControl.netAccept.AcceptOrderResponse
import ru.wz.android.data.orderControl.netAccept.AcceptOrderResult
import ru.wz.android.data.orderControl.netApprove.ApproveRequest
import ru.wz.android.data.orderControl.netApprove.ApproveResponse
import ru.wz.android.data.orderControl.netApprove.ApproveResult
import ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostRequest
import ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostResponse
import ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostResult
import ru.wz.android.data.orderControl.netFeedback.FeedbackWorkerPostRequest
import ru.wz.android.data.orderControl.netFeedback.FeedbackWorkerPostResponse
import ru.wz.android.data.orderControl.netFeedback.FeedbackWorkerPostResult
import ru.wz.android.data.orderControl.netIncreaseDuration.RaiseDurationRequest
import ru.wz.android.data.orderControl.netIncreaseDuration.RaiseDurationResponse
import ru.wz.android.data.orderControl.netIncreasePrice.RaisePriceRequest
import ru.wz.android.data.orderControl.netIncreasePrice.RaisePriceResponse
import ru.wz.android.data.orderControl.netIncreasePrice.RaisePriceResult
import ru.wz.android.data.orderControl.netNegotiation.NegotiationAcceptRequest
import ru.wz.android.data.orderControl.netNegotiation.NegotiationAcceptResponse
import ru.wz.android.data.orderControl.netNegotiation.NegotiationBackToWorkRequest
import ru.wz.android.data.orderControl.netNegotiation.NegotiationBackToWorkResponse
import ru.wz.android.data.orderControl.netNegotiation.NegotiationOfferRequest
import ru.wz.android.data.orderControl.netNegotiation.NegotiationOfferResponse
import ru.wz.android.data.orderControl.netNegotiation.NegotiationResult
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.repositories.NotifyRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.socket.SocketProvider
import ru.wz.android.models.WZFile
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.WZResultCode
import ru.wz.android.utils.flows.apiResultFlow
import ru.wz.android.network.awaitResponse
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.controlOrder.approve.models.ApproveData
import ru.wz.android.orders.controlOrder.arbitrage.models.ArbitrageData
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath

@Singleton
class OrderControlRepository @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val socketProvider: SocketProvider,
    private val sessionRepository: SessionRepository,
    private val filesProvider: FilesProvider,
    private val filesRepository: FilesRepository,
    internal val networkProvider: NetworkProvider,
    private val notifyRepository: NotifyRepository,
    private val authInfoProvider: AuthInfoProvider
) {
    private val TAG = javaClass.simpleName

    //region acceptOrder
    private val _acceptOrderProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val acceptOrderProgressFlow: StateFlow<NetworkRequestState> = _acceptOrderProgressFlow

    private val _acceptOrderResultFlow = MutableSharedFlow<AcceptOrderResult>()
    val acceptOrderResultFlow: Flow<AcceptOrderResult> = _acceptOrderResultFlow

    fun acceptOrder(orderId: Int, message: String?, filePath: String?) {
        GlobalScope.launch {
            _acceptOrderProgressFlow.emit(NetworkRequestState.InProgress)

            var storageFile: StorageFile? = null
            if (filePath != null) {
                val result = filesRepository.uploadFile(filePath, true)
                if (result.isFailure) {
                    Log.v(TAG, "File uploading error: $filePath - ${result.exceptionOrNull()?.message}")
                    _acceptOrderResultFlow.emit(AcceptOrderResult.Error(-1))
                    _acceptOrderProgressFlow.emit(NetworkRequestState.Idle)
                    return@launch
                }
                storageFile = result.getOrThrow()
                Log.v(TAG, "File uploaded: $storageFile")
                // keep a local copy where downloaded files of this url are looked up
                val uploadedFile = File(filePath)
                val destFile = File(storageFile.url.getDownloadedFilePath())
                filesProvider.copyFile(uploadedFile, destFile)
            }
            val response = networkProvider.awaitResponse<AcceptOrderResponse>(AcceptOrderRequest(orderId, message, storageFile))
            if (response.result == 0) {
                notifyRepository.addHelpNotifyAfterAcceptOrderResponse()
            }
            _acceptOrderResultFlow.emit(AcceptOrderResult.parse(response))
            _acceptOrderProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region acceptMassOrder
    private val _acceptMassOrderProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val acceptMassOrderProgressFlow: StateFlow<NetworkRequestState> = _acceptMassOrderProgressFlow

    val acceptMassOrderResultFlow: Flow<ApiResult> = apiResultFlow<AcceptMassOrderResponse, ApiResult> { ApiResult.parse(it) }

    fun acceptMassOrder(orderId: Int) {
        NetworkCoroutineScope.launch {
            _acceptMassOrderProgressFlow.emit(NetworkRequestState.InProgress)
            networkProvider.awaitResponse<AcceptMassOrderResponse>(AcceptMassOrderRequest(orderId))
            _acceptMassOrderProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region raisePrice
    private val _raisePriceProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val raisePriceProgressFlow: StateFlow<NetworkRequestState> = _raisePriceProgressFlow

    val raisePriceResultFlow: Flow<RaisePriceResult> = apiResultFlow<RaisePriceResponse, RaisePriceResult> { RaisePriceResult.parse(it) }

    fun raisePrice(orderId: Int, amount: Int) {
        NetworkCoroutineScope.launch {
            _raisePriceProgressFlow.emit(NetworkRequestState.InProgress)
            val response = networkProvider.awaitResponse<RaisePriceResponse>(RaisePriceRequest(orderId, amount))
            if (response.result == 0) {
                ordersRepository.requestOrder((response.request as RaisePriceRequest).orderId)
                sessionRepository.requestProfile()
            }
            _raisePriceProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region raiseDuration
    private val _raiseDurationProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val raiseDurationProgressFlow: StateFlow<NetworkRequestState> = _raiseDurationProgressFlow

    val raiseDurationResultFlow: Flow<ApiResult> = apiResultFlow<RaiseDurationResponse, ApiResult> { ApiResult.parse(it) }

    fun raiseDuration(orderId: Int, addTime: Long) {
        NetworkCoroutineScope.launch {
            _raiseDurationProgressFlow.emit(NetworkRequestState.InProgress)
            val response = networkProvider.awaitResponse<RaiseDurationResponse>(RaiseDurationRequest(orderId, addTime))
            if (response.result == 0) {
                ordersRepository.requestOrder((response.request as RaiseDurationRequest).orderId)
            }
            _raiseDurationProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region approveOrder
    private val _approveProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val approveProgressFlow: StateFlow<NetworkRequestState> = _approveProgressFlow

    val approveResultFlow: Flow<ApproveResult> = apiResultFlow<ApproveResponse, ApproveResult> { ApproveResult.parse(it) }

    fun approveOrder(orderId: Int, approveData: ApproveData, pinCode: String?) {
        NetworkCoroutineScope.launch {
            _approveProgressFlow.emit(NetworkRequestState.InProgress)
            val response = networkProvider.awaitResponse<ApproveResponse>(ApproveRequest(orderId, approveData, pinCode))
            when (response.result) {
                0 -> {
                    authInfoProvider.updatePinCode(pinCode)
                    AnalyticBus.post(SimpleAnalyticsEvent("task", "confirm_success"))
                }
                // the pin code was rejected, forget the stored one
                WZResultCode.IncorrectPinCode -> {
                    authInfoProvider.updatePinCode(null)
                }
            }
            _approveProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region arbitrage
    private val _arbitrageProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val arbitrageProgressFlow: StateFlow<NetworkRequestState> = _arbitrageProgressFlow

    val arbitrageResultFlow: Flow<ApiResult> = apiResultFlow<ArbitrageResponse, ApiResult> { ApiResult.parse(it) }

    fun sendArbitrage(orderId: Int, arbitrageData: ArbitrageData, files: List<WZFile>, userRole: UserRoleEnum) {
        NetworkCoroutineScope.launch {
            _arbitrageProgressFlow.emit(NetworkRequestState.InProgress)
            val storageFiles = ArrayList<StorageFile>()
            files.forEach {
                it.storageFile?.let { file ->
                    storageFiles.add(file)
                }
            }
            networkProvider.awaitResponse<ArbitrageResponse>(
                ArbitrageRequest(orderId, arbitrageData, storageFiles, userRole == UserRoleEnum.EMPLOYER)
            )
            _arbitrageProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region Completion
    private val _completionProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val completionProgressFlow: StateFlow<NetworkRequestState> = _completionProgressFlow

    val completionResultFlow: Flow<ApiResult> = apiResultFlow<CompletionResponse, ApiResult> { ApiResult.parse(it) }

    fun sendToCheck(orderId: Int, comment: String, files: List<WZFile>) {
        NetworkCoroutineScope.launch {
            _completionProgressFlow.emit(NetworkRequestState.InProgress)
            val storageFiles = ArrayList<StorageFile>()
            files.forEach {
                it.storageFile?.let { file ->
                    storageFiles.add(file)
                }
            }
            networkProvider.awaitResponse<CompletionResponse>(
                SendToCheckRequest(orderId, comment, storageFiles)
            )
            _completionProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    fun returnToWork(orderId: Int, comment: String, files: List<WZFile>) {
        NetworkCoroutineScope.launch {
            _completionProgressFlow.emit(NetworkRequestState.InProgress)
            val storageFiles = ArrayList<StorageFile>()
            files.forEach {
                it.storageFile?.let { file ->
                    storageFiles.add(file)
                }
            }
            networkProvider.awaitResponse<CompletionResponse>(
                ReturnToWorkRequest(orderId, comment, storageFiles)
            )
            _completionProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region Feedback
    private val _feedbackProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val feedbackProgressFlow: StateFlow<NetworkRequestState> = _feedbackProgressFlow

    val feedbackEmployerResultFlow: Flow<FeedbackEmployerPostResult> = apiResultFlow<FeedbackEmployerPostResponse, FeedbackEmployerPostResult> { FeedbackEmployerPostResult.parse(it) }.also { flow ->
        flow.onEach {
            ordersRepository.requestOrder(it.orderId)
        }.launchIn(GlobalScope)
    }

    val feedbackWorkerResultFlow: Flow<FeedbackWorkerPostResult> = apiResultFlow<FeedbackWorkerPostResponse, FeedbackWorkerPostResult> { FeedbackWorkerPostResult.parse(it) }.also { flow ->
        flow.onEach {
            ordersRepository.requestOrder(it.orderId)
        }.launchIn(GlobalScope)
    }

    fun addEmployerFeedback(orderId: Int, text: String) {
        NetworkCoroutineScope.launch {
            _feedbackProgressFlow.emit(NetworkRequestState.InProgress)
            networkProvider.awaitResponse<FeedbackEmployerPostResponse>(
                FeedbackEmployerPostRequest(orderId, text)
            )
            _feedbackProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    fun addWorkerFeedback(orderId: Int, text: String) {
        NetworkCoroutineScope.launch {
            _feedbackProgressFlow.emit(NetworkRequestState.InProgress)
            networkProvider.awaitResponse<FeedbackWorkerPostResponse>(
                FeedbackWorkerPostRequest(orderId, text)
            )
            _feedbackProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region Negotiation
    private val _negotiationProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val negotiationProgressFlow: StateFlow<NetworkRequestState> = _negotiationProgressFlow

    val negotiationOfferResultFlow: Flow<NegotiationResult> = apiResultFlow<NegotiationOfferResponse, NegotiationResult> { NegotiationResult.parse(it) }

    val negotiationAcceptResultFlow: Flow<NegotiationResult> = apiResultFlow<NegotiationAcceptResponse, NegotiationResult> { NegotiationResult.parse(it) }

    val negotiationReturnToWorkResultFlow: Flow<ApiResult> = apiResultFlow<NegotiationBackToWorkResponse, ApiResult> { ApiResult.parse(it) }

    fun acceptNegotiation(orderId: Int, pinCode: String? = null, imEmployer: Boolean? = false) {
        NetworkCoroutineScope.launch {
            _negotiationProgressFlow.emit(NetworkRequestState.InProgress)
            val response = networkProvider.awaitResponse<NegotiationAcceptResponse>(
                NegotiationAcceptRequest(orderId, pinCode, imEmployer)
            )
            if (response.result == 0 && socketProvider.stateFlow.value == HubConnectionState.DISCONNECTED) {
                ordersRepository.requestOrder(response.orderId)
            }
            _negotiationProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    fun sendNegotiation(orderId: Int, negotiationData: NegotiationData, pinCode: String? = null, imEmployer: Boolean? = false) {
        NetworkCoroutineScope.launch {
            _negotiationProgressFlow.emit(NetworkRequestState.InProgress)
            networkProvider.awaitResponse<NegotiationOfferResponse>(
                NegotiationOfferRequest(orderId, negotiationData, pinCode, imEmployer)
            )
            _negotiationProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    fun negotiationReturnToWork(orderId: Int, imEmployer: Boolean) {
        NetworkCoroutineScope.launch {
            _negotiationProgressFlow.emit(NetworkRequestState.InProgress)
            networkProvider.awaitResponse<NegotiationBackToWorkResponse>(
                NegotiationBackToWorkRequest(orderId, imEmployer)
            )
            _negotiationProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region Delete orders
    private val _deleteOrdersProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val deleteOrdersProgressFlow: StateFlow<NetworkRequestState> = _deleteOrdersProgressFlow

    val deleteOrdersResultFlow: Flow<ApiResult> = apiResultFlow<DeleteOrdersResponse, ApiResult> { ApiResult.parse(it) }

    fun deleteOrders(orderIds: List<Int>) {
        NetworkCoroutineScope.launch {
            _deleteOrdersProgressFlow.emit(NetworkRequestState.InProgress)
            networkProvider.awaitResponse<DeleteOrdersResponse>(DeleteOrdersRequest(orderIds))
            _deleteOrdersProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion

    //region Decline orders
    private val _declineOrdersProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val declineOrdersProgressFlow: StateFlow<NetworkRequestState> = _declineOrdersProgressFlow

    val declineOrdersResultFlow: Flow<ApiResult> = apiResultFlow<DeclineOrdersResponse, ApiResult> { ApiResult.parse(it) }

    fun declineOrders(orderIds: List<Int>, insolvoOrderIds: List<Int> = listOf(), massOrderIds: List<Int> = listOf()) {
        Log.v(TAG, "Decline orders: wz=${orderIds.size}, is=${insolvoOrderIds.size}")
        NetworkCoroutineScope.launch {
            val declineResponse = async {
                if (orderIds.isNotEmpty()) {
                    networkProvider.awaitResponse<DeclineOrdersResponse>(DeclineOrdersRequest(0, orderIds))
                }
            }
            val declineInsolvoResponse = async {
                if (insolvoOrderIds.isNotEmpty()) {
                    networkProvider.awaitResponse<DeclineInsolvoOrdersResponse>(DeclineInsolvoOrdersRequest(insolvoOrderIds))
                }
            }
            val declineMassResponse = async {
                if (massOrderIds.isNotEmpty()) {
                    networkProvider.awaitResponse<DeclineMassOrdersResponse>(DeclineMassOrdersRequest(massOrderIds))
                }
            }
            _declineOrdersProgressFlow.emit(NetworkRequestState.InProgress)
            awaitAll(declineResponse, declineInsolvoResponse, declineMassResponse)
            _declineOrdersProgressFlow.emit(NetworkRequestState.Idle)
            // force refresh worker orders open
            ordersRepository.requestOrdersListWorkerOpen()
        }
    }
    //endregion

    //region Decline personal orders
    private val _declinePersonalOrderProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val declinePersonalOrderProgressFlow: StateFlow<NetworkRequestState> = _declinePersonalOrderProgressFlow

    val declinePersonalOrderResultFlow: Flow<ApiResult> = apiResultFlow<DeclinePersonalOrderResponse, ApiResult> { ApiResult.parse(it) }

    fun declinePersonalOrder(orderId: Int, description: String) {
        NetworkCoroutineScope.launch {
            _declinePersonalOrderProgressFlow.emit(NetworkRequestState.InProgress)
            networkProvider.awaitResponse<DeclinePersonalOrderResponse>(DeclinePersonalOrderRequest(orderId, description))
            // force refresh worker orders open
            ordersRepository.requestOrdersListWorkerOpen()
            _declinePersonalOrderProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
    //endregion
}
