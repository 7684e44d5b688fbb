/*
 * Shows one chat of an order as a message list with an editor below it and a collapsible control
 * panel above it. It is driven by ChatViewModel and ChatAttachedFilesViewModel, both scoped to
 * this fragment, and by an OrderViewModel shared with the activity. LiveData streams from
 * ChatViewModel feed updateViewState, updateControlPanelState, updateNavigation and
 * updatePopupState, which toggle views and rebuild the panel content. The multi-selection helper
 * must exist before initMessagesRecycler runs, because the swipe callback and the click listener
 * both read it. Swipes and reply actions end in the editor's setQuote, while send-error popups go
 * through the activity context menu, with contextMenuMessageId as the shared state.
 */
package ru.wz.android.chat

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.chat.adapter.ItemTouchHelperCallback
import ru.wz.android.chat.adapter.MessagesAdapter
import ru.wz.android.chat.adapter.MessagesLayoutManager
import ru.wz.android.chat.adapter.MultiSelectionHelper
import ru.wz.android.chat.adapter.SelectionChatItemDecoration
import ru.wz.android.chat.adapters.SpacingItemDecoration
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.IMessageClickListener
import ru.wz.android.chat.editor.ChatAttachedFilesViewModel
import ru.wz.android.chat.views.CandidateInfoCardView
import ru.wz.android.chat.views.ChatControlApproveView
import ru.wz.android.chat.views.ChatControlNegotiationView
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.databinding.FragChatBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.orders.order.OrderViewModel
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsFragment
import ru.wz.android.shared.files.adapters.FilesAdapterHelper
import ru.wz.android.shared.sliderImages.SliderImagesActivity
import ru.wz.android.utils.FileUtils
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

/**
 * The generated Hilt_ChatFragment base extends BaseFragment with the INavigator type argument, and
 * this class must extend it for injection to work.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChatFragment : Hilt_ChatFragment<INavigator>() {
    companion object {
        private val TAG = ChatFragment::class.java.simpleName

        /**
         * The same cap goes to the attached-files view model and to the editor, so both enforce
         * one attachment limit.
         */
        private const val MAX_FILES_COUNT = 10

        /**
         * orderId and chatId must be set here, because the view models, the editor and the adapter
         * later dereference them with !!.
         */
        fun newInstance(
            orderId: Int,
            chatId: Int,
            sharedText: String? = null,
            sharedFiles: List<Uri>? = null
        ): ChatFragment {
            return ChatFragment().apply {
                this.orderId = orderId
                this.chatId = chatId
                this.sharedText = sharedText
                this.sharedUris = sharedFiles

                Log.v(TAG, "New instance: orderId=$orderId; chatId=$chatId")
            }
        }
    }

    /**
     * Reads the string through the application context rather than the fragment's own context.
     */
    override fun getTitle(): String = WZApplication.appContext.getString(R.string.chat_tab_title)

    private var _binding: FragChatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws NullPointerException outside
     * that window; onMultiSelectionStateUpdate uses _binding so it tolerates a call when no view
     * exists.
     */
    private val binding: FragChatBinding get() = _binding!!

    /**
     * Scoped to the activity rather than this fragment, so order actions from the list and the
     * control views reach the activity's instance.
     */
    private val orderViewModel: OrderViewModel by activityViewModels()

    private var orderId: Int? by FragmentArgumentDelegate()
    private var chatId: Int? by FragmentArgumentDelegate()
    private var sharedText: String? by FragmentArgumentDelegate()
    private var sharedUris: List<Uri>? by FragmentArgumentDelegate()

    /**
     * The factory runs on first access to viewModel, which happens in onViewCreated, so chatId and
     * orderId must already be set at that point or !! throws.
     */
    private val viewModel: ChatViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ChatViewModel.Factory> { factory ->
                factory.create(orderId = orderId!!, chatId = chatId!!)
            }
        }
    )
    /**
     * Created the same way, keyed by chatId and the shared file cap.
     */
    private val filesViewModel: ChatAttachedFilesViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ChatAttachedFilesViewModel.Factory> { factory ->
                factory.create(chatId!!, MAX_FILES_COUNT)
            }
        }
    )

    /**
     * Assigned in initMessagesRecycler; onSwiped detaches and reattaches it, so it must be
     * initialized before any swipe.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var multiSelectionHelper: MultiSelectionHelper

    /**
     * Id of the message whose send failed. updatePopupState sets it just before opening the menu,
     * and onCreateContextMenu and onContextItemSelected read it.
     */
    private var contextMenuMessageId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the views so the fragment instance does not hold them after its view is
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (orderId == null || chatId == null) {
        }

        // Built before initMessagesRecycler because ItemTouchHelperCallback takes it as a
        // constructor argument. The reply listener quotes only messages that have text, and passes
        // the message id along with the quote.
        multiSelectionHelper = MultiSelectionHelper(
            activity = requireActivity(),
            replyListener = { message ->
                message.text?.let {
                    binding.chatMessageEditorView.setQuote(it, message.id)
                }
            },
            activityListener = ::onMultiSelectionStateUpdate
        )

        initMessagesRecycler()
        initMessageEditor()

        // Registration lets openContextMenu in updatePopupState show the send-error menu anchored
        // to the recycler.
        registerForContextMenu(binding.chatMessagesRecycler)

        // viewLifecycleOwner stops delivery after onDestroyView, which keeps binding access inside
        // the callbacks valid; null navigation and popup values are ignored.
        viewModel.viewState.observe(viewLifecycleOwner, ::updateViewState)
        viewModel.controlPanelViewState.observe(viewLifecycleOwner, ::updateControlPanelState)
        viewModel.navigationState.observe(viewLifecycleOwner) { it?.let(::updateNavigation) }
        viewModel.popupSendingErrorState.observe(viewLifecycleOwner) { it?.let(::updatePopupState) }
    }

    override fun onPause() {
        // Cancels selection, closes any open menu and hides the keyboard, so none of them are
        // still showing when the user returns.
        multiSelectionHelper.cancelSelection()
        this.requireActivity().closeContextMenu()
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Marks messages shown only when a chat is loaded; updateViewState covers a chat that
        // arrives while the fragment is already resumed.
        if (viewModel.viewState.value is ChatViewState.Chat) {
            viewModel.onMessagesShown()
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)

        // Only the send-error menu is supported; with no pending id nothing is inflated, so the
        // menu has no items.
        if (contextMenuMessageId != null) {
            this.requireActivity().menuInflater.inflate(R.menu.popup_message_send_error_menu, menu)
            menu.setHeaderTitle(R.string.chat_send_error_popup_menu_title)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.popup_message_send_error_retry -> {
                contextMenuMessageId?.let { viewModel.retrySendMessage(it) }
                true
            }
            R.id.popup_message_send_error_delete -> {
                contextMenuMessageId?.let { viewModel.deleteUnsentMessage(it) }
                true
            }
            else -> super.onContextItemSelected(item)
        }
    }

    /**
     * Loading only shows the progress bar and leaves the other views as they were. Chat hides the
     * editor while a selection is active, and shows the editor stub instead of the editor when
     * editing is disabled.
     */
    private fun updateViewState(viewState: ChatViewState) {
        Log.v(TAG, "Update ViewState chatId=$chatId - ${lifecycle.currentState}: $viewState")

        when(viewState) {
            is ChatViewState.Loading -> binding.chatProgress.isVisible = true
            is ChatViewState.Stub -> {
                binding.chatProgress.isVisible = false
                showStub(viewState.iconRes, viewState.titleRes, viewState.textRes)
            }
            is ChatViewState.Chat -> {
                binding.chatProgress.isVisible = false
                binding.chatStubView.isVisible = false

                binding.chatMessageEditorView.isVisible = !multiSelectionHelper.isSelectionInProgress()
                binding.chatMessageEditorView.isEnabled = viewState.isEditorEnabled
                binding.chatMessageEditorStub.isVisible = !viewState.isEditorEnabled
                binding.chatCoordinatorLayout.isVisible = true

                // The adapter is created once, with the first Chat state, and handed to the
                // selection helper; later states reuse it through updateMessages, so the list is
                // not rebuilt.
                if (binding.chatMessagesRecycler.adapter == null) {
                    Log.v(TAG, "New adapter")
                    binding.chatMessagesRecycler.adapter = MessagesAdapter(
                        messages = viewState.messages.messages,
                        myUserId = viewState.myUserId,
                        partnerUserId = viewState.partnerUserId,
                        orderId = orderId!!,
                        partnerLastReadId = viewState.messages.partnerLastReadId,
                        orderStatus = viewState.orderStatus,
                        isShowFeedbackButton = viewState.isShowFeedbackButton,
                        messageClickListener = messageClickListener,
                        orderActionListener = orderViewModel::onActionSelected
                    ).also { multiSelectionHelper.adapter = it }
                } else {
                    // The count is read before the update, so the near-bottom test uses the old
                    // size. Example: with 20 old items, a last fully visible position of 18 passes
                    // 18 >= 18, and after growing to 22 items the list jumps to position 21 with
                    // offset 1; at position 10 it stays put.
                    val itemCount = binding.chatMessagesRecycler.adapter?.itemCount ?: 0
                    (binding.chatMessagesRecycler.adapter as MessagesAdapter).updateMessages(
                        newMessages = viewState.messages.messages,
                        partnerLastReadId = viewState.messages.partnerLastReadId,
                        orderStatus = viewState.orderStatus,
                        isShowFeedbackButton = viewState.isShowFeedbackButton,
                    )

                    // Keep the list pinned to the bottom if the user was already near the end
                    with(binding.chatMessagesRecycler.layoutManager!! as LinearLayoutManager) {
                        if (findLastCompletelyVisibleItemPosition() >= (itemCount - 2)) {
                            scrollToPositionWithOffset((binding.chatMessagesRecycler.adapter?.itemCount ?: 1) - 1, 1)
                        }
                    }
                }

                // Avoids marking messages shown while the fragment is paused; onResume covers that
                // case later.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    viewModel.onMessagesShown()
                }
            }
        }
    }

    private fun updateControlPanelState(viewState: ControlPanelViewState) {
        Log.v(TAG, "Update control panel: $viewState")

        when (viewState) {
            is ControlPanelViewState.ApproveControl -> showApproveControl()
            is ControlPanelViewState.Candidate -> showCandidate(viewState.candidate, viewState.isPersonal)
            is ControlPanelViewState.NegotiationControl -> showNegotiationControl(viewState.price, viewState.toWorker, viewState.imEmployer)
            is ControlPanelViewState.NegotiationView -> showNegotiationControl(viewState.price, viewState.toWorker, viewState.imEmployer, true)
            is ControlPanelViewState.None -> {
                // Only hides the toolbar; the old control views stay in the container until
                // another panel state removes them.
                binding.chatCollapsingToolbar.isVisible = false
            }
        }
    }

    private fun updateNavigation(viewState: ChatNavigationState) {
        when (viewState) {
            is ChatNavigationState.OpenImagesViewer -> {
                SliderImagesActivity.start(requireContext(), viewState.images, viewState.activePosition, false)
            }
            is ChatNavigationState.OpenFile -> {
                FileUtils.openFile(viewState.path, context)
            }
        }
    }

    private fun updatePopupState(messageId: Int) {
        contextMenuMessageId = messageId
        // Opening the menu calls onCreateContextMenu, which reads contextMenuMessageId, so the id
        // has to be set first.
        this.requireActivity().openContextMenu(binding.chatMessagesRecycler)
    }

    /**
     * Each panel method clears the container first, so only one control is shown at a time. With
     * SCROLL plus ENTER_ALWAYS the panel scrolls away with the list and comes back on any downward
     * scroll. price is truncated by toInt, so 1499.9 becomes 1499.
     */
    private fun showNegotiationControl(price: Float, toWorker: Float, imEmployer: Boolean, isControlLocked: Boolean = false) {
        binding.chatControlContainer.removeAllViews()
        binding.chatCollapsingToolbar.isVisible = true
        binding.chatCollapsingToolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }

        binding.chatControlContainer.addView(ChatControlNegotiationView(price.toInt(), toWorker, imEmployer, requireContext()).also {
            // The locked variant (NegotiationView) gets no action listener, so it only displays
            // values.
            if (!isControlLocked) {
                it.actionListener = orderViewModel::onActionSelected
            }
        })

        // The locked view starts expanded and the editable control starts collapsed, both without
        // animation.
        binding.appbar.setExpanded(isControlLocked, false)
    }

    private fun showApproveControl() {
        binding.chatControlContainer.removeAllViews()
        binding.chatCollapsingToolbar.isVisible = true
        binding.chatCollapsingToolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }

        binding.chatControlContainer.addView(ChatControlApproveView(requireContext()).also {
            it.actionListener = orderViewModel::onActionSelected
        })

        // Starts collapsed so the approve control appears only when the user scrolls down.
        binding.appbar.setExpanded(false, false)
    }

    /**
     * Unlike the other panels, this one keeps the existing scroll flags, paints a white background
     * and removes the app bar elevation. In a personal chat the container stays empty but is still
     * expanded.
     */
    private fun showCandidate(candidate: CandidateForList, isPersonal: Boolean) {
        binding.chatControlContainer.removeAllViews()
        binding.chatCollapsingToolbar.isVisible = true
        binding.chatCollapsingToolbar.setBackgroundColor(resources.getColor(R.color.white))

        if (!isPersonal) {
            binding.chatControlContainer.addView(CandidateInfoCardView(requireContext()).also {
                // The click listener is passed only when the parent is a CandidatesChatsFragment;
                // otherwise it is null.
                it.bind(candidate, (parentFragment as? CandidatesChatsFragment)?.candidateClickListener)
            })

            // Let the messages list overlap the candidate card by its measured height
            (binding.chatMessagesRecycler.layoutParams as CoordinatorLayout.LayoutParams)
                .also { params -> (params.behavior as AppBarLayout.ScrollingViewBehavior).overlayTop =
                    binding.chatControlContainer.let {
                        // Measured with AT_MOST against the coordinator's current size, so if the
                        // coordinator has not been laid out yet its size is 0 and the measured
                        // height may be 0. Example: a 240px card with a 16px top margin gives
                        // overlayTop 256. The cast above assumes the recycler's behavior is
                        // ScrollingViewBehavior and throws otherwise.
                        it.measure(
                            View.MeasureSpec.makeMeasureSpec(binding.chatCoordinatorLayout.width, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(binding.chatCoordinatorLayout.height, View.MeasureSpec.AT_MOST)
                        )
                        it.measuredHeight + (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin
                    }
                }
        }

        binding.appbar.setExpanded(true, false)
        ViewCompat.setElevation(binding.appbar, 0f)
    }

    /**
     * Hides the coordinator, the editor and the editor stub, so the stub view is the only content
     * left on screen.
     */
    private fun showStub(iconRes: Int, titleRes: Int, textRes: Int) {
        binding.chatCoordinatorLayout.isVisible = false
        binding.chatMessageEditorView.isVisible = false
        binding.chatMessageEditorStub.isVisible = false

        binding.chatStubView.also {
            it.isVisible = true
            it.setIconResource(iconRes)
            it.setTitle(titleRes)
            it.setText(getString(textRes))
            it.hideButton()
        }
    }

    private fun initMessagesRecycler() {
        binding.chatMessagesRecycler.apply {
            layoutManager = MessagesLayoutManager(this.context)
            // Adapter updates do not change the recycler's own size, so it can skip a full
            // relayout on data changes.
            setHasFixedSize(true)

            addItemDecoration(SpacingItemDecoration())
            addItemDecoration(SelectionChatItemDecoration())

            val helper = ItemTouchHelperCallback(
                swipeListener = ::onSwiped,
                multiSelectionHelper = multiSelectionHelper
            )
            itemTouchHelper = ItemTouchHelper(helper)
            itemTouchHelper.attachToRecyclerView(binding.chatMessagesRecycler)
        }
    }

    /**
     * A swipe works as a reply gesture, not a removal. The item is redrawn, and the helper is
     * detached and reattached to clear its swipe state. The message at that position is then
     * quoted, but only if it is a message item with text.
     */
    internal fun onSwiped(position: Int) {
        Log.v(TAG, "Swiped: $position")

        // Restore the swiped item and reattach the helper to reset its swipe state
        binding.chatMessagesRecycler.adapter?.notifyItemChanged(position)
        itemTouchHelper.attachToRecyclerView(null)
        itemTouchHelper.attachToRecyclerView(binding.chatMessagesRecycler)

        (binding.chatMessagesRecycler.adapter as? MessagesAdapter)?.getItem(position)?.let { item ->
            if (item is AbstractMessageItem) {
                item.message.text?.let {
                    binding.chatMessageEditorView.setQuote(it, item.message.id)
                }
            }
        }
    }

    private fun initMessageEditor() {
        val attachedFilesAdapterHelper = FilesAdapterHelper(filesViewModel, this, null)
        binding.chatMessageEditorView.initializeViewModels(
            chatId = chatId!!,
            maxFilesCount = MAX_FILES_COUNT,
            filesViewModel = filesViewModel,
            helper = attachedFilesAdapterHelper,
            sharedText = sharedText,
            sharedUris = sharedUris
        )
        // Sending goes straight to the view model, which handles it together with the other
        // message state.
        binding.chatMessageEditorView.sendListener = viewModel::sendMessage
    }

    /**
     * While a selection is active, taps toggle items through the selection helper; otherwise the
     * view model handles them. A long press always goes to the helper.
     */
    private val messageClickListener = object : IMessageClickListener {
        override fun onClick(messageItem: AbstractMessageItem) {
            Log.v(TAG, "onClick: ${messageItem.message}")
            if (multiSelectionHelper.isSelectionInProgress()) {
                multiSelectionHelper.messageClickListener.onClick(messageItem)
            } else {
                viewModel.onMessageClicked(messageItem.message)
            }
        }

        override fun onLongClick(messageItem: AbstractMessageItem) {
            Log.v(TAG, "onLongClick: ${messageItem.message}")
            multiSelectionHelper.messageClickListener.onLongClick(messageItem)
        }

        override fun onQuoteClick(messageItem: AbstractMessageItem) {
            Log.v(TAG, "onQuoteClick: ${messageItem.message.quote}")
            (binding.chatMessagesRecycler.adapter as? MessagesAdapter)?.getItemPositionById(messageItem.message.quoteId)?.let { position ->
                Log.v(TAG, "Scroll to quoted message position: $position")
                // Scrolls only when the quoted message id is found in the adapter; otherwise the
                // tap does nothing.
                binding.chatMessagesRecycler.scrollToPosition(position)
            }
        }
    }

    /**
     * Hides and disables the editor while a selection is active. updateViewState also checks
     * isSelectionInProgress, so a Chat update during a selection keeps the editor hidden.
     */
    private fun onMultiSelectionStateUpdate(isActive: Boolean) {
        _binding?.apply {
            chatMessageEditorView.isEnabled = !isActive
            chatMessageEditorView.isVisible = !isActive
        }
    }
}
