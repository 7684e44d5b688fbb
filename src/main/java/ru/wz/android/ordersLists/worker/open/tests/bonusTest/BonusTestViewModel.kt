/*
 * Turns the session repository's additional-link flow into the bonus test screen's state. On first
 * read of viewState it subscribes to the flow, asks the repository to fetch the link and starts in
 * Loading. Each non-null string is parsed into a Uri and posted as Telegram, and a null leaves the
 * state unchanged.
 */
package ru.wz.android.ordersLists.worker.open.tests.bonusTest

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.session.SessionRepository

@HiltViewModel
class BonusTestViewModel @Inject constructor(
    private val sessionRepository: SessionRepository
) : ViewModel() {

    val viewState: MediatorLiveData<BonusTestViewState> by lazy {
        val liveData = MediatorLiveData<BonusTestViewState>()
        val source = sessionRepository.freelancerRecommendedStepAdditionalLinkFlow
            .asLiveData()
        liveData.addSource(source) { uri ->
            uri?.let {
                val telegramUri = Uri.parse(it)
                liveData.postValue(BonusTestViewState.Telegram(telegramUri))
            }
        }
        sessionRepository.requestFreelancerRecommendedStepsAdditionalLink()
        liveData.value = BonusTestViewState.Loading
        liveData
    }
}
