/*
 * Loads account and app settings from the server and publishes each kind through its own
 * StateFlow, which starts as null and only gains a value after a successful reply. Each request
 * method launches a coroutine that sends a GeneralRequest through the NetworkProvider and suspends
 * in awaitResponse until the event bus delivers the matching response. A result code of 0 with
 * non-null data is emitted, and anything else leaves the flow unchanged. Some methods skip the
 * request when a value is already held or, for push types, still fresh. Push type statuses are
 * edited in place on the held list and sent back by uploadPushStatuses, so edits only take effect
 * after a load.
 */
package ru.wz.android.data.settings

import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import android.os.Build
import android.util.Log
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.app.WZApplication
import ru.wz.android.data.SettingsProvider
import ru.wz.android.data.settings.models.CommonOrderSettings
import ru.wz.android.data.settings.models.ConfigurablePushModel
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.data.settings.models.FreelancerSettings
import ru.wz.android.data.settings.models.PageSettings
import ru.wz.android.data.settings.net.DisabledPushesGetRequest
import ru.wz.android.data.settings.net.DisabledPushesGetResponse
import ru.wz.android.data.settings.net.DisabledPushesPostRequest
import ru.wz.android.data.settings.net.EducationShownPostRequest
import ru.wz.android.data.settings.net.FreelancerPageSettingsRequest
import ru.wz.android.data.settings.net.FreelancerPageSettingsResponse
import ru.wz.android.data.settings.net.FreelancerPageSettingsResponse.FreelancerPageSettings
import ru.wz.android.data.settings.net.FreelancerSettingsRequest
import ru.wz.android.data.settings.net.FreelancerSettingsResponse
import ru.wz.android.data.settings.net.OrderVacancyShownPostRequest
import ru.wz.android.data.settings.net.PageSettingsGetRequest
import ru.wz.android.data.settings.net.PageSettingsGetResponse
import ru.wz.android.data.settings.net.SettingsCommonOrderGetRequest
import ru.wz.android.data.settings.net.SettingsCommonOrderGetResponse
import ru.wz.android.data.settings.net.SettingsCustomerOrderGetRequest
import ru.wz.android.data.settings.net.SettingsCustomerOrderGetResponse
import ru.wz.android.data.settings.net.SubscribeVacancyOrWeeklyNewsPostRequest
import ru.wz.android.data.settings.net.UrlsGetRequest
import ru.wz.android.data.settings.net.UrlsGetResponse
import ru.wz.android.data.settings.net.UrlsGetResponse.Urls
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.ApiResult
import ru.wz.android.notificationSettings.help.adapters.HelpPagerDataEnum
import ru.wz.android.utils.DeviceUtils
import ru.wz.android.utils.EBusUtil
import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Singleton so every injected consumer shares the same flows, request flag and push type
 * timestamp.
 */
@Singleton
open class SettingsRepository @Inject constructor(
  private val networkProvider: NetworkProvider,
  private val settingsProvider: SettingsProvider
) {
  private val TAG = this::class.java.simpleName

  /**
   * Wall-clock time of the last successful push type load; it is 0 until then, so the timeout
   * check passes on the first call.
   */
  private var configurablePushTypesUpdateTime: Long = 0L
  /**
   * Three hours, that is 10,800,000 ms, after which requestConfigurablePushTypesIfNeeded reloads
   * even if a list is held.
   */
  private val CONFIGURABLE_PUSH_TYPES_TIMEOUT = TimeUnit.HOURS.toMillis(3)

  internal val commonOrderSettings = MutableStateFlow<CommonOrderSettings?>(null)
  /**
   * Set while a common order settings request is in flight, so repeated getCommonOrderSettings
   * calls don't send another one; cleared when the reply arrives.
   */
  private var waitCommonOrderSettings: Boolean = false

  /**
   * Stays null until a load succeeds; isServiceEnabled, setPushTypesStatus and uploadPushStatuses
   * all treat null as nothing loaded.
   */
  private val _configurablePushTypesFlow = MutableStateFlow<List<ConfigurablePushModel>?>(null)
  val configurablePushTypesFlow: StateFlow<List<ConfigurablePushModel>?> = _configurablePushTypesFlow
  private val _employerOrderSettingsFlow = MutableStateFlow<EmployerOrderSettings?>(null)
  val employerOrderSettingsFlow: StateFlow<EmployerOrderSettings?> = _employerOrderSettingsFlow
  /** employerOrderSettingsFlow for the LiveData-based view models. */
  val employerOrderSettings: LiveData<EmployerOrderSettings?> by lazy { employerOrderSettingsFlow.asLiveData() }
  private val _freelancerSettingsFlow = MutableStateFlow<FreelancerSettings?>(null)
  val freelancerSettingsFlow: StateFlow<FreelancerSettings?> = _freelancerSettingsFlow
  private val _freelancerPageSettingsFlow =
    MutableStateFlow<FreelancerPageSettings?>(null)
  val freelancerPageSettingsFlow: StateFlow<FreelancerPageSettings?> =
    _freelancerPageSettingsFlow
  private val _pageSettingsFlow = MutableStateFlow<PageSettings?>(null)
  val pageSettingsFlow: StateFlow<PageSettings?> = _pageSettingsFlow
  private val _urlsFlow = MutableStateFlow<Urls?>(null)
  val urlsFlow: StateFlow<Urls?> = _urlsFlow

  // Emits a parsed result for every urls response seen on the event bus while collected
  val urlsResultFlow: Flow<ApiResult> = callbackFlow {
    val listener = object {
      @Subscribe
      fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is UrlsGetResponse) {
          // send suspends, so it runs in a launched coroutine rather than inside the synchronous
          // bus callback; what is emitted is the result of ApiResult.parse, not the raw response.
          NetworkCoroutineScope.launch { send(ApiResult.parse(response)) }
        }
      }
    }
    // The listener lives only while the flow is collected; cancelling the collection reaches
    // awaitClose and unregisters it.
    EBusUtil.register(listener)
    awaitClose { EBusUtil.unregister(listener) }
  }

  /**
   * Only requests when nothing is held; a held value, however old, is reused until clearSettings
   * nulls it.
   */
  fun requestEmployerOrderSettingsIfNeeded() {
    if (_employerOrderSettingsFlow.value == null) {
      requestEmployerOrderSettings()
    }
  }

  fun requestEmployerOrderSettings() {
    GlobalScope.launch {
      val response: SettingsCustomerOrderGetResponse =
        SettingsCustomerOrderGetRequest().awaitResponse(networkProvider)
      // A result of 0 counts as success; on any other code, or on null data, the flow keeps its
      // previous value.
      if (response.result == 0) {
        Log.v(TAG, "Received employer order settings")
        response.data?.let { _employerOrderSettingsFlow.emit(it) }
      }
    }
  }

  /**
   * Returns the same flow at once, before any load finishes, so collectors see null until the
   * reply is emitted; only a call with no value and no pending request starts a load.
   */
  fun getCommonOrderSettings(): StateFlow<CommonOrderSettings?> {
    if (commonOrderSettings.value == null && !waitCommonOrderSettings) {
      Log.v(TAG, "First get commonOrderSettings")
      waitCommonOrderSettings = true
      NetworkCoroutineScope.launch {
        val response: SettingsCommonOrderGetResponse =
          SettingsCommonOrderGetRequest().awaitResponse(networkProvider)
        if (response.result == 0) {
          Log.v(TAG, "Received common order settings: ${response.data}")
          response.data?.let { commonOrderSettings.emit(it) }
        }
        // Cleared after the emit whatever the result code, so a later call that still finds null
        // sends the request again.
        waitCommonOrderSettings = false
      }
    }
    return commonOrderSettings
  }

  fun requestFreelancerSettings() {
    NetworkCoroutineScope.launch {
      val response: FreelancerSettingsResponse =
        FreelancerSettingsRequest().awaitResponse(networkProvider)
      if (response.result == 0) {
        response.data?.let { _freelancerSettingsFlow.emit(it) }
      }
    }
  }

  fun requestPageSettings() {
    GlobalScope.launch {
      val response: PageSettingsGetResponse =
        PageSettingsGetRequest().awaitResponse(networkProvider)
      if (response.result == 0) {
        response.data?.let { _pageSettingsFlow.emit(it) }
      }
    }
  }

  fun requestFreelancerPageSettings() {
    NetworkCoroutineScope.launch {
      val response: FreelancerPageSettingsResponse =
        FreelancerPageSettingsRequest().awaitResponse(networkProvider)
      if (response.result == 0) {
        Log.v(TAG, "Received FreelancerPageSettings. Data = ${response.data}")
        response.data?.let { _freelancerPageSettingsFlow.emit(it) }
      }
    }
  }

  /**
   * Sent without waiting for a reply; no flow is updated.
   */
  fun postEducationShown() {
    networkProvider.sendIfNotExecuted(EducationShownPostRequest())
  }

  /**
   * The request takes the arguments in a different order: subscribe first, then the two flags, and
   * place last.
   */
  fun subscribeVacancyOrWeeklyNews(
    place: Int, isShowVacanciesSubscription: Boolean, isShowWeeklyNewsSubscription: Boolean,
    subscribe: Boolean
  ) {
    networkProvider.sendRequest(
      SubscribeVacancyOrWeeklyNewsPostRequest(
        subscribe, isShowVacanciesSubscription, isShowWeeklyNewsSubscription, place
      )
    )
  }

  /**
   * Nulls the held page settings for all observers; a new value only comes from another
   * requestPageSettings call.
   */
  fun resetVacanciesSubscriptionProposal() {
    GlobalScope.launch { _pageSettingsFlow.emit(null) }
  }

  /**
   * Reloads when nothing is held or the last load is older than the timeout; loaded at time T, a
   * call at T + 2 h sends nothing, one at T + 3 h + 1 ms sends a request.
   */
  fun requestConfigurablePushTypesIfNeeded() {
    if (configurablePushTypesFlow.value == null
      || configurablePushTypesUpdateTime + CONFIGURABLE_PUSH_TYPES_TIMEOUT < System.currentTimeMillis()) {
      NetworkCoroutineScope.launch {
        val response: DisabledPushesGetResponse =
          DisabledPushesGetRequest().awaitResponse(networkProvider)
        if (response.result == 0) {
          response.data?.let {
            // Stamped only on success, so a failed load keeps the old time and the next call tries
            // again.
            configurablePushTypesUpdateTime = System.currentTimeMillis()
            _configurablePushTypesFlow.emit(it.settings)
          }
        }
      }
    }
  }

  /**
   * Sends the generalType of every entry switched off; with none off it sends an empty list, and
   * with nothing loaded it sends nothing.
   */
  fun uploadPushStatuses() {
    configurablePushTypesFlow.value?.let {
      networkProvider.sendIfNotExecuted(
        DisabledPushesPostRequest(
          it.filter { !it.enabled }.map { it.generalType })
      )
    }
  }

  /**
   * The background service toggle: the settings screen lists it as push type 0 and switches it
   * through setPushTypesStatus. On unless that entry is switched off.
   */
  val isServiceEnabled: Boolean
    get() = configurablePushTypesFlow.value?.firstOrNull { it.generalType == 0 }?.enabled ?: true

  fun setPushTypesStatus(type: Int, enabled: Boolean) {
    // Changes the entry inside the held list without emitting, so collectors of
    // configurablePushTypesFlow are not notified and the server only learns of it through
    // uploadPushStatuses; an unknown type or an unloaded list is ignored.
    configurablePushTypesFlow.value?.firstOrNull { it.generalType == type }?.enabled = enabled
  }

  fun areNotificationsEnabled(): Boolean {
    // Asked of the provider on each call; nothing is cached here.
    return settingsProvider.areNotificationsEnabled(WZApplication.appContext)
  }


  open fun getNotificationsTutorialData(): HelpPagerDataEnum {
    // Maker-specific data is only chosen for API levels 28 and 29 (P up to below R), checked in
    // the order Huawei, Samsung, Xiaomi; every other level or maker gets OTHER.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      when {
        DeviceUtils.isHuaweiDevice() -> HelpPagerDataEnum.HUAWEI
        DeviceUtils.isSamsungDevice() -> HelpPagerDataEnum.SAMSUNG
        DeviceUtils.isXiaomiDevice() -> HelpPagerDataEnum.XIAOMI
        else -> HelpPagerDataEnum.OTHER
      }
    } else {
      HelpPagerDataEnum.OTHER
    }
  }

  /**
   * Only page and employer order settings are nulled; the other flows and the push type timestamp
   * keep their values.
   */
  fun clearSettings() {
    GlobalScope.launch {
      _pageSettingsFlow.emit(null)
      _employerOrderSettingsFlow.emit(null)
    }
  }

  fun sendOrderVacancyShown() {
    networkProvider.sendIfNotExecuted(OrderVacancyShownPostRequest())
  }

  fun requestUrls() {
    NetworkCoroutineScope.launch {
      val response: UrlsGetResponse = UrlsGetRequest().awaitResponse(networkProvider)
      if (response.result == 0) {
        // Unlike the other loads, nothing checks urls for null, so whatever the response carries
        // replaces the held value; tryEmit on a StateFlow needs no suspension.
        _urlsFlow.tryEmit(response.urls)
      }
    }
  }

}

// Sends the request and suspends until the event bus delivers the response of type T for it
private suspend inline fun <reified T : GeneralNetworkEvent> GeneralRequest.awaitResponse(
  networkProvider: NetworkProvider
): T = suspendCoroutine { continuation ->
  EBusUtil.register(object {
    // Each awaitResponse call registers its own listener object, so concurrent requests each wait
    // on their own.
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
      // Matching both the type and the originating request keeps concurrent calls of the same
      // request type from taking each other's responses; the listener unregisters itself before
      // resuming the caller.
      if (response is T && response.request == this@awaitResponse) {
        EBusUtil.unregister(this)
        continuation.resume(response)
      }
    }
  })
  // Registration comes before sending, so a reply that arrives at once is still caught.
  networkProvider.sendIfNotExecuted(this)
}
