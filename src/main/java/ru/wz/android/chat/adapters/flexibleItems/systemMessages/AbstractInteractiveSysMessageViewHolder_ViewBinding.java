/*
 * Connects an AbstractInteractiveSysMessageViewHolder to its inflated views. The base binding runs
 * first. The constructor then looks up the required views by id, fills the holder's fields and
 * attaches click listeners to the two buttons that call the holder's handlers. unbind reverses
 * these steps in turn and then delegates to the base, and it may run only once.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder_ViewBinding;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public class AbstractInteractiveSysMessageViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {
  private AbstractInteractiveSysMessageViewHolder target;

  /**
   * The two button references are kept so that unbind can detach their listeners.
   */
  private View view7f0a03fc;

  private View view7f0a03fd;

  @UiThread
  public AbstractInteractiveSysMessageViewHolder_ViewBinding(
      final AbstractInteractiveSysMessageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.messageBodyView = Utils.findRequiredViewAsType(source, R.id.it_chat_message_body, "field 'messageBodyView'", MessageBodyView.class);
    target.buttonsLayout = Utils.findRequiredView(source, R.id.it_chat_message_system_buttons_layout, "field 'buttonsLayout'");
    // findRequiredView throws if the id is missing, and the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.it_chat_message_system_btn_left, "method 'leftBtnClicked'");
    view7f0a03fc = view;
    // A DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.it_chat_message_system_btn_right, "method 'rightBtnClicked'");
    view7f0a03fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractInteractiveSysMessageViewHolder target = this.target;
    // target is cleared first, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageBodyView = null;
    target.buttonsLayout = null;

    // Detaching the listeners stops the buttons from holding the anonymous listeners, which
    // reference the old target.
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
    view7f0a03fd.setOnClickListener(null);
    view7f0a03fd = null;

    super.unbind();
  }
}
