/*
 * Holds the signed-in user's session state as StateFlows and sends the network requests that fill
 * them: profile, phone verification settings, social links, passport, orders filter and worker
 * onboarding steps. Most request methods launch in NetworkCoroutineScope, register a one-shot
 * event bus subscriber and suspend until a response arrives whose request is that same object; a
 * result of 0 is then emitted into a private mutable flow that is exposed read-only.
 * Fire-and-forget calls return their answers through callbackFlow streams instead, which stay on
 * the bus only while collected. A successful profile load is cached through sessionProvider and
 * followed by a necessary-steps request.
 */
package ru.wz.android.data.session

import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import android.graphics.Bitmap
import android.util.Log

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.data.PreferencesProvider
import ru.wz.android.data.SessionProvider
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.session.models.Gender
import ru.wz.android.data.session.models.OrdersFilter
import ru.wz.android.data.session.models.PassportInfo
import ru.wz.android.data.session.models.SocialSettings
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.data.session.net.FreelancerRecommendedStepsAdditionalLinkRequest
import ru.wz.android.data.session.net.FreelancerRecommendedStepsAdditionalLinkResponse
import ru.wz.android.data.session.net.FreelancerRecommendedStepsCurrentRequest
import ru.wz.android.data.session.net.FreelancerRecommendedStepsCurrentResponse
import ru.wz.android.data.session.net.PassportGetRequest
import ru.wz.android.data.session.net.PassportGetResponse
import ru.wz.android.data.session.net.SocialGetRequest
import ru.wz.android.data.session.net.SocialGetResponse
import ru.wz.android.data.session.net.UserRolePostRequest
import ru.wz.android.data.session.net.UserRolePostResponse
import ru.wz.android.data.session.net.WorkerNecessaryStepsRequest
import ru.wz.android.data.session.net.WorkerNecessaryStepsResponse
import ru.wz.android.data.session.netOrdersFilter.OrdersFilterAttentionCounterGetRequest
import ru.wz.android.data.session.netOrdersFilter.OrdersFilterAttentionCounterGetResponse
import ru.wz.android.data.session.netOrdersFilter.OrdersFilterAttentionCounterShowedPostRequest
import ru.wz.android.data.session.netOrdersFilter.OrdersFilterGetRequest
import ru.wz.android.data.session.netOrdersFilter.OrdersFilterGetResponse
import ru.wz.android.data.session.netOrdersFilter.OrdersFilterPostRequest
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationParamsRequest
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationParamsResponse
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationParamsResult
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationResultRequest
import ru.wz.android.data.session.netPhoneConfirm.PhoneCheckCodePostRequest
import ru.wz.android.data.session.netPhoneConfirm.PhoneConfirmResult
import ru.wz.android.data.session.netPhoneConfirm.PhoneGetRequest
import ru.wz.android.data.session.netPhoneConfirm.PhoneResponse
import ru.wz.android.data.session.netPhoneConfirm.PhoneSendCodePostRequest
import ru.wz.android.data.session.netPhoneConfirm.PhoneSetPostRequest
import ru.wz.android.data.session.netPhoneConfirm.PhoneSwitchVerificationMethodRequest
import ru.wz.android.data.session.netProfile.AboutMePostRequest
import ru.wz.android.data.session.netProfile.AboutMePostResponse
import ru.wz.android.data.session.netProfile.AvatarPostResponse
import ru.wz.android.data.session.netProfile.UserGetRequest
import ru.wz.android.data.session.netProfile.UserGetResponse
import ru.wz.android.data.session.netProfile.UserPostRequest
import ru.wz.android.data.session.netProfile.UserPostResponse
import ru.wz.android.data.session.netSocial.SocialAttachRequest
import ru.wz.android.data.session.netSocial.SocialAttachResponse
import ru.wz.android.data.session.netSocial.SocialDetachRequest
import ru.wz.android.data.session.netSocial.SocialDetachResponse
import ru.wz.android.models.PhoneSettings
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.models.WorkerRecommendedStepEnum
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.profile.setSocialStatusByNetworkId
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

/**
 * Singleton, so every screen that injects it reads and writes the same flows. The class,
 * secretCodeLockTimeMs and setUserRole are open, so a subclass can override them.
 */
@Singleton
open class SessionRepository @Inject constructor(
    private val sessionProvider: SessionProvider,
    private val filesProvider: FilesProvider,
    internal val filesRepository: FilesRepository,
    internal val networkProvider: NetworkProvider,
    private val preferencesProvider: PreferencesProvider,
    private val authInfoProvider: AuthInfoProvider,
) {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    internal val TAG = this.javaClass.simpleName

    /**
     * One minute, that is 60000 ms; open so a subclass can use a different lock time.
     */
    open val secretCodeLockTimeMs = TimeUnit.MINUTES.toMillis(1)
    var isUpdateLocked = false

    /**
     * Guard for uploadAvatar: while it is true, further calls return at once.
     */
    var isAvatarUploading = false

    // Requests the profile when an account exists but no user is cached yet
    internal val _profileFlow by lazy {
        val user = sessionProvider.getUser()
        if (authInfoProvider.getAccount() != null && user == null) {
            requestProfile()
        }
        // Starts with the cached user, or null when nothing is cached. The requestProfile started
        // above replaces this value later, and only when its response has result 0.
        MutableUnfilteredStateFlow<UserPrivate?>(user)
    }
    /** profileFlow for the LiveData-based view models. */
    val profileLiveData: LiveData<UserPrivate?> by lazy { profileFlow.asLiveData() }

    /** The signed-in user's profile; null when there is none. */
    val user: UserPrivate?
        get() = profileFlow.value
    /** The signed-in user's e-mail, from the profile. */
    val email: String?
        get() = profileFlow.value?.emailInfo

    /**
     * Read-only view of _profileFlow. The first access to this flow, or to user, email,
     * profileLiveData or isLoggedOut, runs the lazy initializer above, so that first read may
     * start a profile request.
     */
    val profileFlow: StateFlow<UserPrivate?> by lazy {
        val flow = _profileFlow
        flow
    }
    /**
     * uploadProfile sets this to InProgress and back to Idle once the response arrives, whatever
     * its result.
     */
    private val _profilePostProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val profilePostProgressFlow: StateFlow<NetworkRequestState> = _profilePostProgressFlow
    /**
     * Cold flow that registers its own subscriber for each collector. It receives every
     * UserPostResponse posted on the bus, not only those from uploadProfile, and drops null
     * events. trySend never suspends, so a result is lost rather than blocking the bus thread if
     * the channel buffer is full.
     */
    val profilePostResultFlow: Flow<ApiResult> = callbackFlow {
        val subscriber = object {
            @Subscribe
            fun onEvent(event: UserPostResponse?) {
                event?.let {
                    trySend(ApiResult.parse(it))
                }
            }
        }
        EBusUtil.register(subscriber)
        // Keeps the producer alive until the collector is cancelled. Only then is the subscriber
        // unregistered, so nothing stays on the bus after collection ends.
        awaitClose { EBusUtil.unregister(subscriber) }
    }

    /**
     * updateAboutMe sets this to InProgress and back to Idle once its response arrives.
     */
    private val _aboutMeProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val aboutMeProgressFlow: StateFlow<NetworkRequestState> = _aboutMeProgressFlow
    /**
     * Same pattern as profilePostResultFlow, for every AboutMePostResponse on the bus.
     */
    val aboutMeResultFlow: Flow<ApiResult> = callbackFlow {
        val subscriber = object {
            @Subscribe
            fun onEvent(event: AboutMePostResponse?) {
                event?.let {
                    trySend(ApiResult.parse(it))
                }
            }
        }
        EBusUtil.register(subscriber)
        awaitClose { EBusUtil.unregister(subscriber) }
    }

    /**
     * Null until requestSocialSettings receives data. Attach and detach change it only after a
     * successful response, and only if it is already non-null.
     */
    private val _socialSettingsFlow = MutableStateFlow<SocialSettings?>(null)
    val socialSettingsFlow: StateFlow<SocialSettings?> = _socialSettingsFlow

    /**
     * Per-network state kept in the progress map. A network id that is absent from the map has no
     * request running and no error stored.
     */
    enum class SocialNetworkProgressState() {
        InProgress, Error;

        var errorCode = 0
    }

    /**
     * Keyed by network id. attachSocialNetwork and detachSocialNetwork change this map in place
     * and then emit the same instance again.
     */
    private val _socialProgressFlow =
            MutableUnfilteredStateFlow<MutableMap<String, SocialNetworkProgressState>>(
                HashMap()
            )
    val socialProgressFlow: StateFlow<MutableMap<String, SocialNetworkProgressState>> = _socialProgressFlow

    /**
     * Null until requestFilter receives data or updateFilter is called.
     */
    private val _filterFlow = MutableStateFlow<OrdersFilter?>(null)
    val filterFlow: StateFlow<OrdersFilter?> = _filterFlow

    /**
     * Set only by requestWorkerNecessarySteps from the active field of its response.
     */
    private val _workerNecessaryStepFlow = MutableUnfilteredStateFlow<WorkerNecessaryStepsEnum?>(null)
    val workerNecessaryStepFlow: StateFlow<WorkerNecessaryStepsEnum?> = _workerNecessaryStepFlow
    /**
     * Set only by requestWorkerRecommendedStepsCurrent when the result is 0.
     */
    private val _workerRecommendedStepFlow = MutableUnfilteredStateFlow<WorkerRecommendedStepEnum?>(null)
    val workerRecommendedStepFlow: StateFlow<WorkerRecommendedStepEnum?> = _workerRecommendedStepFlow

    /**
     * Public and mutable, so code outside this class can also write it;
     * requestFreelancerRecommendedStepsAdditionalLink emits the url it receives.
     */
    val freelancerRecommendedStepAdditionalLinkFlow = MutableStateFlow<String?>(null)

    /**
     * Written only by processPhoneResponse, from the data of any phone response that has it.
     */
    private val _phoneSettingsFlow = MutableUnfilteredStateFlow<PhoneSettings?>(null)
    val phoneSettingsFlow: StateFlow<PhoneSettings?> = _phoneSettingsFlow

    /**
     * Receives every PhoneResponse on the bus, including the answers to each phone request method
     * here. Each one is parsed with PhoneConfirmResult.parse, alongside the phoneSettingsFlow
     * update that processPhoneResponse makes.
     */
    val phoneConfirmResultFlow: Flow<PhoneConfirmResult> = callbackFlow {
        val subscriber = object {
            @Subscribe
            fun onEvent(event: PhoneResponse?) {
                event?.let {
                    trySend(PhoneConfirmResult.parse(it))
                }
            }
        }
        EBusUtil.register(subscriber)
        awaitClose {
            EBusUtil.unregister(subscriber)
        }
    }
    /**
     * Success carries the phone to call; any other answer is an Error with the attempts left.
     */
    val phoneCallVerificationParamsResultFlow: Flow<PhoneCallVerificationParamsResult> = callbackFlow {
        // requestCallVerificationParams sends its request without waiting, so collecting this flow
        // is how its answer is received in this class.
        val subscriber = object {
            @Subscribe
            fun onEvent(event: PhoneCallVerificationParamsResponse?) {
                event?.let {
                    trySend(PhoneCallVerificationParamsResult.parse(event))
                }
            }
        }
        EBusUtil.register(subscriber)
        awaitClose {
            EBusUtil.unregister(subscriber)
        }
    }


    /**
     * Null until requestPassport gets a response with result 0 and data.
     */
    private val _passportFlow = MutableStateFlow<PassportInfo?>(null)
    val passportFlow: StateFlow<PassportInfo?> = _passportFlow
    /**
     * Delivers each AvatarPostResponse posted on the bus, parsed into an ApiResult; null events
     * are dropped.
     */
    val avatarPostResultFlow: Flow<ApiResult> = callbackFlow {
        val subscriber = object {
            @Subscribe
            fun onEvent(event: AvatarPostResponse?) {
                event?.let {
                    trySend(ApiResult.parse(it))
                }
            }
        }
        EBusUtil.register(subscriber)
        awaitClose {
            EBusUtil.unregister(subscriber)
        }
    }
    /**
     * setUserRole does not wait for its post, so its outcome arrives only here. The local profile
     * has already been changed by then.
     */
    val userRolePostResultFlow: Flow<ApiResult> = callbackFlow {
        val subscriber = object {
            @Subscribe
            fun onEvent(event: UserRolePostResponse?) {
                event?.let {
                    trySend(ApiResult.parse(it))
                }
            }
        }
        EBusUtil.register(subscriber)
        awaitClose {
            EBusUtil.unregister(subscriber)
        }
    }
    /**
     * Null until fetched; true means the attention counter should be shown, and it gates
     * sendOrdersFilterAttentionCounterShowedIfNeeded.
     */
    private val _ordersFilterAttentionCounterFlow = MutableStateFlow<Boolean?>(null)
    val ordersFilterAttentionCounterFlow: StateFlow<Boolean?> = _ordersFilterAttentionCounterFlow


    /**
     * Replaces filterFlow only when the result is 0 and data is present. Any other result, or a
     * null response, leaves the current filter in place.
     */
    fun requestFilter() {
        NetworkCoroutineScope.launch {
            val request = OrdersFilterGetRequest()
            // Waits for the response event that belongs to this request
            val response = suspendCoroutine<OrdersFilterGetResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: OrdersFilterGetResponse?) {
                        // Compares by identity, so a response to a different request of the same
                        // type, such as from a concurrent call, does not resume this coroutine. A
                        // continuation resumed twice would throw IllegalStateException.
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            // Unregistered right after resuming, so later events of this type no
                            // longer reach this one-shot subscriber.
                            EBusUtil.unregister(this)
                        }
                    }
                })
                // Sent only after the subscriber is registered, so even an immediate response
                // finds a listener.
                networkProvider.sendIfNotExecuted(request)
            }
            if (response?.result == 0) {
                response.data?.let { _filterFlow.emit(it) }
            }
        }
    }

    /**
     * Optimistic update: the filter is emitted before the post is sent, and no response is
     * awaited. If the post fails, filterFlow keeps the unsaved filter until requestFilter runs
     * again. tryEmit on a MutableStateFlow always succeeds.
     */
    fun updateFilter(filter: OrdersFilter) {
        val request = OrdersFilterPostRequest(filter)
        _filterFlow.tryEmit(filter)
        networkProvider.sendIfNotExecuted(request)
    }

    /**
     * Also started after each successful profile load, and when the recommended-steps request
     * answers NecessaryStepsShouldBeCompleted.
     */
    fun requestWorkerNecessarySteps() {
        NetworkCoroutineScope.launch {
            val request = WorkerNecessaryStepsRequest()
            val response = suspendCoroutine<WorkerNecessaryStepsResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: WorkerNecessaryStepsResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            if (response?.result == 0) {
                response.data
                    ?.let { _workerNecessaryStepFlow.emit(it.active)}
            }
        }
    }

    /**
     * Fetches the worker's current recommended step; a refusal with
     * NecessaryStepsShouldBeCompleted is turned into a necessary-steps request.
     */
    fun requestWorkerRecommendedStepsCurrent() {
        NetworkCoroutineScope.launch {
            val request = FreelancerRecommendedStepsCurrentRequest()
            val response = suspendCoroutine<FreelancerRecommendedStepsCurrentResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: FreelancerRecommendedStepsCurrentResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            // Result 0 emits the current step. NecessaryStepsShouldBeCompleted leaves the
            // recommended step as it is and refreshes workerNecessaryStepFlow instead. Any other
            // result, or a null response, changes nothing.
            when (response?.result) {
                0 -> {
                    response.data
                        ?.let { _workerRecommendedStepFlow.emit(it.currentStep)}
                }
                WZResultCode.NecessaryStepsShouldBeCompleted -> {
                    requestWorkerNecessarySteps()
                }
            }
        }
    }

    /**
     * Emits the received url only for result 0 and non-null data; otherwise the previous link
     * stays.
     */
    fun requestFreelancerRecommendedStepsAdditionalLink() {
        NetworkCoroutineScope.launch {
            val request = FreelancerRecommendedStepsAdditionalLinkRequest()
            val response = suspendCoroutine<FreelancerRecommendedStepsAdditionalLinkResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: FreelancerRecommendedStepsAdditionalLinkResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            if (response?.result == 0) {
                response.data
                    ?.let { freelancerRecommendedStepAdditionalLinkFlow.emit(it.url)}
            }
        }
    }

    /**
     * Stores needShow from a result-0 response. Until this succeeds the flag stays null, and no
     * showed-post is sent.
     */
    fun requestOrdersFilterAttentionCounter() {
        NetworkCoroutineScope.launch {
            val request = OrdersFilterAttentionCounterGetRequest()
            val response = suspendCoroutine<OrdersFilterAttentionCounterGetResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: OrdersFilterAttentionCounterGetResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            if (response?.result == 0) {
                response.data
                    ?.let { _ordersFilterAttentionCounterFlow.emit(it.needShow)}
            }
        }
    }

    /**
     * Sends only when the flag is exactly true; null or false sends nothing. The flag is not
     * cleared here, so a second call while it is still true posts again.
     */
    fun sendOrdersFilterAttentionCounterShowedIfNeeded() {
        if (ordersFilterAttentionCounterFlow.value == true) {
            val request = OrdersFilterAttentionCounterShowedPostRequest()
            networkProvider.sendIfNotExecuted(request)
        }
    }

    /**
     * On result 0 the server data is saved through sessionProvider, and the avatar fields are then
     * pointed at the local file if the avatar was changed. The data is emitted and necessary steps
     * are requested after that. The avatar fields are overwritten after saveUser has been called.
     */
    fun requestProfile() {
        NetworkCoroutineScope.launch {
            val request = UserGetRequest()
            val response = suspendCoroutine<UserGetResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: UserGetResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            if (response?.result == 0) {
                response.data?.let { data ->
                    sessionProvider.saveUser(data)
                    getTemporaryAvatar()?.let {
                        data.public.avatarSmall = "file://${it.absolutePath}"
                        data.public.avatarMiddle = "file://${it.absolutePath}"
                        data.public.avatarLarge = "file://${it.absolutePath}"
                    }
                    _profileFlow.emit(data)

                    // Chained after each successful profile load, so workerNecessaryStepFlow is
                    // refreshed along with the profile.
                    requestWorkerNecessarySteps()
                }
            }
        }
    }

    /**
     * Fills passportFlow only on result 0 with data; failures leave the previous passport.
     */
    fun requestPassport() {
        NetworkCoroutineScope.launch {
            val request = PassportGetRequest()
            val response = suspendCoroutine<PassportGetResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: PassportGetResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            if (response?.result == 0) {
                response.data
                    ?.let { _passportFlow.emit(it)}
            }
        }
    }

    /**
     * getTemporaryAvatar and uploadAvatar use the file at getAvatarFilePath, but only while
     * filesProvider.isAvatarChanged() is true.
     */
    fun saveAvatar(bitmap: Bitmap) {
        filesProvider.saveAvatar(bitmap)
    }

    /**
     * Does nothing while an upload is marked as running, or when getTemporaryAvatar returns null.
     * The flag is set before the coroutine is launched, so a second call that comes before the
     * coroutine starts also returns early.
     */
    fun uploadAvatar() {
        if (isAvatarUploading) {
            return
        }

        getTemporaryAvatar()?.let { file ->
            isAvatarUploading = true
            NetworkCoroutineScope.launch {
                // Clears isAvatarUploading on every result, so a failed upload can be retried.
                uploadAvatarFile(file)
            }
        }
    }

    fun getAvatarFilePath(): String {
        return filesProvider.getAvatarFilePath()
    }

    /**
     * Returns null unless the avatar is marked as changed. The returned File is built from the
     * path alone; whether the file exists is not checked here.
     */
    fun getTemporaryAvatar(): File? {
        if (!filesProvider.isAvatarChanged()) {
            return null
        }

        val filePath = filesProvider.getAvatarFilePath()
        return File(filePath)
    }

    fun deleteTemporaryAvatar() {
        filesProvider.deleteAvatar()
    }

    //<editor-fold desc="Social">
    fun requestSocialSettings() {
        NetworkCoroutineScope.launch {
            val request = SocialGetRequest()
            val response = suspendCoroutine<SocialGetResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: SocialGetResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            // Unlike the other fetches, this one does not check the result code: any non-null data
            // is emitted.
            response?.data?.let { _socialSettingsFlow.emit(it)}
        }
    }

    /**
     * Marks the network as InProgress, then posts the token. On result 0 the network's key is
     * removed from the map and its status in socialSettingsFlow is set to true. On any other
     * result Error is stored with the server's result code.
     */
    fun attachSocialNetwork(networkId: String, socialToken: AccessToken) {
        NetworkCoroutineScope.launch {
            // Writes into the map that the flow currently holds, then emits that same instance, so
            // collectors see the map after the change.
            socialProgressFlow.value[networkId] = SocialNetworkProgressState.InProgress
            _socialProgressFlow.emit(socialProgressFlow.value)

            val request = SocialAttachRequest(networkId, socialToken.userId, socialToken.token)
            val response = suspendCoroutine<SocialAttachResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: SocialAttachResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }

            if (response?.result == 0) {
                socialProgressFlow.value.remove(networkId)
                _socialProgressFlow.emit(socialProgressFlow.value)
                // If requestSocialSettings has not delivered yet, this is null: the status update
                // is skipped and null is emitted again.
                val settings = socialSettingsFlow.value
                settings?.setSocialStatusByNetworkId(networkId, true)
                _socialSettingsFlow.emit(settings)

            } else {
                val errorState = SocialNetworkProgressState.Error
                // The server's result code becomes the stored error. Example: a result of 5 leaves
                // Error with errorCode 5 under this networkId.
                errorState.apply { errorCode = response?.result!! }
                socialProgressFlow.value.put(networkId, errorState)
                _socialProgressFlow.emit(socialProgressFlow.value)
            }

        }
    }

    /**
     * Same flow as attachSocialNetwork, but success sets the network's status to false.
     */
    fun detachSocialNetwork(networkId: String) {
        NetworkCoroutineScope.launch {
            socialProgressFlow.value[networkId] = SocialNetworkProgressState.InProgress
            _socialProgressFlow.emit(socialProgressFlow.value)

            val request = SocialDetachRequest(networkId)
            val response = suspendCoroutine<SocialDetachResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: SocialDetachResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }

            if (response?.result == 0) {
                socialProgressFlow.value.remove(networkId)
                _socialProgressFlow.emit(socialProgressFlow.value)

                val settings = socialSettingsFlow.value
                settings?.setSocialStatusByNetworkId(networkId, false)
                _socialSettingsFlow.emit(settings)
            } else {
                val errorState = SocialNetworkProgressState.Error
                errorState.apply { errorCode = response?.result!! }
                socialProgressFlow.value.put(networkId, errorState)
                _socialProgressFlow.emit(socialProgressFlow.value)
            }
        }
    }
    //</editor-fold>

    fun uploadProfile(
            name: String? = null, surname: String? = null, middleName: String? = null,
            withoutMiddleName: Boolean? = null, birthday: String? = null, cityId: Int? = null,
            placeId: String? = null, gender: Int? = null
    ) {
        // Each null argument falls back to the cached profile value and then to a default: empty
        // string for name and surname, false for withoutMiddleName, Gender.Undefined.value for
        // gender. middleName, birthday, cityId and placeId may stay null. Example:
        // uploadProfile(name = "Ann") with cached surname "Lee" posts Ann and Lee, so passing null
        // never clears a field.
        NetworkCoroutineScope.launch {
            _profilePostProgressFlow.emit(NetworkRequestState.InProgress)
            val request = UserPostRequest(
                    name ?: _profileFlow.value?.public?.name ?: "",
                    surname ?: _profileFlow.value?.public?.surname ?: "",
                    middleName ?: _profileFlow.value?.public?.middleName,
                    withoutMiddleName ?: _profileFlow.value?.withoutMiddleName ?: false,
                    birthday ?: _profileFlow.value?.birthday,
                    cityId ?: _profileFlow.value?.cityId,
                    placeId ?: _profileFlow.value?.placeId,
                    gender ?: _profileFlow.value?.gender ?: Gender.Undefined.value
            )
            // The response is not inspected here; collectors of profilePostResultFlow receive the
            // same event. Progress returns to Idle and the profile is fetched again whatever the
            // result.
            suspendCoroutine<UserPostResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: UserPostResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            _profilePostProgressFlow.emit(NetworkRequestState.Idle)
            requestProfile()
        }
    }

    /**
     * Same shape as uploadProfile: progress goes to InProgress, then back to Idle, and the profile
     * is refetched after the response, whatever its result; aboutMeResultFlow carries the outcome.
     */
    fun updateAboutMe(aboutMe: String) {
        NetworkCoroutineScope.launch {
            _aboutMeProgressFlow.emit(NetworkRequestState.InProgress)
            val request = AboutMePostRequest(aboutMe)
            suspendCoroutine<AboutMePostResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: AboutMePostResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            _aboutMeProgressFlow.emit(NetworkRequestState.Idle)
            requestProfile()
        }
    }

    /**
     * Every PhoneResponse for this request, success or not, goes through processPhoneResponse.
     */
    fun switchPhoneVerificationMethod() {
        NetworkCoroutineScope.launch {
            val request = PhoneSwitchVerificationMethodRequest()
            val response = suspendCoroutine<PhoneResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: PhoneResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                    Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            response?.let { processPhoneResponse(response) }
        }
    }

    /**
     * Fetches the phone settings. Because processPhoneResponse calls this again when data is
     * missing, each answer without data leads to one more request.
     */
    fun requestPhoneSettings() {
        NetworkCoroutineScope.launch {
            val request = PhoneGetRequest()
            val response = suspendCoroutine<PhoneResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: PhoneResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                    Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            response?.let {
                processPhoneResponse(it)
            }
        }
    }

    /**
     * The phone is written to preferences before the request is sent, so getFullPhone returns it
     * even if the server rejects it.
     */
    fun updatePhone(phone: String) {
        setFullPhone(phone)
        NetworkCoroutineScope.launch {
            val request = PhoneSetPostRequest(phone)
            val response = suspendCoroutine<PhoneResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: PhoneResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                    Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            // When the number belongs to another user, the returned settings are marked as having
            // no number before they are emitted, so phoneSettingsFlow shows the phone as unset.
            if (response?.result == WZResultCode.PhoneUsedOtherUser) {
                response.data?.let {
                    it.isNumberSpecified = false
                }
            }

            response?.let { processPhoneResponse(it) }
        }
    }

    /**
     * Reads the phone number stored by setFullPhone, which updatePhone calls before it sends its
     * request.
     */
    fun getFullPhone() = preferencesProvider.getFullPhone()

    fun setFullPhone(value: String?) {
        Log.v(TAG, "Set phone: $value")
        preferencesProvider.setFullPhone(value)
    }

    /**
     * Stored as wall-clock milliseconds; requestNewCode sets it.
     */
    fun getCodeRequestUnlockTime() = preferencesProvider.getCodeRequestUnlockTime()

    fun setCodeRequestUnlockTime(value: Long) {
        preferencesProvider.setCodeRequestUnlockTime(value)
    }

    /**
     * When the response has SMS or call verification data, the resend lock ends at now plus
     * resendCodeTimeout. Example: 1000000 ms now with a timeout of 60000 stores 1060000. The
     * response is then processed like the other phone responses.
     */
    fun requestNewCode() {
        NetworkCoroutineScope.launch {
            val request = PhoneSendCodePostRequest()
            val response = suspendCoroutine<PhoneResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: PhoneResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                    Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            if (response?.data?.verificationBySmsOrPhoneCallToUserData != null) {
                setCodeRequestUnlockTime(System.currentTimeMillis() +
                        response.data!!.verificationBySmsOrPhoneCallToUserData!!.resendCodeTimeout)
            }
            response?.let { processPhoneResponse(it) }
        }
    }

    /**
     * Sends the request and returns at once; the answer reaches collectors of
     * phoneCallVerificationParamsResultFlow.
     */
    fun requestCallVerificationParams() {
        val request = PhoneCallVerificationParamsRequest()
        networkProvider.sendIfNotExecuted(request)
    }

    /**
     * Asks for the outcome of call verification; the response, whatever its result, is handled by
     * processPhoneResponse.
     */
    fun requestCallVerificationResult() {
        NetworkCoroutineScope.launch {
            val request = PhoneCallVerificationResultRequest()
            val response = suspendCoroutine<PhoneResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: PhoneResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                    Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            response?.let { processPhoneResponse(it) }
        }
    }

    /**
     * The entered code is posted, and the response updates phoneSettingsFlow through
     * processPhoneResponse; collectors of phoneConfirmResultFlow receive the same response.
     */
    fun checkPhoneCode(code: String) {
        NetworkCoroutineScope.launch {
            val request = PhoneCheckCodePostRequest(code)
            val response = suspendCoroutine<PhoneResponse?> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun onEvent(event: PhoneResponse?) {
                        if (event?.request === request) {
                            cont.resumeWith(
                                    Result.success(event)
                            )
                            EBusUtil.unregister(this)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request!!)
            }
            response?.let { processPhoneResponse(it) }
        }
    }

    /**
     * Shared end step of all phone requests here. Data present is emitted into phoneSettingsFlow.
     * A response without data is followed by a new PhoneGetRequest, whose answer returns through
     * this method.
     */
    private suspend fun processPhoneResponse(response: PhoneResponse) {
        Log.v(TAG, "Process PhoneResponse: $response")
        val data = response.data
        if (data != null) {
            _phoneSettingsFlow.emit(data)
        }
        else {
            requestPhoneSettings()
        }
    }

    /**
     * True whenever the profile is null. This includes the time before the first requested profile
     * arrives for an account with no cached user.
     */
    fun isLoggedOut(): Boolean {
        return profileFlow.value == null
    }

    /**
     * The cache is cleared at once, but the null is emitted in a launched coroutine. profileFlow,
     * and so isLoggedOut, may still show the old user right after this returns.
     */
    fun clearProfileData() {
        sessionProvider.saveUser(null)
        GlobalScope.launch {
            _profileFlow.emit(null)
        }
    }

    /**
     * Does nothing when there is no profile or the role is already newRole. The role is set on a
     * clone, not on the instance currently in the flow; the clone is emitted and cached before the
     * post is sent. The server's answer arrives only through userRolePostResultFlow.
     */
    open fun setUserRole(newRole: UserRoleEnum) {
        Log.v(TAG, "Set user role: $newRole")
        _profileFlow.value?.let {
            if (it.userRole != newRole) {
                val up = it.clone()
                up.userRole = newRole
                _profileFlow.tryEmit(up)
                sessionProvider.saveUser(up)

                val request = UserRolePostRequest(newRole)
                networkProvider.sendIfNotExecuted(request)
            }
        }
    }
}
