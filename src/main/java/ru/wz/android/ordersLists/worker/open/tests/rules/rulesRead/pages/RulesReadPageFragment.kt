/*
 * Shows one page of reading rules in a pager: newInstance sets the page index, the viewModels
 * extras producer hands that index to the ViewModel's assisted factory, and onViewCreated starts
 * observing its state. Each State fills the title and builds one styled text block from all rules,
 * while Loading leaves the inflated layout untouched. The binding exists only between onCreateView
 * and onDestroyView, so it is touched only from the view-lifecycle observer.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.FragRulesReadPageBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RulesReadPageFragment : Hilt_RulesReadPageFragment() {

    private val TAG = "RulesReadPageFragment"

    private var _binding: FragRulesReadPageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Must be set before the ViewModel is first requested, because the extras producer
     * dereferences it with !!.
     */
    var pageNumber: Int? by FragmentArgumentDelegate()

    /**
     * The creation callback runs only when the ViewModel is first built, which happens on the
     * first viewState read in onViewCreated.
     */
    private val viewModel by viewModels<RulesReadPageViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RulesReadPageViewModel.Factory> { factory ->
                factory.create(pageNumber!!)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragRulesReadPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageNumber
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // is non-null inside updateViewState.
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
    }

    private fun updateViewState(viewState: RulesReadPageViewState) {
        when (viewState) {
            is RulesReadPageViewState.Loading -> return
            is RulesReadPageViewState.State -> {
                binding.rulesReadPageTitleTV.text = viewState.header
                binding.rulesReadPageTextTV.text = SpannableStringBuilder().apply {
                    // A rule with header "Safety" and text "Wear gloves  " renders as "• Safety"
                    // in bold, then "Wear gloves" in normal style, then a blank line, with the
                    // bullet in the primary colour.
                    viewState.rules.forEach { rule ->
                        append(
                            "• ",
                            ForegroundColorSpan(resources.getColor(R.color.primary)),
                            SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(rule.header, StyleSpan(Typeface.BOLD), SPAN_INCLUSIVE_EXCLUSIVE)
                        // A null text adds an empty span, and trimming trailing whitespace keeps
                        // the gap between rules at exactly the appended blank line.
                        append(rule.text?.trimEnd() ?: "", StyleSpan(Typeface.NORMAL), SPAN_INCLUSIVE_INCLUSIVE)
                        append("\n\n")
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(pageNumber: Int) = RulesReadPageFragment().apply {
            this.pageNumber = pageNumber
        }
    }
}
