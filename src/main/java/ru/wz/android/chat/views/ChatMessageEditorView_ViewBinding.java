/*
 * Wires a ChatMessageEditorView to the views inside its layout. The constructor looks up each
 * required child and stores it in the matching field of the target. It also attaches listeners
 * that forward editor actions, text edits and button clicks to the target's methods. The binding
 * keeps its own references to every view that got a listener, plus the text watcher, so unbind can
 * detach exactly those listeners. unbind may run only once: it clears the target's fields, removes
 * the listeners and drops all references, so the target must not use its bound views afterwards.
 */
package ru.wz.android.chat.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vanniktech.emoji.EmojiEditText;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.views.AudioBodyView;

public class ChatMessageEditorView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private ChatMessageEditorView target;

    /**
     * Views that carry a listener, kept only so unbind can remove it; the watcher is held because
     * removeTextChangedListener needs the same instance that was added.
     */
    private View view2131364234;
    private TextWatcher view2131364234TextWatcher;
    private View view2131364226;
    private View view2131364229;
    private View view2131364228;
    private View view2131364231;
    private View view2131364230;

    /**
     * Binds against the target's own view tree, for a view that has already inflated its layout
     * into itself.
     */
    public ChatMessageEditorView_ViewBinding(ChatMessageEditorView target) {
        this(target, target);
    }

    /**
     * Lookups run in the order shown. findRequiredView throws if a view is absent from source, and
     * the description string names the field or method in that error, so a layout missing any of
     * these views fails here rather than later with a null field.
     */
    public ChatMessageEditorView_ViewBinding(final ChatMessageEditorView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.v_chat_me_edit_text, "field 'emojiEditText', method 'onEditAction', and method 'messageTextChanged'");
        target.emojiEditText = Utils.castView(view, R.id.v_chat_me_edit_text, "field 'emojiEditText'", EmojiEditText.class);
        view2131364234 = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the action id is passed on; the target's boolean result tells the text view
                // whether the action was handled.
                return target.onEditAction(p1);
            }
        });
        // Only afterTextChanged forwards, handing the target the final editable content once per
        // change; the other two callbacks do nothing.
        view2131364234TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.messageTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(view2131364234TextWatcher);
        target.btnEmoji = Utils.findRequiredViewAsType(source, R.id.v_chat_me_btn_emoji, "field 'btnEmoji'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.v_chat_me_btn_send, "field 'btnSend' and method 'clickedSendButton'");
        target.btnSend = Utils.castView(view, R.id.v_chat_me_btn_send, "field 'btnSend'", ImageButton.class);
        view2131364226 = view;
        // Debouncing listeners ignore further clicks until the main thread has processed the
        // current one, so a fast double tap invokes the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedSendButton();
            }
        });
        // The record button gets no listener here; only the field is set.
        target.btnRecordAudio = Utils.findRequiredViewAsType(source, R.id.v_chat_me_btn_audio_record, "field 'btnRecordAudio'", RecordAudioButton.class);
        view = Utils.findRequiredView(source, R.id.v_chat_me_btn_audio_cancel, "field 'btnAudioCancel' and method 'clickedAudioCancelButton'");
        target.btnAudioCancel = Utils.castView(view, R.id.v_chat_me_btn_audio_cancel, "field 'btnAudioCancel'", ImageButton.class);
        view2131364229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedAudioCancelButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_chat_me_btn_audio_play, "field 'btnAudioPlay' and method 'clickedAudioPlayButton'");
        target.btnAudioPlay = Utils.castView(view, R.id.v_chat_me_btn_audio_play, "field 'btnAudioPlay'", ImageView.class);
        view2131364228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedAudioPlayButton();
            }
        });
        target.vBuffering = Utils.findRequiredView(source, R.id.v_chat_me_audio_buffering, "field 'vBuffering'");
        target.audioBody = Utils.findRequiredViewAsType(source, R.id.v_chat_me_audio_body, "field 'audioBody'", AudioBodyView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.v_chat_me_audio_duration, "field 'tvDuration'", TextView.class);
        target.tvAudioHint = Utils.findRequiredViewAsType(source, R.id.v_chat_me_audio_hint, "field 'tvAudioHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.v_chat_me_btn_attach, "field 'btnAttach' and method 'clickedAttachButton'");
        target.btnAttach = Utils.castView(view, R.id.v_chat_me_btn_attach, "field 'btnAttach'", ImageButton.class);
        view2131364231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedAttachButton();
            }
        });
        target.editLayout = Utils.findRequiredView(source, R.id.v_chat_me_edit_layout, "field 'editLayout'");
        target.audioRecordingLayout = Utils.findRequiredView(source, R.id.v_chat_me_audio_recording_layout, "field 'audioRecordingLayout'");
        target.audioFinishedLayout = Utils.findRequiredView(source, R.id.v_chat_me_audio_finished_layout, "field 'audioFinishedLayout'");
        target.quoteView = Utils.findRequiredViewAsType(source, R.id.v_chat_me_quote_view, "field 'quoteView'", ChatMessageQuoteView.class);
        target.attachmentsListView = Utils.findRequiredViewAsType(source, R.id.v_chat_me_attach_list, "field 'attachmentsListView'", RecyclerView.class);
        // This button is bound for its click only and gets no field on the editor;
        // ChatMessageQuoteView binds a view with this same id as btnCancel without any click
        // handler.
        view = Utils.findRequiredView(source, R.id.v_chat_me_quote_btn_cancel, "method 'clickedQuoteClear'");
        view2131364230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedQuoteClear();
            }
        });
    }

    @Override
    public void unbind() {
        ChatMessageEditorView target = this.target;
        // The null check makes a second unbind throw instead of silently touching a released
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the target's views be collected and makes any later dereference
        // of them fail with a null reference.
        target.emojiEditText = null;
        target.btnEmoji = null;
        target.btnSend = null;
        target.btnRecordAudio = null;
        target.btnAudioCancel = null;
        target.btnAudioPlay = null;
        target.vBuffering = null;
        target.audioBody = null;
        target.tvDuration = null;
        target.tvAudioHint = null;
        target.btnAttach = null;
        target.editLayout = null;
        target.audioRecordingLayout = null;
        target.audioFinishedLayout = null;
        target.quoteView = null;
        target.attachmentsListView = null;

        ((TextView) view2131364234).setOnEditorActionListener(null);
        ((TextView) view2131364234).removeTextChangedListener(view2131364234TextWatcher);
        view2131364234TextWatcher = null;
        view2131364234 = null;
        view2131364226.setOnClickListener(null);
        view2131364226 = null;
        view2131364229.setOnClickListener(null);
        view2131364229 = null;
        view2131364228.setOnClickListener(null);
        view2131364228 = null;
        view2131364231.setOnClickListener(null);
        view2131364231 = null;
        view2131364230.setOnClickListener(null);
        view2131364230 = null;
    }
}
