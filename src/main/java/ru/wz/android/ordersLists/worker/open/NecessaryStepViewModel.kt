/*
 * Builds the worker's necessary-step view state from five repository flows: the raw step,
 * subscription info, subscription options, freelancer page settings and open orders. Each combined
 * update goes through createViewState, which may first replace AllDone with a one-time
 * subscription-ends-soon step and then maps the step to a NecessaryStepViewState. The last raw
 * step and order list are cached so that isCanOpenOrder can decide synchronously. onViewClosed
 * saves the shown flags that stop the end-soon steps from coming back.
 */
package ru.wz.android.ordersLists.worker.open

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.SubscriptionInfo
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase
import ru.wz.android.data.orders.lists.models.OrderWorkerOpen
import ru.wz.android.data.orders.lists.models.OrderWorkerOpenData
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.net.FreelancerPageSettingsResponse
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.models.WorkerNecessaryStepsEnum.*
import ru.wz.android.models.WorkerSubscriptionOptionsAll
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NecessaryStepViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val preferencesRepository: PreferencesRepository,
    private val workerOpenAggregatedUseCase: WorkerOpenAggregatedUseCase,
    private val sessionRepository: SessionRepository,
    private val financesRepository: FinancesRepository
) : AbstractNecessaryStepViewModel(sessionRepository, financesRepository) {

    /**
     * Holds the raw step from the session flow, not the end-soon-adjusted one, so isCanOpenOrder
     * treats a pending end-soon notice as AllDone.
     */
    private var currentNecessaryStep: WorkerNecessaryStepsEnum? = null
    /**
     * Keeps the last non-null order list, so a null emission leaves it unchanged.
     */
    private var currentOrders: List<OrderWorkerOpen>? = null

    private val TAG = javaClass.simpleName
    /**
     * Lazy, so the sources are attached and the first options and subscription-info requests fire
     * only on first access.
     */
    override val viewState: MediatorLiveData<NecessaryStepViewState?> by lazy {
        MediatorLiveData<NecessaryStepViewState?>().apply {
            addMultipleSources(
                sessionRepository.workerNecessaryStepFlow.asLiveData(),
                financesRepository.workerSubscriptionInfoFlow.asLiveData(),
                financesRepository.workerSubscriptionOptionsFlow.asLiveData(),
                settingsRepository.freelancerPageSettingsFlow.asLiveData(),
                workerOpenAggregatedUseCase.ordersListFlow.asLiveData()
            ) { necessaryStep, subscriptionInfo, subscriptionOptions, freelancerPageSettings,
                orders ->
                createViewState(
                    rawNecessaryStep = necessaryStep,
                    subscriptionInfo = subscriptionInfo,
                    subscriptionOptionsAll = subscriptionOptions,
                    settings = freelancerPageSettings,
                    orders = orders
                ).also {
                    // Options are requested only when the raw step changes to a subscription step,
                    // so repeated emissions of the same step do not request them again.
                    if (necessaryStep != currentNecessaryStep) {
                        currentNecessaryStep = necessaryStep
                        if (necessaryStep == WorkerNecessaryStepsEnum.NewSubscription
                            || necessaryStep == WorkerNecessaryStepsEnum.RenewSubscription
                        ) {
                            requestSubscriptionOptions()
                        }
                    }
                    orders?.orders?.let { currentOrders = it }
                }
            }
            requestSubscriptionOptions()
            financesRepository.requestWorkerSubscriptionInfo()
        }
    }

    private fun createViewState(
        rawNecessaryStep: WorkerNecessaryStepsEnum?,
        subscriptionInfo: SubscriptionInfo?,
        subscriptionOptionsAll: WorkerSubscriptionOptionsAll?,
        settings: FreelancerPageSettingsResponse.FreelancerPageSettings?,
        orders: OrderWorkerOpenData?
    ): NecessaryStepViewState? {
        var result: NecessaryStepViewState? = null
        // Returns null until the step, the subscription info and the orders are all present, while
        // settings and options may stay null.
        if (rawNecessaryStep == null || subscriptionInfo == null || orders == null) {
            return null
        }
        val necessaryStep = rawNecessaryStep.addSubscriptionEndSoon(subscriptionInfo)
        when (necessaryStep) {
            AllDone -> {
                result = NecessaryStepViewState.None
            }
            Forbidden -> {
                result =
                    NecessaryStepViewState.BlockedByAdmin(blockDate = settings?.disabledUntil)
                // BlockedByAdmin is still emitted with a null date, and the settings are requested
                // so that the date can be filled in.
                if (settings?.disabledUntil == null) {
                    settingsRepository.requestFreelancerPageSettings()
                }
            }
            SubscriptionEndSoon72h, SubscriptionEndSoon24h -> {
                result = NecessaryStepViewState.Step(
                    necessaryStep,
                    subscriptionInfo.endDate
                )
            }
            else -> {
                // The order of checks matters: any open order with withoutSubscriptionRenew hides
                // the step, then an avatar upload in progress gives AwaitUpdate, and otherwise the
                // step is shown with the options as payload. An empty order list falls through the
                // first check.
                result = if (orders.orders.any { it.withoutSubscriptionRenew }) {
                    NecessaryStepViewState.None
                } else if (sessionRepository.isAvatarUploading) {
                    NecessaryStepViewState.AwaitUpdate
                } else {
                    NecessaryStepViewState.Step(necessaryStep, subscriptionOptionsAll)
                }
            }
        }

        return result
    }

    // Turns AllDone into a one-time "subscription ends soon" step when less than 72h / 24h remain.
    private fun WorkerNecessaryStepsEnum.addSubscriptionEndSoon(subscriptionInfo: SubscriptionInfo): WorkerNecessaryStepsEnum {
        // Example: with 48h left and the 72h flag unset, the result is SubscriptionEndSoon72h.
        // With 48h left and that flag set, the 24h check fails and AllDone stays. With 10h left,
        // or an end date already passed, the result is SubscriptionEndSoon24h unless its flag is
        // set. Exactly 24h or 72h left matches neither range.
        if (this == AllDone && subscriptionInfo.isActive) {
            val now = System.currentTimeMillis()
            val endDate = subscriptionInfo.endDate - now
            if (endDate > 24.toDuration(DurationUnit.HOURS).inWholeMilliseconds
                && endDate < 72.toDuration(DurationUnit.HOURS).inWholeMilliseconds
                && !preferencesRepository.isSubscriptionEndSoon72hShown()
            ) {
                return SubscriptionEndSoon72h
            }
            return if (endDate < 24.toDuration(DurationUnit.HOURS).inWholeMilliseconds
                && !preferencesRepository.isSubscriptionEndSoon24hShown()
            ) {
                SubscriptionEndSoon24h
            } else {
                AllDone
            }
        }
        return this
    }

    /**
     * Only the two end-soon steps are handled: the flag is saved and the steps are requested again
     * so the notice is not produced a second time, while every other step does nothing.
     */
    override fun onViewClosed(step: WorkerNecessaryStepsEnum) {
        if (step == SubscriptionEndSoon72h) {
            preferencesRepository.setSubscriptionEndSoon72hShown(true)
            sessionRepository.requestWorkerNecessarySteps()
        } else if (step == SubscriptionEndSoon24h) {
            preferencesRepository.setSubscriptionEndSoon24hShown(true)
            sessionRepository.requestWorkerNecessarySteps()
        }
    }

    fun isCanOpenOrder(orderId: Int): Boolean {
        // Example: with raw step RulesTest, order 5 with withoutSubscriptionRenew true returns
        // true. Order 6 without that flag, or an order missing from the cached list, posts
        // Step(RulesTest, null) again and returns false. If no step has been received yet, false
        // is returned without posting.
        val order = currentOrders?.firstOrNull { it.id == orderId }
        if (currentNecessaryStep != AllDone && (order == null || !order.withoutSubscriptionRenew)) {
            currentNecessaryStep?.let {
                viewState.postValue(NecessaryStepViewState.Step(it, null))
            }
            return false
        }
        return true
    }
}
