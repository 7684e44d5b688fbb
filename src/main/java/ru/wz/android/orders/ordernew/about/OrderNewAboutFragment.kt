/*
 * Shows one order's details: two view models, each built for the order id given to newInstance,
 * publish LiveData that the fragment observes only while its view exists. The order state fills
 * the title, description, customer, city, price and time, and status views, and sets clicks that
 * open the customer's profile or a complaint sheet. The files list either fills a horizontal
 * recycler or hides it with its divider. orderId must be set before either view model is first
 * read, because both factories unwrap it with !!.
 */
package ru.wz.android.orders.ordernew.about

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.FragOrdernewAboutBinding
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.models.WZFile
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutFilesViewModel
import ru.wz.android.orders.order.pages.orderAbout.adapters.FilesAdapterListener
import ru.wz.android.orders.ordernew.complain.OrderComplainBottomSheet
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.userinfo.UserInfoActivity
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.fixDragCrash
import ru.wz.android.utils.extensions.byClass.setWebLinksWithNotice

@AndroidEntryPoint(BaseFragment::class)
class OrderNewAboutFragment : Hilt_OrderNewAboutFragment<INavigator>() {
    override fun getTitle(): String =
        WZApplication.appContext.resources.getString(R.string.order_about_title)
    override fun getAnalyticsLabel(): String =
        "freelancer_task_main"

    /**
     * Set by newInstance and read with !! by both view model factories and the profile click, so a
     * fragment created without newInstance fails the first time any of these runs.
     */
    private var orderId by FragmentArgumentDelegate<Int?>()

    /**
     * The viewModels delegate is lazy, so this extras lambda and the factory's create(orderId) run
     * on the first read of viewModel, which is in onViewCreated.
     */
    private val viewModel: OrderNewAboutViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderNewAboutViewModel.Factory> { factory ->
                factory.create(orderId!!)
            }
        }
    )

    /**
     * Built the same way as viewModel, from the same order id, but it only supplies the attached
     * files and the listener's file actions.
     */
    private val filesViewModel: OrderAboutFilesViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderAboutFilesViewModel.Factory> { factory ->
                factory.create(orderId!!)
            }
        }
    )

    private var _binding: FragOrdernewAboutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragOrdernewAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the views, since the fragment object can outlive its view, for example on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderId

        with(binding.orderNewAboutFilesRecycler) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(AttachedFilesSpacingDecoration())
            // With no item animator, updateList swaps file items without change animations.
            itemAnimator = null
        }


        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, matching
        // the binding's lifetime, and replays the latest value when the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateState(it)
        }

        filesViewModel.filesLiveData.observe(viewLifecycleOwner) {
            updateFiles(it)
        }
    }

    private fun updateState(viewState: OrderNewAboutViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        // Loading only shows the progress bar and leaves the other views as they were, so a reload
        // keeps the last shown order on screen under the spinner.
        when (viewState) {
            is OrderNewAboutViewState.Loading -> binding.orderNewAboutProgress.visibility = View.VISIBLE

            is OrderNewAboutViewState.State -> {
                binding.orderNewAboutProgress.visibility = View.GONE

                binding.orderNewAboutTitleTV.text = viewState.order.subject

                // Offer orders get an HTML prefix built from a string resource with the subject as
                // its argument, and LinkMovementMethod makes the links in that prefix clickable.
                if (viewState.order.isOfferOrder) {
                    binding.orderNewAboutDescriptionPrefixTV.visibility = View.VISIBLE
                    binding.orderNewAboutDescriptionPrefixTV.movementMethod = LinkMovementMethod.getInstance()
                    binding.orderNewAboutDescriptionPrefixTV.text =
                        HtmlCompat.fromHtml(
                            getString(
                                R.string.order_open_99uslug_prefix,
                                viewState.order.subject
                            ),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                } else {
                    binding.orderNewAboutDescriptionPrefixTV.visibility = View.GONE
                }

                binding.orderNewAboutDescriptionTV.text = viewState.order.description
                binding.orderNewAboutDescriptionTV.setWebLinksWithNotice()
                binding.orderNewAboutDescriptionTV.fixDragCrash()

                binding.orderNewAboutUserView.setName(viewState.customer.name)
                binding.orderNewAboutUserView.setAvatar(viewState.customer.avatarMiddle)

                // City is optional: null hides the row instead of showing an empty value.
                if (viewState.city != null) {
                    binding.orderNewAboutCityNV.visibility = View.VISIBLE
                    binding.orderNewAboutCityNV.setValue(viewState.city)
                } else binding.orderNewAboutCityNV.visibility = View.GONE

                with(binding.orderNewAboutPriceTime) {
                    showOrderPriceTime(
                        viewState.order.price,
                        viewState.order.freelancerEarn,
                        viewState.order.duration
                    )
                }

                // The status code is mapped through OrderStatusCode to a string resource id, and
                // workerHint picks the text shown to the worker.
                with(binding.orderNewAboutStatusNV) {
                    setValue(
                        getString(
                            OrderStatusCode.getByStatusCode(viewState.order.status).workerHint
                        )
                    )
                }

                binding.orderNewAboutComplainBtn.visibility = View.VISIBLE



                // Listeners are set again on every State, so each click uses the customer and
                // order from the latest state.
                binding.orderNewAboutUserView.setOnClickListener {
                    UserInfoActivity.start(requireContext(), viewState.customer.id, orderId!!, UserRoleEnum.EMPLOYER)
                }

                binding.orderNewAboutComplainBtn.setOnClickListener {
                    // Using childFragmentManager ties the complaint sheet to this fragment's
                    // lifecycle.
                    OrderComplainBottomSheet.show(viewState.order.id, childFragmentManager)
                }


            }
        }
    }

    private fun updateFiles(files: List<WZFile>) {
        if (files.isNotEmpty()) {
            // The adapter is created on the first non-empty list and then reused, so later lists
            // only replace its items.
            if (binding.orderNewAboutFilesRecycler.adapter == null) {
                binding.orderNewAboutFilesRecycler.adapter = AttachedFilesAdapter(
                    FilesAdapterListener(requireContext(), filesViewModel),
                    false
                )
            }

            (binding.orderNewAboutFilesRecycler.adapter as AttachedFilesAdapter).updateList(
                files,
                false
            )

        } else {
            binding.orderNewAboutFilesRecycler.visibility = View.GONE
            binding.orderNewAboutFilesDivider.divider.visibility = View.GONE

        }
    }

    companion object {
        private const val TAG = "OrderNewAboutFragment"

        /**
         * Sets orderId on the new instance before it is shown, which the lazily built view models
         * rely on.
         */
        fun newInstance(orderId: Int) = OrderNewAboutFragment().apply {
            this.orderId = orderId
        }
    }
}
