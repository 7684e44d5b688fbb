/*
 * Holds the app's finance state (wallets, worker subscription, deposit methods, transaction feed
 * and summary) and starts the network calls that fill it. Most request methods either launch work
 * in NetworkCoroutineScope or hand a request to networkProvider.sendIfNotExecuted, and return at
 * once with no value. Results come back in one of three ways: as values in the StateFlows held
 * here, as events posted through EBusUtil, or through result flows that apiResultFlow builds per
 * response type. In the code shown, a response counts as a success only when its result code is 0.
 * Some calls chain into others: a paid subscription refreshes the profile and subscription info,
 * success info can trigger a confirm request, and a promo code can reload deposit methods.
 */
package ru.wz.android.data.finances

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.models.DepositPaySubscriptionConfirmResult
import ru.wz.android.data.finances.models.LackingSumPayResult
import ru.wz.android.data.finances.models.PromoCodeResult
import ru.wz.android.data.finances.models.SubscriptionInfo
import ru.wz.android.data.finances.models.TransactionsFeedData
import ru.wz.android.data.finances.models.TransactionsSummary
import ru.wz.android.data.finances.models.UserWallets
import ru.wz.android.data.finances.models.WalletPostParameters
import ru.wz.android.data.finances.netDeposit.DepositGetRequest
import ru.wz.android.data.finances.netDeposit.DepositGetResponse
import ru.wz.android.data.finances.netDeposit.DepositPostResponse
import ru.wz.android.data.finances.netDeposit.DepositSafeDealSuccessInfoGetRequest
import ru.wz.android.data.finances.netDeposit.DepositSafeDealSuccessInfoGetResponse
import ru.wz.android.data.finances.netDeposit.DepositSuccessInfoGetRequest
import ru.wz.android.data.finances.netDeposit.DepositSuccessInfoGetResponse
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostRequest
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostResponse
import ru.wz.android.data.finances.netDeposit.customer.CustomerPayBySafeDealSubscriptionPostRequest
import ru.wz.android.data.finances.netDeposit.customer.CustomerPayBySubscriptionPostRequest
import ru.wz.android.data.finances.netDeposit.customer.CustomerPayBySubscriptionPostResponse
import ru.wz.android.data.finances.netDeposit.customer.DepositYooKassaAutoPostResponse
import ru.wz.android.data.finances.netDeposit.customer.DepositYooKassaInitPostRequest
import ru.wz.android.data.finances.netDeposit.customer.DepositYooKassaInitPostResponse
import ru.wz.android.data.finances.netSubscription.CardType
import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmRequest
import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmResponse
import ru.wz.android.data.finances.netSubscription.PaySubscriptionPostRequest
import ru.wz.android.data.finances.netSubscription.PaySubscriptionPostResponse
import ru.wz.android.data.finances.netSubscription.WorkerSubscriptionGetRequest
import ru.wz.android.data.finances.netSubscription.WorkerSubscriptionGetResponse
import ru.wz.android.data.finances.netSubscription.WorkerSubscriptionOptionsRequest
import ru.wz.android.data.finances.netSubscription.WorkerSubscriptionOptionsResponse
import ru.wz.android.data.finances.netWallets.WalletYooKassaPostRequest
import ru.wz.android.data.finances.netWallets.WalletYooKassaPostResponse
import ru.wz.android.data.finances.netWallets.WalletsGetRequest
import ru.wz.android.data.finances.netWallets.WalletsGetResponse
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.userInfo.net.PromocodePostRequest
import ru.wz.android.data.userInfo.net.PromocodePostResponse
import ru.wz.android.finances.refill.events.DepositMethodsEvent
import ru.wz.android.finances.refill.events.PaymentFormErrorEvent
import ru.wz.android.finances.refill.events.PaymentFormEvent
import ru.wz.android.finances.refill.events.WorkerSubscriptionInfoEvent
import ru.wz.android.finances.subscription.events.SubscriptionPayErrorEvent
import ru.wz.android.models.DepositMethod
import ru.wz.android.models.WorkerSubscriptionOptionsAll
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.awaitResponse
import ru.wz.android.utils.flows.apiResultFlow
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
class FinancesRepository @Inject constructor(
    private val sessionRepository: SessionRepository,
    internal val settingsRepository: SettingsRepository,
    internal val networkProvider: NetworkProvider,
) {

    private val TAG: String = "FinancesRepository"

    /**
     * Private mutable holder behind the read-only view on the next line. It stays null until
     * requestWorkerSubscriptionInfo gets a response with result 0.
     */
    private val _workerSubscriptionInfoFlow = MutableStateFlow<SubscriptionInfo?>(null)
    val workerSubscriptionInfoFlow: StateFlow<SubscriptionInfo?> = _workerSubscriptionInfoFlow

    /**
     * Filled only by requestWorkerSubscriptionOptions. A null or failed response leaves the
     * previous options in place.
     */
    private val _workerSubscriptionOptionsFlow = MutableStateFlow<WorkerSubscriptionOptionsAll?>(null)
    val workerSubscriptionOptionsFlow: StateFlow<WorkerSubscriptionOptionsAll?> = _workerSubscriptionOptionsFlow

    /**
     * Kept at InProgress from the start of paySubscription until a response arrives.
     */
    val paySubscriptionProgressFlow = MutableStateFlow(NetworkRequestState.Idle)
    /**
     * apiResultFlow builds this flow and its siblings for one response type each. The lambda turns
     * every such response into the public result type through that type's parse function.
     */
    val paySubscriptionResultFlow: Flow<ApiResult> =
        apiResultFlow<PaySubscriptionPostResponse, ApiResult> { ApiResult.parse(it) }

    /**
     * Two separate flows are built over the same DepositPostResponse type, one for init and one
     * for renew, each with its own parse lambda.
     */
    val initSubscriptionResultFlow: Flow<ApiResult> =
        apiResultFlow<DepositPostResponse, ApiResult> { ApiResult.parse(it) }
    val renewSubscriptionResultFlow: Flow<ApiResult> =
        apiResultFlow<DepositPostResponse, ApiResult> { ApiResult.parse(it) }
    /**
     * Pairs with the CustomerLackingSumPayPostResponse type, which answers the request sent by
     * refillDepositLackMoneyPay.
     */
    val lackingSumPayResultFlow: Flow<LackingSumPayResult> =
        apiResultFlow<CustomerLackingSumPayPostResponse, LackingSumPayResult> { LackingSumPayResult.parse(it) }
    val customerPayBySubscriptionResultFlow: Flow<ApiResult> =
        apiResultFlow<CustomerPayBySubscriptionPostResponse, ApiResult> { ApiResult.parse(it) }
    /**
     * Pairs with the response to the request that requestDepositYooKassaInit sends. It parses into
     * LackingSumPayResult, not ApiResult.
     */
    val yooKassaInitResultFlow: Flow<LackingSumPayResult> =
        apiResultFlow<DepositYooKassaInitPostResponse, LackingSumPayResult> { LackingSumPayResult.parse(it) }
    val yooKassaAutoResultFlow: Flow<ApiResult> =
        apiResultFlow<DepositYooKassaAutoPostResponse, ApiResult> { ApiResult.parse(it) }
    /**
     * These three are public and mutable, so any holder can write them. Each starts at null,
     * meaning not loaded yet. requestTransactionsFeed also clears transactionsFeedFlow back to
     * null when it restarts paging.
     */
    val transactionsFeedFlow = MutableStateFlow<TransactionsFeedData?>(null)
    val transactionsSummaryFlow = MutableStateFlow<TransactionsSummary?>(null)
    val depositMethodsFlow = MutableStateFlow<List<DepositMethod>?>(null)
    /**
     * Goes InProgress while sendPromoCode waits for its response and back to Idle once the
     * response arrives, whatever the result.
     */
    val promoCodeProgressFlow = MutableStateFlow(NetworkRequestState.Idle)
    val promoCodeResultFlow: Flow<PromoCodeResult> = apiResultFlow<PromocodePostResponse, PromoCodeResult> { PromoCodeResult.parse(it) }
    val subscriptionConfirmResultFlow: Flow<DepositPaySubscriptionConfirmResult> = apiResultFlow<DepositPaySubscriptionConfirmResponse, DepositPaySubscriptionConfirmResult> { DepositPaySubscriptionConfirmResult.parse(it) }


    /**
     * Exposed to callers only as a read-only StateFlow. Only requestWallets writes it, and only
     * with data from a response with result 0.
     */
    private val _walletsFlow = MutableUnfilteredStateFlow<UserWallets?>(null)
    val walletsFlow: StateFlow<UserWallets?> = _walletsFlow

    /**
     * shareIn with SharingStarted.Eagerly starts collecting in NetworkCoroutineScope as soon as
     * the repository is built. With the default replay of 0, a result that arrives while nobody is
     * subscribed is not kept for later subscribers.
     */
    private val attachWalletResultFlow = apiResultFlow<WalletYooKassaPostResponse, ApiResult> { ApiResult.parse(it) }
        .shareIn(NetworkCoroutineScope, SharingStarted.Eagerly)

    /**
     * Registration happens once per instance, at construction, before any request method can run.
     */
    init {
        EBusUtil.register(this)
    }

    /**
     * A failed response (result other than 0) emits nothing, so walletsFlow keeps its last value
     * and the caller gets no error signal.
     */
    fun requestWallets() {
        NetworkCoroutineScope.launch {
            val request = WalletsGetRequest()
            val response = networkProvider.awaitResponse<WalletsGetResponse>(request)
            if (response.result == 0) {
                _walletsFlow.emit(response.data)
            }
        }
    }

    /**
     * The returned flow is the shared attachWalletResultFlow, not one created for this call. The
     * request goes once the caller is subscribed, so a quick answer is not missed.
     */
    fun attachYooKassaWallet(parameters: WalletPostParameters): Flow<ApiResult> =
        attachWalletResultFlow.onSubscription { networkProvider.sendIfNotExecuted(WalletYooKassaPostRequest(parameters)) }

    /**
     * On result 0 the data is both stored in the state flow and posted as
     * WorkerSubscriptionInfoEvent, so flow collectors and bus listeners see the same value. A
     * StateFlow does not re-emit an equal value, but the event is posted every time. Data may be
     * null here, and a null is stored as well.
     */
    fun requestWorkerSubscriptionInfo() {
        NetworkCoroutineScope.launch {
            val request = WorkerSubscriptionGetRequest()
            with(networkProvider.awaitResponse<WorkerSubscriptionGetResponse>(request)) {
                if (this.result != 0) return@with
                _workerSubscriptionInfoFlow.emit(this.data)
                EBusUtil.post(WorkerSubscriptionInfoEvent(this.data))
            }
        }
    }

    /**
     * Nothing happens unless result is 0 and data is non-null. In that case depositMethodsFlow
     * gets the parsed list, and a DepositMethodsEvent carries the same list together with the
     * quick-sum options and the bonus flag. tryEmit on a MutableStateFlow never fails, so no
     * suspension is needed.
     */
    fun requestDepositMethods(
    ) {
        NetworkCoroutineScope.launch {
            val request = DepositGetRequest()
            with(networkProvider.awaitResponse<DepositGetResponse>(request)) {
                if (this.result == 0) {
                    this.data?.let {
                        depositMethodsFlow.tryEmit(this.getDepositMethods())
                        EBusUtil.post(
                            DepositMethodsEvent(
                                it.quickSumOptions,
                                this.getDepositMethods(),
                                it.canActivateBonus
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The call returns at once. refillDepositBody runs as a suspend call in NetworkCoroutineScope,
     * so any outcome reaches the UI through flows or events, never through a return value.
     */
    fun refillDeposit(
        depositMethodType: Int,
        amount: Float,
        amountWithCommission: Float? = null,
        token: String? = null,
        parameters: DepositDestinationParameters? = null
    ) {
        NetworkCoroutineScope.launch {
            refillDepositBody(
                depositMethodType = depositMethodType,
                amount = amount,
                amountWithCommission = amountWithCommission,
                token = token,
                parameters = parameters
            )
        }
    }

    /**
     * Same launch pattern as refillDeposit. The card type may be null and is passed through
     * unchanged.
     */
    fun refillDepositInitSubscription(
        depositMethodType: Int,
        amount: Float,
        cardType: CardType?,
        parameters: DepositDestinationParameters? = null
    ) {
        NetworkCoroutineScope.launch {
            refillDepositInitSubscriptionBody(
                depositMethodType = depositMethodType,
                amount = amount,
                cardType = cardType,
                parameters = parameters
            )
        }
    }

    /**
     * Launches refillDepositRenewSubscriptionBody for an existing subscription id. The caller gets
     * nothing back directly.
     */
    fun refillDepositRenewSubscription(
        subscriptionId: Int,
        cardType: CardType?
    ) {
        NetworkCoroutineScope.launch {
            refillDepositRenewSubscriptionBody(
                subscriptionId = subscriptionId,
                cardType = cardType
            )
        }
    }

    /**
     * Unlike refillDeposit, this sends synchronously through sendIfNotExecuted without launching a
     * coroutine. The destination parameters are required here, not optional.
     */
    fun refillDepositLackMoneyPay(
        amount: Float,
        amountWithCommission: Float? = null,
        token: String? = null,
        parameters: DepositDestinationParameters
    ) {
        networkProvider.sendIfNotExecuted(
            CustomerLackingSumPayPostRequest(
                amount = amount,
                amountWithCommission = amountWithCommission,
                token = token,
                parameters = parameters
            )
        )
    }

    /**
     * Turns a deposit response into exactly one bus event, or none. A response with errors posts
     * PaymentFormErrorEvent(-1, null). Result 0 with data posts a PaymentFormEvent. Result 0 with
     * null data posts nothing. Any other code is passed on: result 3, for example, posts
     * PaymentFormErrorEvent(3, errorInfo).
     */
    internal fun processDepositPostResponse(event: DepositPostResponse) {
        if (event.hasErrors())
            EBusUtil.post(
                PaymentFormErrorEvent(
                    -1,
                    null
                )
            )
        else when (event.result) {
            0 -> {
                event.data?.let {
                    val paymentForm: PaymentFormEvent.PaymentForm =
                        PaymentFormEvent.PaymentForm().apply {
                            // A missing type falls back to 0. The other form fields are copied as
                            // they are, nulls included.
                            type = it.type ?: 0
                            method = it.method
                            action = it.action
                            data = it.data
                            redirectUrl = it.redirectUrl
                        }
                    EBusUtil.post(PaymentFormEvent(paymentForm))
                }
            }
            else -> EBusUtil.post(PaymentFormErrorEvent(event.result, event.errorInfo))
        }
    }

    /**
     * The response type this request gets back is the one customerPayBySubscriptionResultFlow
     * parses.
     */
    fun requestCustomerPayBySubscription(parameters: DepositDestinationParameters) {
        networkProvider.sendIfNotExecuted(CustomerPayBySubscriptionPostRequest(parameters))
    }

    fun requestCustomerPayBySafeDealSubscription(parameters: DepositDestinationParameters) {
        networkProvider.sendIfNotExecuted(CustomerPayBySafeDealSubscriptionPostRequest(parameters))
    }

    /**
     * Sent directly through sendIfNotExecuted. The answer is the response type that
     * yooKassaInitResultFlow parses.
     */
    fun requestDepositYooKassaInit(
        amount: Float,
        amountWithCommission: Float? = null,
        token: String? = null,
        parameters: DepositDestinationParameters
    ) {
        networkProvider.sendIfNotExecuted(
            DepositYooKassaInitPostRequest(
                amount = amount,
                amountWithCommission = amountWithCommission,
                token = token,
                parameters = parameters
            )
        )
    }

    /**
     * Unlike requestDepositYooKassaInit, this one runs its body in a coroutine rather than sending
     * straight away.
     */
    fun requestDepositYooKassaAuto(
        amount: Float,
        amountWithCommission: Float? = null,
        token: String? = null,
        parameters: DepositDestinationParameters
    ) {
        NetworkCoroutineScope.launch {
            requestDepositYooKassaAutoBody(
                amount = amount,
                amountWithCommission = amountWithCommission,
                token = token,
                parameters = parameters
            )
        }
    }

    /**
     * Confirms a pending customer subscription payment, and only when the server says one is
     * awaiting. The flag must be exactly true: null or false does nothing. The confirm then runs
     * in its own coroutine through requestDepositPaySubscriptionConfirm with confirm set to true.
     */
    fun requestDepositSuccessInfo() {
        NetworkCoroutineScope.launch {
            val request = DepositSuccessInfoGetRequest()
            with(networkProvider.awaitResponse<DepositSuccessInfoGetResponse>(request)) {
                if (this.result != 0) return@with
                this.data?.takeIf { it.customerPaymentSubscriptionIsAwaiting == true }?.let {
                    requestDepositPaySubscriptionConfirm(
                        DepositPaySubscriptionConfirmRequest.Type.TYPE_CUSTOMER,
                        true
                    )
                }
            }
        }
    }

    /**
     * Mirrors requestDepositSuccessInfo for the safe-deal endpoint and confirms with
     * TYPE_CUSTOMER_SAFE_DEAL instead of TYPE_CUSTOMER.
     */
    fun requestDepositSafeDealSuccessInfo() {
        NetworkCoroutineScope.launch {
            val request = DepositSafeDealSuccessInfoGetRequest()
            with(networkProvider.awaitResponse<DepositSafeDealSuccessInfoGetResponse>(request)) {
                if (this.result != 0) return@with
                this.data?.takeIf { it.customerPaymentSubscriptionIsAwaiting == true }?.let {
                    requestDepositPaySubscriptionConfirm(
                        DepositPaySubscriptionConfirmRequest.Type.TYPE_CUSTOMER_SAFE_DEAL,
                        true
                    )
                }
            }
        }
    }

    /**
     * The options are logged at verbose level before being stored. Null data is skipped, so an
     * earlier value survives.
     */
    fun requestWorkerSubscriptionOptions() {
        NetworkCoroutineScope.launch {
            val request = WorkerSubscriptionOptionsRequest()
            with(networkProvider.awaitResponse<WorkerSubscriptionOptionsResponse>(request)) {
                if (this.result != 0) return@with
                Log.v(TAG, "WorkerSubscriptionOptions: ${this.data}")
                this.data?.let { _workerSubscriptionOptionsFlow.emit(it) }
            }
        }
    }

    /**
     * Starts the confirm body in a new coroutine, so callers that already run in
     * NetworkCoroutineScope do not wait for it.
     */
    fun requestDepositPaySubscriptionConfirm(
        type: DepositPaySubscriptionConfirmRequest.Type,
        confirm: Boolean
    ) {
        NetworkCoroutineScope.launch {
            requestDepositPaySubscriptionConfirmBody(
                type = type,
                confirm = confirm
            )
        }
    }

    /**
     * Drives paySubscriptionProgressFlow through one cycle: every path that gets a response sets
     * it back to Idle. On result 0 the profile and subscription info are re-requested, so
     * workerSubscriptionInfoFlow picks up the paid state. Any other code is posted as
     * SubscriptionPayErrorEvent with that code.
     */
    fun paySubscription(
        subscriptionId: Int,
        subscriptionAmount: Float
    ) {
        NetworkCoroutineScope.launch {
            // emit is called before the request is built, so observers see InProgress before the
            // network call starts.
            paySubscriptionProgressFlow.emit(NetworkRequestState.InProgress)
            val request = PaySubscriptionPostRequest(subscriptionId, subscriptionAmount)
            with(networkProvider.awaitResponse<PaySubscriptionPostResponse>(request)) {
                // A response with errors sets the progress flow back to Idle and returns here,
                // before either branch runs.
                if (this.hasErrors()) {
                    paySubscriptionProgressFlow.tryEmit(NetworkRequestState.Idle)
                    return@with
                }
                when (this.result) {
                    0 -> {
                        paySubscriptionProgressFlow.tryEmit(NetworkRequestState.Idle)
                        sessionRepository.requestProfile()
                        requestWorkerSubscriptionInfo()
                    }
                    else -> {
                        paySubscriptionProgressFlow.tryEmit(NetworkRequestState.Idle)
                        EBusUtil.post(SubscriptionPayErrorEvent(this.result))
                    }
                }
            }
        }
    }

    /**
     * Launches requestTransactionsSummaryBody with the time range unchanged. The result is written
     * by that body, not here.
     */
    fun requestTransactionsSummary(fromTime: Long, toTime: Long) {
        NetworkCoroutineScope.launch {
            requestTransactionsSummaryBody(fromTime, toTime)
        }
    }

    /**
     * Keeps paging only when the request continues the cached feed. Say the cached nextPage is 2:
     * a call with nextPage 2 keeps the cache and asks for page 2. A call with nextPage 3, or any
     * call while the cache is null, clears the cache and starts from page 0.
     */
    fun requestTransactionsFeed(fromTime: Long, toTime: Long, nextPage: Int) {
        Log.v(TAG, "Request transactions feed page $nextPage")
        var page = nextPage
        val value = transactionsFeedFlow.value
        if (value == null || value.nextPage != nextPage) {
            // The reset runs on the caller's thread before the launch, so collectors see null
            // immediately instead of stale pages from another range.
            transactionsFeedFlow.value = null
            page = 0
        }
        NetworkCoroutineScope.launch {
            // The start page is handed over in an IntRef box, whose element holds the page number
            // the body starts from.
            requestTransactionsFeedBody(fromTime, toTime, kotlin.jvm.internal.Ref.IntRef().also { it.element = page })
        }
    }

    /**
     * The promo result itself is delivered through promoCodeResultFlow, which parses
     * PromocodePostResponse. This method only manages the progress state and the follow-up
     * refresh.
     */
    fun sendPromoCode(code: String) {
        NetworkCoroutineScope.launch {
            promoCodeProgressFlow.emit(NetworkRequestState.InProgress)
            val request = PromocodePostRequest(code)
            val response = networkProvider.awaitResponse<PromocodePostResponse>(request)
            // Set back to Idle before the result is checked, so the spinner ends on both success
            // and failure.
            promoCodeProgressFlow.tryEmit(NetworkRequestState.Idle)
            // Deposit methods are reloaded after a code is accepted with non-null data. They are
            // also reloaded after a rejection that leaves exactly 0 remaining attempts. Other
            // rejections leave them as they are.
            if (response.result == 0) {
                response.data?.let {
                    requestDepositMethods()
                }
            } else {
                response.errorInfo?.takeIf { it.remainAttempts == 0 }?.let {
                    requestDepositMethods()
                }
            }
        }
    }
}
