/*
 * Provides a paged stream of feedbacks for one user and role, both given at creation through an
 * assisted factory while Hilt injects the repository.
 */
package ru.wz.android.userinfo

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.Feedback

@HiltViewModel(assistedFactory = FeedbacksViewModel.Factory::class)
class FeedbacksViewModel @AssistedInject constructor(
    @Assisted val userId: Int,
    @Assisted val userRole: UserRoleEnum,
    private val userInfoRepository: UserInfoRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * Callers must supply the user id and role here, since Hilt cannot inject them.
         */
        fun create(@Assisted userId: Int, @Assisted userRole: UserRoleEnum): FeedbacksViewModel
    }

    private val TAG = this::class.java.simpleName

    /**
     * Lazy, so the repository builds the paging flow once per view model, on first read.
     */
    val pagingDataFlow: Flow<PagingData<Feedback>> by lazy {
        userInfoRepository.getFeedbacksPagingFlow(userId, userRole)
    }
}
