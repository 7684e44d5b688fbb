package ru.wz.android.finances.summary

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.TransactionsSummary
import ru.wz.android.utils.FinanceUtil

/**
 * Statistics page: totals of the user's transactions for the period chosen in the spinner.
 */
@HiltViewModel
class FinancesSummaryViewModel @Inject constructor(
    private val financesRepository: FinancesRepository
) : ViewModel() {

    companion object {
        /**
         * Spinner positions, in the order of R.array.statistic_periods.
         */
        const val PERIOD_TODAY = 0
        const val PERIOD_WEEK = 1
        const val PERIOD_30_DAYS = 2
        const val PERIOD_ALL = 3
    }

    private val TAG = javaClass.simpleName

    private val moneyFormat = FinanceUtil.getDecimalFormatter()

    var selectedPeriod = PERIOD_WEEK
        private set

    /**
     * Start of the last requested period. A summary of another period (an older answer still held
     * by the repository) is not shown.
     */
    private var requestedFrom: Long? = null

    val viewState: MediatorLiveData<FinancesSummaryViewState> by lazy {
        MediatorLiveData<FinancesSummaryViewState>().apply {
            value = FinancesSummaryViewState.Loading(selectedPeriod)
            addSource(financesRepository.transactionsSummaryFlow.asLiveData()) { summary ->
                // An answer for another period (one that came after a later request's) leaves the state as it is.
                if (summary != null && summary.fromTime == requestedFrom) postValue(createViewState(summary))
            }
        }
    }

    /**
     * Requests the summary from the start of the period up to now.
     */
    fun selectPeriod(period: Int) {
        Log.v(TAG, "Select period $period")
        val to = System.currentTimeMillis()
        val from = when (period) {
            PERIOD_TODAY -> Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            PERIOD_WEEK -> to - TimeUnit.DAYS.toMillis(7)
            PERIOD_30_DAYS -> to - TimeUnit.DAYS.toMillis(30)
            else -> 0L
        }
        selectedPeriod = period
        requestedFrom = from
        viewState.value = FinancesSummaryViewState.Loading(period)
        financesRepository.requestTransactionsSummary(from, to)
    }

    // The order of the rows is the order shown.
    private fun createViewState(summary: TransactionsSummary): FinancesSummaryViewState =
        FinancesSummaryViewState.State(
            selectedPeriod,
            listOf(
                R.string.statistic_title_deposits to moneyFormat.format(summary.deposits),
                R.string.statistic_title_withdrawn to moneyFormat.format(summary.withdrawn),
                R.string.statistic_title_earned to moneyFormat.format(summary.earned),
                R.string.statistic_title_paid to moneyFormat.format(summary.paid),
                R.string.statistic_title_referrer to moneyFormat.format(summary.referral)
            )
        )
}
