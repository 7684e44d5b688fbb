/*
 * Attaches and detaches the sender name view of CandHistImageToMeViewHolder. The constructor lets
 * the parent binding set up the image row's views before it finds tvName, and unbind nulls tvName
 * before the parent releases its own views.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages.candidatesHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.ImageToMeViewHolder_ViewBinding;

public class CandHistImageToMeViewHolder_ViewBinding extends ImageToMeViewHolder_ViewBinding {
    private CandHistImageToMeViewHolder target;

    public CandHistImageToMeViewHolder_ViewBinding(CandHistImageToMeViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Fails with an exception if the inflated layout lacks this TextView id.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.it_chat_message_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        CandHistImageToMeViewHolder target = this.target;
        // A repeated unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;

        super.unbind();
    }
}
