/*
 * Shows the statistics page and passes period choices to FinancesSummaryViewModel, which turns the
 * repository's summary into view states. onViewCreated sets up the list and the spinner, selects
 * the stored period, asks for its summary and then starts observing. updateViewState switches
 * between the progress and the list, and puts a fresh StatisticAdapter on each State. The binding
 * is held only while the view exists, but the view model outlives the view, so the chosen period
 * comes back when the view is recreated.
 */
package ru.wz.android.finances.summary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragFinancesSummaryBinding
import ru.wz.android.finances.summary.adapters.StatisticAdapter
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator

/**
 * Statistics page of the finances screen. The spinner chooses the period, the list shows its
 * totals.
 */
@AndroidEntryPoint(BaseFragment::class)
class FinancesSummaryFragment : Hilt_FinancesSummaryFragment<INavigator>() {

    private val TAG = javaClass.simpleName

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while its
     * view is gone.
     */
    private var _binding: FragFinancesSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the fragment, so selectedPeriod survives the view being destroyed and recreated.
     */
    private val viewModel: FinancesSummaryViewModel by viewModels()

    override fun getTitle(): String = WZApplication.appContext.getString(R.string.finances_stat_title)

    override fun getAnalyticsLabel(): String = "finance_statistics"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragFinancesSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.financesSummaryRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.financesSummaryRecycler.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        // The entries must stay in the order of the PERIOD_ constants of FinancesSummaryViewModel,
        // since spinner positions are passed on as periods.
        val periodsAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.statistic_periods,
            R.layout.item_dropdown
        )
        periodsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.financesSummaryPeriodSpinner.adapter = periodsAdapter
        binding.financesSummaryPeriodSpinner.setBackgroundResource(R.drawable.bg_spinner)
        binding.financesSummaryPeriodSpinner.setSelection(viewModel.selectedPeriod)
        // The shown period is requested here; the spinner reports its first selection only once
        // laid out (and not always), so only another period it reports is requested again.
        viewModel.selectPeriod(viewModel.selectedPeriod)
        binding.financesSummaryPeriodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A repeated report of the period already selected is ignored, so it does not
                // reset the page to Loading and request the summary again.
                if (position != viewModel.selectedPeriod) viewModel.selectPeriod(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Bound to the view lifecycle, so no update reaches a cleared binding after onDestroyView.
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
    }

    private fun updateViewState(viewState: FinancesSummaryViewState) {
        Log.v(TAG, "Received $viewState")
        when (viewState) {
            is FinancesSummaryViewState.Loading -> {
                binding.financesSummaryProgress.visibility = View.VISIBLE
                binding.financesSummaryRecycler.visibility = View.GONE
            }
            is FinancesSummaryViewState.State -> {
                binding.financesSummaryProgress.visibility = View.GONE
                binding.financesSummaryRecycler.visibility = View.VISIBLE
                // A new adapter for each State; false keeps the existing row views rather than
                // recycling them all.
                binding.financesSummaryRecycler.swapAdapter(StatisticAdapter(viewState.rows), false)
            }
        }
    }
}
