/*
 * Feeds the ratings list screen three lazily built LiveData streams: the user's info, their
 * communication rate and their rating position. Each stream is created on first access, bridges a
 * repository flow with asLiveData, drops null emissions and posts the rest. The rate and position
 * streams also ask their repository to load data. The user id is read once from the session at
 * construction, and the assisted role only tags log output.
 */
package ru.wz.android.profile.reviewsAndRatings.pages

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.communicationRate.CommunicationRateRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User

@HiltViewModel(assistedFactory = ReviewAndRatingsListViewModel.Factory::class)
class ReviewAndRatingsListViewModel @AssistedInject constructor(
    @Assisted val userRole: UserRoleEnum,
    private val userInfoRepository: UserInfoRepository,
    private val sessionRepository: SessionRepository,
    private val communicationRateRepository: CommunicationRateRepository
) : ViewModel() {
    private var TAG = javaClass.simpleName

    /**
     * Stays null without a session profile, leaving the user info and rate streams with no
     * sources, so they never emit.
     */
    var userId: Int?

    init {
        val profile: UserPrivate? = sessionRepository.profileFlow.value
        userId = profile?.public?.id

        // Works because the TAG initializer runs before this block, in declaration order.
        TAG = "$TAG-$userRole"
    }

    val userInfoLiveData: MediatorLiveData<User> by lazy {
        MediatorLiveData<User>().apply {
            if (userId != null) {
                addSource(userInfoRepository.getUserFlow(userId!!).asLiveData()) {
                    if (it != null) {
                        Log.v(TAG, "Received UserInfo for ${it.fullTitle}")
                        postValue(it)
                    }
                }
            }
        }
    }

    val communicationRateLiveData: MediatorLiveData<CommunicationRate> by lazy {
        MediatorLiveData<CommunicationRate>().apply {
            if (userId != null) {
                // The flow is not keyed by user; userId only decides whether to subscribe and
                // request.
                addSource(communicationRateRepository.communicationRateFlow.asLiveData()) {
                    if (it != null) {
                        Log.v(TAG, "Received communicationRate $it")
                        postValue(it)
                    }
                }
            }

            userId?.let { communicationRateRepository.requestSelfCommunicationRate(it) }
        }
    }

    val ratingPositionLiveData: MediatorLiveData<Int?> by lazy {
        MediatorLiveData<Int?>().apply {
            addSource(userInfoRepository.ratingPositionFlow.asLiveData()) {
                it?.let {
                    // An uncalculated position is posted as null, not as its position field.
                    postValue(if (it.isPositionCalculated) it.position else null)
                }
            }

            // Requested even when userId is null, unlike the other two streams.
            userInfoRepository.requestRatingPosition()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted userRole: UserRoleEnum): ReviewAndRatingsListViewModel
    }
}
