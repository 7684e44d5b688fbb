/*
 * Supplies a user info page with the user's profile, the communication rate for a user and order
 * pair, and one randomly chosen feedback. Each LiveData is built on first access, and the profile
 * and rate requests start at that point. The feedback pick only watches the repository's shared
 * worker and employer lists and never requests feedbacks itself.
 */
package ru.wz.android.userinfo.pages.info

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlin.random.Random
import ru.wz.android.dagger.Injector
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.communicationRate.CommunicationRateRepository
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User

class InfoPageVM(val userId: Int, val orderId: Int) : ViewModel() {
    private val TAG = this::class.java.simpleName

    @Inject lateinit var citiesRepository : CitiesRepository
    @Inject lateinit var communicationRateRepository : CommunicationRateRepository
    @Inject lateinit var userInfoRepository: UserInfoRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    val userInfoLiveData by lazy {
        MediatorLiveData<User>().apply {
            // Null users are skipped, so observers keep the last user they received.
            this.addSource(userInfoRepository.requestUserInfo(userId)) { user ->
                if (user != null) {
                    Log.v(TAG, "Received UserInfo for ${user.fullTitle}")
                    this.postValue(user)
                }
            }
        }
    }

    val communicationRateLiveData by lazy {
        MediatorLiveData<CommunicationRate>().apply {
            this.addSource(communicationRateRepository.requestCommunicationRate(userId, orderId)) { rate ->
                Log.v(TAG, "Received communicationRate with vote ${rate.vote}")
                this.postValue(rate)
            }
        }
    }

    private fun processFeedbacks(data: MediatorLiveData<RandomFeedbackViewState>, feedbacksListData : UserInfoRepository.FeedbacksListData?) {
        // Only the first page of this user's list is used, so later pages added to the shared list
        // change nothing here.
        if(feedbacksListData != null && feedbacksListData.userId == userId && feedbacksListData.nextPage == 1) {
            Log.v(TAG, "Received ${feedbacksListData.feedbacks.size} feedbacks on page ${feedbacksListData.nextPage - 1}")
            // The index is drawn from the whole first page. With 5 feedbacks, Random.nextInt(5)
            // gives 0 to 4. A single feedback always gives index 0, and an empty page gives null
            // with the Empty state.
            data.postValue(RandomFeedbackViewState(
                if(feedbacksListData.feedbacks.isNotEmpty())
                    feedbacksListData.feedbacks[
                            if(feedbacksListData.feedbacks.size == 1) 0
                            else
                                Random.nextInt(feedbacksListData.feedbacks.size)
                    ]
                else null,
                if(feedbacksListData.feedbacks.isEmpty()) RandomFeedbackViewState.State.Empty else RandomFeedbackViewState.State.Feedback
            ))
        }
    }

    val feedbackViewState by lazy {
        MediatorLiveData<RandomFeedbackViewState>().apply {
            // Both lists are watched because this view model has no role, and the userId check
            // keeps only this user's data.
            this.addSource(userInfoRepository.feedbacksWorkerLiveData) { feedbacksListData -> processFeedbacks(this, feedbacksListData) }
            this.addSource(userInfoRepository.feedbacksEmployerLiveData) { feedbacksListData -> processFeedbacks(this, feedbacksListData) }
            this.postValue(RandomFeedbackViewState(null, RandomFeedbackViewState.State.Loading))
        }
    }

    /**
     * The vote is handed to the repository for this user and order.
     */
    fun voteSelected(vote: Int) {
        Log.v(TAG, "Selected vote ${vote}")
        communicationRateRepository.setCommunicationRate(userId, orderId, vote)
    }
}
