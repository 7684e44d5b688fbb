/*
 * Shows a worker the details of one order and hands the action they pick back to the screen that
 * opened it. onCreate reads the order id from the launching intent, and both view models are built
 * from that id through assisted factories. One view model streams the order view state and the
 * other streams the attached files. Each LiveData emission redraws its own part of the screen:
 * updateViewState fills the order fields, customer, actions and feedback, and updateFiles fills
 * the horizontal file strip. Picking an action either opens a feedback sheet or closes the screen
 * with that action as the result.
 */
package ru.wz.android.orders.order.pages.orderAbout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.ActOrderAboutWorkerBinding
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.models.WZFile
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.feedback.employer.EmployerFeedbackBottomSheet
import ru.wz.android.orders.order.pages.orderAbout.adapters.FilesAdapterListener
import ru.wz.android.orders.order.pages.orderAbout.adapters.OrderControlAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.userinfo.UserInfoActivity
import ru.wz.android.utils.extensions.byClass.chatHeaderDateTimeFromMs
import ru.wz.android.utils.extensions.byClass.fixDragCrash
import ru.wz.android.utils.extensions.byClass.setWebLinksWithNotice

@AndroidEntryPoint(BaseActivity::class)
class OrderAboutWorkerActivity : Hilt_OrderAboutWorkerActivity<INavigator>() {
    private lateinit var binding: ActOrderAboutWorkerBinding
    private val TAG = javaClass.simpleName

    /**
     * Starts at 0 and is read by the view model factories only when each view model is first
     * accessed, so it must be set in onCreate before either view model is touched.
     */
    private var orderId = 0

    // View models are created by assisted factories with the current order id
    private val viewModel: OrderAboutWorkerViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderAboutWorkerViewModel.Factory> { factory ->
                factory.create(orderId)
            }
        }
    )
    private val filesViewModel: OrderAboutFilesViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderAboutFilesViewModel.Factory> { factory ->
                factory.create(orderId)
            }
        }
    )

    override fun getBindingToolbar(): Toolbar = binding.orderAboutToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActOrderAboutWorkerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without this extra, orderId stays 0 and both view models are created for order 0.
        if (intent.hasExtra("ru.wz.android.ORDER_ID")) {
            orderId = intent.getIntExtra("ru.wz.android.ORDER_ID", 0)
        }

        binding.orderAboutFilesRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(AttachedFilesSpacingDecoration())
            itemAnimator = null
        }
        binding.orderAboutActionsRecycler.apply {
            layoutManager = LinearLayoutManager(this@OrderAboutWorkerActivity)
            isNestedScrollingEnabled = false
        }

        // These first accesses create both view models, after orderId has already been read from
        // the intent.
        viewModel.viewState.observe(this) { updateViewState(it) }
        filesViewModel.filesLiveData.observe(this) { updateFiles(it) }
    }

    private fun updateViewState(viewState: OrderAboutWorkerViewState) {
        Log.v(TAG, "Update ViewState $viewState")
        when (viewState) {
            is OrderAboutWorkerViewState.Loading -> {
                // INVISIBLE rather than GONE keeps the content's space in the layout while the
                // order loads.
                binding.orderAboutContent.visibility = View.INVISIBLE
            }
            is OrderAboutWorkerViewState.State -> {
                binding.orderAboutContent.visibility = View.VISIBLE

                binding.orderAboutTitleTV.text = viewState.order.subject
                binding.orderAboutDescriptionTV.text = viewState.order.description
                binding.orderAboutDescriptionTV.setWebLinksWithNotice()
                binding.orderAboutDescriptionTV.fixDragCrash()

                binding.orderAboutPriceTime.showOrderPriceTime(
                    viewState.order.price, viewState.order.freelancerEarn, viewState.order.duration
                )

                // A cityId of 0 is treated as no city, so the whole city row is hidden instead of
                // showing an empty value.
                if (viewState.order.cityId == 0) {
                    binding.orderAboutCityNameValue.visibility = View.GONE
                } else {
                    binding.orderAboutCityNameValue.visibility = View.VISIBLE
                    binding.orderAboutCityNameValue.setValue(viewState.order.city.toString())
                }

                binding.orderAboutCreateTimeNameValue.setValue(viewState.createDate.chatHeaderDateTimeFromMs(resources))

                binding.orderAboutStatusNameValue.setValue(
                    getString(OrderStatusCode.getByStatusCode(viewState.order.status).workerHint)
                )

                binding.orderAboutPartnerUserView.apply {

                    setAvatar(avatarUrl = viewState.order.customer?.avatarSmall)
                    setName(name = viewState.order.customer?.name)
                    // The listener captures the order from this particular state, and each new
                    // State emission replaces it.
                    setOnClickListener { this@OrderAboutWorkerActivity.goToEmployerInfo(viewState.order.customerId, viewState.order.id) }
                }

                // Only the visibility of the file strip follows the order's files here; the list
                // items themselves arrive separately through filesViewModel and updateFiles.
                if (viewState.order.files.isNotEmpty()) {
                    binding.orderAboutFilesRecycler.visibility = View.VISIBLE
                    binding.orderAboutFilesDivider.divider.visibility = View.VISIBLE
                } else {
                    binding.orderAboutFilesRecycler.visibility = View.GONE
                    binding.orderAboutFilesDivider.divider.visibility = View.GONE
                }

                // A new adapter is built on every State emission, so the action list is fully
                // rebuilt each time the state changes.
                binding.orderAboutActionsRecycler.adapter = OrderControlAdapter(
                        viewState.controlActionsList, ::onActionSelected)

                // A null controlActionButton hides the button; otherwise the label and click
                // handler are set from that action.
                binding.orderAboutWorkerActionButton.visibility = if (viewState.controlActionButton == null) View.GONE else View.VISIBLE
                viewState.controlActionButton?.let { controlAction ->
                    binding.orderAboutWorkerActionButton.setText(controlAction.getName())
                    binding.orderAboutWorkerActionButton.setOnClickListener { onActionSelected(controlAction) }
                }

                // Null, empty and whitespace-only feedback all hide the block; for example, "  "
                // is treated the same as null.
                if (!viewState.feedback.isNullOrBlank()) {
                    binding.orderAboutFeedbackLayout.visibility = View.VISIBLE
                    binding.orderAboutFeedbackTextTV.text = viewState.feedback
                } else {
                    binding.orderAboutFeedbackLayout.visibility = View.GONE
                }
            }
        }
    }
    private fun updateFiles(files: List<WZFile>) {
        // The adapter is created on the first files emission and reused afterwards, so the cast
        // below relies on this method being the only place that sets an adapter on this list.
        if ( binding.orderAboutFilesRecycler.adapter == null) {
            binding.orderAboutFilesRecycler.adapter = AttachedFilesAdapter(FilesAdapterListener(this, filesViewModel), showCancelButtons = false)
        }
        val adapter = binding.orderAboutFilesRecycler.adapter as AttachedFilesAdapter
        adapter.updateList(files, false)
    }

    /**
     * The first argument is the order's customerId, and the profile opens in the employer role
     * with the order id passed along.
     */
    private fun goToEmployerInfo(workerId: Int, orderId: Int) {
        UserInfoActivity.start(this, workerId, orderId, UserRoleEnum.EMPLOYER)
    }

    fun onActionSelected(action: OrderControlAction) {
        Log.v(TAG, "Selected action $action")
        // ADD_FEEDBACK is handled on this screen. Any other action ends the screen with RESULT_OK
        // and its ordinal in the ACTION extra, so the caller must decode it using the same enum
        // order.
        if (action == OrderControlAction.ADD_FEEDBACK) {
            EmployerFeedbackBottomSheet.show(supportFragmentManager, orderId = this.orderId)
        } else {
            val intent = Intent()
            intent.putExtra("ru.wz.android.ACTION", action.ordinal)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * After the base setup, this adds a back arrow with a custom icon and the order screen title.
     */
    override fun initToolbar() {
        super.initToolbar()
        // добавляем кнопку домой
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_nav_back)

            setTitle(R.string.order_about_title)
        }
    }
}
