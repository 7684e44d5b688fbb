/*
 * Shows the rules as pages in a ViewPager2 with a navigation bar, driven by a view model created
 * for the mode argument. The view model's viewState LiveData feeds updateViewState, which toggles
 * the progress overlay, builds the pager adapter once, then syncs the current page, indicators,
 * finished controls, navigation directions and timer. User actions flow back the other way: swipes
 * go to onPageSelected, accept goes to onPageAccepted with the pager's index, and start-test goes
 * to the activity-scoped RulesViewModel. The fragment must be built through newInstance so mode is
 * set before the view model is first read.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.FragRulesReadBinding
import ru.wz.android.ordersLists.worker.open.tests.rules.RulesViewModel
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages.RulesReadPagerAdapter
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.views.RulesReadNavigationBarView
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.views.NavigationDirections
import ru.wz.android.views.pagerIndicator.IPageState
import ru.wz.android.ordersLists.worker.open.tests.rules.BaseRulesPageFragment

@AndroidEntryPoint(BaseRulesPageFragment::class)
class RulesReadFragment : Hilt_RulesReadFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragRulesReadBinding? = null

    override val title: String
        get() = resources.getString(R.string.rules_read_toolbar)

    var mode: Int? by FragmentArgumentDelegate()

    /**
     * Created lazily through the Hilt assisted factory with mode, so mode!! throws if the fragment
     * was not made by newInstance.
     */
    private val viewModel: RulesReadViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<RulesReadViewModel.Factory> { factory ->
            factory.create(mode!!)
        }
    })
    /**
     * Scoped to the activity, so the start-test click reaches the host rather than this fragment.
     */
    private val parentViewModel: RulesViewModel by activityViewModels()

    private val binding get() = _binding!!

    companion object {
        val TAG = "RulesReadFragment"

        fun newInstance(mode: Int) = RulesReadFragment().apply {
            this.mode = mode
        }
    }

    private val navigationBarListener = object : RulesReadNavigationBarView.INavigationBarListener {
        override fun onAcceptClicked() {
            // Passes the pager's current item, which is the page the user sees, not a position
            // kept in the view model.
            viewModel.onPageAccepted(binding.rulesReadPager.currentItem)
        }

        override fun onStartTestClicked() {
            parentViewModel.onStartTestClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragRulesReadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked before the first viewModel access at the observe call, so a missing argument
        // fails here with a clear message instead of inside the factory.
        mode ?: throw IllegalArgumentException("You should create RulesReadFragment by his newInstance method!")

        // The progress overlay swallows touches so the content below can't be used while loading
        binding.rulesReadProgress.setOnTouchListener { _, _ -> true }

        val rulesReadPager = binding.rulesReadPager
        rulesReadPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })
        binding.rulesReadNavigationBar.navigationBarListener = navigationBarListener

        viewModel.viewState.observe(viewLifecycleOwner) { state -> updateViewState(state) }
    }

    /**
     * Re-reads the latest state so a required timer is started again with timerDuration; a Loading
     * state, or a State with needTimer false, does nothing here.
     */
    override fun onResume() {
        super.onResume()
        (viewModel.viewState.value as? RulesReadViewState.State)?.apply {
            if (needTimer) binding.rulesReadNavigationBar.startTimer(timerDuration)
        }
    }

    private fun updateViewState(viewState: RulesReadViewState) {
        Log.v(TAG, "Update: $viewState")
        when (viewState) {
            is RulesReadViewState.Loading -> {
                binding.rulesReadProgress.visibility = View.VISIBLE
            }
            is RulesReadViewState.State -> {
                binding.rulesReadProgress.visibility = View.GONE
                // The adapter is built only on the first State; later states with another page
                // count do not rebuild it.
                if (binding.rulesReadPager.adapter == null) initPages(viewState.pages)
                binding.rulesReadPager.currentItem = viewState.currentPosition
                binding.rulesReadNavigationBar.updateIndicators(viewState.pages, viewState.currentPosition)
                if (viewState.finishedMode) binding.rulesReadNavigationBar.showFinishedControls()
                (binding.rulesReadPager.adapter as? RulesReadPagerAdapter)?.setNavigationDirections(viewState.navigationDirections)
                // Every State either starts or cancels the timer, so the bar never keeps a timer
                // the state no longer asks for.
                if (viewState.needTimer) binding.rulesReadNavigationBar.startTimer(viewState.timerDuration)
                else binding.rulesReadNavigationBar.cancelTimer()
            }
        }
    }

    private fun initPages(pages: List<IPageState>) {
        val rulesReadPager = binding.rulesReadPager
        val adapter = RulesReadPagerAdapter(this, pages.size)
        // Starts with NavigationDirections(3); in updateViewState the state's own
        // navigationDirections replace it in the same pass.
        adapter.setNavigationDirections(NavigationDirections(3))
        rulesReadPager.adapter = adapter
        binding.rulesReadNavigationBar.init(pages)
    }
}
