/*
 * Binds the message body view of a NonInteractiveSysMessageViewHolder by id after the base
 * binding. On unbind it clears that field before delegating to the base, and it can be unbound
 * only once.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder_ViewBinding;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public class NonInteractiveSysMessageViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {
  private NonInteractiveSysMessageViewHolder target;

  @UiThread
  public NonInteractiveSysMessageViewHolder_ViewBinding(NonInteractiveSysMessageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a MessageBodyView.
    target.messageBodyView = Utils.findRequiredViewAsType(source, R.id.it_chat_message_body, "field 'messageBodyView'", MessageBodyView.class);
  }

  @Override
  public void unbind() {
    NonInteractiveSysMessageViewHolder target = this.target;
    // Nulling target before the field is cleared makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageBodyView = null;

    super.unbind();
  }
}
