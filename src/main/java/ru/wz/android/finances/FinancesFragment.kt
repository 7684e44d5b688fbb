/*
 * Hosts a four-tab finance screen whose pager and toolbar are driven by FinancesViewModel. An
 * optional amount passed to newInstance is read once, on first creation, and handed to the pager
 * adapter. Page selections go to the view model. The view model answers with view states that
 * switch between loading and content, fill in the toolbar balances and choose the page. Toast and
 * finish events arrive on separate streams. Back presses are passed to whichever child page is
 * currently visible.
 */
package ru.wz.android.finances

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragFinancesRootBinding
import ru.wz.android.finances.adapters.FinancesPagerAdapter
import ru.wz.android.finances.views.ToolbarWithFinances
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.shared.BackPressedAwareFragment
import ru.wz.android.utils.extensions.byClass.getPriceString

@AndroidEntryPoint(BaseFragment::class)
class FinancesFragment : Hilt_FinancesFragment<INavigator>(), BackPressedAwareFragment {

    companion object {
        private const val TAG = "FinancesFragment"

        const val ARG_AMOUNT_TO_ADD = "ARG_AMOUNT_TO_ADD"

        fun newInstance() = FinancesFragment()

        /**
         * Stores the amount as a Float argument; onViewCreated reads it and then removes it.
         */
        fun newInstance(amountToAdd: Float) = FinancesFragment().apply {
            arguments = Bundle().apply {
                putFloat(ARG_AMOUNT_TO_ADD, amountToAdd)
            }
        }
    }

    override fun getTitle(): String {
        return WZApplication.appContext.getString(R.string.finances_title)
    }

    private var _binding: FragFinancesRootBinding? = null
    /**
     * Only non-null between onCreateView and onDestroyView; reading it outside that window throws,
     * which includes calls to gotoPage or onBackPressed without a view.
     */
    private val binding get() = _binding!!

    private val viewModel: FinancesViewModel by viewModels()

    /**
     * Stays 0 unless it is set from the arguments on first creation; after recreation with saved
     * state the fresh field keeps 0.
     */
    private var amountToAdd: Float = 0f

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragFinancesRootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            amountToAdd = arguments?.getFloat(ARG_AMOUNT_TO_ADD, 0f) ?: 0f
            (arguments)?.remove(ARG_AMOUNT_TO_ADD)
            Log.v(TAG, "Amount to add: $amountToAdd")
        }

        binding.financesPager.apply {
            adapter = FinancesPagerAdapter(this@FinancesFragment, amountToAdd)
            // With swiping off, pages change only through the tabs or through code.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = viewModel.onPageSelected(position)
            })

        }
        // Tab titles cover positions 0 to 3 only; any other position throws, so the adapter must
        // not offer more than four pages.
        TabLayoutMediator(binding.financesTabLayout, binding.financesPager) { tab, position ->
            tab.text = getString(
                    when (position) {
                        0 -> R.string.finances_refill_title
                        1 -> R.string.finances_out_title
                        2 -> R.string.finances_stat_title
                        3 -> R.string.finances_history_title
                        else -> throw IllegalArgumentException("Bad position: $position")
                    }
            )
        }.attach()

        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
        viewModel.toastState.observe(viewLifecycleOwner) {
            Toast.makeText(context, it.textRes, Toast.LENGTH_LONG).show()
        }
        // Every finish event takes the same path as a back press; the emitted value and the
        // Boolean result are both unused.
        viewModel.finishState.observe(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    private fun updateViewState(viewState: FinancesViewState) {
        Log.v(TAG, "Update: $viewState")
        when (viewState) {
            is FinancesViewState.Loading -> {
                ((activity as BaseActivity<*>).bindingToolbar as ToolbarWithFinances).hideFinances()
                binding.financesPager.visibility = View.GONE
            }
            is FinancesViewState.State -> {
                showMoney(viewState.money, viewState.bonus, viewState.reserved)
                // Assigning only on a difference leaves a page that is already shown untouched.
                if (binding.financesPager.currentItem != viewState.page) {
                    binding.financesPager.currentItem = viewState.page
                }
                binding.financesPager.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed(): Boolean {
        binding.financesPager.adapter?.let { a ->
            if (a is FinancesPagerAdapter) {
                // FragmentStateAdapter tags each page fragment with "f" followed by its item id,
                // so this lookup finds the visible page.
                val pagerFragment = childFragmentManager.findFragmentByTag(
                        "f" + a.getItemId(binding.financesPager.currentItem)
                )
                if (pagerFragment is BackPressedAwareFragment) {
                    return pagerFragment.onBackPressed()
                }
            }
        }

        // Returns false when there is no adapter, when the adapter is another type, or when the
        // visible page does not handle back presses.
        return false
    }

    private fun showMoney(money: Float, bonus: Float, moneyReserved: Float) {
        val toolbarWithFinances: ToolbarWithFinances =
                (activity as BaseActivity<*>).bindingToolbar as ToolbarWithFinances
        toolbarWithFinances.setMoney(
                WZApplication.appContext.getString(
                        R.string.finance_money_format,
                        money.getPriceString()
                )
        )
        // A zero bonus clears the bonus text instead of formatting it.
        if (bonus == 0f) {
            toolbarWithFinances.setBonus("")
        } else {
            // The plural form is chosen from the truncated bonus, so 2.5 selects the quantity form
            // for 2, while the text still shows the full price string.
            toolbarWithFinances.setBonus(
                    WZApplication.appContext.resources.getQuantityString(
                            R.plurals.finance_bonus_format,
                            bonus.toInt(),
                            bonus.getPriceString()
                    )
            )
        }
        // The reserved amount is always shown, even when it is zero.
        toolbarWithFinances.setBuffered(
                WZApplication.appContext.getString(
                        R.string.finance_buffer_format,
                        moneyReserved.getPriceString()
                )
        )
        toolbarWithFinances.showFinances()
    }

    /**
     * Jumps to the page without animation; needs a live view because it goes through binding.
     */
    fun gotoPage(page: Int) {
        Log.v(TAG, "Go to page $page")
        binding.financesPager.setCurrentItem(page, false)
    }

}
