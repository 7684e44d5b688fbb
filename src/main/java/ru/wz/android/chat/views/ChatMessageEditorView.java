/*
 * Chat input bar that switches between a text-editing panel, an audio-recording panel and a
 * recorded-audio panel, and passes sends, attachments, recording and playback actions to an
 * IMessageEditorListener. Text edits, attachment updates and recorded-file changes all run
 * updateBtnSendState, which makes the send button active or shows the record button in its place.
 * The send handler reads the shared state (text, quote, attachedFilesList, recordedFile, the
 * visible panel) to pick which listener method to call, then clears the quote. Playback state
 * comes from outside through updatePlayerStatus or updatePlayer and only changes the
 * play/buffering indicators and the duration label. Every listener call is skipped while no
 * listener is set.
 */
package ru.wz.android.chat.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.views.AudioBodyView;
import ru.wz.android.chat.events.AudioMessageBufferingDataEvent;
import ru.wz.android.chat.events.AudioMessageDurationDataEvent;
import ru.wz.android.chat.events.AudioMessageFinishedDataEvent;
import ru.wz.android.chat.events.AudioMessagePausedDataEvent;
import ru.wz.android.chat.events.AudioMessageProgressDataEvent;
import ru.wz.android.chat.events.ChatMessageQuoteDataEvent;
import ru.wz.android.models.WZFile;
import ru.wz.android.mvp.DataEvent;
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter;
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration;
import ru.wz.android.shared.files.adapters.IFilesAdapterListener;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.extensions.byClass.EditTextKt;
import ru.wz.android.utils.extensions.byClass.LongKt;
import ru.wz.android.utils.extensions.byClass.UriKt;

public class ChatMessageEditorView extends LinearLayout implements RecordAudioButton.IRecordAudioButtonListener {
    private static final int DEFAULT_MIN_CHARS = 1;
    /**
     * Send taps closer than this to the last accepted send are dropped: after a send at time t, a
     * tap at t+300 ms is ignored and one at t+600 ms goes through.
     */
    private static final long MIN_SEND_PERIOD_MS = 500;
    static final String TAG = ChatMessageEditorView.class.getSimpleName();
    @BindView(R.id.v_chat_me_btn_emoji)
    ImageView btnEmoji;
    @BindView(R.id.v_chat_me_edit_text)
    EmojiEditText emojiEditText;
    @BindView(R.id.v_chat_me_btn_send)
    ImageButton btnSend;
    @BindView(R.id.v_chat_me_quote_view)
    ChatMessageQuoteView quoteView;
    @BindView(R.id.v_chat_me_btn_audio_record)
    RecordAudioButton btnRecordAudio;
    @BindView(R.id.v_chat_me_audio_recording_layout)
    View audioRecordingLayout;
    @BindView(R.id.v_chat_me_audio_finished_layout)
    View audioFinishedLayout;
    @BindView(R.id.v_chat_me_btn_attach)
    ImageButton btnAttach;
    @BindView(R.id.v_chat_me_edit_layout)
    View editLayout;
    private int minChars = DEFAULT_MIN_CHARS;

    @BindView(R.id.v_chat_me_audio_hint)
    TextView tvAudioHint;
    @BindView(R.id.v_chat_me_btn_audio_cancel)
    ImageButton btnAudioCancel;
    @BindView(R.id.v_chat_me_btn_audio_play)
    ImageView btnAudioPlay;
    @BindView(R.id.v_chat_me_audio_duration)
    TextView tvDuration;
    @BindView(R.id.v_chat_me_audio_body)
    AudioBodyView audioBody;
    @BindView(R.id.v_chat_me_audio_buffering)
    View vBuffering;

    @BindView(R.id.v_chat_me_attach_list)
    RecyclerView attachmentsListView;
    private AttachedFilesAdapter attachedFilesAdapter;

    private OnAttachmentDeleteSelectedListener onAttachmentDeleteSelectedListener;
    /**
     * Если {@code true} то можно отправить
     * либо аудио либо только текст либо файлы с/без текста
     */
    private boolean attachmentExclusive = true;
    /**
     * When false, the send button stays visible even with nothing to send, instead of giving way
     * to the record button.
     */
    private boolean audioEnabled;
    /**
     * Set by setRecordedFile; while non-null it counts as sendable content in updateBtnSendState.
     */
    private File recordedFile;
    /**
     * Audio length in ms taken from playback events; reset to 0 whenever the recording is
     * discarded.
     */
    private int duration;

    /**
     * Time of the last accepted send, used for the MIN_SEND_PERIOD_MS throttle; the initial 0 lets
     * the first tap through.
     */
    private long prevClickTime = 0;
    /**
     * Holds the last permission answer; with no listener set, the previous value (initially false)
     * is returned.
     */
    private boolean hasPermission;
    /**
     * Null until showAttachedFiles first runs; after a send it is replaced with a new empty list
     * rather than cleared in place.
     */
    private List<File> attachedFilesList;
    /**
     * Created only when an Activity-backed root view is found.
     */
    private EmojiPopup emojiPopup;

    public ChatMessageEditorView(Context context) {
        super(context);
        init(null, 0);
    }

    public ChatMessageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChatMessageEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Binding must come first, because every later step uses bound fields. The order is: read
     * styled attributes, start in the text panel, then set up the horizontal attachment strip and
     * the emoji button.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_chat_message_editor, this);
        ButterKnife.bind(this);

        btnRecordAudio.setListener(this);

        // Load attributes
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.chat_message_edit, defStyle, 0);

        String hint = null;
        // If reading an attribute throws, the exception is printed, fields read before the failure
        // keep their new values, the rest keep their defaults, and the array is still recycled.
        try {
            attachmentExclusive = typedArray.getBoolean(R.styleable.chat_message_edit_editorAttachmentExclusive, true);
            audioEnabled = typedArray.getBoolean(R.styleable.chat_message_edit_editorAudioEnabled, true);
            minChars = typedArray.getInt(R.styleable.chat_message_edit_editorMinChars, DEFAULT_MIN_CHARS);
            hint = typedArray.getString(R.styleable.chat_message_edit_editorHint);
        } catch (Exception e) {
            e.printStackTrace();
        }

        typedArray.recycle();

        if (hint != null) {
            emojiEditText.setHint(hint);
        }

        // Sets the initial panel visibility and picks send or record button for the empty text.
        showEditLayout();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        attachmentsListView.setLayoutManager(layoutManager);
        attachmentsListView.addItemDecoration(new AttachedFilesSpacingDecoration());

        initEmoji();
    }


    @Override
    public boolean isRecordAudioPermitted() {
        this.hideKeyboard();
        if (messageEditorListener != null) {
            hasPermission = messageEditorListener.audioRecordingCheckPermission();
        }
        return hasPermission;

    }

    /**
     * The hint depends on whether the button is already locked: locked shows the tap-to-finish
     * hint, otherwise the swipe-up hint.
     */
    @Override
    public void recordAudioRecordingStart() {
        // Состояние 3 - запись зафиксирована
        tvAudioHint.setText(btnRecordAudio.getState() == RecordAudioButton.STATE_LOCKED
                ? R.string.chat_audio_click_to_finish_hint : R.string.chat_audio_swipe_up_hint);
        if (messageEditorListener != null) {
            messageEditorListener.audioRecordingStart();
        }
    }

    @Override
    public void recordAudioLockedMode() {
        tvAudioHint.setText(R.string.chat_audio_click_to_finish_hint);
    }

    @Override
    public void recordAudioRecordingFinish() {
        if (messageEditorListener != null) {
            messageEditorListener.audioRecordingFinish();
        }
    }

    /**
     * Chooses which listener send method to call from the mode, the visible panel, the text and
     * the attachments, then clears the quote. The text box is cleared only by onMessageWasSent.
     */
    @OnClick(R.id.v_chat_me_btn_send)
    void clickedSendButton() {
        // Needs a listener and at least MIN_SEND_PERIOD_MS since the last accepted send; otherwise
        // the tap is dropped silently.
        if (messageEditorListener != null &&((System.currentTimeMillis() - prevClickTime) >
                MIN_SEND_PERIOD_MS)) {
            // An inactive button means there is nothing to send, so the listener is asked to
            // prompt the user. prevClickTime stays unchanged, so the next tap is not throttled.
            if (!btnSend.isActivated()) {
                messageEditorListener.showEnterMessageOrFile();
                return;
            }
            // The throttle clock starts only once a send actually goes ahead.
            prevClickTime = System.currentTimeMillis();

            String message = emojiEditText.getText().toString();
            String quotedMessage = quoteView.getText();
            Log.i(TAG, message);

            // In exclusive mode a visible recorded-audio panel takes priority over text and files,
            // and text sent together with files goes without the quote.
            if (attachmentExclusive) {
                if (audioFinishedLayout.getVisibility() == VISIBLE) {
                    messageEditorListener.audioMessageSend(recordedFile);
                } else if (attachedFilesList == null || attachedFilesList.size() == 0) {
                    // Если нет файлов, то просто отправляем сообщение
                    messageEditorListener.textMessageSend(message, quotedMessage);
                } else {
                    // Есть файлы
                    if (message.length() > 0) {
                        // Шлем сообщение с файлами
                        messageEditorListener.fileAndTextMessageSend(attachedFilesList, message);
                    } else {
                        // Шлем только файлы
                        messageEditorListener.fileMessageSend(attachedFilesList);
                    }

                    // Очищаем
                    attachedFilesList = new ArrayList<>();
                }
            } else {
                // Если сообщение пустое, то вместо текста передаем null
                if (attachedFilesList != null && attachedFilesList.size() != 0) {
                    // Non-exclusive mode sends files and text together and passes null for empty
                    // text; the quote is sent only with a text-only message.
                    messageEditorListener.fileAndTextMessageSend(attachedFilesList,
                            message.length() <= 0 ? null : message);
                } else {
                    messageEditorListener.textMessageSend(message, quotedMessage);
                }

                // Очищаем
                attachedFilesList = new ArrayList<>();
            }

            // Убираем цитату
            clearQuote();
        }
    }

    @OnClick(R.id.v_chat_me_btn_audio_play)
    void clickedAudioPlayButton() {
        if (messageEditorListener != null) {
            messageEditorListener.clickedAudioPlayButton();
        }
    }

    @OnClick(R.id.v_chat_me_btn_audio_cancel)
    void clickedAudioCancelButton() {
        // Dropping the file before showEditLayout stops updateBtnSendState from counting the
        // recording as sendable content.
        recordedFile = null;
        if (messageEditorListener != null) {
            messageEditorListener.cancelRecording();
        }
        showEditLayout();
    }

    @OnClick(R.id.v_chat_me_btn_attach)
    void clickedAttachButton() {
        // Вызываем колбек
        if (messageEditorListener != null) {
            messageEditorListener.requestAttachFile();
        }
    }

    /**
     * Runs after each edit, so the send/record button follows the text, and then reports the full
     * new text.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.v_chat_me_edit_text)
    void messageTextChanged(Editable s) {
        updateBtnSendState();

        if (messageEditorListener != null) {
            messageEditorListener.textChanged(s.toString());
        }
    }

    /**
     * The keyboard's send action skips the throttle, the active-state check and the attachments,
     * and sends only text and quote without clearing the quote. It returns true even with no
     * listener, so the action counts as handled.
     */
    @OnEditorAction(R.id.v_chat_me_edit_text)
    boolean onEditAction(int id) {
        if (id == EditorInfo.IME_ACTION_SEND) {
           if (messageEditorListener != null) {
               String message = emojiEditText.getText().toString();
               String quotedMessage = quoteView.getText();
               messageEditorListener.textMessageSend(message, quotedMessage);
           }
            return true;
        }
        return false;
    }

    /**
     * Lets the edit text scroll inside scrolling parents: parents are kept from intercepting while
     * the finger is down and allowed again on ACTION_UP. Returning false leaves the edit text's
     * own touch handling in place.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setTouchListenerToEditText() {
        emojiEditText.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.v_chat_me_edit_text) {
                // Говорим родителям не "воровать" события
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Когда палец отпущен, снова разрешаем родителям перехват
                if ((event.getAction() & MotionEvent.ACTION_MASK)
                        == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }
            return false;
        });
    }

    private void showAudioRecordingLayout() {
        audioRecordingLayout.setVisibility(VISIBLE);
        audioFinishedLayout.setVisibility(GONE);
        editLayout.setVisibility(GONE);
    }

    /**
     * Refreshes the button state so the send button becomes active for the recording.
     */
    private void showAudioFinishedLayout() {
        audioFinishedLayout.setVisibility(VISIBLE);
        audioRecordingLayout.setVisibility(GONE);
        editLayout.setVisibility(GONE);
        updateBtnSendState();
    }

    /**
     * Показ поля ввода текста и скрытие панелей аудио
     */
    protected void showEditLayout() {
        // The edit text itself is made visible too, not only its container.
        emojiEditText.setVisibility(VISIBLE);
        editLayout.setVisibility(VISIBLE);
        audioRecordingLayout.setVisibility(GONE);
        audioFinishedLayout.setVisibility(GONE);
        updateBtnSendState();
    }



    @Override
    public void setEnabled(boolean enabled) {
        // Attach, record and text input follow the enabled flag directly; the send button is only
        // updated through updateBtnSendState, which returns early while the view is disabled.
        if (enabled) updateBtnSendState();
        btnAttach.setEnabled(enabled);
        btnRecordAudio.setEnabled(enabled);
        emojiEditText.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    /**
     * Content counts as sendable when the trimmed text has at least minChars characters, any file
     * is attached, or a recording exists. With minChars 1, text of two spaces trims to length 0,
     * so with no files and no recording the send button goes inactive (and the record button shows
     * if audio is enabled). Text "a" makes it active.
     */
    private void updateBtnSendState() {
        if (!isEnabled()) return;
        if (emojiEditText.getText().toString().trim().length() < minChars
                && (attachedFilesList == null || attachedFilesList.size() <= 0)
                && recordedFile == null) {
            if (audioEnabled) {
                btnSend.setVisibility(GONE);
                btnRecordAudio.setVisibility(VISIBLE);
            } else {
                btnSend.setVisibility(VISIBLE);
                btnRecordAudio.setVisibility(GONE);
            }
            // clickedSendButton checks this inactive state to show a prompt instead of sending.
            btnSend.setActivated(false);
        } else {
            btnSend.setActivated(true);
            btnRecordAudio.setVisibility(GONE);
            btnSend.setVisibility(VISIBLE);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // ---------- PUBLIC METHODS ----------//
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public void clearAudioMessage() {
        // Unlike cancelAudioRecording, this does not check which panel is showing and does not
        // reset the record button state.
        recordedFile = null;
        duration = 0;

        showEditLayout();
    }

    /**
     * showEmptyAttachedFiles also drops the delete listener and hides the attachment strip.
     */
    public void onMessageWasSent() {
        emojiEditText.setText("");
        attachedFilesList = new ArrayList<>();
        showEmptyAttachedFiles();
        showEditLayout();
    }

    public void showAudioRecording() {
        showAudioRecordingLayout();
    }

    /**
     * Acts only while an audio panel is visible, so a call during text editing leaves the record
     * button state untouched.
     */
    public void cancelAudioRecording() {
        if (audioFinishedLayout.getVisibility() == VISIBLE
                || audioRecordingLayout.getVisibility() == VISIBLE) {
            recordedFile = null;
            duration = 0;
            showEditLayout();
            btnRecordAudio.setState(RecordAudioButton.STATE_PASSIVE);
        }
    }

    /**
     * Switching to the finished panel already refreshes the button, so the second refresh repeats
     * the same check.
     */
    public void setRecordedFile(File file) {
        recordedFile = file;
        showAudioFinishedLayout();
        updateBtnSendState();
    }

    /**
     * Stored by setQuote and sent in the clearing event posted by clearQuote.
     */
    private int chatId;

    public void setQuote(String quote, int chatId) {
        this.chatId = chatId;
        quoteView.setText(quote);
        // Posting puts the keyboard request on the message queue instead of running it during this
        // call; a null quote only empties the quote view.
        if (quote != null) {
            post(() -> EditTextKt.showKeyboard(emojiEditText));
        }
    }

    public void clearQuote() {
        // Posts a quote event with null text for the stored chatId on the event bus before
        // emptying the quote view.
        EBusUtil.post(new ChatMessageQuoteDataEvent(null, chatId));
        quoteView.setText(null);
    }

    @OnClick(R.id.v_chat_me_quote_btn_cancel)
    public void clickedQuoteClear() {
        clearQuote();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // ---------- LISTENER ----------//
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public void setMessageEditorListener(IMessageEditorListener l) {
        this.messageEditorListener = l;
    }


    /**
     * Null until setMessageEditorListener runs; each callback checks it before use.
     */
    private IMessageEditorListener messageEditorListener;

    public void hideKeyboard() {
        // Sends IME_ACTION_DONE to the edit text. onEditAction returns false for it, so the edit
        // text's default done handling runs.
        emojiEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    public void setEditingText(String text) {
        EditTextKt.updateText(emojiEditText, text);
    }

    /**
     * State codes outside 0 to 3 are ignored.
     */
    public void updatePlayerStatus(int state) {
        // 0 - остановлен, 1 - буферизация, 2 - воспроизведение, 3 - пауза
        switch (state) {
            case 0:
                showStopped();
                break;

            case 1:
                showBuffering();
                break;

            case 2:
                showPlaying();
                break;

            case 3:
                showPaused();
                break;
        }
    }

    /**
     * A progress event stores the total duration, shows progress and total joined by a slash (for
     * example 15000 of 60000 ms), and switches to the playing look. Buffering shows the spinner
     * until the percent reaches exactly 100. A duration event shows only the total.
     */
    public void updatePlayer(DataEvent event) {
        if (event instanceof AudioMessageProgressDataEvent) {
            AudioMessageProgressDataEvent data = (AudioMessageProgressDataEvent) event;
            duration = data.getDuration();
            tvDuration.setText(LongKt.durationMsToStringMS(data.getProgress()) + "/" + LongKt.durationMsToStringMS(data.getDuration()));
            audioBody.setDuration(data.getDuration());
            audioBody.setProgress(data.getProgress());

            showPlaying();
        } else if (event instanceof AudioMessageBufferingDataEvent) {
            AudioMessageBufferingDataEvent data = (AudioMessageBufferingDataEvent) event;
            if (data.getPercent() != 100) {
                showBuffering();
            } else {
                showPlaying();
            }
        } else if (event instanceof AudioMessagePausedDataEvent) {
            showPaused();
        } else if (event instanceof AudioMessageFinishedDataEvent) {
            showStopped();
        } else if (event instanceof AudioMessageDurationDataEvent) {
            duration = ((AudioMessageDurationDataEvent) event).getDuration();
            tvDuration.setText(LongKt.durationMsToStringMS(duration));
        }
    }

    private void showBuffering() {
        vBuffering.setVisibility(VISIBLE);
        btnAudioPlay.setVisibility(GONE);
    }

    private void showPlaying() {
        vBuffering.setVisibility(GONE);
        btnAudioPlay.setVisibility(VISIBLE);
        btnAudioPlay.setImageResource(R.drawable.ic_pause);
    }

    private void showPaused() {
        vBuffering.setVisibility(GONE);
        btnAudioPlay.setVisibility(VISIBLE);
        btnAudioPlay.setImageResource(R.drawable.ic_play);
    }

    private void showStopped() {
        vBuffering.setVisibility(GONE);
        btnAudioPlay.setVisibility(VISIBLE);
        btnAudioPlay.setImageResource(R.drawable.ic_play);
        // A duration of 0 means it is not known, so the duration label keeps its text.
        if (duration != 0) {
            tvDuration.setText(LongKt.durationMsToStringMS(duration));
        }
        audioBody.hideProgress();
    }

    /**
     * An unlimited cap keeps size below maxLimit true, and the delete listener is set to null.
     */
    public void showEmptyAttachedFiles() {
        showAttachedFiles(new ArrayList<>(), Integer.MAX_VALUE, null);
    }

    /**
     * Keeps the caller's list itself, so later changes by either side are shared. The adapter is
     * built on the first call only. Its second updateList flag is true while the list size is
     * below maxLimit: 2 files with limit 3 give true, 3 files give false. A non-empty list hides
     * the audio panels; an empty one returns to the text panel.
     */
    public void showAttachedFiles(List<File> fileList, int maxLimit,
                                  OnAttachmentDeleteSelectedListener onAttachmentDeleteSelectedListener) {
        this.attachedFilesList = fileList;
        this.onAttachmentDeleteSelectedListener = onAttachmentDeleteSelectedListener;

        updateBtnSendState();

        if (attachedFilesAdapter == null) {
            attachedFilesAdapter = new AttachedFilesAdapter(new IFilesAdapterListener() {
                @Override
                public void onFileRemoveClicked(WZFile file) {
                    // Reads the field when the click happens, so a later showAttachedFiles call
                    // with another listener takes effect; the index comes from the adapter's
                    // position for that file.
                    ChatMessageEditorView.this.onAttachmentDeleteSelectedListener
                            .onAttachmentDeleteSelected(attachedFilesAdapter.getFilePosition(file));
                }

                @Override
                public void onFileClicked(WZFile file) {
                }

                @Override
                public void onFileAddClicked() {
                    // The adapter's add entry reuses the attach button's path to the listener.
                    clickedAttachButton();
                }
            },true );
            attachmentsListView.setAdapter(attachedFilesAdapter);
        }

        attachedFilesAdapter.updateList(filesToWZFiles(this.attachedFilesList), fileList.size() < maxLimit);
        if (fileList.size() == 0) {
            attachmentsListView.setVisibility(GONE);
            showEditLayout();
        } else {
            audioRecordingLayout.setVisibility(GONE);
            audioFinishedLayout.setVisibility(GONE);
            attachmentsListView.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds a new list in the same order, converting each file through its file Uri.
     */
    private List<WZFile> filesToWZFiles(List<File> list) {
        List<WZFile> res = new ArrayList<>();
        for (File file:list) {
            res.add(UriKt.toFile(Uri.fromFile(file)));
        }
        return res;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // ---------- EMOJI ----------//
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private void initEmoji() {
        // Without an Activity-backed root the emoji button is hidden and emojiPopup stays null.
        // The two callbacks swap the button icon between keyboard and smile.
        if (getRootViewForEmojiPopup() != null) {
            // Эмодзи работают только из Activity!
            btnEmoji.setVisibility(VISIBLE);
            emojiPopup = EmojiPopupCreator.createPopup(getRootViewForEmojiPopup(), emojiEditText,
                    () -> btnEmoji.setImageResource(R.drawable.ic_chat_keyboard),
                    () -> btnEmoji.setImageResource(R.drawable.ic_chat_smile));
            btnEmoji.setOnClickListener(v -> emojiPopup.toggle());
        } else {
            btnEmoji.setVisibility(GONE);
        }
    }

    /**
     * Starts from the root view. If its context is not an Activity, it looks up
     * android.R.id.content below it and returns that view only if its context is an Activity;
     * otherwise it returns null.
     */
    private View getRootViewForEmojiPopup() {
        // Для Popup нужен android.R.id.content
        View rootView = getRootView();

        if (!(rootView.getContext() instanceof Activity)) {
            rootView = rootView.findViewById(android.R.id.content);
        }

        if (rootView.getContext() instanceof Activity) {
            return rootView;
        } else return null;
    }

    /**
     * fileNumber is the adapter position of the file whose remove control was tapped.
     */
    public interface OnAttachmentDeleteSelectedListener {
        void onAttachmentDeleteSelected(int fileNumber);
    }
}
