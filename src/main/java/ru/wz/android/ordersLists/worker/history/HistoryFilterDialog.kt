/*
 * Shows a dialog listing every HistoryFilter value, marks the active one with a check icon and
 * reports the tapped choice through the fragment result API. The companion's show stores the
 * current filter's ordinal before showing. onViewCreated then hands that ordinal to the adapter
 * and sends the tapped position back under REQUEST_KEY. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.wz.android.ordersLists.worker.history

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import ru.wz.android.R
import ru.wz.android.data.orders.models.HistoryFilter
import ru.wz.android.databinding.DiaHistoryFilterBinding
import ru.wz.android.databinding.ItemHistoryFilterBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

class HistoryFilterDialog : DialogFragment() {

    companion object {
        val TAG: String = HistoryFilterDialog::class.java.simpleName
        val REQUEST_KEY: String = TAG + "REQUEST_KEY"
        val RESULT_FILTER_ORDINAL: String = TAG + "RESULT_FILTER_ORDINAL"

        fun show(fragmentManager: FragmentManager, filter: HistoryFilter) {
            // Does nothing if a fragment with this tag is already attached, so repeated calls do
            // not stack dialogs.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                HistoryFilterDialog().apply {
                    // Set before showNow so the value is in place when onViewCreated reads it.
                    this.currentFilterOrdinal = filter.ordinal
                }.run {
                    showNow(fragmentManager, TAG)
                }
            }
        }
    }

    /**
     * Stays null unless show has set it, and onViewCreated asserts it is non-null.
     */
    var currentFilterOrdinal: Int? by FragmentArgumentDelegate()

    private var _binding: DiaHistoryFilterBinding? = null
    private val binding: DiaHistoryFilterBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DiaHistoryFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here, so any use of binding after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.historyFilterListView.adapter =
            HistoryFilterAdapter(requireContext(), currentFilterOrdinal!!)
        binding.historyFilterListView.setOnItemClickListener { _, _, position, _ ->
            Log.v(TAG, "Selected position: $position")
            // The position equals the HistoryFilter ordinal because the adapter lists
            // HistoryFilter.values() in declaration order, so tapping the third row returns 2.
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_FILTER_ORDINAL to position))
            this@HistoryFilterDialog.dismissAllowingStateLoss()
        }
    }


    private class HistoryFilterAdapter(context: Context, val selectedPosition: Int) : ArrayAdapter<HistoryFilter>(context, R.layout.item_history_filter, R.id.historyFilterItemTV, HistoryFilter.values()) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return super.getView(position, convertView, parent).apply {
                layoutParams = LinearLayout.LayoutParams(parent.width - 1, LinearLayout.LayoutParams.WRAP_CONTENT)
                ItemHistoryFilterBinding.bind(this).also { binding ->
                    getItem(position)?.let { binding.historyFilterItemTV.setText(it.nameRes) }
                    // Set on every call, so a recycled row that showed the check hides it again
                    // when its position no longer matches.
                    binding.historyFilterItemCheckIV.isVisible = selectedPosition == position
                }
            }
        }
    }
}
