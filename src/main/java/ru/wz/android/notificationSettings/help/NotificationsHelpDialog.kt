/*
 * Shows the notifications help as a dialog that pages through help screens, using pager data from
 * the view model. onViewCreated creates one indicator state per page and gives the pages to a
 * pager adapter built on the child fragment manager. It then wires page changes and the
 * previous/next buttons so that updateNavigation keeps the indicator and button visibility matched
 * to the current page. Navigation controls are hidden when there is at most one page. onStart
 * stretches the dialog window to full width.
 */
package ru.wz.android.notificationSettings.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.DiaNotificationsHelpBinding
import ru.wz.android.notificationSettings.help.adapters.HelpPagerAdapter
import ru.wz.android.notificationSettings.help.adapters.HelpPagerDataEnum

@AndroidEntryPoint(AppCompatDialogFragment::class)
class NotificationsHelpDialog : Hilt_NotificationsHelpDialog() {

    companion object {
        val TAG = "NotificationsHelpDialog"

        /**
         * Функция обновляет индикатор пейджера и показ/скрытие кнопок пролистывания страниц
         * @param pagerPosition текущая позиция пейджера
         */
        private fun NotificationsHelpDialog.updateNavigation(
                indicatorPages: List<PageIndicatorState>,
                pagerData: HelpPagerDataEnum,
                pagerPosition: Int
        ) {
            // Does nothing while the navigation group is GONE, so with a single page the indicator
            // and buttons are never updated.
            if (binding.helpNavigationGroup.visibility == View.VISIBLE) {
                binding.helpPagerIndicator.updatePoints(indicatorPages, pagerPosition)
                // With 3 pages, position 0 hides prev and shows next, and position 2 shows prev
                // and hides next. INVISIBLE keeps the buttons' layout space.
                binding.helpPrevButton.visibility = if (pagerPosition != 0) View.VISIBLE else View.INVISIBLE
                binding.helpNextButton.visibility = if (pagerPosition == pagerData.getPagesCount() - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    private var _binding: DiaNotificationsHelpBinding? = null

    private val binding
        get() = _binding!!

    val viewModel: NotificationsHelpViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = DiaNotificationsHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pagerData = viewModel.getPagerData()
        // The same list is passed to init and to every updateNavigation call, so the indicator
        // works from these shared objects.
        val indicatorPages = List(pagerData.getPagesCount()) { PageIndicatorState() }

        binding.helpPagerIndicator.init(indicatorPages)

        // Keeps every page alive off-screen, so swiping between pages never recreates their
        // fragments.
        binding.helpPager.offscreenPageLimit = pagerData.getPagesCount()
        binding.helpPager.adapter = HelpPagerAdapter(childFragmentManager, pagerData)
        binding.helpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // pass
            }

            override fun onPageSelected(position: Int) {
                updateNavigation(indicatorPages, pagerData, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // pass
            }
        })

        binding.helpCloseButton.setOnClickListener {
            dismiss()
        }
        binding.helpPrevButton.setOnClickListener {
            // Prev is invisible on the first page and next is invisible on the last, so these
            // clicks do not step past either end.
            binding.helpPager.currentItem = binding.helpPager.currentItem - 1
        }
        binding.helpNextButton.setOnClickListener {
            binding.helpPager.currentItem = binding.helpPager.currentItem + 1
        }

        binding.helpNavigationGroup.visibility = if(pagerData.getPagesCount() <= 1) View.GONE else View.VISIBLE

        // ViewPager does not fire onPageSelected for the initial page, so the indicator and
        // buttons for page 0 are set here, posted to run after this method.
        binding.helpPager.post {
            updateNavigation(indicatorPages, pagerData, 0)
        }
    }

    override fun onStart() {
        super.onStart()

        // safety check
        if (dialog == null) return

        val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog!!.window?.setLayout(dialogWidth, dialogHeight)
    }
}
