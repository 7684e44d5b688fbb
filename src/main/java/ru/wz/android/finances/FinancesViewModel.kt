/*
 * Supplies the finances screen with page-and-balance state, error toasts and a finish signal.
 * viewState combines the session profile flow with the selected pager page, and onPageSelected
 * rebuilds it from the flow's current profile. The page index is kept in the SavedStateHandle
 * through a delegate. toastState and finishState both listen to the same subscription payment
 * result flow: the first reacts only to errors and the second only to success.
 */
package ru.wz.android.finances

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.delegates.SavedStateDelegate

@HiltViewModel
class FinancesViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val sessionRepository: SessionRepository,
    private val financesRepository: FinancesRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Selected pager position, read and written through the delegate on the SavedStateHandle, with
     * a default of 0.
     */
    private var currentPage by SavedStateDelegate(state, 0)

    /**
     * Created lazily and starts as Loading. Each profile emission then replaces the value, and a
     * null profile puts it back to Loading.
     */
    val viewState: MediatorLiveData<FinancesViewState> by lazy {
        MediatorLiveData<FinancesViewState>().also { state ->
            state.value = FinancesViewState.Loading
            state.addSource(sessionRepository.profileFlow.asLiveData()) { profile ->
                state.postValue(createViewState(profile))
            }
        }
    }

    /**
     * Only ApiResult.Error produces a toast. Success and any other result are ignored here because
     * finishState handles success.
     */
    val toastState: MediatorLiveData<FinancesToastState> by lazy {
        MediatorLiveData<FinancesToastState>().apply {
            addSource(financesRepository.paySubscriptionResultFlow.asLiveData()) { result ->
                when (result) {
                    is ApiResult.Error -> {
                        postValue(createErrorToast(result))
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }
        }
    }

    /**
     * A one-shot signal that fires when a payment succeeds. Void has no instances, so null is the
     * only value it can post.
     */
    val finishState: MediatorLiveData<Void> by lazy {
        MediatorLiveData<Void>().apply {
            addSource(financesRepository.paySubscriptionResultFlow.asLiveData()) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        postValue(null)
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }
        }
    }

    private fun createErrorToast(error: ApiResult.Error): FinancesToastState {
        // Only SubscriptionNotEnoughMoney gets its own message. Every other error code falls back
        // to the wrong-amount string.
        val messageRes = when (error.code) {
            WZResultCode.SubscriptionNotEnoughMoney -> {
                R.string.finances_refill_pay_error_not_enough
            }
            else -> {
                R.string.finances_refill_pay_error_wrong_amount
            }
        }
        return FinancesToastState(messageRes)
    }

    private fun createViewState(profile: UserPrivate?): FinancesViewState {
        // The page comes from currentPage, so a page change and a profile change each produce a
        // complete State.
        return if (profile != null) {
            FinancesViewState.State(
                currentPage,
                profile.balance,
                profile.bonus,
                profile.reserved
            )
        } else {
            FinancesViewState.Loading
        }
    }

    fun onPageSelected(position: Int) {
        Log.v(TAG, "onPageSelected: $position")
        // Ignores a repeated selection so the same state is not posted again.
        if (currentPage == position) return

        currentPage = position
        // Uses the profile flow's current value instead of waiting for a new emission. Reading
        // viewState here creates it if nothing has observed it yet.
        viewState.postValue(createViewState(sessionRepository.profileFlow.value))
    }
}
