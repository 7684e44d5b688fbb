/*
 * ButterKnife binding that links AbstractTextMessageViewHolder's messageBodyView to the
 * it_chat_message_body view and clears it on unbind, chaining to the parent binding in both
 * directions.
 */
package ru.wz.android.chat.adapters.flexibleItems.textMessages;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder_ViewBinding;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public class AbstractTextMessageViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {
  private AbstractTextMessageViewHolder target;

  @UiThread
  public AbstractTextMessageViewHolder_ViewBinding(AbstractTextMessageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the layout lacks this id or holds a view of another type.
    target.messageBodyView = Utils.findRequiredViewAsType(source, R.id.it_chat_message_body, "field 'messageBodyView'", MessageBodyView.class);
  }

  @Override
  public void unbind() {
    AbstractTextMessageViewHolder target = this.target;
    // The first unbind nulls target, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageBodyView = null;

    super.unbind();
  }
}
