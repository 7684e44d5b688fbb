/*
 * Backs the info page of one user's profile by exposing the user's details, their communication
 * rate and one randomly picked feedback as LiveData. The three repositories are field-injected in
 * init. Each LiveData is built lazily on first read, so its repository call happens only then.
 * Every MediatorLiveData forwards repository values with postValue, and voteSelected sends a vote
 * back through the communication rate repository.
 */
package ru.wz.android.userinfo.pages.info

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlin.random.Random
import ru.wz.android.dagger.Injector
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.communicationRate.CommunicationRateRepository
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User

class InfoPageViewModel(val userId: Int) : ViewModel() {

	// ****************************************************************************************************
	// Variables
	// ****************************************************************************************************

	private val TAG = javaClass.simpleName

	@Inject
	lateinit var communicationRateRepository: CommunicationRateRepository

	@Inject
	lateinit var userInfoRepository: UserInfoRepository

	@Inject
	lateinit var citiesRepository: CitiesRepository

	val userInfoLiveData: MediatorLiveData<User> by lazy {
		MediatorLiveData<User>().apply {
			// Null emissions are dropped, so observers keep the last user received.
			addSource(userInfoRepository.requestUserInfo(userId).asLiveData()) {
				if (it != null) {
					Log.v(TAG, "Received UserInfo for ${it.fullTitle}")
					postValue(it)
				}
			}
		}
	}

	val communicationRateLiveData: MediatorLiveData<CommunicationRate> by lazy {
		MediatorLiveData<CommunicationRate>().apply {
			addSource(communicationRateRepository.requestCommunicationRate(userId)) {
				Log.v(TAG, "Received communicationRate with vote ${it.vote}")
				postValue(it)
			}
		}
	}

	val feedbackViewState: MediatorLiveData<RandomFeedbackViewState> by lazy {
		MediatorLiveData<RandomFeedbackViewState>().apply {
			// Picks a random feedback from the first page of this user's feedbacks
			fun processFeedbacks(data: UserInfoRepository.FeedbacksListData?) {
				// Only this user's first page counts (nextPage 1 means page 0 arrived), so later
				// pages or another user's list do not reshuffle the pick.
				if (data != null && data.userId == userId && data.nextPage == 1) {
					Log.v(TAG, "Received ${data.feedbacks.size} feedbacks on page 0")

					with (data.feedbacks) {
						// With 4 feedbacks Random.nextInt(4) gives an index from 0 to 3, and an
						// empty list gives null with state Empty.
						val rndFeedback =
							if (isNotEmpty()) get(if (size == 1) 0 else Random.nextInt(size)) else null

						postValue(RandomFeedbackViewState(
							rndFeedback,
							if (isEmpty()) RandomFeedbackViewState.State.Empty else RandomFeedbackViewState.State.Feedback
						))
					}
				}
			}
			// Worker and employer streams share one handler, and either can set the state.
			addSource(userInfoRepository.getFeedbacksWorkerLiveData()) { processFeedbacks(it) }
			addSource(userInfoRepository.getFeedbacksEmployerLiveData()) { processFeedbacks(it) }

			// A later post from processFeedbacks replaces this Loading value.
			postValue(RandomFeedbackViewState(feedback = null, state = RandomFeedbackViewState.State.Loading))
		}
	}

	// ****************************************************************************************************
	// Initialization routine
	// ****************************************************************************************************

	init {
		// If mainComponent is null, the lateinit repositories stay unset when a lazy property is
		// first read.
		Injector.mainComponent?.inject(this)
	}

	// ****************************************************************************************************
	// Methods
	// ****************************************************************************************************

	fun voteSelected(vote: Int) {
		Log.v(TAG, "Selected vote $vote")
		communicationRateRepository.setCommunicationRate(userId, vote)
	}

}
