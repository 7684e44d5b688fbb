/*
 * Keeps the app's vacancy data for recruiters and applicants in state flows and fills those flows
 * from the server. Each load method launches a coroutine in NetworkCoroutineScope. That coroutine
 * sends a request through awaitResponse, waits on the event bus for the matching response, and
 * emits the result into a flow that screens collect. Category lists are throttled by request and
 * update timestamps, and the applicant list is paged with currentPage and pageCount. Deletions
 * remove items from the recruiter list before the server is asked. The single-vacancy flows are
 * swapped for new ones when a different id is requested, so a flow should be fetched before its
 * load is started.
 */
package ru.wz.android.data.vacancies

import android.util.Log
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.vacancies.applicantNet.VacanciesListApplicantPublishedRequest
import ru.wz.android.data.vacancies.applicantNet.VacanciesListApplicantPublishedResponse
import ru.wz.android.data.vacancies.applicantNet.VacancyApplicantContactsRequest
import ru.wz.android.data.vacancies.applicantNet.VacancyApplicantContactsResponse
import ru.wz.android.data.vacancies.applicantNet.VacancyApplicantDetailsRequest
import ru.wz.android.data.vacancies.applicantNet.VacancyApplicantDetailsResponse
import ru.wz.android.data.vacancies.applicantNet.VacancyApplicantViewRequest
import ru.wz.android.data.vacancies.categoriesNet.VacancyApplicantCategoriesRequest
import ru.wz.android.data.vacancies.categoriesNet.VacancyApplicantCategoriesResponse
import ru.wz.android.data.vacancies.categoriesNet.VacancyRecruiterCategoriesRequest
import ru.wz.android.data.vacancies.categoriesNet.VacancyRecruiterCategoriesResponse
import ru.wz.android.data.vacancies.recruiterNet.VacanciesListRecruiterAllRequest
import ru.wz.android.data.vacancies.recruiterNet.VacanciesListRecruiterAllResponse
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterDeleteManyRequest
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterDeleteRequest
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterDeleteResponse
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterDetailRequest
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterDetailResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.models.vacancies.ApplicantVacancy
import ru.wz.android.models.vacancies.ApplicantVacancyShort
import ru.wz.android.models.vacancies.RecruiterVacancy
import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.models.vacancies.VacancyContacts
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.spitter.NetworkBaseError
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

/**
 * Subscribes for the response to this request on the event bus, sends the request
 * and suspends until a response of type [T] for this very request arrives.
 */
private suspend inline fun <reified T : GeneralNetworkEvent> GeneralRequest.awaitResponse(
    provider: NetworkProvider
): T = suspendCoroutine { continuation ->
    EBusUtil.register(object {
        // Called for every GeneralNetworkEvent posted while this object is registered; the body
        // picks out the one response meant for this request.
        @Subscribe
        fun receivedResponse(response: GeneralNetworkEvent) {
            // Identity, not equality, ties the response to this exact request object, so two
            // requests of the same type in flight at once each resume with their own response.
            if (response is T && response.request === this@awaitResponse) {
                // Unregistering before resuming keeps a later matching event from resuming the
                // continuation a second time, which would throw.
                EBusUtil.unregister(this)
                continuation.resume(response)
            }
        }
    })
    // The subscriber is registered before sending, so a response posted quickly cannot arrive
    // before anyone listens.
    provider.sendIfNotExecuted(this)
}

/**
 * One shared instance, so every caller reads and writes the same flows, timestamps and paging
 * state.
 */
@Singleton
class VacanciesRepository @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val preferencesRepository: PreferencesRepository,
    private val networkProvider: NetworkProvider
) {
    protected val TAG: String = javaClass.simpleName

    /**
     * Epoch-millisecond times of the last recruiter category request and of the last successful
     * update; starting both at 0 makes the gaps huge on the first call, so that call is never
     * throttled.
     */
    var timeRecruiterCategoriesRequested: Long = 0
    var timeRecruiterCategoriesUpdated: Long = 0
    /**
     * 10 minutes, that is 600000 ms: cached categories older than this are fetched again.
     */
    private val CATEGORIES_UPDATE_PERIOD: Long = TimeUnit.MINUTES.toMillis(10)
    /**
     * Minimum gap in milliseconds between two category requests, so rapid repeated calls send one
     * request.
     */
    private val CATEGORIES_UPDATE_MIN_PERIOD: Long = 500
    /**
     * Null until the first non-null category list arrives.
     */
    private val _recruiterCategoriesFlow = MutableStateFlow<List<VacancyCategory>?>(null)
    val recruiterCategoriesFlow: StateFlow<List<VacancyCategory>?> = _recruiterCategoriesFlow
    var timeApplicantCategoriesRequested: Long = 0
    var timeApplicantCategoriesUpdated: Long = 0
    private val _applicantCategoriesFlow = MutableStateFlow<List<VacancyCategory>?>(null)
    val applicantCategoriesFlow: StateFlow<List<VacancyCategory>?> = _applicantCategoriesFlow

    /**
     * Returns the flow that getMyVacancyById emits into. If the flow holds a vacancy with another
     * id (for example id 5 when 7 is asked), a new empty flow replaces it so the old vacancy is
     * not shown; collectors of the old flow then get no further updates. A flow holding null is
     * returned as is.
     */
    fun getRecruiterVacancyFlow(vacancyId: Int): StateFlow<RecruiterVacancy?> {
        if (_recruiterVacancyFlow.value != null) {
            if (_recruiterVacancyFlow.value == null
                || _recruiterVacancyFlow.value!!.id != vacancyId
            ) {
                _recruiterVacancyFlow = MutableStateFlow(null)
            }
        }
        return _recruiterVacancyFlow
    }

    /**
     * With null in place, the next getRecruiterVacancyFlow call keeps this same flow instead of
     * replacing it; tryEmit on a state flow does not fail.
     */
    fun clearRecruiterCache() {
        _recruiterVacancyFlow.tryEmit(null)
    }

    /**
     * var because getRecruiterVacancyFlow swaps in new instances; getMyVacancyById reads the field
     * when it emits, so it reaches the current one.
     */
    private var _recruiterVacancyFlow = MutableStateFlow<RecruiterVacancy?>(null)
    /**
     * Same replace-on-other-id rule as getRecruiterVacancyFlow, for the flow that getVacancyById
     * fills.
     */
    fun getApplicantVacancyFlow(vacancyId: Int): StateFlow<ApplicantVacancy?> {
        if (_applicantVacancyFlow.value != null) {
            if (_applicantVacancyFlow.value == null
                || _applicantVacancyFlow.value!!.id != vacancyId
            ) {
                _applicantVacancyFlow = MutableStateFlow(null)
            }
        }
        return _applicantVacancyFlow
    }

    private var _applicantVacancyFlow = MutableStateFlow<ApplicantVacancy?>(null)
    /**
     * Holds the contacts of the last vacancy loaded by getVacancyContactsById; it is not keyed by
     * vacancy id.
     */
    private val _vacancyContactsFlow = MutableStateFlow<VacancyContacts?>(null)
    val vacancyContactsFlow: StateFlow<VacancyContacts?> = _vacancyContactsFlow
    private val _vacanciesListApplicantFlow = MutableStateFlow<List<ApplicantVacancyShort>?>(null)
    val vacanciesListApplicantFlow: StateFlow<List<ApplicantVacancyShort>?> = _vacanciesListApplicantFlow
    private val _vacanciesListRecruiterStateFlow =
        MutableUnfilteredStateFlow<List<RecruiterVacancyShort>?>(
            null
        )
    val vacanciesListRecruiterStateFlow: StateFlow<List<RecruiterVacancyShort>?> =
        _vacanciesListRecruiterStateFlow
    /**
     * Zero-based index of the last applicant page received, and the page total from the server; a
     * null pageCount means nothing has been loaded since start or since the last reload.
     */
    private var currentPage = 0
    private var pageCount: Int? = null
    /**
     * On success, copies the response's delete and edit permissions into the vacancy details, with
     * false when they are absent, then emits the details; missing data or details emit null. On
     * errors, only checkVacancyNotFoundError acts.
     */
    fun getMyVacancyById(vacancyId: Int) {
        Log.v(TAG, "Request my vacancy info from server")
        NetworkCoroutineScope.launch {
            val request: GeneralRequest = VacancyRecruiterDetailRequest(vacancyId)
            val response = request.awaitResponse<VacancyRecruiterDetailResponse>(networkProvider)
            if (response.hasErrors()) {
                checkVacancyNotFoundError(response.errors)
            } else {
                val vacancyDetails = response.data?.vacancyDetails?.apply {
                    deletePermitted = response.data?.deletePermitted ?: false
                    editPermitted = response.data?.editPermitted ?: false
                }
                _recruiterVacancyFlow.emit(vacancyDetails)
            }
        }
    }

    /**
     * Errors go to checkVacancyNotFoundError; otherwise the contacts, possibly null, replace the
     * previous value.
     */
    fun getVacancyContactsById(vacancyId: Int) {
        Log.v(TAG, "Request vacancy contacts from server")
        NetworkCoroutineScope.launch {
            val request: GeneralRequest = VacancyApplicantContactsRequest(vacancyId)
            val response = request.awaitResponse<VacancyApplicantContactsResponse>(networkProvider)
            if (response.hasErrors()) {
                checkVacancyNotFoundError(response.errors)
            } else {
                _vacancyContactsFlow.emit(response.contacts)
            }
        }
    }

    /**
     * Fills the current applicant vacancy flow, so getApplicantVacancyFlow should be called with
     * the same id first.
     */
    fun getVacancyById(vacancyId: Int) {
        Log.v(TAG, "Request vacancy info from server")
        NetworkCoroutineScope.launch {
            val request: GeneralRequest = VacancyApplicantDetailsRequest(vacancyId)
            val response = request.awaitResponse<VacancyApplicantDetailsResponse>(networkProvider)
            if (response.hasErrors()) {
                checkVacancyNotFoundError(response.errors)
            } else {
                _applicantVacancyFlow.emit(response.data)
            }
        }
    }

    /**
     * Sent without waiting for a response; nothing in this class reacts to the result.
     */
    fun sendVacancyView(vacancyId: Int) {
        networkProvider.sendRequest(VacancyApplicantViewRequest(vacancyId))
    }

    /**
     * Each error whose code equals 77075 sets the recruiter vacancy flow to null; repeated matches
     * emit null again, which a state flow conflates.
     */
    private fun checkVacancyNotFoundError(errors: List<NetworkBaseError>) {
        errors.forEach { networkBaseError ->
            if (networkBaseError.code == 77075) {
                _recruiterVacancyFlow.tryEmit(null)
            }
        }
    }

    /**
     * Requests only when the cache is empty or older than CATEGORIES_UPDATE_PERIOD, and only when
     * the last request is more than 500 ms old. Example: categories loaded 3 minutes ago (180000 <
     * 600000) are kept. With an empty cache and a request sent 200 ms ago, the call is also
     * skipped.
     */
    fun getRecruiterCategories() {
        val cacheLifetime: Long = System.currentTimeMillis() - timeRecruiterCategoriesUpdated
        val requestLifeTime: Long = System.currentTimeMillis() - timeRecruiterCategoriesRequested
        if ((_recruiterCategoriesFlow.value == null || cacheLifetime > CATEGORIES_UPDATE_PERIOD) && requestLifeTime > CATEGORIES_UPDATE_MIN_PERIOD) {
            Log.v(TAG, "Request vacancy recruiter categories from server")
            // Stamped before launching, so calls made while the response is pending are held off
            // by the 500 ms gap.
            timeRecruiterCategoriesRequested = System.currentTimeMillis()
            NetworkCoroutineScope.launch {
                val request: GeneralRequest = VacancyRecruiterCategoriesRequest()
                val response = request.awaitResponse<VacancyRecruiterCategoriesResponse>(networkProvider)
                // A response without categories leaves the update time unchanged, so an empty
                // cache is tried again on the next call after 500 ms.
                if (response.data?.categories != null) {
                    Log.v(
                        TAG,
                        "Received vacancy recruiter categories: " + response.data?.categories?.size
                    )
                    _recruiterCategoriesFlow.emit(response.data?.categories)
                    timeRecruiterCategoriesUpdated = System.currentTimeMillis()
                }

            }
        }

    }

    /**
     * Same throttling as getRecruiterCategories, with its own timestamps and flow.
     */
    fun getApplicantCategories() {
        val cacheLifetime: Long = System.currentTimeMillis() - timeApplicantCategoriesUpdated
        val requestLifeTime: Long = System.currentTimeMillis() - timeApplicantCategoriesRequested
        if ((_applicantCategoriesFlow.value == null || cacheLifetime > CATEGORIES_UPDATE_PERIOD) && requestLifeTime > CATEGORIES_UPDATE_MIN_PERIOD) {
            Log.v(TAG, "Request vacancy applicant categories from server")
            timeApplicantCategoriesRequested = System.currentTimeMillis()
            NetworkCoroutineScope.launch {
                val request: GeneralRequest = VacancyApplicantCategoriesRequest()
                val response = request.awaitResponse<VacancyApplicantCategoriesResponse>(networkProvider)
                if (response.data?.categories != null) {
                    Log.v(
                        TAG,
                        "Received vacancy applicant categories: " + response.data?.categories?.size
                    )
                    _applicantCategoriesFlow.emit(response.data?.categories)
                    timeApplicantCategoriesUpdated = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Delivered off the main thread. A zero result counts as success: the profile is refreshed and
     * the server's list replaces the one trimmed in deleteMyVacancy. On any other result the
     * trimmed list stays.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun responseMyVacancyDelete(response: VacancyRecruiterDeleteResponse) {
        if (response.result == 0) {
            sessionRepository.requestProfile()
            loadRecruiterAllVacancies()
        }
    }

    /**
     * Removes the vacancy from the shown list at once, before the server answers; a null list
     * stays null.
     */
    fun deleteMyVacancy(vacancyId: Int) {
        _vacanciesListRecruiterStateFlow.tryEmit(
            _vacanciesListRecruiterStateFlow.value?.filter {
                it.id != vacancyId
            }?.toMutableList()
        )
        networkProvider.sendRequest(VacancyRecruiterDeleteRequest(vacancyId))
    }

    /**
     * Clearing the list and the paging state makes calculateApplicantPublishedPageLoading return
     * page 0.
     */
    fun reloadApplicantPublishedVacanciesList() {
        _vacanciesListApplicantFlow.tryEmit(null)
        currentPage = 0
        pageCount = null
        loadApplicantPublishedVacanciesList()
    }

    /**
     * Returns the page to request: 0 when no page count is known, otherwise currentPage + 1, or
     * null past the end. With pageCount 3, currentPage 1 gives 2. currentPage 2 gives 3, which is
     * not below 3, so the result is null.
     */
    private fun calculateApplicantPublishedPageLoading(): Int? {
        if (pageCount == null) return 0
        val pageToLoad = currentPage + 1
        return if (pageToLoad >= pageCount!!) null else pageToLoad
    }

    /**
     * Only a zero result emits; on any other result the old list stays.
     */
    fun loadRecruiterAllVacancies() {
        NetworkCoroutineScope.launch {
            Log.v(TAG, "Request my vacancies list from server")
            val request: GeneralRequest = VacanciesListRecruiterAllRequest()
            val response =
                request.awaitResponse<VacanciesListRecruiterAllResponse>(networkProvider)
            if (response.result == 0) {
                Log.v(TAG, "Received my vacancies")
                _vacanciesListRecruiterStateFlow.emit(response.data?.vacancies)
            }
        }
    }

    fun loadApplicantPublishedVacanciesList() {
        Log.v(TAG, "Request vacancies list from server")
        // Computed before launching, so calls made while a page is still pending request that same
        // page again.
        val pageToLoad = calculateApplicantPublishedPageLoading()
        if (pageToLoad != null) {
            NetworkCoroutineScope.launch {
                val request: GeneralRequest = VacanciesListApplicantPublishedRequest(
                    pageToLoad,
                    preferencesRepository.getVacanciesFilter()
                )
                val response = request.awaitResponse<VacanciesListApplicantPublishedResponse>(networkProvider)
                if (response.result == 0) {
                    // Taken from the request that produced this response, so the stored page is
                    // the one actually sent.
                    currentPage =
                        (response.request as VacanciesListApplicantPublishedRequest).page
                    // A missing page count becomes null, so the next load starts over at page 0.
                    pageCount = response.data?.pagesCount
                    Log.v(TAG, "Received all vacancies on page: $currentPage")
                    // Emits only this page's vacancies, replacing the previous value.
                    _vacanciesListApplicantFlow.emit(response.data?.vacancies)
                }
            }
        }
    }

    /**
     * Removes every given id from the shown list before the server answers; each item is looked up
     * in vacancyIds one by one.
     */
    fun deleteRecruiterVacancies(vacancyIds: List<Int>) {
        _vacanciesListRecruiterStateFlow.tryEmit(
            _vacanciesListRecruiterStateFlow.value?.filter {
                it.id !in vacancyIds
            }
        )
        networkProvider.sendRequest(VacancyRecruiterDeleteManyRequest(vacancyIds))
    }
}
