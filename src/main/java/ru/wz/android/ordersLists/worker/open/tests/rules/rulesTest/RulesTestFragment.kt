/*
 * Runs a paged rules test by rendering the view state from RulesTestViewModel as a progress
 * overlay, a ViewPager2 of questions with a navigation bar, or a failure stub. Page swipes,
 * navigation bar buttons and the retry button all report to the view model, and updateState
 * applies each state it emits. The pager adapter is built once, on the first Test state, and
 * cleared on Failed, so a later Test state builds it again. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.FragRulesTestBinding
import ru.wz.android.ordersLists.worker.open.tests.rules.RulesViewModel
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages.RulesTestPagerAdapter
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.views.RulesTestNavigationBarView
import ru.wz.android.utils.ClickableNoUnderLineSpan
import ru.wz.android.views.NavigationDirections
import ru.wz.android.ordersLists.worker.open.tests.rules.BaseRulesPageFragment

@AndroidEntryPoint(BaseRulesPageFragment::class)
class RulesTestFragment : Hilt_RulesTestFragment(){

    companion object {
        val TAG = "RulesTestFragment"

        fun newInstance() = RulesTestFragment()
    }

    private val viewModel: RulesTestViewModel by viewModels()
    private val activityViewModel: RulesViewModel by activityViewModels()

    private var _binding: FragRulesTestBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so touch it only while the view exists.
     */
    private val binding: FragRulesTestBinding
        get() = _binding!!

    override val title: String get() = resources.getString(R.string.test_toolbar)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragRulesTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Чтобы прогресс не подставал под клик по рецайлеру
        binding.rulesTestProgress.setOnTouchListener(){_, _ -> true}

        // A swipe reports its position to the view model, and the state that follows sets
        // currentItem to that same page.
        binding.rulesTestPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })

        binding.rulesTestFailedBtn.setOnClickListener {
            viewModel.onRetryClicked()
        }


        viewModel.viewState.observe(viewLifecycleOwner){
            updateState(it)
        }
    }

    private fun updateState(viewState: RulesTestViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        when (viewState){
            is RulesTestViewState.Loading->
                binding.rulesTestProgress.visibility = View.VISIBLE

            is RulesTestViewState.Test -> {
                binding.rulesTestProgress.visibility = View.GONE
                showQuestionsLayout()
                // Later Test states only move the position and change the locks, and the page
                // count is read again only after Failed has cleared the adapter.
                if(binding.rulesTestPager.adapter ==  null)
                    initPages(viewState.pagesCount)

                binding.rulesTestNavigationBar.updateIndicators(viewState.currentPosition)
                // Indicators are updated before the pager moves, so both show the same position.
                binding.rulesTestPager.currentItem = viewState.currentPosition

                updateNavigationState(viewState.prevPageUnlocked, viewState.nextPageUnlocked)
            }


            RulesTestViewState.Failed->{
                binding.rulesTestProgress.visibility = View.GONE
                showTestFailedStub()
                // With no adapter, the next Test state, for example after a retry, goes through
                // initPages again.
                binding.rulesTestPager.adapter =  null
            }
        }
    }

    private fun initPages(numberPages: Int) {
        val adapter = RulesTestPagerAdapter(this, numberPages)
        binding.rulesTestPager.adapter = adapter
        // Direction 0 locks both ways until updateNavigationState sets the real flags in this same
        // Test state.
        adapter.setNavigationDirections(NavigationDirections(0))

        // Button clicks never change the page here; they go to the view model, which emits the new
        // position.
        binding.rulesTestNavigationBar.init(numberPages){
            when (it){
                RulesTestNavigationBarView.Button.Prev->{
                    viewModel.onPrevClicked()
                }
                RulesTestNavigationBarView.Button.Next->{
                    viewModel.onNextClicked()
                }
            }
        }
        showQuestionsLayout()
    }

    private fun updateNavigationState(prevPageUnlocked: Boolean, nextPageUnlocked: Boolean) {
        (binding.rulesTestPager.adapter as? RulesTestPagerAdapter)?.apply {
            // Флаги направлений: 2 — назад, 1 — вперёд
            var direction = 0
            // Example: prev locked and next unlocked gives 0 or 1 = 1, and both unlocked gives 2
            // or 1 = 3.
            if(prevPageUnlocked)
                direction = direction or 2
            if(nextPageUnlocked)
                direction = direction or 1
            setNavigationDirections(NavigationDirections(direction))
        }
        // The bar's buttons follow the same two flags that lock swiping in the adapter.
        binding.rulesTestNavigationBar.setButtonsState(prevPageUnlocked, nextPageUnlocked)
    }

    private fun showTestFailedStub() {
        binding.rulesTestFailedLayout.visibility = View.VISIBLE
        binding.rulesTestQuestionsLayout.visibility = View.GONE

        val text = resources.getString(R.string.rules_test_failed_text)
        val spanTag = resources.getString(R.string.rules_test_failed_text_clickable)

        // The clickable range covers the first occurrence of the clickable string inside the full
        // text.
        val start = text.indexOf(spanTag)
        val end = start + spanTag.length

        val link = SpannableString(text)
        link.setSpan(object : ClickableNoUnderLineSpan() {
            override fun onClick(widget: View) {
                // Uses the activity-scoped RulesViewModel, so rereading the rules is handled
                // outside this fragment.
                activityViewModel.reReadRules()
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.rulesTestFailedTV.text = link
        // Without LinkMovementMethod the TextView does not pass taps to the span's onClick.
        binding.rulesTestFailedTV.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called from both updateState and initPages, so the questions become visible whichever of
     * them runs first.
     */
    private fun showQuestionsLayout(){
        binding.rulesTestFailedLayout.visibility = View.GONE
        binding.rulesTestQuestionsLayout.visibility = View.VISIBLE
    }

}
