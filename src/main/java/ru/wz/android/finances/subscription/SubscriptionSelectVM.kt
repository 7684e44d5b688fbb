/*
 * Combines the user profile and the subscription options into one view state for the selection
 * sheet. Repositories are injected in init; the lazy state property wires both LiveData sources
 * and fires both requests on first access. Each source callback rebuilds the state from its own
 * new value plus the other source's current value, and the state stays loading until both are
 * present.
 */
package ru.wz.android.finances.subscription

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.models.WorkerSubscriptionOptionsAll

class SubscriptionSelectVM : ViewModel() {
    @Inject
    lateinit var financesRepository: FinancesRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    private val TAG = javaClass.simpleName

    /**
     * Lazy, so the requests start only when the fragment first reads this, after init has injected
     * the repositories.
     */
    val subscriptionSelectViewState: MediatorLiveData<SubscriptionSelectViewState> by lazy {
        MediatorLiveData<SubscriptionSelectViewState>().apply {
            addSource(financesRepository.workerSubscriptionOptionsLiveData) { options ->
                postValue(createViewState(sessionRepository.profileLiveData.value, options))
            }
            addSource(sessionRepository.profileLiveData) { profile ->
                postValue(createViewState(profile, financesRepository.workerSubscriptionOptionsLiveData.value))
            }
            sessionRepository.requestProfile()
            financesRepository.requestWorkerSubscriptionOptions()
        }
    }

    init {
        Injector.getMainComponent()?.inject(this)
    }

    private fun createViewState(
        profile: UserPrivate?,
        options: WorkerSubscriptionOptionsAll?
    ): SubscriptionSelectViewState =
        if (profile != null && options != null)
            /**
             * Renewals feed the card list and initial feeds the direct path, with the balance as
             * money.
             */
            SubscriptionSelectViewState(
                isLoading = false,
                options = options.renewals,
                initial = options.initial,
                money = profile.balance)
        else
            SubscriptionSelectViewState(isLoading = true)
}
