/*
 * Builds the dialog's view state from the repository's friends-program info. On first access the
 * lazy LiveData starts as Loading, asks the repository to load the info, and turns each non-null
 * info emission into a State carrying its sharing text.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.userInfo.UserInfoRepository
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LogicTestsFriendsProgramViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository
): ViewModel() {

    private val TAG: String = this::class.java.simpleName

    val viewState: MediatorLiveData<LogicTestsFriendsProgramViewState> by lazy {
        MediatorLiveData<LogicTestsFriendsProgramViewState>().apply {

            val userInfoRepositoryFriendsProgramLiveData = userInfoRepository
                .friendsProgramInfoFlow
                .asLiveData()
            // Null emissions are ignored, so the state stays Loading until real info arrives.
            addSource(userInfoRepositoryFriendsProgramLiveData) { info ->
                info
                    ?.let {
                    postValue(
                        LogicTestsFriendsProgramViewState.State(
                            promocodeMessage = info.sharingText
                        )
                    )
                }
            }

            value = LogicTestsFriendsProgramViewState.Loading
            // Called after the source is attached; the lazy block makes this request run once per
            // view model instance.
            userInfoRepository.requestFriendsProgramInfo()
        }
    }
}
