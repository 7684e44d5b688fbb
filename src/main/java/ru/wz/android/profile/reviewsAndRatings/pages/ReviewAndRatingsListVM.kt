/*
 * Backs a reviews-and-ratings page for one role, either worker or employer, for the session's
 * current user. It exposes feedback pages, user info and the user's communication rate as live
 * data, and each is attached to repository sources lazily on first access. Feedbacks are paged:
 * requestFeedbacks asks for the next page while more remain. The repository's per-role live data,
 * shared through the repository, feeds the feedback view state.
 */
package ru.wz.android.profile.reviewsAndRatings.pages

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.communicationRate.CommunicationRateRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User

class ReviewAndRatingsListVM(
        val userRole: UserRoleEnum
) : ViewModel() {

    private var TAG = javaClass.simpleName

    /**
     * This is null when the session has no user. In that case no request is made, and the
     * user-info and rate sources are never attached.
     */
    var userId: Int? = null

    init {
        // Injection must come first because the next line reads sessionRepository, which only
        // injection sets.
        Injector.mainComponent?.inject(this@ReviewAndRatingsListVM)
        userId = sessionRepository.user?.public?.id
        // The role suffix keeps the log lines of the worker and employer pages apart.
        TAG = "$TAG-$userRole"
    }

    @Inject
    lateinit var sessionRepository: SessionRepository
    @Inject
    lateinit var userInfoRepository: UserInfoRepository
    @Inject
    lateinit var communicationRateRepository: CommunicationRateRepository

    val feedbacksViewState: MediatorLiveData<FeedbacksViewState> by lazy {
        val workFeedbacksList = if(userRole == UserRoleEnum.WORKER)
            userInfoRepository.feedbacksWorkerLiveData
        else
            userInfoRepository.feedbacksEmployerLiveData

        // Clearing the shared per-role list makes requestFeedbacks load page 0 for this user
        // instead of continuing an earlier result.
        workFeedbacksList.value = null
        requestFeedbacks()
        MediatorLiveData<FeedbacksViewState>().apply {
            addSource(workFeedbacksList) { feedbacks ->
                feedbacks ?: return@addSource
                // Pages that belong to another user id are ignored.
                if(userId == null || feedbacks.userId != userId) return@addSource

                // nextPage minus one is the page just received, so nextPage 1 logs page 0.
                Log.v(TAG, "Received ${feedbacks.feedbacks.size} feedbacks on page ${feedbacks.nextPage - 1}")

                val feedbacksState = FeedbacksViewState(
                        feedbacks = feedbacks.feedbacks,
                        isRefreshing = feedbacks.nextPage == 1,
                        isEmpty = feedbacks.nextPage == 1 && feedbacks.feedbacks.isEmpty()
                )

                postValue(feedbacksState)
            }
            postValue(FeedbacksViewState(
                    isLoading = true
            ))
        }
    }

    val userInfoLiveData: MediatorLiveData<User> by lazy {
        MediatorLiveData<User>().apply {
            // Without a user id, this live data never emits.
            userId?.also { id ->
                addSource(userInfoRepository.requestUserInfo(id)) {
                    Log.v(TAG, "Received UserInfo for ${it?.getFullTitle()}")
                    postValue(it)
                }
            }
        }
    }

    val communicationRateLiveData: MediatorLiveData<CommunicationRate> by lazy {
        MediatorLiveData<CommunicationRate>().apply {
            userId?.also { id ->
                addSource(communicationRateRepository.requestSelfCommunicationRate(id)) {
                    Log.v(TAG, "Received communicationRate with vote ${it.vote}")
                    postValue(it)
                }
            }
        }
    }

    /**
     * With a previous result, the next page for that result's user is requested only when hasMore
     * is set. For example, nextPage 3 with hasMore true requests page 3. With no result, page 0
     * for this user is requested.
     */
    fun requestFeedbacks() {
        val lastFeedbacks = if(userRole == UserRoleEnum.WORKER)
            userInfoRepository.feedbacksWorkerLiveData.value
        else
            userInfoRepository.feedbacksEmployerLiveData.value

        lastFeedbacks?.also { listData ->
            if(listData.hasMore) {
                makeRequest(listData.userId, listData.nextPage)
            }
        }

        if(lastFeedbacks == null){
            makeRequest(userId, 0)
        }
    }

    /**
     * A null id makes no request. The role decides whether worker or employer feedbacks are
     * fetched.
     */
    private fun makeRequest(id: Int?, page: Int) {
        id?.also {
            if(userRole == UserRoleEnum.WORKER)
                userInfoRepository.requestWorkerFeedbacks(it, page)
            else
                userInfoRepository.requestEmployerFeedbacks(it, page)
        }
    }
}
