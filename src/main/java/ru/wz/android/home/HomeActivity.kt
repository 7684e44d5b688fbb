/*
 * Hosts the signed-in home screen: a bottom bar that switches between orders, finances, vacancies
 * and "more" fragments, a toolbar with a notifications action, and the dialogs and screen launches
 * the home view models ask for. Bottom bar taps go to HomeViewModel, and its viewState, dialogs
 * and navigation streams come back here to swap fragments, show sheets or start activities. Two
 * more view models drive the badges: one for the bottom bar items and one for the toolbar notify
 * counter. Launch intents built by the companion carry a start mode and an optional forced role,
 * which checkForRedirect hands to the view model on first creation and on every onNewIntent.
 */
package ru.wz.android.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.navigation.NavigationBarView.LABEL_VISIBILITY_LABELED
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.repositories.models.NotifyAggregated
import ru.wz.android.databinding.ActHomeBinding
import ru.wz.android.finances.FinancesFragment
import ru.wz.android.finances.cardAttach.CardAttachActivity
import ru.wz.android.finances.views.ToolbarWithFinances
import ru.wz.android.home.moreScreen.MoreFragment
import ru.wz.android.home.newsAndVacancySubscription.NewsAndVacanciesSubscriptionDialog
import ru.wz.android.home.notify.NotifyBottomSheet
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.notificationSettings.help.NotificationsHelpDialog
import ru.wz.android.orders.createOrder.lackMoney.CreateOrderLackMoneyPayBottomSheet
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.orders.ordernew.OrderNewActivity
import ru.wz.android.ordersLists.OrdersFragment
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorActivity
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayBottomSheet
import ru.wz.android.shared.BackPressedAwareFragment
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.shared.status.ServerMaintenanceActivityDelegate
import ru.wz.android.shared.status.SocketStateActivityDelegate
import ru.wz.android.utils.RateAppUtils
import ru.wz.android.utils.extensions.byClass.checkNotifications
import ru.wz.android.utils.extensions.byClass.formatUnreadNotificationCount
import ru.wz.android.utils.extensions.byClass.openWebIntent
import ru.wz.android.utils.extensions.byFunction.hideKeyboard
import ru.wz.android.vacancies.applicantVacancies.ApplicantVacanciesFragment
import ru.wz.android.vacancies.recruiterVacancies.RecruiterVacanciesFragment
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyActivity

/**
 * Hilt entry point whose superclass is reached through Hilt_HomeActivity and typed with
 * INavigator.
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity<INavigator>() {

    companion object {

        /**
         * Public extra key for an order id, set by openWorkerNewOrder together with the
         * WorkerNewOrders start mode.
         */
        const val REDIRECT_ORDER_ID = "REDIRECT_ORDER_ID"

        /**
         * Holds a UserRoleEnum as its int form. checkForRedirect reads it with -1 as the "absent"
         * default and applies it before the start mode.
         */
        private const val FORCE_USER_ROLE = "userRole"
        /**
         * Holds a HomeStartMode as a Serializable extra. checkForRedirect removes it once it has
         * been read.
         */
        private const val START_MODE = "START_MODE"
        val TAG = HomeActivity::class.simpleName
        /**
         * Set only by openFromOnboarding. onCreate reads it on a fresh start to push the chosen
         * role into the view model.
         */
        private const val ARG_IS_REGISTERED_AS_EMPLOYER = "arg_is_registered_as_employer"

        fun createIntent(context: Context): Intent = Intent(
            context,
            HomeActivity::class.java
        )

        /**
         * Builds the intent used after onboarding registration, with the role flag that onCreate
         * turns into EMPLOYER (true) or WORKER (false).
         */
        fun openFromOnboarding(context: Context, isEmployer: Boolean): Intent {
            Log.v(TAG, "Open from onboarding. isEmployer = $isEmployer")
            return createIntent(context).apply {
                putExtra(ARG_IS_REGISTERED_AS_EMPLOYER, isEmployer)
            }
        }

        fun openProfileAtStartUp(context: Context): Intent =
            createIntent(context).putExtra(START_MODE, HomeStartMode.Profile)

        fun openCurrentOrders(context: Context): Intent =
            createIntent(context).putExtra(START_MODE, HomeStartMode.CurrentOrders)

        fun openHistoryOrders(context: Context): Intent =
            createIntent(context).putExtra(START_MODE, HomeStartMode.HistoryOrders)

        /**
         * Forces the employer role so the drafts list opens for an employer even if the user last
         * used the worker role.
         */
        fun openDraftOrders(context: Context): Intent =
            createIntent(context).putExtra(FORCE_USER_ROLE, UserRoleEnum.EMPLOYER.toInt())
                .putExtra(START_MODE, HomeStartMode.DraftOrders)

        fun openWorkerOrders(context: Context): Intent =
            createIntent(context).putExtra(START_MODE, HomeStartMode.WorkerOrders)

        fun openWorkerNewOrders(context: Context): Intent =
            createIntent(context).putExtra(START_MODE, HomeStartMode.WorkerNewOrders)

        /**
         * Same start mode as openWorkerNewOrders, plus the order id under REDIRECT_ORDER_ID.
         */
        fun openWorkerNewOrder(context: Context, orderId: Int): Intent =
            createIntent(context).putExtra(START_MODE, HomeStartMode.WorkerNewOrders).putExtra(
                REDIRECT_ORDER_ID,
                orderId
            )

        /**
         * Forces the worker role together with the Vacancies mode.
         */
        fun openVacancies(context: Context): Intent =
            createIntent(context).putExtra(FORCE_USER_ROLE, UserRoleEnum.WORKER.toInt())
                .putExtra(START_MODE, HomeStartMode.Vacancies)

        fun openBonusesAndPromoCodes(context: Context): Intent =
            createIntent(context).putExtra(START_MODE, HomeStartMode.PromoCodes)

        fun openNotify(context: Context): Intent =
            createIntent(context).putExtra(START_MODE, HomeStartMode.Notify)
    }

    internal val viewModel: HomeViewModel by viewModels()
    private val notificationViewModel: HomeNotificationViewModel by viewModels()
    private val notifyViewModel: HomeNotifyViewModel by viewModels()

    /**
     * Remembers whether the current tab wants the toolbar notify action. The menu can be rebuilt
     * after the tab changes, and onCreateOptionsMenu reapplies this value.
     */
    private var isNotifyVisible = false
    /**
     * Makes checkNotifications run only on the first onResume of this instance. The field is not
     * saved, so a recreated activity runs it again.
     */
    private var permissionRequested = false

    /**
     * The helper and the two delegates are built during instance construction, before onCreate,
     * and each gets this activity. No reference to them is kept here.
     */
    init {
        HomeAppUpdatesHelper(this)
        ServerMaintenanceActivityDelegate(this)
        SocketStateActivityDelegate(this)
    }

    private lateinit var binding: ActHomeBinding

    /**
     * Throws until onCreate has assigned binding, so toolbar access is only valid after
     * setContentView.
     */
    override fun getBindingToolbar(): ToolbarWithFinances = binding.homeToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners must be in place before any view state arrives, because switchToFragment sets
        // selectedItemId on this bar.
        setupBottomBar()

        // Runs only on a fresh start, so a configuration change or process restore does not replay
        // the launch intent's redirect or the onboarding role.
        if (savedInstanceState == null) {
            // Without a session the intent's start mode and forced role are not applied.
            if (viewModel.hasUserSession()) {
                checkForRedirect(intent)
            }
            // Открываем это активити связав с регистрацией через онбординг
            // надо переключиться на выбранную роль
            if (intent.hasExtra(ARG_IS_REGISTERED_AS_EMPLOYER)) {
                val isEmployer = intent.getBooleanExtra(ARG_IS_REGISTERED_AS_EMPLOYER, false)
                viewModel.onUserRoleSelected(
                    if (isEmployer) UserRoleEnum.EMPLOYER
                    else UserRoleEnum.WORKER
                )
            }
        }

        // Each observer is bound to this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        viewModel.viewState.observe(this) { viewState ->
            updateViewState(viewState)
        }

        notifyViewModel.homeNotifyViewState.observe(this) { viewState ->
            updateNotifyBadge(viewState)
        }

        viewModel.dialogs.observe(this) {
            it?.let { updateDialogViewState(it) }
        }

        viewModel.navigation.observe(this) {
            it?.let { updateNavigationViewState(it) }
        }

        notificationViewModel.toolbarMoreNotificationState.observe(this) { state ->
            updateToolbarMoreNotificationState(state)
        }

        notificationViewModel.toolbarOrdersNotificationState.observe(this) { state ->
            updateToolbarOrdersNotificationState(state)
        }

        // The role dialog returns its choice through the fragment result API under its own keys.
        // The int is mapped back with UserRoleEnum.fromInt.
        supportFragmentManager.setFragmentResultListener(
            SelectUserRoleDialog.RESULT_KEY_ROLE_SELECTED,
            this
        ) { _, result ->
            viewModel.onUserRoleSelected(
                UserRoleEnum.fromInt(result.getInt(SelectUserRoleDialog.RESULT_KEY_ROLE))
            )
        }
        // The result bundle must hold a NotifyAggregated under RESULT_NOTIFY. The non-null cast
        // throws if it is absent.
        supportFragmentManager.setFragmentResultListener(
            "RESULT_OPEN_NOTIFY",
            this
        ) { _, result ->
            viewModel.notifyOpen((result.getSerializable("RESULT_NOTIFY") as NotifyAggregated))
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setupBottomBar() {
        // The text colour is a state list, so selected and unselected labels get different
        // colours.
        val textColor = resources.getColorStateList(R.color.selector_bottombar_items_color, theme)
        binding.homeBottomBar.itemTextColor = textColor
        binding.homeBottomBar.itemTextAppearanceActive = R.style.captionTextStyle
        binding.homeBottomBar.setItemIconSizeRes(R.dimen.category_view_small_icon_size)
        binding.homeBottomBar.labelVisibilityMode = LABEL_VISIBILITY_LABELED
        // Returning true marks the tapped item as selected even when getElementById finds no
        // matching BottomBarItemEnum and nothing is dispatched.
        binding.homeBottomBar.setOnItemSelectedListener {
            Log.v(TAG, "Navigation item selected: $it")
            BottomBarItemEnum.getElementById(it.itemId)?.let { item ->
                viewModel.onBottomBarItemSelected(item)
            }
            true
        }
        // A tap on the already selected item comes here instead of the selected listener. The view
        // model turns it into MoreReselected or OrdersReselected states.
        binding.homeBottomBar.setOnItemReselectedListener {
            Log.v(TAG, "Navigation item reselected: $it")
            BottomBarItemEnum.getElementById(it.itemId)?.let { item ->
                viewModel.onBottomBarItemReselected(item)
            }
        }
        // Clearing first means the menu is never inflated on top of existing items, which would
        // duplicate entries.
        binding.homeBottomBar.menu.clear()
        binding.homeBottomBar.inflateMenu(R.menu.menu_home_bottom)
    }

    /**
     * Hided removes the orders badge. Shown creates or updates it with the count.
     */
    private fun updateToolbarOrdersNotificationState(viewState: HomeToolbarOrdersNotificationViewState) {
        when (viewState) {
            is HomeToolbarOrdersNotificationViewState.Hided -> {
                hideBottomBarNotifications(R.id.action_orders)
            }
            is HomeToolbarOrdersNotificationViewState.Shown -> {
                showBottomBarNotifications(R.id.action_orders, viewState.count)
            }
        }
    }

    private fun updateToolbarMoreNotificationState(viewState: HomeToolbarMoreNotificationViewState) {
        when (viewState) {
            is HomeToolbarMoreNotificationViewState.Hided -> {
                hideBottomBarNotifications(R.id.action_more)
            }
            is HomeToolbarMoreNotificationViewState.Shown -> {
                showBottomBarNotifications(R.id.action_more, viewState.count)
            }
        }
    }

    /**
     * getOrCreateBadge reuses an existing badge, so repeated Shown states only update it. A count
     * too long for three characters is shortened by the badge; for example, 150 shows as 99+.
     */
    private fun showBottomBarNotifications(itemId: Int, count: Int) {
        val badge: BadgeDrawable = binding.homeBottomBar.getOrCreateBadge(itemId)
        badge.maxCharacterCount = 3
        badge.number = count
        badge.backgroundColor = resources.getColor(R.color.call_to_action)
        badge.isVisible = true
    }

    /**
     * The badge is removed instead of hidden, so the next show builds a fresh one and sets all of
     * its properties again.
     */
    private fun hideBottomBarNotifications(itemId: Int) {
        binding.homeBottomBar.removeBadge(itemId)
    }

    private fun updateNavigationViewState(navigationViewState: HomeActivityNavigation) {
        Log.v(TAG, "Update navigation: $navigationViewState")
        when (navigationViewState) {
            is HomeActivityNavigation.CreateOrderOrVacancy -> {
                val intent = Intent(this, CreateOrderOrVacancySelectorActivity::class.java)
                // SINGLE_TOP stops a second copy of the selector from stacking when it is already
                // on top of the task.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
            is HomeActivityNavigation.CreateOrder -> {
                CreateOrderStarter(this).start(navigationViewState.orderId)
            }
            is HomeActivityNavigation.WebIntent -> {
                openWebIntent(navigationViewState.url)
            }
            is HomeActivityNavigation.OpenOrderNew -> {
                OrderNewActivity.start(this, navigationViewState.orderId)
            }
            is HomeActivityNavigation.MyVacancy -> {
                startActivity(MyVacancyActivity.startIntent(this, navigationViewState.vacancyId, null))
            }
            is HomeActivityNavigation.OpenOrder -> {
                OrderActivity.start(this, navigationViewState.orderId)
            }
            is HomeActivityNavigation.CardAttach -> {
                startActivity(Intent(this, CardAttachActivity::class.java))
            }
        }
    }

    /**
     * Each dialog state opens a dialog, sheet or rating flow. Some branches check for an existing
     * instance by tag first.
     */
    private fun updateDialogViewState(dialogsViewState: HomeDialogsViewState) {
        Log.v(TAG, "Update DialogsViewState: $dialogsViewState")
        when (dialogsViewState) {
            is HomeDialogsViewState.RateDialog -> {
                RateAppUtils.rateApp(this, null)
            }
            is HomeDialogsViewState.SelectUserRoleDialog -> {
                Log.v(TAG, "Show select user role")
                val selectUserRoleDialog = SelectUserRoleDialog.newInstance()
                val fragmentManager = supportFragmentManager
                // If a dialog with this tag already exists, for example after a configuration
                // change, the new instance is dropped instead of shown twice.
                if (fragmentManager.findFragmentByTag(SelectUserRoleDialog.TAG) == null) {
                    selectUserRoleDialog.show(fragmentManager, SelectUserRoleDialog.TAG)
                }
            }
            is HomeDialogsViewState.NotificationsHelpDialog -> {
                // This dialog is shown with no tag check, so each such state adds another
                // instance.
                NotificationsHelpDialog().show(supportFragmentManager, NotificationsHelpDialog.TAG)
            }
            is HomeDialogsViewState.CreateOrderLackMoneyBottomSheet -> {
                // An existing sheet with this tag is reused as it is. In that case the orderId and
                // lackMoney of the new state are not applied.
                val payBottomSheet = (
                        supportFragmentManager
                            .findFragmentByTag(CreateOrderLackMoneyPayBottomSheet.TAG)
                                as AbstractLackMoneyPayBottomSheet?
                        )
                        ?: CreateOrderLackMoneyPayBottomSheet.newInstance(
                            CreateOrderLackMoneyPayBottomSheet.Parameters(
                                dialogsViewState.orderId,
                                dialogsViewState.lackMoney,
                                false
                            )
                        )
                // Only a newly created sheet is not yet added, so an already visible sheet is not
                // shown twice.
                if (!payBottomSheet.isAdded) {
                    payBottomSheet.show(supportFragmentManager, CreateOrderLackMoneyPayBottomSheet.TAG)
                }
            }
            is HomeDialogsViewState.VacanciesSubscriptionDialog -> {
                NewsAndVacanciesSubscriptionDialog.showIfNeeded(
                    supportFragmentManager,
                    dialogsViewState.role,
                    11,
                    dialogsViewState.settings
                )
            }
        }
    }

    /**
     * The notify item exists only after onCreateOptionsMenu has inflated the menu. Before that the
     * update is skipped, and onCreateOptionsMenu forces a fresh one. The item must have an action
     * view with the badge TextView.
     */
    private fun updateNotifyBadge(notifyViewState: HomeNotifyViewModel.HomeNotifyViewState) {
        getBindingToolbar().menu.findItem(R.id.menu_action_notify)?.let { notifyMenuItem ->
            notifyMenuItem.actionView!!.findViewById<TextView>(R.id.layout_custom_action_item_notifies_badge)
                ?.let { notifyBadges ->
                    if (notifyViewState.newNotifyCount > 0) {
                        notifyBadges.visibility = View.VISIBLE
                        notifyBadges.text = notifyViewState.newNotifyCount.formatUnreadNotificationCount()
                    } else {
                        notifyBadges.visibility = View.GONE
                    }
                }
        }
    }

    /**
     * Each tab state swaps the content fragment and sets whether the toolbar shows the notify
     * action and the finances block. The two Reselected states act on the fragment already shown.
     */
    private fun updateViewState(viewState: HomeViewState) {
        Log.v(TAG, "Update state: $viewState")
        when (viewState) {
            is HomeViewState.Loading -> {
                // Stays visible until the next tab state, because switchToFragment hides the
                // progress.
                binding.homeProgress.visibility = View.VISIBLE
            }
            is HomeViewState.Orders -> {
                // switchToFragment returns false when an OrdersFragment is already attached. The
                // new instance is then discarded and navigateTo is sent to the attached fragment,
                // so a second orders redirect still reaches the right list.
                if (!switchToFragment(OrdersFragment.newInstance(viewState.navigateTo), BottomBarItemEnum.ORDERS)) {
                    viewState.navigateTo?.let { screenToShow ->
                        val ordersFragment = supportFragmentManager.findFragmentByTag(OrdersFragment::class.java.name) as? OrdersFragment
                        ordersFragment?.navigateToList(screenToShow)
                    }
                }
                showMenuNotify()
                hideToolbarMoney()
            }
            is HomeViewState.Finances -> {
                switchToFragment(FinancesFragment.newInstance(), BottomBarItemEnum.FINANCES)
                hideMenuNotify()
                // Finances is the only tab that shows the finances block in the toolbar.
                showToolbarMoney()
            }
            is HomeViewState.VacanciesWorker -> {
                switchToFragment(ApplicantVacanciesFragment.newInstance(), BottomBarItemEnum.VACANCIES)
                showMenuNotify()
                hideToolbarMoney()
            }
            is HomeViewState.VacanciesEmployer -> {
                switchToFragment(RecruiterVacanciesFragment.newInstance(), BottomBarItemEnum.VACANCIES)
                showMenuNotify()
                hideToolbarMoney()
            }
            is HomeViewState.More -> {
                switchToFragment(MoreFragment.newInstance(viewState.navigateTo), BottomBarItemEnum.MORE)
                hideMenuNotify()
                hideToolbarMoney()
            }
            is HomeViewState.MoreReselected -> {
                // Reselecting "more" passes a back press to the attached MoreFragment, which can
                // return it to its first level.
                val moreFragment = supportFragmentManager.findFragmentByTag(MoreFragment::class.java.name) as MoreFragment?
                moreFragment?.onBackPressed()
            }
            is HomeViewState.OrdersReselected -> {
                val ordersFragment = supportFragmentManager.findFragmentByTag(OrdersFragment::class.java.name) as? OrdersFragment
                // Reselecting orders moves the attached OrdersFragment to its next page.
                ordersFragment?.switchToNextPage()
            }
        }
    }

    private fun showMenuNotify() {
        Log.v(TAG, "Show notify")
        isNotifyVisible = true
        // findItem returns null before the options menu exists. The flag set above covers that
        // case when the menu is created later.
        getBindingToolbar().menu.findItem(R.id.menu_action_notify)
            ?.setVisible(true)
    }

    private fun hideMenuNotify() {
        Log.v(TAG, "Hide notify")
        isNotifyVisible = false
        getBindingToolbar().menu.findItem(R.id.menu_action_notify)
            ?.setVisible(false)
    }

    private fun hideToolbarMoney() {
        getBindingToolbar().hideFinances()
    }

    private fun showToolbarMoney() {
        getBindingToolbar().showFinances()
    }

    /**
     * Returns true only when a new fragment was committed. Fragments are tagged by class name, so
     * there is at most one per class, and a second request for the same class keeps the existing
     * one.
     */
    private fun switchToFragment(fragment: BaseFragment<*>, bottomBarItem: BottomBarItemEnum): Boolean {
        binding.homeProgress.visibility = View.GONE
        val fragmentManager = supportFragmentManager
        // The title is set before the existing-fragment check, so it is updated even when the
        // switch is skipped.
        supportActionBar?.title = fragment.title
        if (fragmentManager.findFragmentByTag(fragment::class.java.name) != null) {
            Log.v(TAG, "Fragment: ${fragment::class.java.simpleName} - ${fragment.title} already shown")
            return false
        }
        Log.v(TAG, "Switch to fragment: ${fragment::class.java.simpleName} - ${fragment.title}")
        getBindingToolbar().hideBackButton()
        hideKeyboard()
        // An empty Bundle is attached when the factory set no arguments.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.homeFragmentContainer,
            fragment,
            fragment::class.java.name
        )
        // The commit runs synchronously, so a lookup by tag right after this finds the fragment.
        // It also does not throw if state has already been saved.
        fragmentTransaction.commitNowAllowingStateLoss()
        // Selecting the bar item afterwards keeps the bar in step when the switch came from a
        // redirect and not from a tap.
        setSelectedBottomBarItem(bottomBarItem)
        return true
    }

    override fun onBackPressed() {
        // Every BackPressedAwareFragment in the manager is called, and consumed ends up holding
        // the last one's answer. The default back handling runs only when that answer is false.
        var consumed = false
        // Fragments that handle back presses get them first
        supportFragmentManager.fragments.filterIsInstance<BackPressedAwareFragment>()
            .forEach { consumed = it.onBackPressed() }
        if (!consumed) {
            super.onBackPressed()
        }
    }

    private fun setSelectedBottomBarItem(screen: BottomBarItemEnum) {
        // Setting selectedItemId acts like a tap and goes through the selected listener from
        // setupBottomBar. Skipping an unchanged value keeps an already selected item from being
        // dispatched again.
        if (binding.homeBottomBar.selectedItemId != screen.menuItemId) {
            binding.homeBottomBar.selectedItemId = screen.menuItemId
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notify, menu)
        menu.findItem(R.id.menu_action_notify).apply {
            val notifyMenu = this
            // This reads the visibility from the inflated menu, before isNotifyVisible overwrites
            // it below. The click listener is therefore attached only when the menu resource
            // declares the item visible.
            if (notifyMenu.isVisible) {
                notifyMenu.actionView!!.setOnClickListener {
                    showNotifyBottomSheet()
                }
            }
            notifyMenu.isVisible = isNotifyVisible
        }
        // A fresh menu has a badge view with no data. Forcing an update makes updateNotifyBadge
        // fill it.
        notifyViewModel.forceUpdate() // force update badge
        return super.onCreateOptionsMenu(menu)
    }

    private fun showNotifyBottomSheet() {
        (supportFragmentManager.findFragmentByTag(NotifyBottomSheet.TAG) as NotifyBottomSheet?)
            ?.dismissAllowingStateLoss()
        // showNow commits at once and is not allowed after state is saved, so the new sheet is
        // shown only while saveInstanceStateDone is false.
        if (!saveInstanceStateDone) {
            NotifyBottomSheet.newInstance()
                .showNow(supportFragmentManager, NotifyBottomSheet.TAG)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, this applies the redirect without checking for a user session.
        checkForRedirect(intent)
    }

    override fun onResume() {
        super.onResume()
        if (!permissionRequested) {
            permissionRequested = true
            checkNotifications()
        }
        // The settings request runs on every resume, not only the first.
        viewModel.getFreelancerPageSettings()
    }

    private fun checkForRedirect(intent: Intent) {
        Log.v(TAG, "Intent: $intent")
        // Relaunched from recent tasks: the stored redirect must not be replayed
        if (intent.flags == Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) return
        // The role is applied before the start mode, so a mode such as DraftOrders is read under
        // the forced role.
        intent.getIntExtra(FORCE_USER_ROLE, -1).takeIf { it != -1 }?.let {
            viewModel.setUserRole(UserRoleEnum.fromInt(it))
        }
        when (intent.action) {
            // Link intents skip start mode handling completely and go to processAppLink.
            Intent.ACTION_VIEW -> {
                processAppLink(intent)
            }
            else -> {
                // A value of any type other than HomeStartMode is ignored.
                intent.getSerializableExtra(START_MODE)?.let { it as? HomeStartMode }?.let { startMode ->
                    Log.v(TAG, "Set start mode: $startMode")
                    viewModel.startMode = startMode
                    // The view model gets the mode and the notifications sheet opens at once,
                    // without waiting for a tab state.
                    if (startMode == HomeStartMode.Notify) {
                        showNotifyBottomSheet()
                    }
                }
                // Removing the mode and storing the intent back means a later read of this
                // activity's intent does not find it again, for example after recreation.
                intent.removeExtra(START_MODE)
                setIntent(intent)
            }
        }

    }
}
