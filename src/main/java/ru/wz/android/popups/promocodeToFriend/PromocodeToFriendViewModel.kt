/*
 * Supplies the promo dialog's state and records that the dialog was shown. viewState is built
 * lazily on first access. It starts as Loading, subscribes to the repository's friends program
 * flow, and then asks the repository to request that info. Each non-null emission posts a State
 * holding its sharingText.
 */
package ru.wz.android.popups.promocodeToFriend

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import javax.inject.Inject

import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.popups.promocodeToFriend.PromocodeToFiendViewState.Loading
import ru.wz.android.popups.promocodeToFriend.PromocodeToFiendViewState.State

@HiltViewModel
class PromocodeToFriendViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val userInfoRepository: UserInfoRepository,
) : ViewModel() {
    private val TAG = this.javaClass.simpleName

    val viewState by lazy {
        MediatorLiveData<PromocodeToFiendViewState>().apply {
            val userInfoFriendsProgramInfo = userInfoRepository.friendsProgramInfoFlow.asLiveData()
            addSource(userInfoFriendsProgramInfo) {
                // Null emissions are ignored, so the state stays Loading until real info arrives.
                it?.let { friendsProgramInfo ->
                    postValue(State(friendsProgramInfo.sharingText))
                }
            }
            // Set synchronously before the request, so observers see Loading first; later State
            // values arrive through postValue.
            value = Loading
            fun loadFriendsProgramInfo() {
                userInfoRepository.requestFriendsProgramInfo()
            }
            loadFriendsProgramInfo()
        }
    }

    fun setPromocodeToFriendDialogShowNotNeeded() {
        // Stores false for the show-promo flag; the dialog calls this from onDismiss.
        preferencesRepository.setNeedShowPromoToFriend(false)
    }
}
