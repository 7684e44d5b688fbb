/*
 * Turns the repository's shared paged feedback data for one role into view states for one user.
 * The lazy view state clears the repository value, requests page 0, posts a loading state and then
 * maps each matching repository emission to a state. requestFeedbacks reads the repository's last
 * value to pick the next page. Emissions for a different userId are ignored.
 */
package ru.wz.android.userinfo.pages.feedback

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.userInfo.UserInfoRepository

class FeedbacksPageViewModel(val userId: Int, val userRole: UserRoleEnum) :
        ViewModel() {
    private val TAG = javaClass.simpleName

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    /**
     * The repository value is cleared before requestFeedbacks so that the null branch requests
     * page 0 instead of continuing another user's paging.
     */
    val feedbacksViewState: MediatorLiveData<FeedbacksViewState> by lazy {
        val feedbacksLiveData = if (userRole == UserRoleEnum.WORKER) userInfoRepository.getFeedbacksWorkerLiveData()
        else userInfoRepository.getFeedbacksEmployerLiveData()
        feedbacksLiveData.value = null
        requestFeedbacks()

        val viewStateLiveData = MediatorLiveData<FeedbacksViewState>()
        viewStateLiveData.addSource(feedbacksLiveData) {
            // For example, nextPage 1 means page 0 just arrived, so it is the first page and an
            // empty list shows the stub. With nextPage 3, page 2 is logged, the feedbacks are
            // appended and the stub stays hidden even if that page is empty.
            if (it != null && it.userId == userId) {
                Log.v(TAG, "Received ${it.feedbacks.size} feedbacks on page ${it.nextPage - 1}")
                viewStateLiveData.postValue(FeedbacksViewState(
                        it.feedbacks,
                        it.nextPage == 1,
                        false,
                        it.nextPage == 1 && it.feedbacks.isEmpty()))
            }
        }
        viewStateLiveData.postValue(FeedbacksViewState(isLoading = true))

        viewStateLiveData
    }

    private fun makeRequest(page: Int) {
        if (userRole == UserRoleEnum.WORKER) userInfoRepository.requestWorkerFeedbacks(userId, page)
        else userInfoRepository.requestEmployerFeedbacks(userId, page)
    }

    /**
     * With no data it starts at page 0; when hasMore is false it sends no request.
     */
    fun requestFeedbacks() {
        val feedbacksLiveData = if (userRole == UserRoleEnum.WORKER) userInfoRepository.getFeedbacksWorkerLiveData()
        else userInfoRepository.getFeedbacksEmployerLiveData()

        val data = feedbacksLiveData.value
        if (data != null) {
            if (data.hasMore) {
                makeRequest(data.nextPage)
            }
        } else {
            makeRequest(0)
        }
    }
}
