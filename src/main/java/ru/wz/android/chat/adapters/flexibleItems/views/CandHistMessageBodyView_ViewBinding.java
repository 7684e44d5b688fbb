/*
 * Binds the sender-name TextView of CandHistMessageBodyView by id after the base message-body
 * views are bound, and nulls it before the base unbind runs.
 */
package ru.wz.android.chat.adapters.flexibleItems.views;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.wz.android.R;

public class CandHistMessageBodyView_ViewBinding extends MessageBodyView_ViewBinding {
    private CandHistMessageBodyView target;

    public CandHistMessageBodyView_ViewBinding(CandHistMessageBodyView target) {
        // The single-argument form uses the view as its own source, so the id is found among its
        // own children.
        this(target, target);
    }

    public CandHistMessageBodyView_ViewBinding(CandHistMessageBodyView target, View source) {
        super(target, source);

        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(
                source, R.id.v_message_body_cand_hist_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        CandHistMessageBodyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvName = null;
        super.unbind();
    }
}
