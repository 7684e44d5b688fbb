/*
 * Binds a ChatMessageQuoteView's quote text and cancel button to its fields; no listeners are
 * attached, so unbind only nulls the two fields, and it throws if run twice.
 */
package ru.wz.android.chat.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class ChatMessageQuoteView_ViewBinding implements Unbinder {
    private ChatMessageQuoteView target;

    public ChatMessageQuoteView_ViewBinding(ChatMessageQuoteView target) {
        this(target, target);
    }

    public ChatMessageQuoteView_ViewBinding(ChatMessageQuoteView target, View source) {
        this.target = target;

        target.tvQuote = Utils.findRequiredViewAsType(source, R.id.v_chat_me_quote_text, "field 'tvQuote'", TextView.class);
        // The cancel button is kept as a plain View and no click handler is set for it here.
        target.btnCancel = Utils.findRequiredView(source, R.id.v_chat_me_quote_btn_cancel, "field 'btnCancel'");
    }

    @Override
    public void unbind() {
        ChatMessageQuoteView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuote = null;
        target.btnCancel = null;
    }
}
