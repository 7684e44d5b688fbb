/*
 * Shows the "more" tab: a non-scrolling list of menu items, a customer/freelancer role selector, a
 * promo banner and a logout entry, all driven by MoreViewModel's LiveData. Tapping an item either
 * starts a separate activity or pushes a child fragment into moreFragmentContainer through
 * switchToFragment. Pushing a child also sets the HomeActivity toolbar title, shows a back button
 * and hides the "about" menu icon. A child back stack listener undoes those toolbar changes once
 * the stack empties, and onBackPressed pops child entries before letting the host handle back.
 * newInstance can store an item's ordinal as an argument, so the screen opens that item once, on
 * the first view creation.
 */
package ru.wz.android.home.moreScreen

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.FragMoreBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.home.moreScreen.aboutApp.AboutAppFragment
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesActivity
import ru.wz.android.home.moreScreen.education.EducationActivity
import ru.wz.android.home.moreScreen.englishKnowledge.EnglishKnowledgeActivity
import ru.wz.android.home.moreScreen.portfolio.PortfolioActivity
import ru.wz.android.home.moreScreen.support.SupportActivity
import ru.wz.android.home.newsAndVacancySubscription.NewsAndVacanciesSubscriptionDialog
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.notificationSettings.NotificationSettingsFragment
import ru.wz.android.orders.ordernew.accept.templates.TemplatesListContract
import ru.wz.android.profile.ProfileActivity
import ru.wz.android.profile.reviewsAndRatings.ReviewAndRatingsActivity
import ru.wz.android.shared.BackPressedAwareFragment
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(BaseFragment::class)
class MoreFragment : Hilt_MoreFragment<INavigator>(), BackPressedAwareFragment {
    /**
     * Resolved through the application context, so it works even when this fragment is not
     * attached.
     */
    override fun getTitle(): String = WZApplication.appContext.resources.getString(R.string.bottombar_more)

    // Valid only between onCreateView and onDestroyView
    private var _binding: FragMoreBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val TAG: String = javaClass.simpleName

    /**
     * Scoped to this fragment, so the same instance survives view recreation while the fragment
     * lives.
     */
    val viewModel: MoreViewModel by viewModels()

    /**
     * Template list launcher
     */
    private val templatesListContract = registerForActivityResult(TemplatesListContract()) { }

    /**
     * Read only by onCreateOptionsMenu; showMenuAbout and hideMenuAbout change it and invalidate
     * the menu so the change is drawn.
     */
    private var showAboutMenu = true

    /**
     * Kept so onDestroyView can remove exactly the listener added in onViewCreated; without
     * removal each view recreation would register one more listener.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removed before the binding is cleared, so a later back stack change cannot reach this
        // destroyed view state.
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null

        // Need to clean to avoid memory leak
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires on every child push or pop; only the transition to an empty stack matters here.
        childFragmentManager.addOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener {
            Log.v(TAG, "Backstack: ${childFragmentManager.backStackEntryCount}")
            // Zero entries means the last child screen was popped, so the toolbar returns to this
            // screen's own title, loses its back button and gets the about icon back.
            if (childFragmentManager.backStackEntryCount == 0) {
                (activity as HomeActivity).bindingToolbar.setTitle(this.title)
                (activity as HomeActivity).bindingToolbar.hideBackButton()
                showMenuAbout()
            }
        }.also { backStackListener = it })

        // Disables the RecyclerView's own vertical scrolling.
        binding.moreRecycler.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // -1 marks "no target". For example, newInstance(ItemEnum.SUPPORT) stores SUPPORT.ordinal,
        // and values()[ordinal] maps it back to SUPPORT here.
        val argInt = arguments?.getInt(ARG_NAVIGATE_TO, -1) ?: -1
        if (argInt != -1) {
            // Removed before navigating, because arguments persist across view recreation and
            // would otherwise reopen the same item each time the view is rebuilt.
            arguments?.remove(ARG_NAVIGATE_TO)
            onItemSelected(MoreRecyclerAdapter.ItemEnum.values()[argInt])
        }

        setHasOptionsMenu(true)

        binding.morePromo.root.setOnClickListener {
            onPromoSelected()
        }
        binding.moreRoleSelectorFreelancer.setOnClickListener {
            viewModel.onUserRoleSelected(UserRoleEnum.WORKER)
        }
        binding.moreRoleSelectorCustomer.setOnClickListener {
            viewModel.onUserRoleSelected(UserRoleEnum.EMPLOYER)
        }
        binding.moreLogoutItem.root.setOnClickListener {
            showLogoutDialog()
        }

        // Every emission redraws the whole screen through updateViewState.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState -> updateViewState(viewState!!)}
        // Null values are ignored, so only a real dialog state can show the subscription dialog.
        viewModel.subscriptionDialogViewState.observe(viewLifecycleOwner) { viewState -> viewState?.let { updateDialogViewState(it) } }
    }

    private fun updateDialogViewState(viewState: MoreDialogsViewState) {
        when (viewState) {
            is MoreDialogsViewState.VacanciesSubscriptionDialog -> {
                NewsAndVacanciesSubscriptionDialog.showIfNeeded(childFragmentManager, viewState.role,
                    11, viewState.settings)
            }
        }
    }

    /**
     * Update State of all UI
     */
    private fun updateViewState(viewState: MoreViewState) {
        Log.v(TAG, "Update ViewState -> $viewState")
        // Loading shows only the progress view; State hides it and fills in the content.
        when (viewState) {
            is MoreViewState.Loading -> {
                binding.moreProgress.isVisible = true
                binding.moreMain.isVisible = false
            }

            is MoreViewState.State -> {
                binding.moreProgress.isVisible = false
                binding.moreMain.isVisible = true

                binding.moreRoleSelectorCustomer.apply {
                    isSelected = viewState.userRole == UserRoleEnum.EMPLOYER
                    setNotificationCount(viewState.unreadForCustomer)
                }
                binding.moreRoleSelectorFreelancer.apply {
                    isSelected = viewState.userRole == UserRoleEnum.WORKER
                    setNotificationCount(viewState.unreadForFreelancer)
                }

                // The adapter is rebuilt only when none exists or the item count changed;
                // otherwise only the notification badges are refreshed on the existing adapter.
                if (binding.moreRecycler.adapter == null
                    || binding.moreRecycler.adapter?.itemCount != viewState.listItems.size) {
                    binding.moreRecycler.adapter =
                        MoreRecyclerAdapter(viewState.listItems, viewState.itemsWithNotifications) { item ->
                            onItemSelected(item)
                        }
                } else {
                    (binding.moreRecycler.adapter as MoreRecyclerAdapter).updateNotifications(viewState.itemsWithNotifications)
                }
            }
        }
    }

    private fun onItemSelected(item: MoreRecyclerAdapter.ItemEnum) {
        when (item) {
            MoreRecyclerAdapter.ItemEnum.PROFILE -> {
                Log.v(TAG, "Go to profile")
                context?.let {
                    ProfileActivity.start(it)
                }
            }

            MoreRecyclerAdapter.ItemEnum.RATINGS -> {
                Log.v(TAG, "Go to ratings")
                context?.let {
                    // Falls back to WORKER when the current state is Loading or nothing has been
                    // emitted yet.
                    val userRole = (viewModel.viewStateLiveData.value
                        as? MoreViewState.State)?.userRole ?: UserRoleEnum.WORKER
                    ReviewAndRatingsActivity.start(it, userRole)
                }
            }

            MoreRecyclerAdapter.ItemEnum.TEMPLATES -> {
                // The result callback is empty, so whatever the templates screen returns is
                // dropped.
                templatesListContract.launch(false)
            }

            MoreRecyclerAdapter.ItemEnum.PORTFOLIO -> {
                startActivity(Intent(context, PortfolioActivity::class.java))
            }

            MoreRecyclerAdapter.ItemEnum.BONUSES -> {
                showBonusesAndPromoCodes()
            }

            MoreRecyclerAdapter.ItemEnum.NOTIFICATION_SETTINGS -> {
                Log.v(TAG, "Show notification settings")
                // Goes through switchToFragment, so it appears inside this fragment rather than as
                // a new activity.
                switchToFragment(NotificationSettingsFragment())
            }

            MoreRecyclerAdapter.ItemEnum.SUPPORT -> {
                Log.v(TAG, "Show support")
                context?.let { ctx ->
                    ctx.startActivity(Intent(context, SupportActivity::class.java))
                }
            }

            MoreRecyclerAdapter.ItemEnum.EDUCATION -> {
                startActivity(Intent(context, EducationActivity::class.java))
            }

            MoreRecyclerAdapter.ItemEnum.ENGLISH_KNOWLEDGE -> {
                startActivity(Intent(context, EnglishKnowledgeActivity::class.java))
            }

            else -> {
                // Any item without its own branch above only produces an error log; nothing opens.
                Log.e(TAG, "Unprocessed item selected: ${item.name}")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item is added without an id, which is why onOptionsItemSelected cannot tell items
        // apart.
        if (showAboutMenu) {
            menu.add(R.string.more_about_app).apply {
                setIcon(R.drawable.ic_info_grey)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * No item check is made: every item delivered here opens AboutAppFragment and is reported as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.v(TAG, "Show about")
        switchToFragment(AboutAppFragment.newInstance())
        return true
    }

    // BackPressCallback
    override fun onBackPressed(): Boolean {
        Log.v(TAG, "onBackPressed")
        // Returning true tells the caller that back was consumed by popping a child screen; false
        // lets the host run its default back handling.
        return if (childFragmentManager.backStackEntryCount > 0) {
            Log.v(TAG, "popBackStack")
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * The fragment's class simple name serves as both tag and back stack name, so at most one
     * instance per screen class is added through this path.
     */
    private fun switchToFragment(newFragment: BaseFragment<*>) {
        val fragmentTag = newFragment.javaClass.simpleName
        Log.v(TAG, "Switch to fragment: $fragmentTag - ${newFragment.title}")

        // Reuse the fragment if this screen is already shown
        var currentFragment =
            childFragmentManager.findFragmentByTag(fragmentTag) as BaseFragment<*>?
        if (currentFragment == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.moreFragmentContainer, newFragment, fragmentTag)
                // Being on the back stack is what lets onBackPressed pop it and the listener
                // restore the toolbar afterwards.
                addToBackStack(fragmentTag)
                commit()
            }
            currentFragment = newFragment
        } else {
            Log.v(TAG, "Already added: $fragmentTag")
        }

        (activity as HomeActivity).bindingToolbar.apply {
            setTitle(currentFragment.title)
            // The toolbar's back button reuses onBackPressed, so it pops the same child stack as
            // the system back key.
            showBackButton { onBackPressed() }
        }
        hideKeyboard()
        // The about icon stays hidden until the back stack listener sees an empty stack.
        hideMenuAbout()
    }

    private fun onPromoSelected() {
        // Same destination as the BONUSES list item.
        showBonusesAndPromoCodes()
    }

    private fun showBonusesAndPromoCodes() {
        Log.v(TAG, "Show bonuses")
        context?.let { ctx ->
            ctx.startActivity(Intent(context, BonusesAndPromoCodesActivity::class.java))
        }
    }

    private fun showLogoutDialog() {
        // requireActivity throws when the fragment is detached, so a click that arrives after
        // detaching does nothing.
        if (!isAdded) return
        // Only the positive button calls logout; cancelling, or dismissing the dialog, leaves the
        // session untouched.
        AlertDialog.Builder(requireActivity())
            .setPositiveButton(R.string.dialog_logout_button_ok) { _, _ -> viewModel.logout() }
            .setNegativeButton(R.string.dialog_logout_button_cancel, null)
            .setTitle(R.string.dialog_logout_title)
            .setMessage(R.string.dialog_logout_text)
            .setCancelable(true)
            .show()
    }

    internal fun showMenuAbout() {
        showAboutMenu = true
        // Makes the activity rebuild its menu, which calls onCreateOptionsMenu again with the new
        // flag.
        activity?.invalidateOptionsMenu()
    }

    internal fun hideMenuAbout() {
        showAboutMenu = false
        activity?.invalidateOptionsMenu()
    }

    companion object {
        private const val ARG_NAVIGATE_TO = "navigateTo"

        /**
         * With a null target, arguments stay unset, so onViewCreated reads -1 and performs no
         * navigation.
         */
        fun newInstance(navigateTo: MoreRecyclerAdapter.ItemEnum? = null) = MoreFragment().apply {
            navigateTo?.let {
                arguments = Bundle().apply { putInt(ARG_NAVIGATE_TO, it.ordinal) }
            }
        }
    }
}
