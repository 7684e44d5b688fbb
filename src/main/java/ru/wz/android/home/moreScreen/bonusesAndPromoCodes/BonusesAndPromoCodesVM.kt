package ru.wz.android.home.moreScreen.bonusesAndPromoCodes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.userInfo.UserInfoRepository

class BonusesAndPromoCodesVM : ViewModel() {

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    val viewState: MediatorLiveData<BonusesAndPromoCodesViewState> by lazy {

        userInfoRepository.requestFriendsProgramInfo()

        // Progress is shown until the promo code info arrives
        val liveData = MediatorLiveData<BonusesAndPromoCodesViewState>()
        liveData.postValue(BonusesAndPromoCodesViewState.Loading)
        liveData
    }

    init {

        Injector.getMainComponent()?.inject(this)

        viewState.addSource(userInfoRepository.friendsProgramInfoFlow.asLiveData()) { promoCodeInfo ->
            promoCodeInfo?.let { viewState.postValue(BonusesAndPromoCodesViewState.State(it.sharingText)) }
        }

    }

}
