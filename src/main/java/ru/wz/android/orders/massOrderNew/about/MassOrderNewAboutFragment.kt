/*
 * Shows a mass order's details. Two view models are built by assisted factories for the same order
 * id. One feeds the order, customer and city state, and the other feeds the attached files. Their
 * LiveData is observed on the view lifecycle and written into a view binding that exists only
 * between onCreateView and onDestroyView. The order id must be set through newInstance before
 * either view model is first used.
 */
package ru.wz.android.orders.massOrderNew.about

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.FragOrdernewAboutBinding
import ru.wz.android.models.WZFile
import ru.wz.android.orders.order.pages.orderAbout.adapters.FilesAdapterListener
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.userinfo.UserInfoActivity
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.fixDragCrash
import ru.wz.android.utils.extensions.byClass.setWebLinksWithNotice

@AndroidEntryPoint(BaseFragment::class)
class MassOrderNewAboutFragment : Hilt_MassOrderNewAboutFragment<INavigator>() {
    companion object {
        private const val TAG = "MassOrderNewAboutFragment"

        /**
         * This is the way to create the fragment. Both view model factories and the customer click
         * handler read orderId with !!, so a fragment made without it throws when they first run.
         */
        fun newInstance(orderId: Int): MassOrderNewAboutFragment {
            val fragment = MassOrderNewAboutFragment()
            fragment.orderId = orderId
            return fragment
        }
    }

    private var _binding: FragOrdernewAboutBinding? = null

    /**
     * Backed by FragmentArgumentDelegate. It is nullable because a fragment built by its bare
     * constructor has no value until newInstance assigns one.
     */
    private var orderId: Int? by FragmentArgumentDelegate()

    /**
     * Valid only while the view exists. Reading it before onCreateView or after onDestroyView
     * throws on the null backing field.
     */
    private val binding get() = _binding!!

    /**
     * The extras producer runs when the view model is first requested, which happens in
     * onViewCreated. withCreationCallback hands the current orderId to the assisted factory at
     * that moment.
     */
    private val viewModel: MassOrderNewAboutViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MassOrderNewAboutViewModel.Factory> { factory ->
                factory.create(orderId!!)
            }
        }
    )

    /**
     * A separate view model for the attached files, created the same way for the same order id.
     * FilesAdapterListener also receives it to handle file actions.
     */
    private val filesViewModel: MassOrderAboutFilesViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MassOrderAboutFilesViewModel.Factory> { factory ->
                factory.create(orderId!!)
            }
        }
    )

    override fun getTitle() = WZApplication.appContext.resources.getString(R.string.order_about_title)

    override fun getAnalyticsLabel() = "freelancer_mass_task_main"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragOrdernewAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderId
        // Files are laid out as a horizontal strip. The item animator is removed so list updates
        // redraw without animation.
        binding.orderNewAboutFilesRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(AttachedFilesSpacingDecoration())
            itemAnimator = null
        }
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed. This keeps the callbacks from touching the binding after it is cleared.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateState(viewState)
        }
        filesViewModel.filesLiveData.observe(viewLifecycleOwner) { files ->
            updateFiles(files)
        }
    }

    private fun updateState(viewState: MassOrderNewAboutViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        // Loading only shows the progress indicator and leaves fields from any earlier State as
        // they were.
        when (viewState) {
            is MassOrderNewAboutViewState.Loading -> {
                binding.orderNewAboutProgress.visibility = View.VISIBLE
            }
            is MassOrderNewAboutViewState.State -> {
                binding.orderNewAboutProgress.visibility = View.GONE
                binding.orderNewAboutTitleTV.text = viewState.order.subject
                binding.orderNewAboutDescriptionPrefixTV.apply {
                    visibility = View.VISIBLE
                    setText(R.string.order_open_mass_prefix)
                }
                binding.orderNewAboutDescriptionTV.apply {
                    text = viewState.order.description
                }.also { descTV ->
                    descTV.setWebLinksWithNotice()
                    descTV.fixDragCrash()
                }
                binding.orderNewAboutUserView.apply {
                    setName(viewState.customer.name)
                    setAvatar(viewState.customer.avatarMiddle)
                }
                // The city row and its divider switch together. A null city hides both, and a
                // non-null city shows both and sets the value.
                if (viewState.city != null) {
                    binding.orderNewAboutCityNV.visibility = View.VISIBLE
                    binding.orderNewAboutStatusDivider.divider.visibility = View.VISIBLE
                    binding.orderNewAboutCityNV.setValue(viewState.city)
                } else {
                    binding.orderNewAboutCityNV.visibility = View.GONE
                    binding.orderNewAboutStatusDivider.divider.visibility = View.GONE
                }
                // On this screen the status row and the complain button are hidden for every
                // State.
                binding.orderNewAboutStatusNV.visibility = View.GONE
                binding.orderNewAboutComplainBtn.visibility = View.GONE
                binding.orderNewAboutPriceTime.showOrderPriceTime(
                    viewState.order.pricePerPiece,
                    viewState.order.freelancerEarn,
                    viewState.order.duration
                )
                // The listener captures this State's customer id. A later State replaces it, so a
                // click always opens the most recently shown customer as employer.
                binding.orderNewAboutUserView.setOnClickListener {
                    UserInfoActivity.start(requireContext(), viewState.customer.id, orderId!!, UserRoleEnum.EMPLOYER)
                }
            }
        }
    }

    private fun updateFiles(files: List<WZFile>) {
        Log.v(TAG, "Update files: ${files.joinToString()}")
        if (files.isNotEmpty()) {
            // The adapter is created on the first non-empty list and reused afterwards. Later
            // lists go through updateList instead of replacing the adapter.
            if (binding.orderNewAboutFilesRecycler.adapter == null) {
                binding.orderNewAboutFilesRecycler.adapter = AttachedFilesAdapter(
                    FilesAdapterListener(
                        requireContext(),
                        filesViewModel
                    ),
                    false
                )
            }
            (binding.orderNewAboutFilesRecycler.adapter as AttachedFilesAdapter).updateList(files, false)
        } else {
            // An empty file list hides both the strip and its divider.
            binding.orderNewAboutFilesRecycler.visibility = View.GONE
            binding.orderNewAboutFilesDivider.divider.visibility = View.GONE
        }
    }
}
