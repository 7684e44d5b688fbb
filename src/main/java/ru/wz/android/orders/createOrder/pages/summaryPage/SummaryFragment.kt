/*
 * Shows the summary page of order creation: deadline, price, an optional city, an optional
 * personal worker, an editable description and attached files. Three view models scoped to this
 * fragment feed it through LiveData observed in onViewCreated. Each state handler shows or hides
 * one shared progress spinner and fills its views. Taps open deadline, price or location bottom
 * sheets, and each sheet is looked up by tag before a new one is made. Description edits go back
 * to the description view model, which validates them when onFakeNextClicked runs and answers
 * through its errors state.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.FragCreateOrderSummaryPageBinding
import ru.wz.android.orders.createOrder.pages.CreateOrderAttachFilesViewModel
import ru.wz.android.orders.createOrder.pages.descriptionPage.DescriptionErrorsViewState
import ru.wz.android.orders.createOrder.pages.descriptionPage.DescriptionViewModel
import ru.wz.android.orders.createOrder.pages.descriptionPage.DescriptionViewState
import ru.wz.android.orders.createOrder.pages.summaryPage.editBottomSheets.DurationBottomSheet
import ru.wz.android.orders.createOrder.pages.summaryPage.editBottomSheets.LocationBottomSheet
import ru.wz.android.orders.createOrder.pages.summaryPage.editBottomSheets.PriceBottomSheet
import ru.wz.android.shared.files.AttachFilesViewState
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.shared.files.adapters.FilesAdapterHelper
import ru.wz.android.userinfo.UserInfoActivity
import ru.wz.android.utils.extensions.byClass.disableEmoji
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.optimizeScrollingInsideRecycler
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.utils.extensions.byClass.limitMaxLength
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

/**
 * The annotation argument names the real superclass: the generated Hilt_SummaryFragment extends
 * AbstractPageFragment, which declares the overridden title, analytics and fake-next methods.
 */
@AndroidEntryPoint(AbstractPageFragment::class)
class SummaryFragment : Hilt_SummaryFragment() {

    /**
     * Read through the application context, so the title does not depend on this fragment being
     * attached.
     */
    override fun getTitle(): String =
        WZApplication.appContext.resources.getString(R.string.order_create_summary_title)

    override fun getAnalyticsLabel() = "client_newtask_main"

    private val TAG = javaClass.simpleName

    private var _binding: FragCreateOrderSummaryPageBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; outside that window it
     * throws because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: SummaryViewModel by viewModels()

    /**
     * Created by viewModels() with no owner, so it belongs to this fragment's ViewModelStore, as
     * do the summary and files view models.
     */
    private val descriptionViewModel: DescriptionViewModel by viewModels()

    private val filesViewModel: CreateOrderAttachFilesViewModel by viewModels()
    /**
     * Lazy, so the helper is built on first use with the files view model and this fragment as its
     * host.
     */
    private val filesAdapterHelper: FilesAdapterHelper by lazy { FilesAdapterHelper(filesViewModel, this) }

    // Stays null until the first files state arrives
    private var isFilesVisible: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        _binding = FragCreateOrderSummaryPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance lives
        // on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.createOrderSummaryFilesRecycler) {
            // Files scroll in one horizontal row.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(AttachedFilesSpacingDecoration())
            // updateFilesViewState casts the adapter back to AttachedFilesAdapter, so this must
            // stay that type.
            adapter = AttachedFilesAdapter(filesAdapterHelper)
        }

        binding.createOrderSummaryAttachTV.setOnClickListener { filesAdapterHelper.onFileAddClicked() }

        // Only asks the view model; the personal block disappears when the next State arrives with
        // personalToUser null.
        binding.createOrderSummaryPersonalToRemoveBtn.setOnClickListener { viewModel.removePersonal() }

        // The value label and the add icon open the same sheet, for deadline here and for price
        // below.
        binding.createOrderSummaryDeadlineNameValue.setOnClickListener { showDurationBottomSheet() }
        binding.createOrderSummaryDeadlineAddIV.setOnClickListener { showDurationBottomSheet() }

        binding.createOrderSummaryPriceNameValue.setOnClickListener { showPriceBottomSheet() }
        binding.createOrderSummaryPriceAddIV.setOnClickListener { showPriceBottomSheet() }

        binding.createOrderSummaryDescriptionET.optimizeScrollingInsideRecycler()

        // Sends the whole current text after each change, so the description view model always
        // holds the field's full contents.
        binding.createOrderSummaryDescriptionET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                descriptionViewModel.onDescriptionChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Every observer is tied to viewLifecycleOwner, so none fires after onDestroyView has
        // cleared the binding.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }

        descriptionViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateDescriptionViewState(viewState)
        }

        descriptionViewModel.errorsViewState.observe(viewLifecycleOwner) { errorsViewState ->
            updateErrorsViewState(errorsViewState)
        }

        filesViewModel.filesViewState.observe(viewLifecycleOwner) { filesViewState ->
            updateFilesViewState(filesViewState)
        }

        // A null error value shows nothing; any other value shows its toast text once per
        // emission.
        filesViewModel.errorViewState.observe(viewLifecycleOwner) {
            it?.let { Toast.makeText(context, it.toast, Toast.LENGTH_LONG).show() }
        }

    }

    override fun onResume() {
        super.onResume()
        // Closes any keyboard left open when the page comes back into view.
        hideKeyboard()
    }

    private fun updateViewState(viewState: SummaryViewState) {
        Log.v(TAG, "Received $viewState")
        // Loading hides the whole page behind the spinner; State fills every summary field.
        when (viewState) {
            is SummaryViewState.Loading -> showProgress()
            is SummaryViewState.State -> {
                hideProgress()

                binding.createOrderSummaryDeadlineNameValue.setValue(viewState.deadline)

                binding.createOrderSummaryPriceNameValue.setValue(viewState.price)

                // The click listener is set only when the location row is shown, and a hidden row
                // keeps any earlier listener.
                with(binding.createOrderSummaryLocationNameValue) {
                    if (viewState.isLocationVisible) {
                        visibility = View.VISIBLE
                        setValue(viewState.cityName)
                        setOnClickListener { showLocationBottomSheet() }
                    } else {
                        visibility = View.GONE
                    }
                }

                val personalToUser = viewState.personalToUser
                if (personalToUser != null) {
                    with(binding.createOrderSummaryPersonalToLay) {
                        visibility = View.VISIBLE
                    }
                    binding.createOrderSummaryPersonalToUser.setUser(personalToUser)
                    // Opens the chosen user's profile in the worker role.
                    binding.createOrderSummaryPersonalToUser.setOnClickListener {
                        UserInfoActivity.start(
                            requireActivity(), personalToUser.id, 0, UserRoleEnum.WORKER
                        )
                    }
                } else {
                    with(binding.createOrderSummaryPersonalToLay) {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun updateDescriptionViewState(viewState: DescriptionViewState) {
        Log.v(TAG, "Received description state: $viewState")
        when (viewState) {
            is DescriptionViewState.Loading -> showProgress()
            is DescriptionViewState.State -> {
                hideProgress()

                // The length limit and emoji filter are applied on every State, before the text
                // from the view model is put into the field.
                binding.createOrderSummaryDescriptionET.limitMaxLength(viewState.maxDescriptionLength)
                binding.createOrderSummaryDescriptionET.disableEmoji()
                binding.createOrderSummaryDescriptionET.updateText(viewState.description)
            }
        }
    }

    private fun updateFilesViewState(viewState: AttachFilesViewState) {
        Log.v(TAG, "Received files state: $viewState")
        when (viewState) {
            is AttachFilesViewState.Loading -> showProgress()
            is AttachFilesViewState.State -> {
                hideProgress()

                // Cached because hideProgress, which any handler's State can call, has to reapply
                // file visibility without a files state at hand.
                this.isFilesVisible = viewState.isFilesVisible
                // Then the list is replaced; its flag is true while remainFilesCount is above
                // zero, so 2 left gives true and 0 gives false.
                updateFilesVisibility()

                (binding.createOrderSummaryFilesRecycler.adapter as AttachedFilesAdapter).updateList(
                    viewState.files,
                    viewState.remainFilesCount > 0
                )
            }
        }
    }

    /**
     * Does nothing until the first files State has set the cache, so earlier hideProgress calls
     * leave the file views as the layout declares them.
     */
    private fun updateFilesVisibility() {
        val isFilesVisible = this.isFilesVisible
        if (isFilesVisible != null) {
            // The attach link and the files area are shown one at a time: visible files hide the
            // link, and no files show only the link.
            binding.createOrderSummaryAttachTV.visibility = if (isFilesVisible) View.GONE else View.VISIBLE
            binding.createOrderSummaryFilesHost.visibility = if (isFilesVisible) View.VISIBLE else View.GONE
            binding.createOrderSummaryFilesRecycler.visibility = if (isFilesVisible) View.VISIBLE else View.GONE
        }
    }

    private fun updateErrorsViewState(errorsViewState: DescriptionErrorsViewState) {
        Log.v(TAG, "Error: $errorsViewState")
        // A null error clears any message shown earlier, so a fixed description loses its error on
        // the next errors state.
        if (errorsViewState.descriptionError != null) {
            binding.createOrderSummaryDescriptionET.showInputError(errorsViewState.descriptionError)
        } else {
            binding.createOrderSummaryDescriptionET.hideInputError()
        }
    }

    /**
     * Shared by all three Loading branches. The location row is hidden here but not restored by
     * hideProgress; only the next summary State sets it again.
     */
    private fun showProgress() {
        binding.createOrderSummaryProgress.visibility = View.VISIBLE
        binding.createOrderSummaryMainGroup.visibility = View.GONE
        binding.createOrderSummaryLocationNameValue.visibility = View.GONE
    }

    /**
     * Called by each State branch, so the spinner goes away whenever any of the three view models
     * delivers a State.
     */
    private fun hideProgress() {
        binding.createOrderSummaryProgress.visibility = View.GONE
        binding.createOrderSummaryMainGroup.visibility = View.VISIBLE
        updateFilesVisibility()
    }

    private fun showLocationBottomSheet() {
        hideKeyboard()
        (childFragmentManager.findFragmentByTag(LocationBottomSheet.TAG) as? LocationBottomSheet ?: LocationBottomSheet()).also {
            // showNow commits at once, so a second fast tap finds the sheet by tag, sees it added
            // and does not show it twice.
            if (!it.isAdded) {
                it.showNow(childFragmentManager, LocationBottomSheet.TAG)
            }
        }
    }

    private fun showPriceBottomSheet() {
        // Same lookup and show-once rule as the location sheet.
        hideKeyboard()
        (childFragmentManager.findFragmentByTag(PriceBottomSheet.TAG) as? PriceBottomSheet ?: PriceBottomSheet()).also {
            if (!it.isAdded) {
                it.showNow(childFragmentManager, PriceBottomSheet.TAG)
            }
        }
    }

    private fun showDurationBottomSheet() {
        // Same lookup and show-once rule as the location sheet.
        hideKeyboard()
        (childFragmentManager.findFragmentByTag(DurationBottomSheet.TAG) as? DurationBottomSheet ?: DurationBottomSheet()).also {
            if (!it.isAdded) {
                it.showNow(childFragmentManager, DurationBottomSheet.TAG)
            }
        }
    }

    /**
     * Only starts description validation; any error comes back through errorsViewState and is
     * shown on the description field.
     */
    override fun onFakeNextClicked() {
        descriptionViewModel.checkErrors()
    }

}
