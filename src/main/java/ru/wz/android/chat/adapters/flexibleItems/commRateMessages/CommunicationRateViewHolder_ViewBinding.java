/*
 * Attaches and releases the holder's commRateView field on top of the superclass binding, which
 * runs first on bind and last on unbind.
 */
package ru.wz.android.chat.adapters.flexibleItems.commRateMessages;

import android.view.View;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder_ViewBinding;
import ru.wz.android.views.CommunicationRateView;

public class CommunicationRateViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {
  private CommunicationRateViewHolder target;

  public CommunicationRateViewHolder_ViewBinding(CommunicationRateViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if source has no view with this id or that view is not a CommunicationRateView; the
    // quoted field name goes into that error message.
    target.commRateView = Utils.findRequiredViewAsType(source, R.id.item_chat_mess_comm_rate, "field 'commRateView'", CommunicationRateView.class);
  }

  @Override
  public void unbind() {
    CommunicationRateViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commRateView = null;

    super.unbind();
  }
}
