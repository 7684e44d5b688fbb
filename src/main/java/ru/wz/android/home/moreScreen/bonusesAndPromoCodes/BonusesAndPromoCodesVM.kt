package ru.wz.android.home.moreScreen.bonusesAndPromoCodes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.dagger.MainComponent
import ru.wz.android.data.userInfo.UserInfoRepository

class BonusesAndPromoCodesVM : ViewModel() {

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    val viewState: MediatorLiveData<BonusesAndPromoCodesViewState> by lazy {

        userInfoRepository.getPromoCodeInfo()

        // Progress is shown until the promo code info arrives
        val liveData = MediatorLiveData<BonusesAndPromoCodesViewState>()
        liveData.postValue(BonusesAndPromoCodesViewState(
            progress = true)
        )
        liveData
    }

    init {

        (Injector.getMainComponent() as? MainComponent)?.inject(this)

        viewState.addSource(userInfoRepository.getPromoCodeLiveData()) { promoCodeInfo ->
            viewState.postValue(BonusesAndPromoCodesViewState(
                promoCodeInfo = promoCodeInfo)
            )
        }

    }

}
