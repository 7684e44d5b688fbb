/*
 * Builds a chat message input widget that combines a text field, send and record buttons, an
 * attached-files strip, a quote preview, an emoji popup and audio recording and playback controls.
 * Styled attributes read in init set the minimum character count, the audio flag and the hint.
 * onAttachedToWindow wires clicks and a text watcher that forward user input to
 * ChatMessageEditorViewModel. initializeViewModels creates the view models and observes their
 * state, and each emitted state is rendered by updateViewState or updateFilesViewState, which
 * toggle groups of child views. initializeViewModels must run before the user interacts, because
 * every listener reads the lateinit viewModel, while the record button reports gestures through
 * the IRecordAudioButtonListener methods.
 */
package ru.wz.android.chat.editor

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.vanniktech.emoji.EmojiPopup
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener

import ru.wz.android.R
import ru.wz.android.databinding.ViewChatMessageEditorBinding
import ru.wz.android.shared.files.AttachFilesViewState
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.shared.files.adapters.FilesAdapterHelper
import ru.wz.android.utils.extensions.byClass.checkRecordAudioPermission
import ru.wz.android.utils.extensions.byClass.getActivity
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.durationMsToStringMS
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.toFile
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.utils.extensions.byFunction.dp

/**
 * Acts as its own record-button listener, so recording gestures arrive here and are passed on to
 * the view model.
 */
class ChatMessageEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RecordAudioButton.IRecordAudioButtonListener {

    private val TAG = this.javaClass.simpleName
    /**
     * Used when the editorMinChars attribute is absent, and passed to the view model factory
     * together with the other attribute values.
     */
    private val DEFAULT_MIN_CHARS = 1
    /**
     * A send click is accepted only if more than 500 ms have passed since the last accepted one.
     * For example, clicks at 1000, 1400 and 1600 ms accept the first and the third, because 1400
     * gives 400 and 1600 gives 600.
     */
    private val MIN_SEND_PERIOD_MS = 500L

    /**
     * The layout is inflated with this view as parent, so its children live directly inside this
     * ConstraintLayout.
     */
    private val binding: ViewChatMessageEditorBinding = ViewChatMessageEditorBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned only in initializeViewModels; the back callback that reads it is enabled only by
     * files states, which arrive after the assignment.
     */
    private lateinit var filesViewModel: ChatAttachedFilesViewModel
    lateinit var viewModel: ChatMessageEditorViewModel
    private var minChars = DEFAULT_MIN_CHARS
    private var attachmentExclusive: Boolean = true
    private var emojiPopup: EmojiPopup? = null
    private var textWatcher: TextWatcher? = null
    /**
     * Starts disabled and is enabled only while a files state reports visible files, so back then
     * clears attachments instead of reaching other handlers.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            filesViewModel.clearFiles()
        }
    }
    /**
     * Taken from the editorAudioEnabled attribute, which defaults to true, and handed to the view
     * model factory.
     */
    private var isAudioEnabled: Boolean = false
    /**
     * Caches a granted record-audio permission; see isRecordAudioPermitted.
     */
    private var isRecordAudioPermitted: Boolean = false
    var sendListener: (() -> Unit)? = null
    /**
     * Time of the last accepted send click, in wall-clock milliseconds.
     */
    private var prevClickTime = 0L

    init {
        setBackgroundResource(R.color.white)
        setPadding(6.dp, 0, 6.dp, 0)
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatMessageEditorView, 0, 0)
        var hint: String? = null
        // If reading fails, fields keep the values they held before the failing read, and the
        // array is still recycled below.
        try {
            attachmentExclusive = array.getBoolean(R.styleable.ChatMessageEditorView_editorAttachmentExclusive, true)
            isAudioEnabled = array.getBoolean(R.styleable.ChatMessageEditorView_editorAudioEnabled, true)
            minChars = array.getInt(R.styleable.ChatMessageEditorView_editorMinChars, DEFAULT_MIN_CHARS)
            hint = array.getString(R.styleable.ChatMessageEditorView_editorHint)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        array.recycle()
        // A missing attribute leaves the hint defined in the layout unchanged.
        hint?.let {
            binding.chatMessageEditorET.hint = it
        }
    }

    /**
     * Listeners are attached on every attach; onDetachedFromWindow removes the text watcher and
     * the back callback, so repeated attach cycles do not stack them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.chatMessageEditorAudioRecordBtn.listener = this
        binding.chatMessageEditorSendBtn.setOnClickListener {
            onSendClicked()
        }
        binding.chatMessageEditorAudioPlayBtn.setOnClickListener { viewModel.clickedAudioPlay() }
        binding.chatMessageEditorAudioCancelBtn.setOnClickListener { viewModel.clickedAudioCancel() }
        binding.chatMessageEditorQuoteView.cancelClickListener = {
            viewModel.clearQuote()
        }

        // Only afterTextChanged is used, and it sends the whole current text to the view model
        // after each edit.
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
        }
        binding.chatMessageEditorET.addTextChangedListener(textWatcher)
        initEmoji()
        // If no dispatcher owner is found in the view tree, the callback is never registered and
        // back presses are not intercepted.
        this.findViewTreeOnBackPressedDispatcherOwner()?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onDetachedFromWindow() {
        binding.chatMessageEditorET.removeTextChangedListener(textWatcher)
        backPressedCallback.remove()
        super.onDetachedFromWindow()
    }

    /**
     * Must run while attached, since it looks up the lifecycle and view-model store owners from
     * the view tree. Shared URIs are converted to files and added to the files view model, and
     * shared text goes only into the view model factory.
     */
    fun initializeViewModels(chatId: Int, maxFilesCount: Int, filesViewModel: ChatAttachedFilesViewModel, helper: FilesAdapterHelper, sharedText: String? = null, sharedUris: List<Uri>? = null) {
        this.filesViewModel = filesViewModel
        with(binding.chatMessageEditorFilesRecycler) {
            // Attached files are shown as a horizontal strip.
            val layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.layoutManager = layoutManager
            addItemDecoration(AttachedFilesSpacingDecoration())
            adapter = AttachedFilesAdapter(helper)
        }
        if (sharedUris != null) {
            this.filesViewModel.addFiles(sharedUris.map { it.toFile() })
        }
        binding.chatMessageEditorAttachBtn.setOnClickListener { helper.onFileAddClicked() }
        filesViewModel.filesViewState.observe(this.findViewTreeLifecycleOwner()!!) {
            updateFilesViewState(it)
        }
        filesViewModel.errorViewState.observe(this.findViewTreeLifecycleOwner()!!) {
            it?.let { error -> showToast(error.toast) }
        }
        // ViewModelProvider returns an existing ChatMessageEditorViewModel for the same store
        // owner if one exists, and in that case the factory arguments are not used.
        viewModel = ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!, ChatMessageEditorViewModelFactory(chatId, maxFilesCount, minChars, isAudioEnabled, sharedText)).get(
            ChatMessageEditorViewModel::class.java)
        viewModel.viewState.observe(this.findViewTreeLifecycleOwner()!!) {
            updateViewState(it)
        }
        viewModel.toastState.observe(this.findViewTreeLifecycleOwner()!!) {
            // Null emissions are skipped, so only real string resources produce a toast.
            it?.let { stringRes -> showToast(stringRes) }
        }
    }

    private fun updateViewState(viewState: ChatMessageEditorViewState) {
        Log.v(TAG, "Update state: $viewState")
        when (viewState) {
            is ChatMessageEditorViewState.Idle -> {
                showEditLayout()
                binding.chatMessageEditorAudioRecordBtn.isVisible = viewState.showAudioButton
                binding.chatMessageEditorSendBtn.isVisible = !viewState.showAudioButton
                binding.chatMessageEditorSendBtn.isActivated = false
                binding.chatMessageEditorAttachBtn.isEnabled = true
                binding.chatMessageEditorAttachBtn.isInvisible = false
                binding.chatMessageEditorET.updateText(null)
                binding.chatMessageEditorQuoteView.setText(viewState.quoteText)
            }
            is ChatMessageEditorViewState.Text -> {
                showEditLayout()
                binding.chatMessageEditorAudioRecordBtn.isVisible = false
                binding.chatMessageEditorSendBtn.isVisible = true
                // Activation only changes the button's activated state; the button remains
                // clickable and still reaches onSendClicked.
                binding.chatMessageEditorSendBtn.isActivated = viewState.sendButtonEnabled
                binding.chatMessageEditorAttachBtn.isEnabled = viewState.attachButtonEnabled
                // isInvisible keeps the attach button's space in the layout while it is disabled.
                binding.chatMessageEditorAttachBtn.isInvisible = !viewState.attachButtonEnabled
                binding.chatMessageEditorET.updateText(viewState.text)
                binding.chatMessageEditorQuoteView.setText(viewState.quoteText)
            }
            is ChatMessageEditorViewState.AudioRecording -> {
                showAudioRecordingLayout()
                // The hint depends on whether the record button is already locked: locked shows
                // the click-to-finish hint, otherwise the swipe-up hint.
                binding.chatMessageEditorAudioRecordHintTV.setText(if (binding.chatMessageEditorAudioRecordBtn.state== RecordAudioButton.State.Locked) R.string.chat_audio_click_to_finish_hint else R.string.chat_audio_swipe_up_hint)
            }
            is ChatMessageEditorViewState.AudioPlayer -> {
                showAudioPlayerLayout()
                updatePlayer(viewState)
            }
        }
    }

    private fun updateFilesViewState(viewState: AttachFilesViewState) {
        Log.v(TAG, "Update files state: $viewState")
        when(viewState) {
            is AttachFilesViewState.Loading -> {
                backPressedCallback.isEnabled = false
                binding.chatMessageEditorFilesRecycler.isVisible = false
            }
            is AttachFilesViewState.State -> {
                with (binding.chatMessageEditorFilesRecycler) {
                    val adapter = (adapter as AttachedFilesAdapter)
                    // The second argument is true only while more files may be added; for example,
                    // remainFilesCount 0 passes false.
                    adapter.updateList(viewState.files, viewState.remainFilesCount > 0)
                }
                backPressedCallback.isEnabled = viewState.isFilesVisible
                binding.chatMessageEditorFilesRecycler.isVisible = viewState.isFilesVisible
            }
        }
    }

    private fun onSendClicked() {
        // Throttles sends using MIN_SEND_PERIOD_MS; the timestamp is updated only for accepted
        // clicks.
        if (System.currentTimeMillis() - prevClickTime > MIN_SEND_PERIOD_MS) {
            prevClickTime = System.currentTimeMillis()
            sendListener!!.invoke()
        }
    }

    /**
     * Recording hides the editor group, the emoji button and the player controls, leaving the hint
     * visible.
     */
    private fun showAudioRecordingLayout() {
        binding.chatMessageEditorAudioRecordHintTV.isVisible = true
        binding.chatMessageEditorEditorGroup.isVisible = false
        binding.chatMessageEditorEmojiBtn.isVisible = false
        setAudioPayerVisibility(View.GONE)
    }

    /**
     * The player layout shows the send button in its activated state, so a recorded clip can be
     * sent.
     */
    private fun showAudioPlayerLayout() {
        setAudioPayerVisibility(View.VISIBLE)
        binding.chatMessageEditorAudioRecordHintTV.isVisible = false
        binding.chatMessageEditorEditorGroup.isVisible = false
        binding.chatMessageEditorEmojiBtn.isVisible = false
        binding.chatMessageEditorAudioRecordBtn.isVisible = false
        binding.chatMessageEditorSendBtn.isVisible = true
        binding.chatMessageEditorSendBtn.isActivated = true
    }

    private fun showEditLayout() {
        binding.chatMessageEditorEditorGroup.isVisible = true
        // The emoji button appears only if initEmoji managed to create a popup.
        binding.chatMessageEditorEmojiBtn.isVisible = emojiPopup != null
        binding.chatMessageEditorAudioRecordHintTV.isVisible = false
        setAudioPayerVisibility(View.GONE)
    }

    /**
     * Applies one visibility value to all five player controls together.
     */
    private fun setAudioPayerVisibility(viewVisibility: Int) {
        binding.chatMessageEditorAudioBufferingProgress.visibility = viewVisibility
        binding.chatMessageEditorAudioPlayBtn.visibility = viewVisibility
        binding.chatMessageEditorAudioProgress.visibility = viewVisibility
        binding.chatMessageEditorAudioDurationTV.visibility = viewVisibility
        binding.chatMessageEditorAudioCancelBtn.visibility = viewVisibility
    }

    /**
     * Disables the attach button, the record button and the text field; the send and emoji buttons
     * are not changed here.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.chatMessageEditorAttachBtn.isEnabled = enabled
        binding.chatMessageEditorAudioRecordBtn.isEnabled = enabled
        binding.chatMessageEditorET.isEnabled = enabled
        super.setEnabled(enabled)
    }

    fun setQuote(text: String, quoteId: Int) {
        Log.v(TAG, "Set quote $quoteId-'$text'")
        viewModel.setQuote(text, quoteId)
        // Posting defers showing the keyboard until after the current message-queue work,
        // following the quote update.
        post {
            binding.chatMessageEditorET.showKeyboard()
        }
    }

    // Audio record

    fun setRecordAudioPermitted(isPermitted: Boolean) {
        isRecordAudioPermitted = isPermitted
    }

    /**
     * Once a granted permission is cached, the activity is not asked again;
     * setRecordAudioPermitted can reset it. Without an activity the check yields false.
     */
    override fun isRecordAudioPermitted(): Boolean {
        if (!isRecordAudioPermitted) {
            isRecordAudioPermitted = context.getActivity()?.checkRecordAudioPermission() ?: false
        }
        return isRecordAudioPermitted
    }

    override fun recordAudioRecordingStart() {
        // Without permission the gesture is ignored and no recording starts.
        if (isRecordAudioPermitted()) {
            hideKeyboard()
            viewModel.startRecordingAudio()
        }
    }

    override fun recordAudioLockedMode() {
        // Updates the hint directly, without a round trip through the view model.
        binding.chatMessageEditorAudioRecordHintTV.setText(R.string.chat_audio_click_to_finish_hint)
    }

    override fun recordAudioRecordingFinish() {
        // The resulting state, expected to be AudioPlayer, arrives through the viewState observer.
        viewModel.stopRecordingAudio()
    }


    // Audio player
    private fun updatePlayer(player: ChatMessageEditorViewState.AudioPlayer) {
        Log.v(TAG, "Update state: $player")
        // While buffering, the spinner replaces the play button, which stays invisible but keeps
        // its space, so the spinner takes its place.
        if (player.isBuffering) {
            binding.chatMessageEditorAudioBufferingProgress.isVisible = true
            binding.chatMessageEditorAudioPlayBtn.isInvisible = true
        } else {
            binding.chatMessageEditorAudioBufferingProgress.isVisible = false
            binding.chatMessageEditorAudioPlayBtn.isInvisible = false
        }
        // The view state chooses the play or pause icon.
        binding.chatMessageEditorAudioPlayBtn.setImageResource(player.buttonDrawable)
        // Duration and progress are widened to Long for formatting and narrowed back to Int for
        // the progress view.
        updatePlayerProgress(player.duration.toLong(), player.progress.toLong())
    }

    private fun updatePlayerProgress(duration: Long, progress: Long) {
        // Progress is drawn only after playback has moved past zero.
        binding.chatMessageEditorAudioProgress.showProgress = progress != 0L
        // Shows the elapsed time and the total, separated by a slash, both formatted with
        // durationMsToStringMS.
        binding.chatMessageEditorAudioDurationTV.text = "${progress.durationMsToStringMS()}/${duration.durationMsToStringMS()}"
        binding.chatMessageEditorAudioProgress.duration = duration.toInt()
        binding.chatMessageEditorAudioProgress.progress = progress.toInt()
    }

    /**
     * Overload used for string-resource toasts from the editor view model.
     */
    private fun showToast(@StringRes stringRes: Int) {
        Toast.makeText(context, stringRes, Toast.LENGTH_LONG).show()
    }

    /**
     * Overload used for text toasts from the files view model's errors.
     */
    private fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }


    /**
     * Hides the keyboard through the text field, which is also called before recording starts.
     */
    fun hideKeyboard() = binding.chatMessageEditorET.hideKeyboard()

    private fun initEmoji() {
        // Starts from the window's root view, which serves as the container for the emoji popup.
        var rootView: View? = rootView

        // If the root view's context is not an Activity, use the android.R.id.content view instead
        if (rootView?.context !is Activity) {
            rootView = rootView?.findViewById(android.R.id.content)
        }
        val emojiButton = binding.chatMessageEditorEmojiBtn
        try {
            if (rootView != null) {
                // Set button visibility and start popup
                emojiButton.isVisible = true
                // The popup is bound to the text field, and the button icon switches to a keyboard
                // while the popup is shown and back to a smile when it is dismissed.
                emojiPopup = EmojiPopup(
                    rootView = rootView,
                    editText = binding.chatMessageEditorET,
                    onEmojiPopupShownListener = OnEmojiPopupShownListener {
                        emojiButton.setImageResource(R.drawable.ic_chat_keyboard)
                    },
                    onEmojiPopupDismissListener = OnEmojiPopupDismissListener {
                        emojiButton.setImageResource(R.drawable.ic_chat_smile)
                    }
                )
                // Toggle the popup on button click
                emojiButton.setOnClickListener {
                    emojiPopup?.toggle()
                }
            } else {
                // Hide the button because we have no place to show popup
                emojiButton.isVisible = false
            }
        } catch (e: Exception) {
            // Hide the button if the popup can't be created
            emojiButton.isVisible = false
        }
    }
}
