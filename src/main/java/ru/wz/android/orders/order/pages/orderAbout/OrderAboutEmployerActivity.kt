/*
 * Shows one order's details from the viewpoint of the party who placed it, and hands the chosen
 * follow-up action back to the screen that opened it. The order id comes from the launching intent
 * and is passed to two view models: one supplies the order's view state and toast messages, the
 * other supplies its attached files. Each view-state emission redraws the whole page in
 * updateViewState, and file lists go separately to updateFiles. Price and duration buttons open
 * bottom sheets for the same order. Actions picked from the list or the two buttons go to
 * onActionSelected, which either opens the feedback sheet or returns the action as a result and
 * closes.
 */
package ru.wz.android.orders.order.pages.orderAbout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.ActOrderAboutEmployerBinding
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.models.WZFile
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.feedback.worker.WorkerFeedbackBottomSheet
import ru.wz.android.orders.order.pages.orderAbout.adapters.FilesAdapterListener
import ru.wz.android.orders.order.pages.orderAbout.adapters.OrderControlAdapter
import ru.wz.android.orders.order.pages.orderAbout.increaseDuration.IncreaseDurationBottomSheet
import ru.wz.android.orders.order.pages.orderAbout.increasePrice.IncreasePriceBottomSheet
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.userinfo.UserInfoActivity
import ru.wz.android.utils.extensions.byClass.chatHeaderDateTimeFromMs
import ru.wz.android.utils.extensions.byClass.durationMsToString
import ru.wz.android.utils.extensions.byClass.fixDragCrash
import ru.wz.android.utils.extensions.byClass.priceString
import ru.wz.android.utils.extensions.byClass.setWebLinksWithNotice

@AndroidEntryPoint(BaseActivity::class)
class OrderAboutEmployerActivity : Hilt_OrderAboutEmployerActivity<INavigator>() {
    /**
     * Assigned only in onCreate, so getBindingToolbar and every other user of it must run after
     * inflation or the lateinit access throws.
     */
    private lateinit var binding: ActOrderAboutEmployerBinding
    /**
     * Stays 0 when the intent carries no id, and both view model factories receive whatever value
     * this holds when they are first accessed.
     */
    private var orderId = 0
    private val TAG = javaClass.simpleName

    override fun getBindingToolbar(): Toolbar =  binding.orderAboutToolbar.toolbar

    /**
     * viewModels is lazy, so this extras producer runs on first access, which is the observe call
     * in onCreate after orderId has been read. Touching viewModel before that point would build it
     * with id 0. After a configuration change the stored instance is reused and the factory is not
     * called again.
     */
    private val viewModel: OrderAboutEmployerViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderAboutEmployerViewModel.Factory> { factory ->
                factory.create(orderId)
            }
        }
    )

    /**
     * Built the same lazy way and keyed by the same orderId, so the files always belong to the
     * order shown above them.
     */
    private val filesViewModel: OrderAboutFilesViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderAboutFilesViewModel.Factory> { factory ->
                factory.create(orderId)
            }
        }
    )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActOrderAboutEmployerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra the id keeps its default of 0 instead of being overwritten.
        if (intent.hasExtra("ru.wz.android.ORDER_ID")) {
            orderId = intent.getIntExtra("ru.wz.android.ORDER_ID", 0)
        }
        binding.orderAboutPriceIncreaseBtn.setOnClickListener {
            showIncreasePriceDialog()
        }
        binding.orderAboutDurationIncreaseBtn.setOnClickListener {
            showIncreaseDurationDialog()
        }

        // Attached files appear as a horizontal strip. Item animations are turned off here, so
        // repeated list updates from updateFiles redraw without animation.
        binding.orderAboutFilesRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(AttachedFilesSpacingDecoration())
            itemAnimator = null
        }

        binding.orderAboutActionsRecycler.layoutManager = LinearLayoutManager(this)
        // The actions list does not scroll by itself, so scroll gestures go to its parent.
        binding.orderAboutActionsRecycler.isNestedScrollingEnabled = false

        // Tied to this activity's lifecycle, so the latest state is delivered again after
        // recreation and the page is rebuilt from it.
        viewModel.viewState.observe(this) {
            updateViewState(it)
        }
        // Null values are skipped, so clearing the toast state does not show an empty toast.
        viewModel.toastState.observe(this) { state ->
            state?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        }

        filesViewModel.filesLiveData.observe(this) {
            updateFiles(it)
        }
    }

    /**
     * Loading keeps the content's layout space but hides it. State sets each view in both
     * directions because the same views are refilled on every emission.
     */
    private fun updateViewState(viewState: OrderAboutEmployerViewState) {
        Log.v(TAG, "Update ViewState $viewState")

        when (viewState) {
            is OrderAboutEmployerViewState.Loading -> {
                binding.orderAboutContent.visibility = View.INVISIBLE
            }
            is OrderAboutEmployerViewState.State -> {
                binding.orderAboutContent.visibility = View.VISIBLE
                binding.orderAboutTitleTV.text = viewState.order.subject
                binding.orderAboutDescriptionTV.text = viewState.order.description
                binding.orderAboutDescriptionTV.setWebLinksWithNotice()
                binding.orderAboutDescriptionTV.fixDragCrash()
                binding.orderAboutPriceNameValue.setValue(viewState.order.price.priceString)
                binding.orderAboutPriceIncreaseBtn.visibility =
                    if (viewState.canIncreasePrice) View.VISIBLE else View.GONE
                binding.orderAboutDurationNameValue.setValue(viewState.order.duration.durationMsToString(resources))
                binding.orderAboutDurationIncreaseBtn.visibility =
                    if (viewState.canIncreaseDuration) View.VISIBLE else View.GONE
                // When cityId is 0 the row is hidden. The other branch sets the value and makes
                // the row visible again.
                if (viewState.order.cityId == 0) {
                    binding.orderAboutCityNameValue.visibility = View.GONE
                } else {
                    binding.orderAboutCityNameValue.visibility = View.VISIBLE
                    binding.orderAboutCityNameValue.setValue(viewState.order.city.toString())
                }
                binding.orderAboutCreateTimeNameValue.setValue(viewState.createDate.chatHeaderDateTimeFromMs(resources))
                // An order in an open status that has a nonzero personalToId gets its own status
                // string. Every other order uses the hint mapped from its status code.
                binding.orderAboutStatusNameValue.setValue(
                    if (viewState.order.personalToId != 0 && OrderStatusCode.OPEN_CODES.contains(viewState.order.status))
                        R.string.employer_status_open_personal
                    else
                        OrderStatusCode.getByStatusCode(viewState.order.status).employerHint
                )
                binding.orderAboutPartnerDivider.divider.visibility =
                    if (viewState.showWorkerInfo) View.VISIBLE else View.GONE
                binding.orderAboutPartnerUserView.apply {
                    visibility = if (viewState.showWorkerInfo) View.VISIBLE else View.GONE
                    setAvatar(viewState.order.freelancer?.avatarSmall)
                    setName(viewState.order.freelancer?.name)
                    // Uses personalToId when no freelancer is set, so freelancerId 0 with
                    // personalToId 42 opens user 42. The click listener is attached even while the
                    // view is hidden.
                    val freelancerId =
                        if (viewState.order.freelancerId == 0) viewState.order.personalToId else viewState.order.freelancerId
                    setOnClickListener { goToWorkerInfo(freelancerId, viewState.order.id) }
                }
                // This only sets visibility from the order's own file list. The recycler's
                // contents come from filesViewModel through updateFiles.
                if (viewState.order.files.isEmpty()) {
                    binding.orderAboutFilesRecycler.visibility = View.GONE
                    binding.orderAboutFilesDivider.divider.visibility = View.GONE
                } else {
                    binding.orderAboutFilesRecycler.visibility = View.VISIBLE
                    binding.orderAboutFilesDivider.divider.visibility = View.VISIBLE
                }
                // A new adapter is built for each state, and taps on any listed action go to
                // onActionSelected.
                binding.orderAboutActionsRecycler.adapter =
                    OrderControlAdapter(viewState.controlActionsList, this::onActionSelected)
                // The button container is hidden only when both buttons are null. Each button is
                // then shown or hidden on its own.
                binding.orderAboutEmployerActionButtonsLayout.visibility =
                    if (viewState.controlActionButton1 == null && viewState.controlActionButton2 == null) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                binding.orderAboutEmployerActionButton1.visibility =
                    if (viewState.controlActionButton1 == null) View.GONE else View.VISIBLE
                binding.orderAboutEmployerActionButton2.visibility =
                    if (viewState.controlActionButton2 == null) View.GONE else View.VISIBLE
                viewState.controlActionButton1?.let {
                    binding.orderAboutEmployerActionButton1.setText(it.getName())
                    binding.orderAboutEmployerActionButton1.setOnClickListener { _ -> onActionSelected(it) }
                }
                viewState.controlActionButton2?.let {
                    binding.orderAboutEmployerActionButton2.setText(it.getName())
                    binding.orderAboutEmployerActionButton2.setOnClickListener { _ -> onActionSelected(it) }
                }
                // Null, empty or whitespace-only feedback hides the whole feedback block.
                if (viewState.feedback.isNullOrBlank().not()) {
                    binding.orderAboutFeedbackLayout.visibility = View.VISIBLE
                    binding.orderAboutFeedbackTextTV.text = viewState.feedback
                } else {
                    binding.orderAboutFeedbackLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The adapter is created on the first emission and reused afterwards. The cast depends on this
     * method being the only place that sets this recycler's adapter.
     */
    private fun updateFiles(files: List<WZFile>) {
        if (binding.orderAboutFilesRecycler.adapter == null)
            binding.orderAboutFilesRecycler.adapter =
                AttachedFilesAdapter(FilesAdapterListener(this, filesViewModel), false)
        (binding.orderAboutFilesRecycler.adapter as AttachedFilesAdapter).updateList(files, false)
    }

    private fun goToWorkerInfo(workerId: Int, orderId: Int) {
        UserInfoActivity.start(this, workerId, orderId, UserRoleEnum.WORKER)
    }

    /**
     * ADD_FEEDBACK is handled on this screen. Any other action is returned to the caller as its
     * enum ordinal with RESULT_OK, so reordering OrderControlAction changes what the caller
     * receives.
     */
    fun onActionSelected(action: OrderControlAction) {
        Log.v(TAG, "Selected action $action")
        if (action == OrderControlAction.ADD_FEEDBACK) {
            WorkerFeedbackBottomSheet.show(supportFragmentManager, orderId)
        } else {
            val intent = Intent()
            intent.putExtra("ru.wz.android.ACTION", action.ordinal)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The sheet gets the order id and is added under its class TAG.
     */
    private fun showIncreasePriceDialog() {
        IncreasePriceBottomSheet.newInstance(orderId).show(supportFragmentManager, IncreasePriceBottomSheet.TAG)
    }

    private fun showIncreaseDurationDialog() {
        IncreaseDurationBottomSheet.newInstance(orderId).show(supportFragmentManager, IncreaseDurationBottomSheet.TAG)
    }

    /**
     * Adds a back arrow and the page title to the action bar set up by the base class.
     */
    override fun initToolbar() {
        super.initToolbar()

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_nav_back)
            setTitle(R.string.order_about_title)
        }
    }
}
