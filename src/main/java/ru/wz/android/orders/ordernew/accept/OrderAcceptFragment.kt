/*
 * Shows a screen for replying to an order: either a list of message templates or an
 * empty-templates stub, a disclaimer line, and a message editor that takes at most one attached
 * file. An OrderAcceptViewModel built with the orderId argument drives the screen through
 * viewState, and updateViewState maps each state to one of three visibility layouts. A template
 * can be picked from the inline list or from the templates-list activity result, and both paths
 * end in viewModel.selectTemplate with the template id. The view model's dialog-state emissions
 * open the safe-deal bottom sheet, whose fragment result calls onSafeDealAccepted.
 */
package ru.wz.android.orders.ordernew.accept

import android.os.Bundle
import android.text.method.LinkMovementMethod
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
import ru.wz.android.chat.editor.ChatAttachedFilesViewModel
import ru.wz.android.databinding.FragOrderAcceptBinding
import ru.wz.android.orders.ordernew.accept.changeSafeDeal.SafeDealChangeBottomSheet
import ru.wz.android.orders.ordernew.accept.templates.TemplatesListContract
import ru.wz.android.orders.ordernew.accept.templates.adapters.TemplateItem
import ru.wz.android.orders.ordernew.accept.templates.adapters.TemplatesAdapter
import ru.wz.android.orders.ordernew.accept.templates.adapters.TemplatesDecoration
import ru.wz.android.orders.ordernew.accept.templates.models.Template
import ru.wz.android.shared.files.adapters.FilesAdapterHelper
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.playAttentionAnimation

@AndroidEntryPoint(BaseFragment::class)
class OrderAcceptFragment : Hilt_OrderAcceptFragment<INavigator>() {
    /**
     * The same cap goes to the file view model factory and to the editor view, so both limits stay
     * equal.
     */
    private val MAX_FILES_TO_ATTACH = 1
    private var _binding: FragOrderAcceptBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Must be set before viewModel is first read, because the view model factory calls orderId!!
     * and throws if it is null.
     */
    var orderId: Int? by FragmentArgumentDelegate()

    /**
     * viewModels is lazy, so the factory runs on first access, which happens when viewState is
     * observed in onViewCreated.
     */
    private val viewModel: OrderAcceptViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<OrderAcceptViewModel.Factory> { factory -> factory.create(orderId!!) }
    })

    /**
     * Created with 0 and MAX_FILES_TO_ATTACH, the same pair that initMessageEditor passes to the
     * editor view.
     */
    private val fileViewModel: ChatAttachedFilesViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<ChatAttachedFilesViewModel.Factory> { factory ->
            factory.create(
                0,
                MAX_FILES_TO_ATTACH
            )
        }
    })

    override fun getTitle() = WZApplication.appContext.resources.getString(R.string.chat_tab_title)
    override fun getAnalyticsLabel() = "freelancer_new"

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. A null result, such as a cancelled pick, is ignored.
     */
    private val templatesListContract = registerForActivityResult(TemplatesListContract()) { template ->
        template?.let {
            Log.v(TAG, "Activity result template: ${it.text}")
            viewModel.selectTemplate(it.id)
        }
    }

    /**
     * Only plain selection is handled here. Long click, edit and delete are no-ops on this screen.
     */
    private val templateActionListener = object : TemplatesAdapter.ITemplateActionListener {
        override fun onTemplateSelected(position: Int, template: Template) {
            Log.v(TAG, "Template selected: ${template.text}")
            viewModel.selectTemplate(template.id)
        }

        override fun onLongClick(position: Int) {}

        override fun onEditSelected(template: Template) {}

        override fun onDeleteSelected(template: Template) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragOrderAcceptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the argument; the result is not used here
        orderId

        binding.orderAcceptTemplatesRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            addItemDecoration(TemplatesDecoration())
        }
        binding.orderAcceptTemplatesDisclaimerTV.movementMethod = LinkMovementMethod.getInstance()
        binding.orderAcceptNoTemplatesDisclaimerTV.movementMethod = LinkMovementMethod.getInstance()

        // Both the stub button and the select button open the same templates screen with the same
        // argument.
        binding.orderAcceptNoTemplatesStubBtn.setOnClickListener { templatesListContract.launch(true) }
        binding.orderAcceptTemplateSelectBtn.setOnClickListener { templatesListContract.launch(true) }

        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
        // Each emission opens a new bottom sheet, and the emitted value itself is not read.
        viewModel.safeDealChangeDialogState.observe(viewLifecycleOwner) {
            SafeDealChangeBottomSheet().show(childFragmentManager, SafeDealChangeBottomSheet.TAG)
        }

        // The bundle is ignored, so any result posted under this key counts as acceptance. Tying
        // the listener to viewLifecycleOwner removes it when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY_IS_SAFE_DEAL_ACCEPTED",
            viewLifecycleOwner,
        ) { _, _ ->
            viewModel.onSafeDealAccepted()
        }

        initMessageEditor()
    }

    private fun initMessageEditor() {
        val filesAdapterHelper = FilesAdapterHelper(fileViewModel, this)

        binding.orderAcceptMessageEditorView.initializeViewModels(
            0,
            MAX_FILES_TO_ATTACH,
            fileViewModel,
            filesAdapterHelper
        )

        // Hides the keyboard before handing the send off to the view model, which reads the
        // message itself.
        binding.orderAcceptMessageEditorView.sendListener = {
            binding.orderAcceptMessageEditorView.hideKeyboard()
            viewModel.onSendClicked()
        }
    }

    private fun updateViewState(viewState: OrderAcceptViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        when (viewState) {
            is OrderAcceptViewState.Loading -> showProgress()

            is OrderAcceptViewState.State -> {
                if (viewState.isTemplatesEmptyStubVisible) showNoTemplates()
                else showTemplatesList(viewState.templates)

                // This must run after the visibility calls above, because setDisclaimer chooses
                // its text view from the templates layout's current visibility.
                setDisclaimer(viewState.disclaimerTextRes, viewState.isDisclaimerError)
            }
        }
    }

    private fun setDisclaimer(textRes: Int, isError: Boolean) {
        // For example, after showNoTemplates the templates layout is GONE, so the text goes to the
        // no-templates disclaimer.
        val disclaimerTextView = if (binding.orderAcceptTemplatesLayout.visibility == View.VISIBLE) {
            binding.orderAcceptTemplatesDisclaimerTV
        } else {
            binding.orderAcceptNoTemplatesDisclaimerTV
        }

        if (isError) {
            // Each error state recolors the text and replays the attention animation, even if the
            // message is unchanged.
            disclaimerTextView.setTextColor(resources.getColor(R.color.error))
            disclaimerTextView.playAttentionAnimation()
        } else {
            disclaimerTextView.setTextColor(resources.getColor(R.color.text_color_primary))
        }

        disclaimerTextView.setText(textRes)
    }

    /**
     * The Loading state hides the stub, the list and the editor together, leaving only the
     * progress view.
     */
    private fun showProgress() {
        binding.orderAcceptNoTemplatesStubLayout.visibility = View.GONE
        binding.orderAcceptTemplatesLayout.visibility = View.GONE
        binding.orderAcceptMessageEditorView.visibility = View.GONE
        binding.orderAcceptProgress.visibility = View.VISIBLE
    }

    private fun showNoTemplates() {
        binding.orderAcceptNoTemplatesStubLayout.visibility = View.VISIBLE
        binding.orderAcceptTemplatesLayout.visibility = View.GONE
        binding.orderAcceptMessageEditorView.visibility = View.VISIBLE
        binding.orderAcceptProgress.visibility = View.GONE
    }

    private fun showTemplatesList(templates: List<Template>) {
        binding.orderAcceptNoTemplatesStubLayout.visibility = View.GONE
        binding.orderAcceptTemplatesLayout.visibility = View.VISIBLE
        binding.orderAcceptMessageEditorView.visibility = View.VISIBLE
        binding.orderAcceptProgress.visibility = View.GONE

        // Each template is wrapped as a TemplateItem in the same order it arrives from the state.
        val items = mutableListOf<TemplateItem>().apply {
            templates.forEach { add(TemplateItem(it)) }
        }

        // A new adapter is built on every State emission and replaces the previous one, so no list
        // diffing is done.
        binding.orderAcceptTemplatesRecycler.adapter = TemplatesAdapter(
            items,
            false,
            templateActionListener
        )

        binding.orderAcceptMessageEditorView.hideKeyboard()
    }

    companion object {
        private const val TAG = "OrderAcceptFragment"

        /**
         * Sets the orderId argument on the fresh instance so the view model factory can read it
         * later.
         */
        fun newInstance(orderId: Int): OrderAcceptFragment {
            return OrderAcceptFragment().also {
                it.orderId = orderId
            }
        }
    }
}
