/*
 * Supplies the portfolio URL to the screen, starting in Loading. At creation it asks the portfolio
 * repository to hide the portfolio indicator when the current freelancer page settings show it.
 * The state follows the profile flow. A non-blank editPortfolioUrl is posted directly. Otherwise
 * the generated-link flow is observed, and link generation is requested whenever that flow holds
 * null.
 */
package ru.wz.android.home.moreScreen.portfolio

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.portfolio.PortfolioRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository

@HiltViewModel
class PortfolioViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val settingsRepository: SettingsRepository,
    private val portfolioRepository: PortfolioRepository
) : ViewModel() {

    init {
        // Only the current value is read. If the settings are still null at creation, no hide
        // request is sent.
        settingsRepository.freelancerPageSettingsFlow.value?.let {
            if (it.showIndicatorForPortfolio) {
                portfolioRepository.sendHideIndicator()
            }
        }
    }

    val viewState by lazy {
        MediatorLiveData<PortfolioViewState>().apply {
            addSource(sessionRepository.profileFlow.asLiveData()) {
                it?.let { profile ->
                    // Without a portfolio URL in the profile, a link is generated instead
                    if (profile.editPortfolioUrl.isNullOrBlank()) {
                        addSource(portfolioRepository.generateLinkFlow.asLiveData()) { url ->
                            if (url != null) {
                                postValue(PortfolioViewState.State(url))
                            } else {
                                // The generated link is expected back through the same flow, where
                                // a non-null value is posted as State.
                                portfolioRepository.requestGenerateLink()
                            }
                        }
                    } else {
                        postValue(PortfolioViewState.State(profile.editPortfolioUrl!!))
                    }
                }
            }
            // setValue applies at once, while the sources deliver through postValue later on the
            // main thread, so Loading is always the first state an observer sees.
            setValue(PortfolioViewState.Loading)
        }
    }
}
