/*
 * Exposes one user's profile as LiveData for an info page. userId and orderId are supplied at
 * creation through the assisted Factory, and Hilt injects the repository.
 */
package ru.wz.android.userinfo.fragments.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.filterNotNull

import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.candidate.User

@HiltViewModel(assistedFactory = InfoPageViewModel.Factory::class)
class InfoPageViewModel @AssistedInject constructor(
    @Assisted("userId") val userId: Int,
    @Assisted("orderId") val orderId: Int,
    private val userInfoRepository: UserInfoRepository
) : ViewModel() {

    private val TAG = this.javaClass.simpleName

    @AssistedFactory
    interface Factory {
        /**
         * The string qualifiers keep the two Int parameters apart, since they share a type.
         */
        fun create(@Assisted("userId") userId: Int, @Assisted("orderId") orderId: Int): InfoPageViewModel
    }

    /**
     * Built on first access. filterNotNull drops null emissions, so observers only ever receive a
     * User.
     */
    val userInfoLiveData: LiveData<User> by lazy {
        userInfoRepository.getUserFlow(userId)
            .filterNotNull()
            .asLiveData()
    }
}
