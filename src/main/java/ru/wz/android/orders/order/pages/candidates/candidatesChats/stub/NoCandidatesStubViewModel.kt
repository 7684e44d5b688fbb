/*
 * Builds the screen state shown while an order has no candidates by merging five flows (the
 * aggregated order, its view counts, employer order settings, the personal-banner flag and the
 * pin-at-top request state) into one MediatorLiveData. Each emission is turned into a state by
 * createViewState. While any required input is missing, or a pin request is not Idle, the state
 * stays Loading. For non-personal orders the recommendations card appears only after a fixed delay
 * since the order was last modified. No flow emits at that moment, so
 * awaitToShowRecommendationsIfNeeded schedules one coroutine that posts a fresh state when the
 * delay ends.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.data.candidates.PersonalNoCandidateBannerUseCase
import ru.wz.android.data.orders.OrderAggregatedUseCase
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.data.orders.models.OrderAggregated
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.models.OrderViews
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel(assistedFactory = NoCandidatesStubViewModel.Factory::class)
class NoCandidatesStubViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val ordersRepository: OrdersRepository,
    private val orderOperativesRepository: OrderOperativesRepository,
    private val orderAggregatedUseCase: OrderAggregatedUseCase,
    private val settingsRepository: SettingsRepository,
    private val personalNoCandidateBannerUseCase: PersonalNoCandidateBannerUseCase,
) : ViewModel() {

    private val TAG = javaClass.simpleName
    /**
     * 2 minutes is 120,000 ms. It is added to order.modified, which is compared against
     * System.currentTimeMillis.
     */
    private val recommendationsDelay = 2.minutes.inWholeMilliseconds

    /**
     * This is non-null while a wait is pending, which stops repeated emissions from starting
     * parallel waits. It is reset to null after the post so a later emission can schedule again.
     */
    private var awaitRecommendationsJob: Job? = null

    /**
     * Sources are attached only on first access. The delayed job posts into this same instance.
     */
    val viewState by lazy {
        MediatorLiveData<NoCandidatesStubViewState>(NoCandidatesStubViewState.Loading).apply {
            addMultipleSources(
                orderAggregatedUseCase.getAggregatedOrderFlow(orderId).asLiveData(),
                orderOperativesRepository.getOrderViewsFlow(orderId).asLiveData(),
                settingsRepository.employerOrderSettingsFlow.asLiveData(),
                personalNoCandidateBannerUseCase.getIsNeedToShowBannerFlow(orderId).asLiveData(),
                ordersRepository.pinAtTopProgressFlow.asLiveData(),
            ) { order, orderViews, settings, isNeedToShowPersonalBannerSeen, pinAtTopRequestState ->
                createViewState(
                    order = order,
                    orderViews = orderViews,
                    settings = settings,
                    isNeedToShowPersonalBanner = isNeedToShowPersonalBannerSeen,
                    pinAtTopRequestState = pinAtTopRequestState,
                ).also {
                    // Each non-null order emission repeats these side effects after the state is
                    // built. For personal orders this includes the banner request.
                    if (order != null) {
                        awaitToShowRecommendationsIfNeeded(order)

                        if (order.personalToId != 0) {
                            personalNoCandidateBannerUseCase.requestPersonalNoCandidateBanner(orderId)
                        }
                    }
                }
            }
            // Settings may otherwise never arrive, and a null settings value keeps the state at
            // Loading.
            settingsRepository.requestEmployerOrderSettingsIfNeeded()
        }
    }

    private fun createViewState(
        order: OrderAggregated?,
        orderViews: OrderViews?,
        settings: EmployerOrderSettings?,
        isNeedToShowPersonalBanner: Boolean?,
        pinAtTopRequestState: NetworkRequestState?,
    ): NoCandidatesStubViewState {
        // The personal-banner flag is not required. A null flag simply counts as not showing the
        // banner.
        return if (order == null ||
            orderViews == null ||
            settings == null ||
            pinAtTopRequestState != NetworkRequestState.Idle
        ) {
            NoCandidatesStubViewState.Loading
        } else {
            val lackMoney = order.lackMoney
            // For example, lackMoney 150 yields LackMoney(150). Zero or a negative value yields no
            // card.
            val lackMoneyCard = if (lackMoney > 0)
                NoCandidatesStubViewState.Card.LackMoney(lackMoney)
            else null

            if (order.personalToId == 0) {
                // A pin that has expired, or a pinnedUntil of 0, offers the pin card. Its price
                // comes from the PinOrder option, or 0f when that option is absent.
                val orderNotPinTooLong = order.pinnedUntil < System.currentTimeMillis()
                val pinAtTopOrderCard = if (orderNotPinTooLong) {
                    val setting = settings.getOptions()
                        .firstOrNull { it.type == OrderOptionSetting.TypeEnum.PinOrder }
                    NoCandidatesStubViewState.Card.PinOrder(
                        pinPrice = setting?.price ?: 0f,
                    )
                } else null

                // Example: modified 1,000,000, now 1,125,000 gives (1,000,000 + 120,000 −
                // 1,125,000) / 1000 = −5, so recommendations show first. Integer division
                // truncates, so 500 ms left gives 0 and also counts as elapsed.
                if (lackMoneyCard == null && secondsUntilRecommendations(order) <= 0) {
                    NoCandidatesStubViewState.Stub(
                        isAnimationVisible = false,
                        titleTextRes = R.string.candidates_stub_title,
                        firstHeaderTextRes = NoCandidatesStubViewState.Card.Recommendations.headerRes,
                        firstCard = NoCandidatesStubViewState.Card.Recommendations,
                        secondHeaderTextRes = pinAtTopOrderCard?.headerRes,
                        secondCard = pinAtTopOrderCard,
                        viewsCount = orderViews.viewsToShow,
                    )
                } else {
                    // The pin card comes first and the lack-money card second, with no header for
                    // the second. The animation runs only when no money is lacking.
                    NoCandidatesStubViewState.Stub(
                        isAnimationVisible = lackMoneyCard == null,
                        titleTextRes = R.string.candidates_stub_title,
                        firstHeaderTextRes = pinAtTopOrderCard?.headerRes,
                        firstCard = pinAtTopOrderCard,
                        secondCard = lackMoneyCard,
                        viewsCount = orderViews.viewsToShow,
                    )
                }
            } else {
                // The MakeNonPersonal card uses the freelancer's name, or an empty string when
                // there is no freelancer. Neither personal branch passes a views count.
                if (isNeedToShowPersonalBanner == true) {
                    NoCandidatesStubViewState.Stub(
                        isAnimationVisible = lackMoneyCard == null,
                        titleTextRes = R.string.candidates_stub_personal_title,
                        subtitleTextRes = R.string.candidates_stub_personal_subtitle,
                        firstCard = NoCandidatesStubViewState.Card.MakeNonPersonal(
                            name = order.freelancer?.name ?: ""
                        ),
                        secondCard = lackMoneyCard,
                    )
                } else {
                    NoCandidatesStubViewState.Stub(
                        isAnimationVisible = lackMoneyCard == null,
                        titleTextRes = R.string.candidates_stub_personal_title,
                        subtitleTextRes = R.string.candidates_stub_personal_subtitle,
                        firstCard = lackMoneyCard,
                    )
                }
            }
        }
    }

    /**
     * This only schedules when the order is non-personal, no wait is pending and the delay has not
     * yet passed. Otherwise createViewState already reflects the current time.
     */
    private fun awaitToShowRecommendationsIfNeeded(order: IOrder) {
        val secondsRemainToShowRecommendations = secondsUntilRecommendations(order)
        if (order.personalToId == 0 &&
            awaitRecommendationsJob == null &&
            secondsRemainToShowRecommendations > 0
        ) {
            awaitRecommendationsJob = viewModelScope.launch {
                Log.v(TAG, "awaitRecommendationsJob started. Wait for $secondsRemainToShowRecommendations seconds")

                // The wait is in whole seconds. For example, 90 remaining means about 90 s, with
                // up to a second of truncation lost.
                delay(secondsRemainToShowRecommendations.seconds)

                Log.v(TAG, "awaitRecommendationsJob update state")
                // Current values are read directly from the flows rather than waiting for a new
                // emission. The banner flag is passed as false. Since the job only starts for
                // non-personal orders, that flag normally does not affect the result.
                viewState.postValue(
                    createViewState(
                        order = orderAggregatedUseCase.getAggregatedOrderFlow(orderId).value,
                        orderViews = orderOperativesRepository.getOrderViewsFlow(orderId).value,
                        settings = settingsRepository.employerOrderSettingsFlow.value,
                        isNeedToShowPersonalBanner = false,
                        pinAtTopRequestState = ordersRepository.pinAtTopProgressFlow.value,
                    )
                )
                // If viewModelScope cancels the coroutine first, this line is never reached.
                awaitRecommendationsJob = null
            }
        }
    }

    // Recommendations become available a fixed delay after the order's last modification
    private fun secondsUntilRecommendations(order: IOrder): Long =
        (order.modified + recommendationsDelay - System.currentTimeMillis()) / 1000

    /**
     * The order id is passed at creation through this factory. The repositories and use cases are
     * injected.
     */
    @AssistedFactory
    interface Factory {

        fun create(@Assisted orderId: Int): NoCandidatesStubViewModel
    }
}
