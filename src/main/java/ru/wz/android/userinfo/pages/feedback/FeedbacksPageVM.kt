/*
 * Pages through one user's feedbacks for the worker or employer role and turns the repository's
 * list into view states. The first read of feedbacksViewState clears that role's repository
 * LiveData, requests page 0 and then forwards each update that belongs to this user. Later calls
 * to requestFeedbacks fetch the next page while the repository reports more.
 */
package ru.wz.android.userinfo.pages.feedback

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.userInfo.UserInfoRepository

class FeedbacksPageVM(val userId: Int, val userRole: UserRoleEnum) : ViewModel() {
    private val TAG = this::class.java.simpleName

    @Inject lateinit var userInfoRepository: UserInfoRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    /**
     * Picks the repository call from the role; any role other than WORKER is treated as employer.
     */
    private fun makeRequest(page: Int) {
        if(userRole == UserRoleEnum.WORKER)
            userInfoRepository.requestWorkerFeedbacks(userId, page)
        else
            userInfoRepository.requestEmployerFeedbacks(userId, page)
    }

    fun requestFeedbacks() {
        // The page to fetch comes from the last list stored in the repository. For example, a
        // value with nextPage 3 and hasMore set requests page 3, a null value requests page 0, and
        // a value without more pages requests nothing.
        val currentFeedbacks = if(userRole == UserRoleEnum.WORKER) userInfoRepository.feedbacksWorkerLiveData.value else userInfoRepository.feedbacksEmployerLiveData.value
        if(currentFeedbacks != null && currentFeedbacks.hasMore) makeRequest(currentFeedbacks.nextPage)
        if(currentFeedbacks == null ) makeRequest(0)
    }

    val feedbacksViewState by lazy {
        val feedbacksLiveData = if(userRole == UserRoleEnum.WORKER) userInfoRepository.feedbacksWorkerLiveData else userInfoRepository.feedbacksEmployerLiveData
        // The repository LiveData is shared, so it may still hold another user's list; clearing it
        // makes the next line start from page 0.
        feedbacksLiveData.value = null
        requestFeedbacks()
        MediatorLiveData<FeedbacksViewState>().apply {
            this.addSource(feedbacksLiveData) { userFeedbacks ->
                if (userFeedbacks != null && userFeedbacks.userId == userId) {
                    Log.v(TAG, "Received ${userFeedbacks.feedbacks.size} feedbacks on page ${userFeedbacks.nextPage - 1}")
                    // nextPage 1 means page 0 has just arrived, so the two page flags are true
                    // only then. The last flag is also true only when that first page is empty.
                    this.postValue(
                        FeedbacksViewState(
                            userFeedbacks.feedbacks,
                            userFeedbacks.nextPage == 1,
                            false,
                            userFeedbacks.nextPage == 1 && userFeedbacks.feedbacks.isEmpty()
                        )
                    )
                }
            }
            // Loading state shown until the first matching page is posted.
            this.postValue(FeedbacksViewState(loading = true))
        }
    }
}
