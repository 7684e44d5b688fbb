/*
 * Merges the user profile stream and the subscription options stream into one view state for the
 * selection screen. Until both values are present the state is Loading. After that it is a State
 * with the options, the initial offer, the balance and the payment settings.
 */
package ru.wz.android.finances.subscription

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.models.WorkerSubscriptionOptionsAll
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel
class SubscriptionSelectViewModel @Inject constructor(
    sessionRepository: SessionRepository,
    financesRepository: FinancesRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * The lazy block runs on first access. It attaches both repository flows as LiveData sources
     * and maps each pair of profile and options values through createViewState.
     */
    val subscriptionSelectViewState : MediatorLiveData<SubscriptionSelectViewState> by lazy {
        MediatorLiveData<SubscriptionSelectViewState>().apply {
            addMultipleSources(sessionRepository.profileFlow.asLiveData(),
                financesRepository.workerSubscriptionOptionsFlow.asLiveData())
            { up, all -> createViewState(up, all) }

            // Both requests fire only once, on the first read of the property, after the sources
            // are attached.
            sessionRepository.requestProfile()
            financesRepository.requestWorkerSubscriptionOptions()
        }
    }

    private fun createViewState(profile: UserPrivate?,
                                options: WorkerSubscriptionOptionsAll?) =
        if (profile != null && options != null)
            SubscriptionSelectViewState.State(
                options.renewals?.sortedByDescending { it.durationMonths },
                options.initial,
                profile.balance,
                options.paymentMethod,
                options.dialogTypeBeforePay)
        else
            SubscriptionSelectViewState.Loading
}
