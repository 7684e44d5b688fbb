/*
 * Fills the six child-view fields of a MessageBodyView by looking each id up under a source view
 * and casting it to the field's type, and nulls them again on unbind. The one-argument constructor
 * uses the target itself as the source. findRequiredViewAsType fails when a view is missing or of
 * another type, and its description string names the field in that error.
 */
package ru.wz.android.chat.adapters.flexibleItems.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.views.ChatMessageQuoteView;

public class MessageBodyView_ViewBinding implements Unbinder {
  private MessageBodyView target;

  public MessageBodyView_ViewBinding(MessageBodyView target) {
    this(target, target);
  }

  public MessageBodyView_ViewBinding(MessageBodyView target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.v_message_body_text, "field 'tvText'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.v_message_body_time, "field 'tvTime'", TextView.class);
    target.tvTimeLayout = Utils.findRequiredViewAsType(source, R.id.v_message_body_time_layout, "field 'tvTimeLayout'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.v_message_body_status, "field 'ivStatus'", ImageView.class);
    target.viewQuote = Utils.findRequiredViewAsType(source, R.id.v_message_body_quote_view, "field 'viewQuote'", ChatMessageQuoteView.class);
    target.tvQuote = Utils.findRequiredViewAsType(source, R.id.v_chat_me_quote_text, "field 'tvQuote'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageBodyView target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws, and afterwards the
    // view's child fields are null and it cannot show messages.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvTime = null;
    target.tvTimeLayout = null;
    target.ivStatus = null;
    target.viewQuote = null;
    target.tvQuote = null;
  }
}
