/*
 * Shows a single order screen that swaps its content area according to state published by
 * OrderViewModel. onCreate reads the intent extras, then subscribes to the view model's LiveData
 * streams. updateViewState puts progress, a not-found layout, or one of several tagged fragments
 * into the content area. Navigation and dialog states open other screens, bottom sheets or
 * dialogs, and menu, dialog and about-screen results go back into the view model. Lifecycle
 * callbacks pass pause, resume and media player window registration on to the view model.
 */
package ru.wz.android.orders.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.chat.ChatFragment
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.orderControl.netApprove.ApproveResponse
import ru.wz.android.databinding.ActOrderBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.orders.controlOrder.AbstractControlOrderActivity
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.approve.ApproveActivity
import ru.wz.android.orders.controlOrder.feedback.employer.EmployerFeedbackBottomSheet
import ru.wz.android.orders.controlOrder.feedback.worker.WorkerFeedbackBottomSheet
import ru.wz.android.orders.controlOrder.negotiation.NegotiationApiErrorViewModel
import ru.wz.android.orders.order.interfaces.IOrderNavigator
import ru.wz.android.orders.order.pages.candidates.CandidateDialog
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsFragment
import ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats.CandidatesHistoryChatsFragment
import ru.wz.android.orders.order.pages.inQueueStub.InQueueStubFragment
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutContract
import ru.wz.android.orders.order.views.ToolbarWithAvatar
import ru.wz.android.popups.orderExamples.OrderExamplesDialog
import ru.wz.android.popups.pinValidation.PinValidation
import ru.wz.android.popups.promocodeToFriend.PromocodeToFriendDialog
import ru.wz.android.popups.uslug99Examples.Uslug99ExamplesDialog
import ru.wz.android.shared.status.ServerMaintenanceActivityDelegate
import ru.wz.android.shared.status.SocketStateActivityDelegate
import ru.wz.android.userinfo.UserInfoActivity
import ru.wz.android.utils.RateAppUtils
import ru.wz.android.utils.extensions.byClass.getOptionalIntExtra
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.loadAvatar
import ru.wz.android.utils.extensions.byClass.rootView

/**
 * Activity for one order; the Navigator annotation points at OrderNavigator, and every navigator
 * call in updateNavigationViewState goes through the IOrderNavigator type parameter.
 */
@AndroidEntryPoint(BaseActivity::class)
@Navigator(OrderNavigator::class)
class OrderActivity : Hilt_OrderActivity<IOrderNavigator>() {

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        private val TAG: String = "OrderActivity"

        /**
         * Convenience entry point that starts the screen for an order with every optional extra
         * left out.
         */
        @JvmStatic
        fun start(activity: Context, orderId: Int) {
            activity.startActivity(startIntent(activity, orderId))
        }

        /**
         * Builds the launch intent, adding only the extras that carry a value; a candidateId of 0
         * means no candidate, so startIntent(ctx, 42) produces an intent holding just the order
         * id.
         */
        @JvmStatic
        @JvmOverloads
        fun startIntent(context: Context,
                        orderId: Int,
                        candidateId: Int = 0,
                        textMessage: String? = null,
                        uris: List<Uri>? = null
        ): Intent {
            val intent = Intent(context, OrderActivity::class.java)
            intent.putExtra(ARG_ORDER_ID, orderId)
            if (candidateId != 0) {
                intent.putExtra(ARG_CANDIDATE_ID, candidateId)
            }
            textMessage?.let { intent.putExtra(ARG_MESSAGE_TEXT, it) }
            // The list is cast to ArrayList because putParcelableArrayListExtra only accepts that
            // type, so callers have to pass an ArrayList at runtime.
            uris?.let { intent.putParcelableArrayListExtra(ARG_MESSAGE_FILE, it as ArrayList<Uri>) }
            return intent
        }

        /**
         * Adds a one-shot flag that updateViewState reads to open the about screen once the first
         * chat or candidates state arrives.
         */
        fun startIntentOpenAbout(context: Context, orderId: Int): Intent {
            val intent = startIntent(context, orderId)
            intent.putExtra(ARG_OPEN_ABOUT, true)
            return intent
        }

        /**
         * These keys must match the reads in onCreate; any extra that is left out falls back to
         * the defaults given there.
         */
        private const val ARG_ORDER_ID = "ru.wz.android.ORDER_ID"
        private const val ARG_CANDIDATE_ID = "ARG_CANDIDATE_ID"
        private const val ARG_MESSAGE_TEXT = "ARG_MESSAGE_TEXT"
        private const val ARG_MESSAGE_FILE = "ARG_MESSAGE_FILE"
        private const val ARG_OPEN_ABOUT = "ARG_OPEN_ABOUT"
    }

    /**
     * The delegate is lazy, so factory.create(orderId) runs on first access; that first access
     * comes from the observers in onCreate, after orderId has been read from the intent, so the
     * factory gets the real id instead of 0.
     */
    private val viewModel by viewModels<OrderViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderViewModel.Factory> { factory ->
                factory.create(orderId)
            }
        }
    )

    /**
     * Its error stream carries ready strings, unlike the main view model's stream, which carries
     * string resource ids passed through getString.
     */
    private val negotiationApiErrorViewModel by viewModels<NegotiationApiErrorViewModel>()

    /**
     * Registered while the activity is being constructed, as required for result launchers; a null
     * result, such as the about screen closing without a choice, is ignored.
     */
    private val orderAboutContract = registerForActivityResult(OrderAboutContract()) {
        it?.let { viewModel.onActionSelected(it) }
    }

    /**
     * Both delegates are created at construction time with this activity and are not kept in
     * fields.
     */
    init {
        ServerMaintenanceActivityDelegate(this)
        SocketStateActivityDelegate(this)
    }

    private lateinit var binding: ActOrderBinding

    /**
     * Recomputed by showExclusive and read lazily by the menu provider, so the about item follows
     * whichever view is currently visible.
     */
    private var aboutButtonVisible: Boolean = false

    val toolBar get() = bindingToolbar

    /**
     * Stays null until a state supplies actions; the menu provider treats null as an empty list.
     */
    private var orderControlActions: List<OrderControlAction>? = null

    private var orderId: Int = 0
    private var candidateId: Int? = null
    private var sharedText: String? = null
    private var sharedFiles: List<Uri>? = null
    /**
     * Passed to arbitrage navigation and to the about screen; it stays false until a Chat,
     * Candidates or CandidatesHistory state sets it.
     */
    private var imEmployer: Boolean = false
    /**
     * Cleared in updateViewState the first time it is honoured, so later state emissions do not
     * reopen the about screen.
     */
    private var openAboutOnStart: Boolean = false

    /**
     * Depends on binding, which is only assigned in onCreate, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getBindingToolbar(): ToolbarWithAvatar =  binding.orderToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.hasExtra(ARG_ORDER_ID)
        orderId = intent.getIntExtra(ARG_ORDER_ID, 0)
        candidateId = intent.getOptionalIntExtra(ARG_CANDIDATE_ID)
        sharedText = intent.getStringExtra(ARG_MESSAGE_TEXT)
        sharedFiles = intent.getParcelableArrayListExtra(ARG_MESSAGE_FILE)
        openAboutOnStart = intent.getBooleanExtra(ARG_OPEN_ABOUT, false)

        // Back goes through the dispatcher, so any registered back callbacks run before the
        // activity closes.
        bindingToolbar.binding.toolbarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        bindingToolbar.binding.toolbarTitle.setOnClickListener {
            showAbout()
        }

        // Subscribing here is also what first creates the view model; every observer is tied to
        // this activity's lifecycle.
        viewModel.viewState.observe(this, Observer {
            updateViewState(it)
        })
        viewModel.dialogsViewState.observe(this, Observer {
            it?.let { updateDialogsViewState(it) }
        })
        viewModel.navigationViewState.observe(this, Observer {
            it?.let { updateNavigationViewState(it) }
        })
        viewModel.acceptCandidateState.observe(this, Observer {
            it?.let { showCandidateAcceptResult(it) }
        })
        viewModel.apiErrorsViewState.observe(this, Observer {
            it?.let { showApiError(getString(it)) }
        })

        negotiationApiErrorViewModel.apiErrorsViewState.observe(this, {
            it?.let { showApiError(it) }
        })

        // The provider gets lambdas, not values, so it reads the current actions and about-button
        // state each time the menu is rebuilt by invalidateOptionsMenu.
        addMenuProvider(
            OrderMenuProvider(
                actions = { orderControlActions ?: emptyList() },
                isAboutButtonVisible = { aboutButtonVisible },
                onAboutSelected = ::showAbout,
                onActionSelected = ::onActionSelected
            )
        )

        supportFragmentManager.setFragmentResultListener(CancelOrderDialog.RESULT_CANCEL_CONFIRMED, this) { _, _ ->
            viewModel.onDeleteConfirmed()
        }
        // The result type decides between accept and decline for the returned user id; any other
        // type is ignored.
        supportFragmentManager.setFragmentResultListener(CandidateDialog.REQUEST_KEY, this) { _, data ->
            val result = data.getString(CandidateDialog.RESULT_TYPE)
            if (result == CandidateDialog.RESULT_ACCEPT_CONFIRMED) {
                viewModel.onCandidateAcceptConfirmed(data.getInt(CandidateDialog.RESULT_USER_ID))
            } else if (result == CandidateDialog.RESULT_DECLINE_CONFIRMED) {
                viewModel.onCandidateDeclineConfirmed(data.getInt(CandidateDialog.RESULT_USER_ID))
            }
        }
    }

    /**
     * The view model is told before super.onPause runs, while on resume it is told after
     * super.onResume, so its work fits inside the resumed period.
     */
    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    /**
     * Together with onStart, this keeps the window registered with the media player only while the
     * activity is started.
     */
    override fun onStop() {
        super.onStop()
        viewModel.unregisterWindowFromMediaPlayer()
    }

    override fun onStart() {
        super.onStart()

        viewModel.registerWindowForMediaPlayer(window)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in android. Need to use ActivityContract but ApproveActivity also starts from chat")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ApproveActivity.APPROVE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("BannerType")) {
                val offersBannerGroupNumber = data?.getIntExtra("BannerGroupNumber", 0)
                val bannerType = data?.getIntExtra("BannerType", 0)
                // The int extra is used as an index into BannerType's constants, so the sender has
                // to use the constant's ordinal.
                bannerType?.let { showBanner(ApproveResponse.BannerType.values()[it], offersBannerGroupNumber) }
            } else {
                RateAppUtils.rateApp(this, object : RateAppUtils.IRateApp {
                    override fun afterShowingAction() {
                        // Called after the prompt is shown, so the view model can record that the
                        // rate-app prompt has been displayed.
                        viewModel.rateAppShown()
                    }
                })
            }
        } else if (requestCode == AbstractControlOrderActivity.ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) finish()
        }
    }

    /**
     * Only the two example banner types open a dialog; any other type is just logged.
     */
    private fun showBanner(bannerType: ApproveResponse.BannerType, offersBannerGroupNumber: Int?) {
        when (bannerType) {
            ApproveResponse.BannerType.ExampleOrders -> OrderExamplesDialog().show(supportFragmentManager, OrderExamplesDialog.TAG)
            ApproveResponse.BannerType.ExampleUslug99 -> Uslug99ExamplesDialog.newInstance(offersBannerGroupNumber).show(supportFragmentManager, OrderExamplesDialog.TAG)
            else -> Log.e(TAG, "Unprocessed banner type ${bannerType.name}!")
        }
    }

    /**
     * Each state picks the visible view, and states that show content also set the title and the
     * control actions the menu reads.
     */
    private fun updateViewState(viewState: OrderViewState) {
        Log.v(TAG, "Update ViewState: $viewState")

        when (viewState) {
            is OrderViewState.Chat -> {
                showExclusive(binding.orderChatContainer)
                // The tag check keeps an existing chat fragment and its state on repeated Chat
                // emissions; a fresh fragment is built only when none with this tag is attached.
                if (!isFragmentShown("ChatFragment")) {
                    Log.v(TAG, "Show Chat Fragment: ChatFragment")
                    val chatFragment = ChatFragment.newInstance(orderId, viewState.chatId, sharedText, sharedFiles)
                    showFragment(chatFragment, "ChatFragment")
                    chatFragment.setUserVisibleHint(true)
                }
                bindingToolbar.setTitle(viewState.title)
                orderControlActions = viewState.controlActions
                if (viewState.partnerInfoVisible) {
                    // The subtitle is left unchanged while hasNetworkError is set.
                    if (!hasNetworkError) bindingToolbar.setSubtitle(viewState.subTitle)
                    bindingToolbar.showAvatar()
                    val photoView = bindingToolbar.binding.toolbarAvatar.photoView
                    photoView.loadAvatar(viewState.avatar, viewState.avatarPlaceHolder)
                } else {
                    bindingToolbar.hideAvatar()
                }
                bindingToolbar.binding.toolbarAvatar.setOnClickListener {
                    // The partner's role is the opposite of the user's: an employer opens a worker
                    // profile, and the other way round.
                    val role = if (viewState.imEmployer) UserRoleEnum.WORKER else UserRoleEnum.EMPLOYER
                    viewState.partnerId.also { partnerId -> UserInfoActivity.start(this, partnerId, orderId, role) }
                }
                imEmployer = viewState.imEmployer
                viewModel.userState.observe(this, Observer {
                    updateUserViewState(it)
                })
            }
            is OrderViewState.Candidates -> {
                showExclusive(binding.orderChatContainer)
                if (!isFragmentShown(CandidatesChatsFragment.TAG)) {
                    // A missing candidate is passed as 0, the same "none" value that startIntent
                    // uses.
                    val fragment = CandidatesChatsFragment.newInstance(orderId, candidateId
                            ?: 0, sharedText, sharedFiles)
                    showFragment(fragment, CandidatesChatsFragment.TAG)
                }
                bindingToolbar.setTitle(viewState.title)
                orderControlActions = viewState.controlActions
                imEmployer = true
            }
            is OrderViewState.InQueue -> {
                showExclusive(binding.orderChatContainer)
                if (!isFragmentShown(InQueueStubFragment.TAG)) {
                    Log.v(TAG, "Show InQueueStubFragment")
                    showFragment(InQueueStubFragment(), InQueueStubFragment.TAG)
                }
                bindingToolbar.setTitle(viewState.title)
                orderControlActions = viewState.controlActions
                imEmployer = false
            }
            is OrderViewState.Loading -> {
                showExclusive(binding.orderProgress)
            }
            is OrderViewState.NotFound -> {
                showExclusive(binding.orderNotAvailableLayout.orderNotAvailableRootView)
                // The menu is emptied so no order actions are offered for an order that cannot be
                // shown.
                orderControlActions = emptyList()

                binding.orderNotAvailableLayout.orderNotAvailableFindAnotherBtn.setOnClickListener {
                    startActivity(HomeActivity.openWorkerNewOrders(this))
                }
            }
            is OrderViewState.CandidatesHistory -> {
                showExclusive(binding.orderChatContainer)
                if (!isFragmentShown("CandidatesHistoryChatsFragment")) {
                    showFragment(
                        CandidatesHistoryChatsFragment.newInstance(
                            orderId,
                            candidateId ?: 0
                        ),
                        "CandidatesHistoryChatsFragment"
                    )
                }
                bindingToolbar.setTitle(viewState.title)
                orderControlActions = viewState.controlActions
                imEmployer = true
            }
        }

        Log.v(TAG, "Invalidate menu")
        invalidateOptionsMenu()

        // Only Chat and Candidates states can open the about screen; with startIntentOpenAbout, a
        // Loading emission is skipped and the first Chat state opens the screen and clears the
        // flag.
        if (openAboutOnStart && (viewState is OrderViewState.Chat || viewState is OrderViewState.Candidates)) {
            openAboutOnStart = false
            showAbout()
        }
    }

    /**
     * Makes exactly the matching view VISIBLE and the other two GONE, then derives
     * aboutButtonVisible from the chat container; a Loading state therefore hides the about item.
     */
    private fun showExclusive(view: View) {
        arrayOf(binding.orderProgress, binding.orderNotAvailableLayout.orderNotAvailableRootView, binding.orderChatContainer).forEach {
            val visibility = if (it == view) View.VISIBLE else View.GONE
            it.visibility = visibility

            aboutButtonVisible = binding.orderChatContainer.visibility == View.VISIBLE
        }
    }

    /**
     * Shows or hides the toolbar typing indicator according to the partner's typing flag.
     */
    private fun updateUserViewState(viewState: UserViewState) {
        Log.v(TAG, "Update UserViewState: $viewState")

        if (viewState.isTyping) {
            bindingToolbar.showTyping()
        } else {
            bindingToolbar.hideTyping()
        }
    }

    /**
     * Most states go to the navigator or a feedback bottom sheet; Finish sets the state's result
     * code before closing.
     */
    private fun updateNavigationViewState(navigationViewState: OrderNavigationViewState) {
        Log.v(TAG, "Update NavigationViewState: $navigationViewState")

        when (navigationViewState) {
            is OrderNavigationViewState.Completion -> navigator.gotoCompletion(orderId, navigationViewState.action)
            is OrderNavigationViewState.Negotiation -> navigator.gotoNegotiation(orderId, navigationViewState.action)
            is OrderNavigationViewState.Arbitrage -> navigator.gotoArbitrage(orderId, imEmployer)
            is OrderNavigationViewState.Approve -> navigator.gotoApprove(orderId)
            is OrderNavigationViewState.OrderCreation -> navigator.gotoEdit(orderId, navigationViewState.personalToId, navigationViewState.newOrder)
            is OrderNavigationViewState.AddEmployerFeedback -> EmployerFeedbackBottomSheet.show(supportFragmentManager, orderId)
            is OrderNavigationViewState.AddWorkerFeedback -> WorkerFeedbackBottomSheet.show(supportFragmentManager, orderId)
            is OrderNavigationViewState.WorkerNewOrders -> {
                startActivity(HomeActivity.openWorkerNewOrders(this))
            }
            is OrderNavigationViewState.Finish -> {
                setResult(navigationViewState.result)
                finish()
            }
        }
    }

    /**
     * The pin dialog shows both sides' amounts formatted as prices, and a correctly entered pin
     * sends the negotiation accept through the view model.
     */
    private fun updateDialogsViewState(dialogsViewState: OrderDialogsViewState) {
        Log.v(TAG, "Update DialogsViewState: $dialogsViewState")

        when (dialogsViewState) {
            is OrderDialogsViewState.PromoToFriend -> PromocodeToFriendDialog().showNow(supportFragmentManager, PromocodeToFriendDialog.TAG)
            is OrderDialogsViewState.PinForNegotiation -> {
                val toEmployer = dialogsViewState.toEmployer?.let { it.getPriceString() }
                val toWorker = dialogsViewState.toWorker?.let { it.getPriceString() }
                PinValidation.showValidation(this, getString(R.string.order_control_pin_negotiation_description, toEmployer, toWorker), dialogsViewState.pinCode, object : PinValidation.IPinValidationListener {
                    override fun onPinEntered(pin: String) {
                        viewModel.sendNegotiationAccept(pin)
                    }
                })
            }
            is OrderDialogsViewState.CancelOrder -> CancelOrderDialog().show(supportFragmentManager, CancelOrderDialog.TAG)
            is OrderDialogsViewState.ArbitrageLocked -> ArbitrageLockedDialog
                .newInstance(dialogsViewState.endDate, dialogsViewState.checkDays).show(
                    supportFragmentManager,
                    ArbitrageLockedDialog.TAG
                )
        }
    }

    /**
     * Success shows the accepted candidate's name and Error shows the API error code, both as long
     * toasts.
     */
    private fun showCandidateAcceptResult(state: AcceptCandidateViewState) {
        when (state) {
            is AcceptCandidateViewState.Success -> {
                Toast.makeText(
                    this,
                    resources.getString(R.string.candidate_accepted_toast, state.name),
                    Toast.LENGTH_LONG
                ).show()
            }
            is AcceptCandidateViewState.Error -> {
                Toast.makeText(
                    this,
                    resources.getString(R.string.candidate_accept_api_error, state.errorCode),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Both error streams end here as a long snackbar on the root view.
     */
    private fun showApiError(error: String) {
        Snackbar.make(rootView, error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Turns a menu item's ordinal back into an OrderControlAction, so the caller has to pass a
     * valid ordinal from that enum.
     */
    fun onActionSelected(actionOrdinal: Int) {
        val action = OrderControlAction.values()[actionOrdinal]
        Log.v(TAG, "Action selected $action")
        viewModel.onActionSelected(action)
    }

    /**
     * The about screen gets the order id and the current imEmployer value; whatever action it
     * returns reaches the view model through orderAboutContract.
     */
    fun showAbout() {
        Log.v(TAG, "Open about")
        orderAboutContract.launch(OrderAboutContract.Parameters(orderId, imEmployer))
    }

    /**
     * The custom toolbar becomes the action bar with its home icon and default title hidden, since
     * the toolbar draws its own title.
     */
    override fun initToolbar() {
        super.initToolbar()

        setSupportActionBar(bindingToolbar)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * commitNow applies the replace at once, so isFragmentShown sees the new tag on the very next
     * state emission, and the previous fragment in the container is removed.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        Log.v(TAG, "Switch to fragment: $tag")
        supportFragmentManager.commitNow {
            replace(R.id.orderChatContainer, fragment, tag)
        }
    }

    /**
     * A non-null lookup by tag counts as shown, whether or not the fragment is visible.
     */
    private fun isFragmentShown(tag: String): Boolean = supportFragmentManager.findFragmentByTag(tag) != null
}
