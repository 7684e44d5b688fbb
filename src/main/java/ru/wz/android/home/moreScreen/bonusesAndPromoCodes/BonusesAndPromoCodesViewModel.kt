/*
 * Turns the repository's friends-program info into screen states, built lazily on the first read
 * of viewState. That read sets Loading, asks the repository for the info, and maps each non-null
 * item to State with its sharing text.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.userInfo.UserInfoRepository

@HiltViewModel
class BonusesAndPromoCodesViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
) : ViewModel() {

    val viewState: MediatorLiveData<BonusesAndPromoCodesViewState> by lazy {
        MediatorLiveData<BonusesAndPromoCodesViewState>().apply {
            addSource(userInfoRepository
                .friendsProgramInfoFlow
                .asLiveData()
            ) {
                // Null items are skipped, so the screen stays on Loading until real data arrives.
                it?.run { viewState.postValue(BonusesAndPromoCodesViewState.State(it.sharingText)) }
            }
            value = BonusesAndPromoCodesViewState.Loading
            userInfoRepository.requestFriendsProgramInfo()
        }
    }

}
